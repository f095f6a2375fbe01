/*
 * Loads draw-style native video ads, with one cached manager per slot id. loadDrawAd stores size,
 * count and listener and loads on the executor, while preload runs a load synchronously on the
 * caller's thread. onAdListLoaded attaches a listener to each returned item so its trigger is
 * reported later, reports the request, hands the list to the DrawVideoAdListener and then calls
 * handleCacheReuse. The video callbacks further down forward one to one to listener methods.
 */
package com.dalrevex.sdk.ad;

import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewDrawNativeAdapter;
import com.dalrevex.sdk.cache.ReportModel;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.callback.DrawVideoAdListener;
import com.dalrevex.sdk.callback.LayerConfigListener;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DrawNativeAdManager extends AdViewManager<AdViewDrawNativeAdapter, DrawVideoAdListener> {

  private static final String TAG = "AdViewDrawNativeManager";
  private static Map<String, DrawNativeAdManager> managers;

  public DrawNativeAdManager(Context context) {
    super(context);
  }

  /**
   * Same per-slot caching as the other managers: created once per id, with appContext replaced on
   * each call.
   */
  public static DrawNativeAdManager getInstance(Context context, String adSlotId) {
    if (!getCacheMemoryLimit().containsKey(adSlotId) && getCacheMemoryLimit().get(adSlotId) == null) {
      DrawNativeAdManager manager = new DrawNativeAdManager(context);
      manager.setAdSlotId(adSlotId);
      getCacheMemoryLimit().put(adSlotId, manager);
    }
    DrawNativeAdManager manager = getCacheMemoryLimit().get(adSlotId);
    manager.appContext = context;
    return manager;
  }


  private static Map<String, DrawNativeAdManager> getCacheMemoryLimit() {
    if (managers == null) {
      managers = new HashMap<>();
    }
    return managers;
  }

  /**
   * 在当前线程执行预加载。
   */
  public void preload(Context context) {
    // Without adSlot the load has no slot data, so a warning is logged and nothing is loaded.
    if (adSlot == null) {
      Logger.warn(TAG, "预加载失败，初始化信息丢失");
      return;
    }

    this.appContext = context;
    // Uses LoadAdRunnable(true, true) instead of the (false, false) of loadDrawAd, and runs it
    // directly, so the caller blocks until it returns.
    LoadAdRunnable runnable = new LoadAdRunnable(true, true);
    runnable.run();
  }

  public void loadDrawAd(Context context, int width, int height, int count, DrawVideoAdListener listener) {
    this.appContext = context;
    this.requestCount = count;
    // Width and height are kept in minCount and maxCount, the same fields the banner manager fills
    // with its sizes.
    this.minCount = width;
    this.maxCount = height;
    this.listener = listener;
    getExecutor().execute(new LoadAdRunnable(false, false));
  }

  @Override
  public final void onAdListLoaded(final AdGroup<AdViewDrawNativeAdapter> adGroup, List<AdItem> adViewList) {
    if (adViewList.size() > 0) {
      for (int i = 0; i < adViewList.size(); i++) {
        // Each item's listener reports the trigger for the whole group, not for the single item,
        // when that item fires onLayerConfigLoaded.
        adViewList.get(i).setListener(new LayerConfigListener() {
          @Override
          public void onLayerConfigLoaded(AdGroup group) {
            reportTrigger(adGroup);
          }
        });
      }
      ReportModel.reportRequest2(appContext, this.adSlot, adGroup);
      if (this.listener != null) {
        listener.onAdReturned(adViewList);
      }
    } else {
      // An empty list counts as a failed request.
      this.onRequestFailed(adGroup);
    }
    // Cache reuse runs after both the success and the failure path.
    handleCacheReuse(appContext, adGroup);
  }

  @Override
  public final void onAdLoaded(AdGroup<AdViewDrawNativeAdapter> adGroup) {
  }

  @Override
  public final void onAdShow(AdGroup<AdViewDrawNativeAdapter> adGroup) {
    onAdShown(adGroup);
  }

  @Override
  public final void onAdClose2(AdGroup<AdViewDrawNativeAdapter> adGroup) {
  }

  @Override
  public final void onAdClick2(AdGroup<AdViewDrawNativeAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdClick();
    }
    AdStats.incrementClick(this.getContext(), this.adSlot.getPlacement());
    ReportModel.reportClick2(appContext, this.adSlot, adGroup);
  }

  /**
   * This and the next three methods map adapter events to the listener's start, pause, resume and
   * end video callbacks, in that order.
   */
  public void countAvailableKeys(AdGroup<AdViewDrawNativeAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdDrawVideoStart();
    }
  }

  public void dispatchRequest(AdGroup<AdViewDrawNativeAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdDrawVideoPause();
    }
  }

  public void requestPlatform(AdGroup<AdViewDrawNativeAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdDrawVideoResume();
    }
  }

  public void requestByKey(AdGroup<AdViewDrawNativeAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdDrawVideoEnd();
    }
  }

  /**
   * Video errors reach the listener as onAdFailed with a fixed message.
   */
  public void onVideoError(AdGroup<AdViewDrawNativeAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdFailed("onAdDrawVideoError");
    }
  }
}
