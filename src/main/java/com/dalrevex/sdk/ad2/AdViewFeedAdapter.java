package com.dalrevex.sdk.ad2;

import android.app.Activity;
import android.view.ViewGroup;

import com.dalrevex.sdk.ad.SplashManager;

/**
 * 开屏广告适配器抽象类
 */
public abstract class AdViewFeedAdapter extends AdViewAdapter<SplashManager, AdViewFeedAdapter> {
    
    /**
     * No-op. Showing needs a container from the caller, and the inherited show() is still present.
     */
    @Override
    public void resume() {
        // 默认空实现
    }
    
    /**
     * 显示广告
     * @param activity 用于显示广告的Activity
     * @param container 广告容器
     */
    public abstract void show(Activity activity, ViewGroup container);
}
