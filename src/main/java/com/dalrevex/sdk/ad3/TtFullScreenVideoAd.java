/*
 * Wraps the SDK's full-screen video ad in AdViewInterstitialAdapter. initSdk keeps the activity
 * and, on the first call, creates the native loader through TTAdManagerHolder. requestAd checks
 * that the holder is initialized, builds an AdSlot from the config and loads. The load callback
 * keeps the ad, wires its interaction and download events to base-class hooks, and reports ready.
 * show plays the kept ad and reports it shown at once. initSdk must precede requestAd, because the
 * loader is created there.
 */
package com.dalrevex.sdk.ad3;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.dalrevex.sdk.ad2.AdViewInterstitialAdapter;
import com.dalrevex.sdk.TTAdManagerHolder;

public class TtFullScreenVideoAd extends AdViewInterstitialAdapter {
    /**
     * Overwritten on every initSdk call with the listener's context; the cast requires that
     * context to be an Activity.
     */
    private Activity activity;
    /**
     * Created by the first initSdk call and reused by every later requestAd.
     */
    private TTAdNative ttAdNative;
    /**
     * Replaced on each successful load; show leaves it set, so readiness at show time rests on
     * isReady.
     */
    private TTFullScreenVideoAd fullScreenAd;

    private static String getSdkName() {
        return "snssdk";
    }

    @Override
    public void initSdk() {
        activity = (Activity) listener.getContext();
        // The native loader is created once and reused on later initSdk() calls.
        if (ttAdNative == null)
            ttAdNative = TTAdManagerHolder.initAdManager(activity, ration, adData).createAdNative(activity);
    }

    @Override
    public void requestAd() {
        // If the holder reports no initialization, the request fails at once with -1000 "no init"
        // and no load is made.
        if (!TTAdManagerHolder.isInitialized()) {
            super.onAdFailed2(-1000, "no init");
            return;
        }
        // Orientation 2 maps to slot orientation 2, and every other value, for example 0 or 3,
        // maps to 1; the image size is fixed at 1080x1920 whatever the orientation, while the
        // express size comes from adData.
        int orient = adData.getConfig().getOrientation();
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.getConfig().getCodeId())//广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(adData.getExpressWidth(), adData.getExpressHeight())
                .setOrientation(orient == 2 ? 2 : 1)//期望视频的播放方向：2 横屏，1 竖屏
                .build();

        // requestAd returns before the result, which arrives later through this listener.
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                //加载广告失败的回调
                TtFullScreenVideoAd.super.onAdFailed2(i, s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A null ad is treated as a load failure with -1000 "no ad".
                if (ad == null) {
                    onAdFailed2(-1000, "no ad");
                    return;
                }
                fullScreenAd = ad;
                fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        //广告展示
                        TtFullScreenVideoAd.super.onAdExposed();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //视频条点击
                        TtFullScreenVideoAd.super.onAdClick4();
                    }

                    @Override
                    public void onAdClose() {
                        //广告关闭
                        TtFullScreenVideoAd.super.onAdClosed3();
                    }

                    @Override
                    public void onVideoComplete() {
                        //视频播放完成
                        TtFullScreenVideoAd.super.onAdVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        //视频跳过
                        TtFullScreenVideoAd.super.onAdVideoSkipped();
                    }
                });
                // Ready is reported after the interaction listener is attached but before the
                // download listener is set.
                TtFullScreenVideoAd.super.onAdReady2();

                fullScreenAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // onDownStart is called each time the SDK reports an active download, not
                        // only once per download.
                        TtFullScreenVideoAd.this.onDownStart();
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // Download completion and installation are reported separately; paused and
                        // failed downloads report nothing.
                        TtFullScreenVideoAd.this.onDownComplete();
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        TtFullScreenVideoAd.this.onInstallComplete();
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                //广告视频缓存完成的回调
            }

            public void onAdLoaded(TTFullScreenVideoAd fullScreenVideoAd) {
            }


        });
    }

    @Override
    public void show(Activity activity) {
        try {
            // Both the base class's ready state and a loaded ad are required; otherwise a show
            // failure with "ad is null" is reported.
            if (isReady() && fullScreenAd != null) {
                fullScreenAd.showFullScreenVideoAd(activity);
                // Shown is reported as soon as showFullScreenVideoAd returns; exposure arrives
                // separately through onAdShow.
                super.onAdShown();
                isShown = true;
            } else {
                super.onAdShowFailed(110003, "ad is null");
            }
        } catch (Exception e) {
            // Any exception while showing becomes a show failure carrying the exception message.
            super.onAdShowFailed(110003, e.getMessage());
        }
    }
}
