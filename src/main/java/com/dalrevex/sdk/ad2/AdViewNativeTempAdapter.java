/*
 * Adapter base for template native slots reporting to a NativeTemplateManager. Overrides of init,
 * setAdData and setAdType mirror the group and config into adConfig and sdkConfig and the ad type
 * into adCount, so the copies follow the base fields. The notify methods give the networks plain
 * names for the base callbacks. show() replays a stored load as an item list.
 */
package com.dalrevex.sdk.ad2;

import com.dalrevex.sdk.ad.NativeTemplateManager;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entity.AdGroup;

import java.util.List;

/**
 * 信息流广告适配器抽象类
 */
public abstract class AdViewNativeTempAdapter extends AdViewAdapter<NativeTemplateManager, AdViewNativeTempAdapter> {
    
    @SuppressWarnings("unused")
    private static final String TAG = "AdViewNativeTempAdapter";
    
    @Override
    public void resume() {
        // 默认空实现
    }
    
    @Override
    public void show() {
        setAutoReport(false);
        if (isLoaded) {
            reportAdList();
        }
    }

    // What the native adapters read and call: the request group (its key, size and count) and
    // the slot config, under their names.
    protected AdGroup<AdViewNativeTempAdapter> adConfig;
    protected AdConfig2 sdkConfig;
    protected int adCount;

    @Override
    public void init(NativeTemplateManager listener, AdConfig2 config, AdGroup<AdViewNativeTempAdapter> adGroup) {
        super.init(listener, config, adGroup);
        // init runs during instantiate, before createAdapter calls setAdType, so adCount is still
        // 0 while initSdk runs.
        adConfig = adGroup;
        sdkConfig = config;
    }

    @Override
    public void setAdData(AdGroup adData) {
        super.setAdData(adData);
        adConfig = adData;
    }

    @Override
    public void setAdType(int adType) {
        super.setAdType(adType);
        // The value passed as adType is kept as the count too, e.g. setAdType(3) makes
        // getAdCount() return 3.
        adCount = adType;
    }

    protected int getAdCount() {
        return adCount;
    }

    protected void notifyLoaded(List<AdItem> list) {
        onAdReturned2(list);
    }

    protected void notifyLoadFailed(int code, String message) {
        onAdFailed2(code, message);
    }

    protected void notifyShowError(int code, String message) {
        onAdShowFailed(code, message);
    }

    /**
     * notifyClicked goes to reportExposure and notifyExposed to reportClick; both dedupe by the ad
     * object's hash and set isClicked.
     */
    protected void notifyClicked(Object ad) {
        reportExposure(ad);
    }

    protected void notifyExposed(Object ad) {
        reportClick(ad);
    }

    protected void notifyClosed() {
        onAdClose2();
    }

    protected void notifyDownloadActive() {
        // Dropped unless a click was recorded first, as are the finish and install notifications
        // below unless their earlier steps were reported.
        onDownStart();
    }

    protected void notifyDownloadFinished() {
        onDownComplete();
    }

    protected void notifyInstalled() {
        onInstallComplete();
    }
}
