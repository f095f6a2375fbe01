/*
 * Loads a reward video through the TTAdNative API held by TTAdManagerHolder and reports its
 * playback, reward and app-download events through the inherited AdViewSplashAdapter callbacks.
 * initSdk() stores the listener's context and creates adNative once. requestAd() refuses to run
 * until TTAdManagerHolder reports that it is initialized, then builds an AdSlot from the config.
 * When an ad arrives, requestAd() stores it and attaches interaction and download listeners before
 * signalling ready. show() plays the stored ad if isReady() holds and then discards it.
 */
package com.dalrevex.sdk.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalrevex.sdk.TTAdManagerHolder;
import com.dalrevex.sdk.ad2.AdViewSplashAdapter;
import com.dalrevex.sdk.util.Logger;

/**
 * Adapter for the TTAdNative reward video. initSdk() creates adNative once; requestAd() sends the
 * request and wires listeners once an ad arrives.
 */
public class TodayRewardVideoAdapter extends AdViewSplashAdapter {
    // log tag
    private static final String TAG9 = "AdTodayRewardVideoAdapter";
    private Context context;
    /**
     * Null until initSdk() runs; requestAd() uses it after only the isInitialized() check, so
     * initSdk() must run on this adapter first.
     */
    private TTAdNative adNative;
    /**
     * Set by onRewardVideoAdLoad() and cleared by show(); while it is null, show() fails with "ad
     * is null".
     */
    private TTRewardVideoAd rewardVideoAd;

    @Override
    public void initSdk() {
        context = listener.getContext();
        // adNative is created only once per adapter and reused on later initSdk() calls, even if
        // ration or adData have changed since.
        if (null == adNative) {
            adNative = TTAdManagerHolder.initAdManager(context, ration, adData).createAdNative(context);
        }
    }

    @Override
    public void requestAd() {
        // Stops a request made before the SDK is set up; it is reported as failure code -1000
        // instead of calling into adNative.
        if (!TTAdManagerHolder.isInitialized()) {
            super.onAdFailed2(-1000, "no init");
            return;
        }

        // The accepted image size is fixed at 1080x1920, whatever the orientation.
        int imgWidth = 1080;
        int imgHeight = 1920;
        int screenOrientation;
        screenOrientation = adData.getConfig().getScreenOrientation();
        // 2 loads a landscape ad, anything else a portrait one
        if (screenOrientation != 1 && screenOrientation == 2) {
            // Worked values: a config of 2 gives 2, while 0, 1 or 3 fall to the else branch and
            // give 1, so only 1 or 2 reach setOrientation().
            screenOrientation = 2;
        } else {
            screenOrientation = 1;
        }

        // Deep links are enabled, and the placement id is used unchanged as the code id.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adData.getConfig().getPlacementId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(imgWidth, imgHeight)
                .setOrientation(screenOrientation)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // An exception thrown by the failure callback is swallowed, so it never propagates
                // back into the SDK's callback thread of control.
                try {
                    TodayRewardVideoAdapter.super.onAdFailed2(i, s);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onRewardVideoCached() {
                try {
                    TodayRewardVideoAdapter.super.onAdCached();
                } catch (Exception ignored) {
                }
            }

            public void handleCachedAd(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A null ad is reported as failure -1000 "no ad", and no listeners are attached.
                if (ad == null) {
                    TodayRewardVideoAdapter.this.onAdFailed2(-1000, "no ad");
                    return;
                }
                TodayRewardVideoAdapter.this.rewardVideoAd = ad;
                TodayRewardVideoAdapter.this.rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        // The SDK's show event is forwarded as onAdClick4().
                        TodayRewardVideoAdapter.super.onAdClick4();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // A click on the video bar is forwarded as onAdClosed3().
                        TodayRewardVideoAdapter.super.onAdClosed3();
                    }

                    @Override
                    public void onAdClose() {
                        // Closing is reported as onAdExposed().
                        TodayRewardVideoAdapter.super.onAdExposed();
                    }

                    @Override
                    public void onVideoError() {
                        // Playback errors become a show failure with code 110003.
                        TodayRewardVideoAdapter.super.onAdShowFailed(110003, "msg:onVideoError()");
                    }

                    @Override
                    public void onVideoComplete() {
                        TodayRewardVideoAdapter.super.onVideoCompleted();
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        // Only a verified callback reports a reward; the reward fields are not
                        // examined.
                        if (b) {
                            TodayRewardVideoAdapter.super.onRewardVerified();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                TodayRewardVideoAdapter.this.rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Called for each active-download callback from the SDK, with no check
                        // that a start was already reported.
                        TodayRewardVideoAdapter.this.onDownStart();
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // Finished downloads and installs map to onDownComplete() and
                        // onInstallComplete(); paused and failed downloads report nothing.
                        TodayRewardVideoAdapter.this.onDownComplete();
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        TodayRewardVideoAdapter.this.onInstallComplete();
                    }
                });
                // Ready is signalled only after both listeners are attached, so a show() that
                // follows never runs on an ad whose events are not wired yet.
                TodayRewardVideoAdapter.super.onAdReady2();
            }
        });
    }

    @Override
    public void show(final Activity activity) {
        try {
            if (isReady() && rewardVideoAd != null) {
                // onAdShown() is reported right after this call rather than from the SDK's
                // onAdShow(), which is forwarded as onAdClick4().
                rewardVideoAd.showRewardVideoAd(activity);
                rewardVideoAd = null;
                TodayRewardVideoAdapter.super.onAdShown();
                TodayRewardVideoAdapter.super.isShown = true;
            } else {
                TodayRewardVideoAdapter.super.onAdShowFailed(110003, "ad is null");
            }
        } catch (Exception e) {
            // The exception is logged, then reported as a show failure with its message.
            Logger.error(TAG9, e);
            TodayRewardVideoAdapter.super.onAdShowFailed(110003, e.getMessage());
        }
    }

    private static String platformName() {
        return "snssdk";
    }
}
