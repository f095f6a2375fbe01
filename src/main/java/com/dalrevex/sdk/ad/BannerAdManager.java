/*
 * Drives banner ads, with one manager kept per slot id by getInstance. showInContainer checks the
 * container and sizes, places the shared ad layout in the container and starts a load on the
 * executor. The adapter then calls back into addAdView and the onAd* methods, which forward to the
 * SplashAdListener and report requests and clicks through ReportModel and AdStats.
 */
package com.dalrevex.sdk.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalrevex.sdk.ad2.AdViewBannerAdapter;
import com.dalrevex.sdk.cache.ReportModel;
import com.dalrevex.sdk.callback.SplashAdListener;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class BannerAdManager extends AdViewManager<AdViewBannerAdapter, SplashAdListener> {
  private static final String TAG = "AdViewBannerManager";
  /**
   * Maps slot id to its manager; created lazily, and nothing in this class removes entries.
   */
  private static Map<String, BannerAdManager> managers;

  public BannerAdManager(Context context) {
    super(context);
  }

  public static BannerAdManager getInstance(Context context, String adSlotId) {
    // A new manager is made only when the slot id is absent; later calls reuse it and replace its
    // appContext with the given context.
    if (!getCacheMemoryLimit().containsKey(adSlotId) && getCacheMemoryLimit().get(adSlotId) == null) {
      BannerAdManager manager = new BannerAdManager(context);
      manager.setAdSlotId(adSlotId);
      getCacheMemoryLimit().put(adSlotId, manager);
    }
    BannerAdManager manager = getCacheMemoryLimit().get(adSlotId);
    manager.appContext = context;
    return manager;
  }

  private static Map<String, BannerAdManager> getCacheMemoryLimit() {
    if (managers == null) {
      managers = new HashMap<>();
    }
    return managers;
  }

  public void showInContainer(Context context, ViewGroup viewGroup, int minCount, int maxCount, SplashAdListener listener) {
    if (viewGroup == null) {
      Logger.error(TAG, "必须设置父容器container");
      if (listener != null) listener.onAdFailed("必须设置父容器container");
      return;
    }
    // A zero min or max count fails the request through the listener before any field is changed.
    if (minCount == 0 || maxCount == 0) {
      Logger.error(TAG, "必须设置素材尺寸");
      if (listener != null) listener.onAdFailed("必须设置素材尺寸");
      return;
    }
    this.minCount = minCount;
    this.maxCount = maxCount;
    this.container = viewGroup;
    this.listener = listener;

    if (this.container != null) {
      // The container is emptied and the ad layout is detached from any earlier parent first,
      // because a view can have only one parent and addView would throw otherwise.
      this.container.removeAllViews();
      FrameLayout adLayout = getAdLayout();
      ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      if (adLayout.getParent() != null)
        ((ViewGroup) adLayout.getParent()).removeView(adLayout);
      this.container.addView(adLayout, lp);
    } else {
      this.listener.onAdFailed("ad container is null");
    }
    // The load runs on the executor, so this method returns at once.
    getExecutor().execute(new LoadAdRunnable(false, false));
  }

  public void addAdView(View adView, AdGroup<AdViewBannerAdapter> adGroup) {
    // The trigger is reported before the view checks, so it is sent even when the view or the
    // layout is null.
    reportTrigger(adGroup);
    FrameLayout adLayout = getAdLayout();
    if (adLayout != null && adView != null) {
      try {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Any earlier ad view is removed so only the newest one is shown; exceptions from these
        // layout calls are printed and ignored.
        adLayout.removeAllViews();
        adLayout.removeAllViewsInLayout();
        adLayout.addView(adView, 0, layoutParams);
        adLayout.invalidate();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final void onAdLoaded(AdGroup<AdViewBannerAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdPause();
    }

    // Each successful load is reported after the listener is notified.
    ReportModel.reportRequest2(appContext, this.adSlot, adGroup);
  }

  @Override
  public final void onAdShow(AdGroup<AdViewBannerAdapter> adGroup) {
    onAdShown(adGroup);
  }

  @Override
  public final void onAdClick2(AdGroup<AdViewBannerAdapter> adGroup) {
    if (this.listener != null) {
      listener.onAdClick();
    }
    // Clicks are counted locally per placement and then reported.
    AdStats.incrementClick(this.getContext(), this.adSlot.getPlacement());
    ReportModel.reportClick2(appContext, this.adSlot, adGroup);
  }

  @Override
  public final void onAdClose2(AdGroup<AdViewBannerAdapter> adGroup) {
    if (this.listener != null) listener.onAdPlay();
  }
}
