/*
 * Adapts the TTAdNative splash ad to the AdViewFeedAdapter callbacks. requestAd checks that the ad
 * manager is initialized and an activity was captured, builds an AdSlot from the slot id and
 * adData size, and loads with a 2000 ms timeout. The load callback keeps the splash view, reports
 * readiness, then attaches interaction and download listeners. show places the view into a
 * container. Local failures use code -1000 with distinct messages, and show failures use 110003.
 */
package com.dalrevex.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalrevex.sdk.TTAdManagerHolder;
import com.dalrevex.sdk.ad2.AdViewFeedAdapter;

public class TodaySplashAdapter extends AdViewFeedAdapter {
	private final static String TAG = "AdTodaySplashAdapter";
	private Activity activity;
	private TTAdNative adNative;
	private View splashView;
	@Override
	public void initSdk() {
		activity = ActivityHolder.getCurrentActivity();
		// adNative is created once per adapter instance. Later initSdk() calls reuse it even if the
		// current activity has changed.
		if (adNative == null) {
			adNative = TTAdManagerHolder.initAdManager(activity, ration, adData).createAdNative(activity);
		}
	}

	@Override
	public void requestAd() {
		// The init check runs first, so an uninitialized manager is reported as no init even when
		// the activity is also missing.
		if (!TTAdManagerHolder.isInitialized()) {
			super.onAdFailed2(-1000, "no init");
			return;
		}
		if (activity == null) {
			super.onAdFailed2(-1000, "activity is null");
			return;
		}


		// The same adData width and height serve as both the image size and the express view size.
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(adData.getConfig().getSlotId())
				.setSupportDeepLink(true)
				.setImageAcceptedSize(adData.getWidth(), adData.getHeight())
				.setExpressViewAcceptedSize(adData.getWidth(), adData.getHeight())
				.build();

		TTAdNative.SplashAdListener myListener = new TTAdNative.SplashAdListener() {

			@Override
			public void onError(int code, String message) {
				TodaySplashAdapter.super.onAdFailed2(code, message);
			}

			@Override
			public void onTimeout() {
				TodaySplashAdapter.super.onAdFailed2(-1000, "time out");
			}

			@Override
			public void onSplashAdLoad(TTSplashAd ad) {
				// A missing ad and an ad without a view are reported separately, as no ad and as
				// ad is null, both with -1000.
				if(ad==null) {
					TodaySplashAdapter.super.onAdFailed2(-1000, "no ad");
					return;
				}
				splashView = ad.getSplashView();
				if(splashView==null) {
					TodaySplashAdapter.super.onAdFailed2(-1000, "ad is null");
					return;
				}
				
				// Readiness is reported before the listeners below are attached. If a handler of
				// onAdReady2 shows the ad synchronously, the view is added before they are set.
				TodaySplashAdapter.super.onAdReady2();

				ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
					@Override
					public void onAdClicked(View view, int type) {
						TodaySplashAdapter.super.onAdClosed3();
					}

					@Override
					public void onAdShow(View view, int type) {
						TodaySplashAdapter.super.onAdClick4();
					}

					@Override
					public void onAdSkip() {
						TodaySplashAdapter.super.onAdExposed();
					}

					@Override
					public void onAdTimeOver() {
						TodaySplashAdapter.super.onAdExposed();
					}
				});

				ad.setDownloadListener(new TTAppDownloadListener() {
					@Override
					public void onIdle() {}

					// onDownStart fires on every onDownloadActive callback, not only the first.
					// Paused and failed downloads report nothing.
					@Override
					public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
						TodaySplashAdapter.this.onDownStart();
					}

					@Override
					public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}

					@Override
					public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {}

					@Override
					public void onDownloadFinished(long totalBytes, String fileName, String appName) {
						TodaySplashAdapter.this.onDownComplete();
					}

					@Override
					public void onInstalled(String fileName, String appName) {
						TodaySplashAdapter.this.onInstallComplete();
					}
				});
			}
		};
		// The timeout is in milliseconds, and when it expires the SDK calls onTimeout, which is
		// reported as -1000.
		int AD_TIME_OUT = 2000;
		adNative.loadSplashAd(adSlot, myListener, AD_TIME_OUT);
	}

	@Override
	public void show(Activity activity, ViewGroup container) {
		try {
			// A null container or no loaded view reports 110003 with show failed. If splashView
			// still has another parent, addView throws and the catch reports 110003 with the
			// exception message.
			if(container!=null && splashView!=null) {
				container.removeAllViews();
				container.addView(splashView);
			} else {
				super.onAdShowFailed( 110003, "show failed");
			}
		}catch(Exception e) {
			super.onAdShowFailed( 110003, e.getMessage());
		}
	}

	private static String platformName() {
		return "snssdk";
	}
}
