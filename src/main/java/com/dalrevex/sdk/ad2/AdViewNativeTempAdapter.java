package com.dalrevex.sdk.ad2;

import com.dalrevex.sdk.ad.NativeTemplateManager;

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
        // Delivers the stored list. A loaded but empty result becomes failure -1000 here instead
        // of an empty delivery.
        setAutoReport(false);
        if (isLoaded) {
            reportAdList();
        }
    }
}
