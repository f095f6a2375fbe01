/*
 * Drives a rewarded video ad per slot: requestAd queues loading on the executor, showAd plays the
 * loaded adapter, and adapter callbacks are relayed to the listener, with load, click, video start
 * and completion also reported. The generically named hooks map to specific events:
 * countAvailableKeys reports video start, dispatchRequest signals caching, requestPlatform signals
 * and reports completion, and requestByKey signals the reward.
 */
package com.dalrevex.sdk.ad;

import android.app.Activity;
import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewSplashAdapter;
import com.dalrevex.sdk.callback.RewardVideoAdListener;
import com.dalrevex.sdk.cache.ReportModel;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoManager extends AdViewManager<AdViewSplashAdapter, RewardVideoAdListener> {

    private static final String TAG = "AdViewRewardVideoManager";

    private static Map<String, RewardVideoManager> instances;

    /**
     * Creates and caches a manager only when the slot id has no entry; every call overwrites
     * appContext with the given context.
     */
    public static RewardVideoManager getInstance(Context context,String slotId) {

        if (!getCacheMemoryLimit().containsKey(slotId) && getCacheMemoryLimit().get(slotId) == null) {
            RewardVideoManager newOne = new RewardVideoManager(context);
            newOne.setAdSlotId(slotId);
            getCacheMemoryLimit().put(slotId,newOne);
        }

        RewardVideoManager rewardVideoManager = getCacheMemoryLimit().get(slotId);
        rewardVideoManager.appContext = context;
        return rewardVideoManager;
    }

    private static Map<String, RewardVideoManager> getCacheMemoryLimit() {
        if(instances ==null){
            instances =  new HashMap<>();
        }
        return instances;
    }

    public RewardVideoManager(Context context) {
        super(context);
    }

    @Override
    public final void onAdLoaded(final AdGroup<AdViewSplashAdapter> entity) {

        if (listener != null) {

            listener.onAdReady();

        }
        // Readiness goes to the listener before the request is reported.
        ReportModel.reportRequest2(appContext, adSlot, entity);
    }

    @Override
    public final void onAdShow(final AdGroup<AdViewSplashAdapter> entity) {
        onAdShown(entity);
    }

    @Override
    public final void onAdClick2(final AdGroup<AdViewSplashAdapter> entity) {

        if (listener != null) {
            listener.onAdClick();
        }

        //广告点击数统计
        AdStats.incrementClick(getContext(), adSlot.getId());

        ReportModel.reportClick2(appContext, adSlot, entity);
    }

    @Override
    public final void onAdClose2(final AdGroup<AdViewSplashAdapter> entity) {

        if (listener != null) {
            listener.onAdClose();
        }

        // appContext must be an Activity for this cast, or a ClassCastException is thrown.
        handleCacheReuse((Activity) appContext, entity);
    }

    public void countAvailableKeys(AdGroup<AdViewSplashAdapter> entity) {

        ReportModel.reportVideoStart2(appContext, adSlot, entity);
    }

    /**
     * Only notifies the listener; caching is not reported.
     */
    public void dispatchRequest(AdGroup<AdViewSplashAdapter> entity) {

        if (listener != null) {
            listener.onAdRewardVideoCached();
        }
    }

    public void requestPlatform(AdGroup<AdViewSplashAdapter> entity) {

        if (listener != null) {
            listener.onAdRewardVideoComplete();
        }
        ReportModel.reportVideoComplete2(appContext, adSlot, entity);
    }

    /**
     * The reward is only passed to the listener and is not reported.
     */
    public void requestByKey(AdGroup<AdViewSplashAdapter> entity) {
        if (listener != null) {
            listener.onAdRewardVideoReward();
        }
    }


    /**
     * Shows only when isReady(); otherwise it logs. reportTrigger receives the ad before show()
     * runs.
     */
    public void showAd(final Activity activity) {

        if(isReady()) {
            Logger.info(TAG, "showAd");
            AdViewSplashAdapter adapter = currentAd;
            reportTrigger(adapter.getAdData());
            adapter.show(activity);
        } else {
            Logger.info(TAG, "reward video ad is not ready");
        }
    }

    /**
     * Runs the load directly on the calling thread rather than through the executor that requestAd
     * uses.
     */
    public void preload(Context context) {

        // 准备加载广告
        new LoadAdRunnable(true, true).run();

    }

    /**
     * Only the listener is stored; the context argument is not kept, so appContext stays as
     * getInstance last set it.
     */
    public void requestAd(Context context, RewardVideoAdListener listener) {

        this.listener = listener;

        getExecutor().execute(new LoadAdRunnable(false, false));
    }
    
}
