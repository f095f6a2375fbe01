/*
 * Wraps the SDK's full-screen video ad in AdViewInterstitialAdapter. initSdk keeps the listener's
 * context and starts the SDK with ration and adData. requestAd turns the configured code id into a
 * scene and loads. A successful load keeps the first returned ad, attaches a listener that maps
 * playback events to base-class hooks, and reports onAdReady2. show plays the kept ad with sound
 * and orientation taken from the config, then drops it, so each loaded ad is shown at most once.
 */
package com.dalrevex.sdk.ad3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.dalrevex.sdk.KuaishouAdInitializer;
import com.dalrevex.sdk.ad2.AdViewInterstitialAdapter;

import java.util.List;

public class KsFullScreenAd extends AdViewInterstitialAdapter {
    /**
     * Set by initSdk from the listener and passed on to the SDK initializer.
     */
    private Context context;
    /**
     * The loaded ad, set when a load succeeds and cleared by show; while it is null, show reports
     * a failure.
     */
    private KsFullScreenVideoAd ksAd;

    private static String getSdkName() {
        return "kuaishou";
    }

    @Override
    public void initSdk() {
        context = listener.getContext();
        // initSdk() only initializes the SDK. The request is made in requestAd().
        KuaishouAdInitializer.init(context, ration, adData);
    }

    @Override
    public void requestAd() {
        // A null or empty code id fails the request at once with -1000, and no load is started.
        if (TextUtils.isEmpty(adData.getConfig().getCodeId())) {
            super.onAdFailed2(-1000, "msg:handle(key is empty)");
            return;
        }
        // The code id must parse as a decimal long; for example "abc" makes Long.parseLong throw
        // NumberFormatException, which requestAd does not catch.
        KsScene scene = new KsScene.Builder(Long.parseLong(adData.getConfig().getCodeId())).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                //广告加载失败的回调
                KsFullScreenAd.super.onAdFailed2(i, s);
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                //广告加载成功的回调
                if (list != null && list.size() > 0) {
                    ksAd = list.get(0);
                    ksAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                            //广告点击的回调
                            KsFullScreenAd.super.onAdClick4();
                        }

                        @Override
                        public void onPageDismiss() {
                            //广告视频页面关闭的回调
                            KsFullScreenAd.super.onAdClosed3();
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            //广告视频播放失败的回调
                            KsFullScreenAd.super.onAdShowFailed(110003, "onVideoPlayError");
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            //广告视频播放结束的回调
                            KsFullScreenAd.super.onAdVideoComplete();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            //广告视频播放开始的回调
                            KsFullScreenAd.super.onAdExposed();
                            // Both exposure and shown are reported when playback starts, which is
                            // why show itself does not call onAdShown.
                            KsFullScreenAd.super.onAdShown();
                        }

                        @Override
                        public void onSkippedVideo() {
                            //视频跳过的回调
                            KsFullScreenAd.super.onAdVideoSkipped();
                        }
                    });
                    // Ready is reported only after the interaction listener is attached, so
                    // playback events from a shown ad always reach the hooks.
                    KsFullScreenAd.super.onAdReady2();
                } else {
                    KsFullScreenAd.super.onAdFailed2(-1000, "msg:onFullScreenVideoAdLoad(list is null)");
                }
            }

            @Override
            public void onRequestResult(int i) {
                //请求广告回调
            }
        });
    }

    @Override
    public void show(Activity activity) {
        try {
            if (isReady() && ksAd != null) {
                // Orientation 2 selects landscape and any other value selects portrait; sound mode
                // 1 mutes the video and any other value keeps sound.
                int orient = adData.getConfig().getOrientation();
                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                        .videoSoundEnable(adData.getConfig().getSoundMode() != 1)//无声视频
                        .showLandscape(orient == 2).build();
                ksAd.showFullScreenVideoAd(activity, videoPlayConfig);
                // The ad is cleared after showing, so it cannot be shown twice and another
                // requestAd is needed before the next show.
                ksAd = null;
                isShown = true;
            } else {
                super.onAdShowFailed(110003, "ad is null");
            }
        } catch (Exception e) {
            // Any exception from building the config or showing the ad is reported as a show
            // failure carrying its message.
            super.onAdShowFailed(110003, e.getMessage());
        }
    }
}
