/*
 * Loads and shows full-screen video ads, with one cached manager per slot id. load stores the
 * listener and starts a load on the executor; once the adapter is ready, show reports the trigger
 * and shows the ad. Adapter callbacks then notify the FullScreenVideoAdListener and report
 * request, click, video start, skip and completion through ReportModel. showTimestamp, set when
 * the ad is shown, lets a skip report how many seconds had passed.
 */
package com.dalrevex.sdk.ad;

import android.app.Activity;
import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewInterstitialAdapter;
import com.dalrevex.sdk.cache.ReportModel;
import com.dalrevex.sdk.callback.FullScreenVideoAdListener;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class FullScreenVideoAdManager extends AdViewManager<AdViewInterstitialAdapter, FullScreenVideoAdListener> {
  private static final String TAG = "AdViewFullScreenVideoManager";
  private static Map<String, FullScreenVideoAdManager> managers;

  public FullScreenVideoAdManager(Context context) {
    super(context);
  }

  public static FullScreenVideoAdManager getInstance(Context context, String adSlotId) {
    if (!getCacheMemoryLimit().containsKey(adSlotId) && getCacheMemoryLimit().get(adSlotId) == null) {
      FullScreenVideoAdManager manager = new FullScreenVideoAdManager(context);
      manager.setAdSlotId(adSlotId);
      getCacheMemoryLimit().put(adSlotId, manager);
    }
    FullScreenVideoAdManager manager = getCacheMemoryLimit().get(adSlotId);
    manager.appContext = context;
    return manager;
  }


  private static Map<String, FullScreenVideoAdManager> getCacheMemoryLimit() {
    if (managers == null) {
      managers = new HashMap<>();
    }
    return managers;
  }

  /**
   * Zero until onAdShow runs, and set again on each show.
   */
  private long showTimestamp;

  public void show(Activity activity) {
    // isReady guards the cast and the call on currentAd; otherwise only an info line is logged and
    // the listener is not told.
    if (isReady()) {
      Logger.info(TAG, "showAd");
      this.reportTrigger(((AdViewInterstitialAdapter) this.currentAd).getAdData());
      this.currentAd.show(activity);
    } else {
      Logger.info(TAG, "fullscreen video adapter is null");
    }
  }

  public void load(final Activity activity, FullScreenVideoAdListener listener) {
    this.listener = listener;
    // Loading is asynchronous; onAdLoaded tells the listener through onAdReady when show can be
    // called.
    getExecutor().execute(new LoadAdRunnable(false, false));
  }

  @Override
  public final void onAdLoaded(AdGroup<AdViewInterstitialAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdReady();
    }

    ReportModel.reportRequest2(appContext, this.adSlot, adGroup);
  }

  @Override
  public final void onAdShow(AdGroup<AdViewInterstitialAdapter> adGroup) {
    onAdShown(adGroup);
    showTimestamp = System.currentTimeMillis();//记录展示时间点
  }

  @Override
  public final void onAdClick2(AdGroup<AdViewInterstitialAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdClick();
    }
    AdStats.incrementClick(this.getContext(), this.adSlot.getPlacement());
    ReportModel.reportClick2(appContext, this.adSlot, adGroup);
  }

  @Override
  public final void onAdClose2(AdGroup<AdViewInterstitialAdapter> adGroup) {
    if (this.listener != null) listener.onAdClose();
    // appContext is cast to Activity, so the context last given to getInstance must be an Activity
    // when the ad closes.
    this.handleCacheReuse((Activity)appContext, adGroup);
  }

  public void countAvailableKeys(AdGroup<AdViewInterstitialAdapter> adGroup) {
    ReportModel.reportVideoStart2(appContext, this.adSlot, adGroup);
  }

  public void dispatchRequest(AdGroup<AdViewInterstitialAdapter> adGroup) {
    if (this.listener != null) listener.onSkippedVideo();
    // Whole seconds since display, truncated: shown at 10,000 ms and skipped at 17,500 ms gives 7.
    int delay = (int) ((System.currentTimeMillis() - showTimestamp) / 1000);
    ReportModel.reportVideoSkip2(appContext, this.adSlot, adGroup, delay);
  }

  public void requestPlatform(AdGroup<AdViewInterstitialAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdFullScreenVideoCached();
    }
  }

  public void requestByKey(AdGroup<AdViewInterstitialAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdFullScreenVideoComplete();
    }
    // Completion is reported after the listener has been told.
    ReportModel.reportVideoComplete2(appContext, this.adSlot, adGroup);
  }

  /**
   * The reward only reaches the listener; nothing is reported for it.
   */
  public void onVideoReward(AdGroup<AdViewInterstitialAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdFullScreenVideoReward();
    }
  }
}
