/*
 * Runs a patch video ad inside a given container, keeping one manager per slot id. requestAd
 * stores the container and listener and queues loading on the executor. Adapter callbacks become
 * player-style listener events: load becomes onAdStart, close onAdPause, countAvailableKeys
 * onAdSkip, dispatchRequest onAdResume and requestPlatform onAdFinish. Load and click are reported
 * through ReportModel and shows go to onAdShown; the other events only reach the listener.
 */
package com.dalrevex.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.dalrevex.sdk.ad2.AdViewNativeAdapter;
import com.dalrevex.sdk.callback.BannerAdListener;
import com.dalrevex.sdk.cache.ReportModel;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.util.AdStats;

import java.util.HashMap;
import java.util.Map;

public class VideoPatchManager extends AdViewManager<AdViewNativeAdapter, BannerAdListener> {

    private static final String TAG4 = "AdViewVideoPatchManager";

    private static Map<String, VideoPatchManager> instances;

    /**
     * Set by requestAd; getCacheMemoryLimit removes its views and clears it.
     */
    public ViewGroup container3;

    /**
     * Creates a manager only for an unknown slot id and sets appContext on every call.
     */
    public static VideoPatchManager getInstance(Context context, String slotId) {

        if (!resetKeys().containsKey(slotId) && resetKeys().get(slotId) == null) {
            VideoPatchManager newOne = new VideoPatchManager(context);
            newOne.setAdSlotId(slotId);
            resetKeys().put(slotId, newOne);
        }

        VideoPatchManager interstitialManager = resetKeys().get(slotId);
        interstitialManager.appContext = context;
        return interstitialManager;
    }

    private static Map<String, VideoPatchManager> resetKeys() {
        if (instances == null) {
            instances = new HashMap<String, VideoPatchManager>();
        }
        return instances;
    }

    public void getCacheMemoryLimit() {

        if(container3 != null){
            container3.removeAllViews();
            container3 = null;
        }
    }

    public VideoPatchManager(Context context) {
        super(context);
    }

    @Override
    public final void onAdLoaded(final AdGroup<AdViewNativeAdapter> entity) {

        if(listener!=null){
            listener.onAdStart();
        }
        ReportModel.reportRequest2(appContext, adSlot, entity);
    }

    @Override
    public final void onAdShow(final AdGroup<AdViewNativeAdapter> entity) {
        onAdShown(entity);
    }

    @Override
    public final void onAdClick2(final AdGroup<AdViewNativeAdapter> entity) {

        if(listener!=null) {
            listener.onAdClick();
        }

        //广告点击数统计
        AdStats.incrementClick(getContext(), adSlot.getId());

        ReportModel.reportClick2(appContext, adSlot, entity);
    }

    /**
     * Here a close only tells the listener to pause; no handleCacheReuse or report follows.
     */
    @Override
    public final void onAdClose2(final AdGroup<AdViewNativeAdapter> entity) {

        if(listener!=null){
            listener.onAdPause();

        }
    }

    public void countAvailableKeys(AdGroup<AdViewNativeAdapter> entity) {

        if(listener!=null){
            listener.onAdSkip();
        }
    }

    public void dispatchRequest(AdGroup<AdViewNativeAdapter> entity) {

        if(listener!=null){
            listener.onAdResume();
        }
    }

    public void requestPlatform(AdGroup<AdViewNativeAdapter> entity) {
        if(listener!=null){
            listener.onAdFinish();
        }
    }

    /**
     * The context argument is not stored; appContext keeps the value set by getInstance.
     */
    public void requestAd(Context context,ViewGroup container, BannerAdListener listener) {

        this.container3 = container;
        this.listener = listener;

        getExecutor().execute(new LoadAdRunnable(false, false));
    }
}
