package vip.ddmao.soft.fmsdk.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.List;

import vip.ddmao.soft.fmsdk.FmSdk;
import vip.ddmao.soft.fmsdk.R;
import vip.ddmao.soft.fmsdk.core.AdEventListener3;
import vip.ddmao.soft.fmsdk.core.AdLoadListener;
import vip.ddmao.soft.fmsdk.core.FMAdManager;
import vip.ddmao.soft.fmsdk.core.Logger;
import vip.ddmao.soft.fmsdk.core.NativeAdItem;

public class ExpressAdView {
    int slotId;
    Activity activity;
    ViewGroup container;
    Context context;
    ExpressAdListener listener;
    View rootView;
    ImageView iconView;
    ImageView closeButton;
    TextView titleView;
    TextView contentView;
    NativeAdContainer adContainer;
    RelativeLayout nativeView;
    boolean shown = false;
    NativeAdItem currentAd;
    RelativeLayout taskLayout;

    FMAdManager adPool = null;

    /**
     * Uses the slot 1 id current at construction, which is the loaded positionId if loadSlot1Ad
     * has already succeeded.
     */
    public ExpressAdView(Activity activity, ViewGroup container) {
        this(activity, container, FmSdk.getSlotId1());
    }

    public ExpressAdView(Activity activity, ViewGroup container, int slotId) {
        this.slotId = slotId;
        this.activity = activity;
        this.context = activity;
        this.container = container;
        initViews();
    }

    /**
     * Also starts loading an ad for the slot, because it calls load2 with no ad.
     */
    public void setListener(ExpressAdListener listener) {
        load2(null, listener);
    }

    /**
     * adEventListener is built before any load, because onADLoad attaches it to the loaded ad.
     * Call this once per view: showing a second time adds rootView to the container again, and
     * Android throws for a view that already has a parent.
     */
    public  void load2(NativeAdItem ad,ExpressAdListener listener){
        this.listener=listener;
        this.currentAd=ad;
        adEventListener=new AdEventListener3() {
            @Override
            public void onError(int code, String message) {
                if(ExpressAdView.this.listener!=null) ExpressAdView.this.listener.onError3(code,message);
            }

            @Override
            public void onADShow() {
                if(ExpressAdView.this.listener!=null) ExpressAdView.this.listener.onShown();
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onDownloadFinish() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadProgress(int progress) {

            }

            @Override
            public void onActive() {

            }
        };
        // without a given ad, load one for the slot first
        if(currentAd==null){
            adPool = new FMAdManager(activity, slotId);
            adPool.loadAd(new AdLoadListener() {
                @Override
                public void onADLoad(List<NativeAdItem> nativeAdItems) {
                    // Only the first item is used. An empty list ends the load silently, with no
                    // callback to the listener.
                    if(nativeAdItems.size()>0){
                        ExpressAdView.this.currentAd = nativeAdItems.get(0);
                        ExpressAdView.this.currentAd.setListener(ExpressAdView.this.adEventListener);
                        showAd();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (ExpressAdView.this.listener != null)
                        ExpressAdView.this.listener.onError3(code, message);
                }
            });
        }else{

            this.currentAd.setListener(this.adEventListener);
            this.showAd();
        }
    }



    AdEventListener3 adEventListener;

    /**
     * rootView is added to the container only when ad info and an icon or image URL exist and the
     * activity is still alive. Otherwise shown stays false and the container is unchanged.
     */
    void showAd() {
        AdMetaInfo metaInfo = currentAd.getAdInfo();
        if (metaInfo != null) {
            String icon = metaInfo.icon;
            if (TextUtils.isEmpty(icon)) {
                icon = metaInfo.image;
            }
            if (!TextUtils.isEmpty(icon)) {
                Logger.error("icon:" + icon);
                if(!activity.isDestroyed()&&!activity.isFinishing()) {
                    Glide.with(activity).load(Uri.parse(icon)).into(iconView);
                    titleView.setText(metaInfo.desc);
                    contentView.setText(metaInfo.title);
                    taskLayout.setVisibility(View.VISIBLE);
                    container.addView(rootView);
                    currentAd.bindView(adContainer, nativeView);
                    shown=true;
                }
            }
        }
    }

    /**
     * Removes every child of the container, not only this ad view. If removal throws, the error is
     * only logged and onClosed is not called.
     */
    public void close() {
        try {
            container.removeAllViews();
            if (listener != null) listener.onClosed();
        } catch (Exception e) {
            Logger.debug("express ad close error:" + e.toString());
        }
    }

    void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.fm_express_download, null);
        taskLayout = rootView.findViewById(R.id.task_layout);
        iconView = rootView.findViewById(R.id.task_icon);
        closeButton = rootView.findViewById(R.id.task_close);
        titleView = rootView.findViewById(R.id.task_title);
        contentView = rootView.findViewById(R.id.task_content);
        adContainer = rootView.findViewById(R.id.native_ad_container);
        nativeView = rootView.findViewById(R.id.native_view);
        closeButton.setColorFilter(context.getResources().getColor(R.color.fm_color_666));
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    private void onCloseClick(View view) {
        close();
    }

    public interface ExpressAdListener {
        void onShown();

        void onError3(int code, String message);

        void onAdReady();

        void onClosed();
    }
}
