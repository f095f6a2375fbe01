/*
 * Adapter base for slots reporting to a RewardVideoManager. onAdShown marks the adapter shown and
 * reaches countAvailableKeys once, and onVideoCompleted reaches requestPlatform once. onAdCached
 * and onRewardVerified forward to dispatchRequest and requestByKey on every call. A shown adapter
 * is no longer ready.
 */
package com.dalrevex.sdk.ad2;

import android.app.Activity;

import com.dalrevex.sdk.ad.RewardVideoManager;

/**
 * 激励视频广告适配器抽象类
 */
public abstract class AdViewSplashAdapter extends AdViewAdapter<RewardVideoManager, AdViewSplashAdapter> {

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
    protected void onAdDispatch() {
        // Unguarded: every cached callback reaches dispatchRequest.
        if (listener != null) {
            listener.dispatchRequest(adData);
        }
    }

    /**
     * 广告开始展示
     */
    protected void onAdRequestKey() {
        if (listener != null) {
            listener.requestByKey(adData);
        }
    }

    /**
     * 广告展示完成
     */
    protected void onAdPlatformRequest() {
        synchronized (this) {
            // Only the first completion reaches requestPlatform.
            if (isCloseReported) return;
            isCloseReported = true;

            if (listener != null) {
                listener.requestPlatform(adData);
            }
        }
    }


    @Override
    public boolean isReady() {
        // 已显示过的广告不再就绪
        return super.isReady() && !isShown;
    }

    // The reward adapters' names for the events above.
    protected void onAdCached() {
        onAdDispatch();
    }

    protected void onAdShown() {
        // Set before reporting, so isReady is already false when the manager receives
        // countAvailableKeys.
        isShown = true;
        onAdAvailable();
    }

    protected void onRewardVerified() {
        onAdRequestKey();
    }

    protected void onVideoCompleted() {
        onAdPlatformRequest();
    }
}
