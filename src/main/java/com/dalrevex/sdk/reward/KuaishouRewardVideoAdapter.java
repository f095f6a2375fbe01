/*
 * Loads one Kuaishou reward video through the KsAdSDK load manager and reports its lifecycle
 * through the inherited AdViewSplashAdapter callbacks. initSdk() stores the listener's context and
 * passes ration and adData to KuaishouAdInitializer. requestAd() checks the placement id and
 * builds a KsScene that asks for one ad. On success it keeps the first ad and attaches an
 * interaction listener to it. show() plays that stored ad with sound and orientation taken from
 * the config, then drops it. The ksRewardVideoAd field is the only state carried from the load
 * callback to show().
 */
package com.dalrevex.sdk.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.dalrevex.sdk.KuaishouAdInitializer;
import com.dalrevex.sdk.ad2.AdViewSplashAdapter;

import java.util.List;

/**
 * Adapter for the Kuaishou reward video. initSdk() initializes the SDK; requestAd() requests one ad.
 */
public class KuaishouRewardVideoAdapter extends AdViewSplashAdapter {
    private Context context;
    private KsRewardVideoAd ksRewardVideoAd;

    @Override
    public void initSdk() {
        context = listener.getContext();
        KuaishouAdInitializer.init(context, ration, adData);
    }

    @Override
    public void requestAd() {
        // An empty or null placement id fails at once with -1000, before any SDK call.
        if (TextUtils.isEmpty(adData.getConfig().getPlacementId())) {
            super.onAdFailed2(-1000, "handle(key is empty)");
            return;
        }
        KsScene scene;
        // The placement id must parse as a long: "123" works, while "12a" throws
        // NumberFormatException, which is reported as -1000 with its message.
        try {
            scene = new KsScene.Builder(Long.parseLong(adData.getConfig().getPlacementId()))
                    .build();
        } catch (Exception e) {
            super.onAdFailed2(-1000, e.getMessage());
            return;
        }
        // Only one ad is requested, which matches the list.get(0) below.
        scene.setAdNum(1);
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                KuaishouRewardVideoAdapter.super.onAdFailed2(i, s);
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // A null or empty list counts as a failure; if several ads arrive, only the first
                // is kept.
                if (list != null && list.size() > 0) {
                    KuaishouRewardVideoAdapter.this.ksRewardVideoAd = list.get(0);
                    KuaishouRewardVideoAdapter.this.ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                            // A click is forwarded as onAdClosed3().
                            KuaishouRewardVideoAdapter.super.onAdClosed3();
                        }

                        @Override
                        public void onPageDismiss() {
                            // Dismissing the page is reported as onAdExposed().
                            KuaishouRewardVideoAdapter.super.onAdExposed();
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            // Playback errors become a show failure with code 110003; both int
                            // arguments are dropped.
                            KuaishouRewardVideoAdapter.super.onAdShowFailed(110003, "onVideoPlayError");
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            KuaishouRewardVideoAdapter.super.onVideoCompleted();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // Playback start reports onAdClick4() and then onAdShown(). show()
                            // itself does not call onAdShown(), so in this adapter the shown event
                            // depends on this callback.
                            KuaishouRewardVideoAdapter.super.onAdClick4();
                            KuaishouRewardVideoAdapter.super.onAdShown();
                        }

                        @Override
                        public void onVideoSkipToEnd(long l) {

                        }

                        @Override
                        public void onRewardVerify() {
                            KuaishouRewardVideoAdapter.super.onRewardVerified();
                        }
                    });
                    // Ready and then cached are both reported as soon as the ad object arrives and
                    // its listener is attached, without waiting for a separate caching event.
                    KuaishouRewardVideoAdapter.super.onAdReady2();
                    KuaishouRewardVideoAdapter.super.onAdCached();
                } else {
                    KuaishouRewardVideoAdapter.super.onAdFailed2(-1000, "msg:onRewardVideoAdLoad(list is null)");
                }
            }
        });
    }

    @Override
    public void show(final Activity activity) {
        try {
            if (isReady() && ksRewardVideoAd != null) {
                // An orientation of 2 selects landscape; any other value, e.g. 1 or 0, leaves
                // showLandscape false. A sound type of 1 mutes the video; any other value enables
                // sound.
                int screenOrientation = adData.getConfig().getScreenOrientation();
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                        .videoSoundEnable(adData.getConfig().getSoundType() != 1)
                        .showLandscape(screenOrientation == 2)
                        .build();
                ksRewardVideoAd.showRewardVideoAd(activity, config);
                // Cleared so the same ad cannot be shown twice; a later show() without a new
                // request reports "ad is null".
                ksRewardVideoAd = null;
                KuaishouRewardVideoAdapter.super.isShown = true;
            } else {
                KuaishouRewardVideoAdapter.super.onAdShowFailed(110003, "ad is null");
            }
        } catch (Exception e) {
            // Exceptions from building the config or from showing become a show failure that
            // carries the exception message.
            KuaishouRewardVideoAdapter.super.onAdShowFailed(110003, e.getMessage());
        }
    }

    private static String platformName() {
        return "kuaishou";
    }
}
