/*
 * Loads native template ads for a slot and hands the caller a list of ad items. requestAd stores
 * the width and height in minCount and maxCount, along with the listener, and queues loading on
 * the executor. Results arrive through onAdListLoaded; onAdLoaded is empty here. Each returned
 * item gets a listener, so reportTrigger fires when that item's layer config loads, and clicks are
 * counted and reported.
 */
package com.dalrevex.sdk.ad;

import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewNativeTempAdapter;
import com.dalrevex.sdk.callback.AdLoadListener;
import com.dalrevex.sdk.callback.LayerConfigListener;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.cache.ReportModel;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告流程控制器，
 * 完成原生模板广告加载等业务流程的处理与监控。
 */
public class NativeTemplateManager extends AdViewManager<AdViewNativeTempAdapter,AdLoadListener> {

    private static final String TAG2 = "AdViewNativeTemplateManager";

    private static Map<String,NativeTemplateManager> instances;

    /**
     * Static, so this list and the map below are shared by every slot's manager rather than held
     * per instance; AdItem here is the callback package's type, not the one in this package.
     */
    protected static final List<AdItem> adItemList = new ArrayList<>();

    protected static final Map<String, AdGroup<AdViewNativeTempAdapter>> adGroupMap = new HashMap<>();

    /**
     * Creates a manager only for a slot id not yet in the map; each call replaces appContext on
     * the manager it returns.
     */
    public static NativeTemplateManager getInstance(Context context,String slotId){

        if (!getCacheMemoryLimit().containsKey(slotId) && getCacheMemoryLimit().get(slotId) == null) {
            NativeTemplateManager newOne = new NativeTemplateManager(context);
            newOne.setAdSlotId(slotId);
            getCacheMemoryLimit().put(slotId, newOne);
        }

        NativeTemplateManager interstitialManager = getCacheMemoryLimit().get(slotId);
        interstitialManager.appContext = context;
        return interstitialManager;
    }

    private static Map<String, NativeTemplateManager> getCacheMemoryLimit() {
        if (instances == null) {
            instances = new HashMap<String, NativeTemplateManager>();
        }
        return instances;
    }
    public NativeTemplateManager(Context context) {
        super(context);
    }


    /**
     * Needs adSlot and a nonzero minCount, which is the width stored by requestAd, so a preload
     * before any requestAd with a width stops here. When both hold, it sets appContext and runs
     * the load on the calling thread.
     */
    public void preload(Context context){

        if(adSlot == null) {
            Logger.warn(TAG2, "预加载失败，初始化信息丢失");
            return;
        }

        if(minCount == 0){
            Logger.warn(TAG2,"NativeTemplate 预加载参数width值为0，预加载失败");
            return;
        }

        this.appContext = context;

        // 准备加载广告
        new LoadAdRunnable(true, true).run();

    }

    /**
     * requestCount is stored for the loader; width and height go into the minCount and maxCount
     * fields.
     */
    public void requestAd(Context context, int width, int height,int requestCount, AdLoadListener listener) {

        this.requestCount = requestCount;
        this.minCount = width;
        this.maxCount = height;
        this.appContext = context;
        this.listener = listener;

        getExecutor().execute(new LoadAdRunnable(false, false));
    }

    @Override
    public final void onAdLoaded(final AdGroup<AdViewNativeTempAdapter> entity) {

    }

    @Override
    public final void onAdListLoaded(final AdGroup<AdViewNativeTempAdapter> entity, List<AdItem> mAdList) {

        // An empty list is treated as a failed request, and nothing is passed to the listener.
        if(mAdList.size()>0) {
            for(int i=0;i<mAdList.size();i++) {
                // Each item gets its own listener, but all of them report the batch's entity, not
                // the adGroup passed to onLayerConfigLoaded.
                mAdList.get(i).setListener(new LayerConfigListener() {
                            @Override
                            public void onLayerConfigLoaded(AdGroup adGroup) {
                                NativeTemplateManager.this.reportTrigger(entity);
                            }
                });
            }
            // The request is reported only for a non-empty list, and before the listener receives
            // the items.
            ReportModel.reportRequest2(appContext, adSlot, entity);

            if (listener != null) {
                listener.onAdReturned(mAdList);
            }
        } else {

            onRequestFailed(entity);
        }

        // Runs whether or not the list was empty.
        handleCacheReuse(appContext, entity);
    }



    @Override
    public final void onAdShow(final AdGroup<AdViewNativeTempAdapter> entity) {
        onAdShown(entity);
    }

    @Override
    public final void onAdClick2(final AdGroup<AdViewNativeTempAdapter> entity) {

        if(listener!=null) {
            listener.onAdClick();
        }

        //广告点击数统计
        AdStats.incrementClick(getContext(), adSlot.getId());

        ReportModel.reportClick2(appContext, adSlot, entity);
    }

    /**
     * Closing an ad of this type notifies no listener and reports nothing.
     */
    @Override
    public final void onAdClose2(final AdGroup<AdViewNativeTempAdapter> entity) {
    }
}
