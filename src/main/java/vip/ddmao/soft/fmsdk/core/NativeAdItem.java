package vip.ddmao.soft.fmsdk.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;

import vip.ddmao.soft.fmsdk.FmSdk;

public class NativeAdItem {
    private Context context = null;
    private AdMetaInfo adInfo = null;
    private AdDisplayModel displayModel = null;
    private String key = null;
    private int state = 1;
    private NativeAdContainer adContainer = null;
    private ViewGroup clickView = null;
    private String extraData = null;
    private int adSource = FmSdk.getSlotId1();
    private StatusInfo statusInfo = null; // 状态信息
    private String description = ""; // 描述信息

    private long timestamp = 0;

    private AdEventListener3 listener = null;

    private FMAdManager adManager = null;

    public NativeAdItem(Context context, FMAdManager mgr, AdMetaInfo adInfo){
        this.context = context;
        this.adInfo = adInfo;
        this.adManager = mgr;
        this.key = FMAdManager.buildAdKey(adInfo);
        Logger.debug("native key:"+this.key);
    }

    public void setListener(AdEventListener3 listener) {
        this.listener = listener;
    }

    public AdEventListener3 getListener() {
        return this.listener;
    }

    public boolean matches(AdMetaInfo adInfo) {
        String compareKey = FMAdManager.buildAdKey(adInfo);
        Logger.debug("compareKey:"+compareKey);
        if (TextUtils.isEmpty(compareKey) || TextUtils.isEmpty(this.key)) {
            return false;
        }
        return compareKey.equalsIgnoreCase(this.key);
    }

    public void setTimestamp(long time) {
        this.timestamp = time;
    }

    public String getKey() {
        return this.key;
    }
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Context getContext() {
        return this.context;
    }

    public FMAdManager getAdManager() {
        return this.adManager;
    }

    public AdMetaInfo getAdInfo() {
        return adInfo;
    }

    public void setDisplayModel(AdDisplayModel model) {
        this.displayModel = model;
    }

    public AdDisplayModel getDisplayModel() {
        return this.displayModel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public int getState() {
        return this.state;
    }

    public String getExtraData() {
        return this.extraData;
    }

    /**
     *
     * @param adContainer 广告容器 - 广告源显示控件
     * @param clickView - 用户点击控件，可以是广告容器，也可以是单独的按钮
     */
    public void bindView(NativeAdContainer adContainer, ViewGroup clickView) {
        this.adContainer = adContainer;
        this.clickView = clickView;

        this.adManager.getDownloader().registerViewForInteraction(this.adInfo, this.adContainer, this.clickView);
        state = 3;
    }

    public void triggerClick() {
        if (clickView != null) {
            clickView.performClick();
        }
    }

}
