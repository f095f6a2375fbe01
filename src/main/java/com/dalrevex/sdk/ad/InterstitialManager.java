/*
 * Manages a full-screen video ad for each slot. getInstance keeps one manager per slot id,
 * requestAd2 or requestAdWithActivity stores the listener and queues loading on the executor, and
 * showAd plays the loaded adapter. Adapter callbacks come back through the onAd methods and the
 * generically named hooks; each forwards to the listener when one is set and reports most events
 * through ReportModel. loadTime, set at show, links the show callback to the skip report.
 */
package com.dalrevex.sdk.ad;

import android.app.Activity;
import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewAdapter;
import com.dalrevex.sdk.ad2.AdViewRewardVideoAdapter;
import com.dalrevex.sdk.callback.InterstitialVideoAdListener;
import com.dalrevex.sdk.cache.ReportModel;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class InterstitialManager extends AdViewManager<AdViewRewardVideoAdapter, InterstitialVideoAdListener> {

    private static final String TAG = "AdViewInterManager";

    /**
     * Created lazily by resetKeys and keyed by slot id; being static, it keeps managers across
     * calls in one shared map.
     */
    private static Map<String, InterstitialManager> instances;

    /**
     * Wall-clock milliseconds at the last onAdShow; it stays zero until a show has happened.
     */
    private long loadTime;

    public InterstitialManager(Context context) {
        super(context);
    }

    /**
     * Creates and caches a manager only when the slot id has no entry. Every call, whether the
     * manager is new or cached, replaces appContext with the given context, so the last caller's
     * context is the one that reports and close handling use.
     */
    public static InterstitialManager getInstance(Context context, String slotId) {

        if (!resetKeys().containsKey(slotId) && resetKeys().get(slotId) == null) {
            InterstitialManager newOne = new InterstitialManager(context);
            newOne.setAdSlotId(slotId);
            resetKeys().put(slotId, newOne);
        }

        InterstitialManager interstitialManager = resetKeys().get(slotId);
        interstitialManager.appContext = context;
        return interstitialManager;
    }

    private static Map<String, InterstitialManager> resetKeys() {
        if (instances == null) {
            instances = new HashMap<String, InterstitialManager>();
        }
        return instances;
    }

    /**
     * Pauses the current adapter if there is one; it does nothing when no ad has been loaded.
     */
    public void getCacheMemoryLimit() {
        AdViewAdapter adapter = currentAd;
        if (adapter != null) {
            ((AdViewRewardVideoAdapter) adapter).pause();
        }
    }

    @Override
    public final void onAdLoaded(final AdGroup<AdViewRewardVideoAdapter> entity) {

        if (listener != null) {
            listener.onAdReady();
        }
        // The listener hears about readiness before the request is reported.
        ReportModel.reportRequest2(appContext, adSlot, entity);
    }

    @Override
    public final void onAdShow(final AdGroup<AdViewRewardVideoAdapter> entity) {
        onAdShown(entity);
        loadTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdClick2(final AdGroup<AdViewRewardVideoAdapter> entity) {

        if (listener != null) {
            listener.onAdClick();
        }
        AdStats.incrementClick(getContext(), adSlot.getId());
        ReportModel.reportClick2(appContext, adSlot, entity);
    }

    @Override
    public final void onAdClose2(final AdGroup<AdViewRewardVideoAdapter> entity) {

        if (listener != null) {
            listener.onAdDismiss();
        }

        // appContext must be an Activity here, or the cast throws ClassCastException.
        handleCacheReuse((Activity) appContext, entity);
    }

    public void countAvailableKeys(AdGroup<AdViewRewardVideoAdapter> entity) {

        ReportModel.reportVideoStart2(appContext, adSlot, entity);
    }

    public void dispatchRequest(AdGroup<AdViewRewardVideoAdapter> entity) {

        if (listener != null) {
            listener.onSkippedVideo();
        }

        // Whole seconds watched before the skip, with the fraction truncated: shown at 10,000 ms
        // and skipped at 15,900 ms gives 5.
        int timeCount = (int)((System.currentTimeMillis() - loadTime) / 1000);
        ReportModel.reportVideoSkip2(appContext, adSlot, entity, timeCount);
    }

    public void requestPlatform(AdGroup<AdViewRewardVideoAdapter> entity) {

        if (listener != null) {
            listener.onAdFullScreenVideoCached();
        }
    }

    public void requestByKey(AdGroup<AdViewRewardVideoAdapter> entity) {

        if (listener != null) {
            listener.onAdFullScreenVideoComplete();
        }
        ReportModel.reportVideoComplete2(appContext, adSlot, entity);
    }

    public void onVideoReward(AdGroup<AdViewRewardVideoAdapter> entity) {
        if (listener != null) {
            listener.onAdFullScreenVideoReward();
        }
    }

    public void showAd(final Activity activity) {

        // reportTrigger receives the adapter's ad data before show runs; when the ad is not ready,
        // nothing is shown and only a log line is written.
        if(isReady()) {
            Logger.info(TAG, "showAd");
            AdViewRewardVideoAdapter adapter = currentAd;
            reportTrigger(adapter.getAdData());
            adapter.show(activity);
        } else {
            Logger.info(TAG, "Inter adapter is null");
        }
    }

    /**
     * Needs adSlot; without it, it logs and returns. Otherwise it runs the load directly on the
     * calling thread rather than through the executor that the request methods use.
     */
    public void preload(Context context) {

        if(adSlot == null) {
            Logger.warn(TAG, "预加载失败，初始化信息丢失");
            return;
        }

        // 准备加载广告
        new LoadAdRunnable(true, true).run();

    }

    /**
     * context must be an Activity, or the cast throws; minCount and maxCount are stored for the
     * loader before the load is queued.
     */
    public void requestAd2(Context context, int minCount, int maxCount, InterstitialVideoAdListener listener) {

        this.activity = (Activity) context;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.listener = listener;

        Logger.verbose(TAG, "UThread->requestAd() " + Thread.currentThread().getName());
        getExecutor().execute(new LoadAdRunnable(false, false));
    }

    /**
     * Works like requestAd2 but leaves minCount and maxCount at their current values.
     */
    public void requestAdWithActivity(Activity activity, InterstitialVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;

        Logger.verbose(TAG, "UThread->requestAd() " + Thread.currentThread().getName());
        getExecutor().execute(new LoadAdRunnable(false, false));
    }
}
