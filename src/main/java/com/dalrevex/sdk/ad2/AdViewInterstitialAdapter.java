/*
 * Adapter base for full-screen video slots reporting to a FullScreenVideoAdManager. The
 * network-facing methods at the bottom map onto the guarded callbacks. onAdShown marks the ad
 * shown and reaches countAvailableKeys, onAdVideoComplete reaches requestByKey and
 * onAdVideoSkipped reaches dispatchRequest, each at most once per adapter through the inherited
 * flags. Once shown, the adapter no longer counts as ready.
 */
package com.dalrevex.sdk.ad2;

import android.app.Activity;

import com.dalrevex.sdk.ad.FullScreenVideoAdManager;

/**
 * 插屏广告适配器抽象类
 */
public abstract class AdViewInterstitialAdapter extends AdViewAdapter<FullScreenVideoAdManager, AdViewInterstitialAdapter> {
    
    /**
     * Set only by onAdShown here and never reset.
     */
    protected boolean isShown;
    
    @Override
    public void resume() {
        // 默认空实现
    }
    
    /**
     * 显示广告
     * @param activity 用于显示广告的Activity
     */
    public abstract void show(Activity activity);
    
    /**
     * 是否已显示
     * @return 是否已显示
     */
    public boolean isShown() {
        return isShown;
    }
    
    /**
     * 广告满足条件(可以显示)
     */
    protected void onAdAvailable() {
        synchronized (this) {
            if (isClickReported) return;
            isClickReported = true;

            if (listener != null) {
                listener.countAvailableKeys(adData);
            }
        }
    }

    /**
     * 广告满足条件(可以显示)
     */
    protected void onAdPlatformRequest() {
        // Unguarded: every call reaches requestPlatform, as every call to onAdVideoReward reaches
        // onVideoReward.
        if (listener != null) {
            listener.requestPlatform(adData);
        }
    }

    /**
     * 广告开始展示
     */
    protected void onAdVideoReward() {
        if (listener != null) {
            listener.onVideoReward(adData);
        }
    }

    /**
     * 广告展示完成
     */
    protected void onAdRequestKey() {
        synchronized (this) {
            if (isCloseReported) return;
            isCloseReported = true;

            if (listener != null) {
                listener.requestByKey(adData);
            }
        }
    }

    /**
     * 广告点击
     */
    protected void onAdDispatch() {
        synchronized (this) {
            // Guarded by isExposed, so a skip is dispatched once.
            if (isExposed) return;
            isExposed = true;
            if (listener != null) {
                listener.dispatchRequest(adData);
            }
        }
    }

    @Override
    public boolean isReady() {
        // 已显示过的广告不再就绪
        return super.isReady() && !isShown;
    }

    // The full-screen adapters' names for the events above.
    protected void onAdShown() {
        // Set before reporting, so isReady is already false when the manager receives
        // countAvailableKeys.
        isShown = true;
        onAdAvailable();
    }

    protected void onAdVideoComplete() {
        onAdRequestKey();
    }

    protected void onAdVideoSkipped() {
        onAdDispatch();
    }
}
