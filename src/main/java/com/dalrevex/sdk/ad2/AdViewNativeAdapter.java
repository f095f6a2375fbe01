/*
 * Adapter base for video patch slots reporting to a VideoPatchManager; its three callbacks each
 * pass the request group to one manager method on every call, with no one-shot guard.
 */
package com.dalrevex.sdk.ad2;

import com.dalrevex.sdk.ad.VideoPatchManager;

/**
 * 信息流广告适配器抽象类
 */
public abstract class AdViewNativeAdapter extends AdViewAdapter<VideoPatchManager, AdViewNativeAdapter> {
    
    @Override
    public void resume() {
        // 默认空实现
    }
    
    /**
     * 广告点击
     */
    protected void onAdClick3() {
        if (listener != null) {
            listener.dispatchRequest(adData);
        }
    }

    /**
     * 广告关闭
     */
    protected void onAdClose() {
        if (listener != null) {
            listener.requestPlatform(adData);
        }
    }

    /**
     * 广告曝光
     */
    protected void onAdExpose() {
        if (listener != null) {
            listener.countAvailableKeys(adData);
        }
    }
}
