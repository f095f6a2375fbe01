/*
 * Loads a splash ad into a caller-supplied container and shows it as soon as it loads. requestAd
 * checks the size, retries on a delay while the slot info is missing, then stores the size,
 * container and listener and queues loading. onAdLoaded notifies the listener, reports, and when
 * the ad is ready clears the container and shows the adapter in it. On close it notifies the
 * listener and passes the entity to handleCacheReuse with the activity.
 */
package com.dalrevex.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.dalrevex.sdk.ad2.AdViewFeedAdapter;
import com.dalrevex.sdk.callback.InterstitialAdListener2;
import com.dalrevex.sdk.cache.ReportModel;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class SplashManager extends AdViewManager<AdViewFeedAdapter,InterstitialAdListener2> {

    private static final String TAG3 = "AdViewSplashManager";

    private static Map<String, SplashManager> instances;

    /**
     * Private and reset when a request proceeds or gives up, so the limit in requestAd counts per request.
     */
    private int retryCount;
    /**
     * Set by requestAd and used by onAdLoaded to host the ad; getCacheMemoryLimit empties it and
     * clears the reference.
     */
    public ViewGroup container2;

    /**
     * Returns one cached manager per slot id, creating it only when absent, and replaces its
     * appContext on each call.
     */
    public static SplashManager getInstance(Context context, String slotId) {

        if (!resetKeys().containsKey(slotId) && resetKeys().get(slotId) == null) {
            SplashManager newOne = new SplashManager(context);
            newOne.setAdSlotId(slotId);
            resetKeys().put(slotId, newOne);
        }

        SplashManager splashManager = resetKeys().get(slotId);
        splashManager.appContext = context;
        return splashManager;
    }

    private static Map<String, SplashManager> resetKeys() {
        if (instances == null) {
            instances = new HashMap<String, SplashManager>();
        }
        return instances;
    }

    /**
     * Removes any views from the container and forgets it, so the next requestAd must supply a
     * container again.
     */
    public void getCacheMemoryLimit() {
       if(container2 != null){
           container2.removeAllViews();
           container2 = null;
       }
    }

    public SplashManager(Context context) {
        super(context);
    }

    @Override
    public final void onAdLoaded(final AdGroup<AdViewFeedAdapter> entity) {

        Logger.verbose(TAG3, entity.getSource().getName() + ":Splash onAdReady");
        if (listener != null) {
            listener.onAdReady();
        }

        ReportModel.reportRequest2(appContext, adSlot, entity);

        Logger.verbose(TAG3, entity.getSource().getName() +": showSplash(ViewGroup viewGroup)");
        // container2 must be non-null here; its old views are removed before reportTrigger and
        // show, so only the new ad remains in it.
        if(isReady()){
            AdViewFeedAdapter adapter = currentAd;
            container2.removeAllViews();

            reportTrigger(entity);
            adapter.show(getActivity(),container2);
        }
    }

    @Override
    public final void onAdShow(final AdGroup<AdViewFeedAdapter> entity) {
        onAdShown(entity);
    }

    @Override
    public final void onAdClick2(final AdGroup<AdViewFeedAdapter> entity) {

        if (listener != null) {
            listener.onAdClick();
        }

        //广告点击数统计
        AdStats.incrementClick(getContext(), adSlot.getId());

        ReportModel.reportClick2(appContext, adSlot, entity);
    }

    @Override
    public final void onAdClose2(final AdGroup<AdViewFeedAdapter> entity) {

        if (listener != null) {
            listener.onAdClose();
        }
        handleCacheReuse(getActivity(), entity);
    }

    public void requestAd(Activity activity,int width,int height,ViewGroup container, InterstitialAdListener2 listener) {

        // activity is stored before validation, so it is set even when the request fails.
        this.activity = activity;

        // A zero width or height fails at once through the listener, with no retry.
        if(width==0 || height == 0){
            Logger.error(TAG3,"必须设置图片素材尺寸");
            if (listener != null) {
                listener.onAdFailed("必须设置图片素材尺寸");
            }
            return;
        }

        if(adSlot == null){
            // 广告位信息未就绪，延迟重试
            retryCount++;

            // Example: the first three calls made without adSlot raise retryCount to 1, 2 and 3
            // and retry after 300, 600 and 900 ms; the fourth raises it to 4, resets it and
            // reports failure.
            if(retryCount > 3) {
                retryCount = 0;
                Logger.error(TAG3, "没有合适的广告平台 检查本广告类型或广告位广告分层条件下的广告平台配置是否正确");
                if (listener != null) {
                    listener.onAdFailed("没有合适的广告平台 检查本广告类型或广告位广告分层条件下的广告平台配置是否正确");
                }
                return ;
            }

            // A Handler built with no arguments binds to the calling thread's Looper, so requestAd
            // must run on a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestAd(activity,width,height,container,listener);

                }
            },retryCount*300);
            return;
        }
        retryCount = 0;
        // Width and height go into minCount and maxCount, the fields the loader is given.
        this.minCount = width;
        this.maxCount = height;
        this.container2 = container;
        this.listener = listener;

        getExecutor().execute(new LoadAdRunnable(false, false));
    }
}
