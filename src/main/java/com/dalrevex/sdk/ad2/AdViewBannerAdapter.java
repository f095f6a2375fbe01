/*
 * Adapter base for banner slots bound to a BannerAdManager: a subclass passes the network's
 * rendered view to attachView, which hands it to the manager's addAdView with the request group.
 */
package com.dalrevex.sdk.ad2;

import android.view.View;

import com.dalrevex.sdk.ad.BannerAdManager;

/**
 * 横幅广告适配器抽象类
 */
public abstract class AdViewBannerAdapter extends AdViewAdapter<BannerAdManager, AdViewBannerAdapter> {
    
    @Override
    public void resume() {
        // 默认空实现
    }
    
    /**
     * 附加视图到管理器
     */
    protected void attachView(View view) {
        if (listener != null) {
            listener.addAdView(view, adData);
        }
    }
    
    @Override
    public void pause() {
        super.pause();
    }
}
