/*
 * Adapter base for draw-feed slots reporting to a DrawNativeAdManager; each added callback passes
 * the request group to one manager method. onAdClose and onAdExpose pass only on their first call,
 * guarded under the instance lock by the inherited isClickReported and isCloseReported flags.
 * show() replays a stored load as an item list through reportAdList, not onAdLoaded2.
 */
package com.dalrevex.sdk.ad2;

import com.dalrevex.sdk.ad.DrawNativeAdManager;

/**
 * Draw原生广告适配器抽象类
 */
public abstract class AdViewDrawNativeAdapter extends AdViewAdapter<DrawNativeAdManager, AdViewDrawNativeAdapter> {
    
    private static final String TAG = "AdViewDrawNativeAdapter";
    
    @Override
    public void resume() {
        // 默认空实现
    }
    
    /**
     * 广告关闭
     */
    protected void onAdClose() {
        synchronized (this) {
            // Later calls return before countAvailableKeys.
            if (isClickReported) return;
            isClickReported = true;

            if (listener != null) {
                listener.countAvailableKeys(adData);
            }
        }
    }
    
    /**
     * 广告满足条件
     */
    protected void onAdLoad() {
        // Unguarded: every call reaches dispatchRequest.
        if (listener != null) {
            listener.dispatchRequest(adData);
        }
    }

    /**
     * 广告展示
     */
    protected void onAdShowed() {
        if (listener != null) {
            listener.requestPlatform(adData);
        }
    }
    
    /**
     * 广告曝光
     */
    protected void onAdExpose() {
        synchronized (this) {
            if (isCloseReported) return;
            isCloseReported = true;
            if (listener != null) {
                listener.requestByKey(adData);
            }
        }
    }
    
    /**
     * 视频广告播放错误
     */
    protected void onAdVideoFinish() {
        if (listener != null) {
            listener.onVideoError(adData);
        }
    }
    
    @Override
    public void show() {
        setAutoReport(false);
        if (isLoaded) {
            // Delivers the stored list; a null or empty list becomes a -1000 failure.
            reportAdList();
        }
    }
}
