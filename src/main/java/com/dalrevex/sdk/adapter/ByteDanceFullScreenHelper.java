/*
 * Requests, wires and shows a ByteDance full-screen video ad on behalf of a ByteDanceInterAdapter.
 * The constructor takes the manager's context as an Activity and creates a TTAdNative from the ad
 * manager that TTAdManagerHolder sets up. loadAd() requests one ad using the bid's code id,
 * orientation and size. When the ad arrives, it stores the ad, attaches the interaction and
 * download listeners and reports the load. SDK events and the show step are passed to adapter
 * methods, which map them onto base-class events, and show() depends on the readiness that the
 * load sets.
 */
package com.dalrevex.sdk.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.dalrevex.sdk.TTAdManagerHolder;
import com.dalrevex.sdk.ad.AdViewManager;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entity.AdGroup;

public class ByteDanceFullScreenHelper {
    /**
     * Group whose bid supplies the code id and orientation, and whose position and sequence supply
     * the accepted size.
     */
    private final AdGroup adConfig;
    private TTAdNative adNative;
    private Activity activity;
    private AdConfig2 slotConfig;
    /**
     * Set only by a non-null load result. show() refuses to run while it is null.
     */
    private TTFullScreenVideoAd fullScreenAd;
    private ByteDanceInterAdapter listener;

    public ByteDanceFullScreenHelper(AdViewManager manager, AdConfig2 slotConfig, AdGroup adConfig, ByteDanceInterAdapter listener) {
        this.slotConfig = slotConfig;
        this.listener = listener;
        this.adConfig = adConfig;
        // The cast requires the manager's context to be an Activity. Any other Context makes the
        // constructor throw ClassCastException.
        this.activity = (Activity) manager.getContext();
        if (adNative == null) {
            adNative = TTAdManagerHolder.initAdManager(activity, this.slotConfig, adConfig).createAdNative(activity);
        }
    }

    public void loadAd() {
        // Orientation 1 maps to VERTICAL and 2 to HORIZONTAL. Every other value keeps VERTICAL.
        int orientation = adConfig.getBid().getOrientation();
        int screenOrientation = TTAdConstant.VERTICAL;
        if (orientation == 1) {
            screenOrientation = TTAdConstant.VERTICAL;
        } else if (orientation == 2) {
            screenOrientation = TTAdConstant.HORIZONTAL;
        }
        adNative.loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(adConfig.getBid().getCodeId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(adConfig.getPosition(), adConfig.getSequence())
                .setOrientation(screenOrientation)
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdFailed(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A null ad is reported as failure code -1000 with the message "no ad".
                if (ad == null) {
                    listener.onAdFailed(-1000, "no ad");
                    return;
                }
                fullScreenAd = ad;
                // Show, bar click, close, completion and skip are each passed to the matching
                // adapter method, which converts it into a base-class event.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShown();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onAdClosed2();
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        listener.onSkippedVideo();
                    }
                });
                // Only the active, finished and installed download states are forwarded to the
                // adapter.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        listener.onDownloadActive();
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        listener.onDownloadFinished();
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        listener.onInstalled();
                    }
                });
                // The load is reported as soon as the ad object arrives. onFullScreenVideoCached
                // is empty, so readiness does not wait for the video to be cached.
                listener.onAdLoaded();
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            public void handleAd(TTFullScreenVideoAd cacheAd) {
            }
        });
    }

    public void show(Activity activity) {
        // If the adapter is not ready or no ad is held, the failure is reported with code 110003
        // "ad is null".
        if (!listener.isReady() || fullScreenAd == null) {
            listener.onAdError(110003, "ad is null");
            return;//未准备完毕
        }
        try {
            fullScreenAd.showFullScreenVideoAd(activity);
            // After the show call returns, onVideoBarClosed is reported, which the adapter turns
            // into onVideoPlayStart. setFinished(true) then marks the ad as shown.
            listener.onVideoBarClosed();
            listener.setFinished(true);
        } catch (Exception e) {
            // An exception from showing goes to onAdError with code 110003 and the exception's
            // message.
            listener.onAdError(110003, e.getMessage());
        }
    }

    private static String platformName() {
        return "snssdk";
    }
}
