/*
 * Loads and shows a Kuaishou interstitial ad through the shared reward-video base adapter.
 * requestAd() parses the bid's code id as a numeric scene id and asks KsAdSDK's load manager for
 * interstitials. It keeps the first ad and attaches a listener that forwards each SDK event to a
 * base-class method on this adapter, then reports the ad as ready. show() builds play options from
 * the bid's mute and orientation fields and hands them with the ad to the SDK.
 */
package com.dalrevex.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.dalrevex.sdk.KuaishouAdInitializer;
import com.dalrevex.sdk.ad2.AdViewRewardVideoAdapter;

import java.util.List;

/**
 * Interstitial adapter for the Kuaishou SDK. initSdk() initialises the SDK, requestAd() requests an ad,
 * and show() plays it once.
 */
public class KuaishouInterAdapter extends AdViewRewardVideoAdapter {

    /**
     * Context taken from the listener in initSdk(). The SDK is initialised with it.
     */
    private Context context;
    private KsInterstitialAd ksInterAd;

    @Override

    public void initSdk() {
        context = listener.getContext();
        // Initialisation receives the context, ration and adData together.
        KuaishouAdInitializer.init(context, ration, adData);//初始化
    }


    @Override
    public void requestAd() {
        // An empty code id fails immediately with -1000 and no request reaches the SDK.
        if (TextUtils.isEmpty(adData.getBid().getCodeId())) {
            super.onAdFailed2(-1000, "msg:handle(key is empty)");
            return;
        }
        // The code id must be a decimal long. A non-numeric value makes Long.parseLong throw
        // NumberFormatException out of requestAd(), since nothing here catches it.
        KsScene scene = new KsScene.Builder(Long.parseLong(adData.getBid().getCodeId())).build();
        KsLoadManager request = KsAdSDK.getLoadManager();
        request.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                KuaishouInterAdapter.super.onAdFailed2(code, msg);
            }

            // The ad count reported by this callback is not used.
            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                // A null or empty list is reported as failure code -1000.
                if (adList != null && adList.size() > 0) {
                    // Only the first ad is kept. It replaces any ad left from an earlier load.
                    ksInterAd = adList.get(0);
                    ksInterAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            // A click is reported through onAdClosed3(), a show through
                            // onAdClick4() and a close through onAdExposed().
                            KuaishouInterAdapter.super.onAdClosed3();
                        }

                        @Override
                        public void onAdShow() {
                            KuaishouInterAdapter.super.onAdClick4();
                        }

                        @Override
                        public void onAdClosed() {
                            KuaishouInterAdapter.super.onAdExposed();
                        }

                        @Override
                        public void onPageDismiss() {
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // A playback error becomes a show failure with code 110003, and the
                            // SDK's code and extra values are dropped.
                            KuaishouInterAdapter.super.onAdShowFailed(110003, "onVideoPlayError");
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            KuaishouInterAdapter.super.onVideoPlayEnd();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            KuaishouInterAdapter.super.onVideoPlayStart();
                        }

                        @Override
                        public void onSkippedAd() {
                            KuaishouInterAdapter.super.onSkippedAd();
                        }
                    });

                    // Readiness is reported only after the interaction listener is attached, so
                    // events from a later show can reach the base class.
                    KuaishouInterAdapter.super.onAdReady2();
                } else {
                    KuaishouInterAdapter.super.onAdFailed2(-1000, "msg:onFullScreenVideoAdLoad(list is null)");
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {

        // A missing ad or an adapter that is not ready fails with code 110003 "ad is null" and
        // shows nothing.
        if (!isReady() || ksInterAd == null) {
            super.onAdShowFailed(110003, "ad is null");
            return;//未准备完毕
        }
        try {
            int orientation = adData.getBid().getOrientation();
            // videoMute 1 disables sound, and any other value, for example 0, leaves it on.
            // Orientation 2 requests landscape, and every other value gets portrait.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(adData.getBid().getVideoMute() != 1)
                    .showLandscape(orientation == 2)
                    .build();
            ksInterAd.showInterstitialAd(activity, config);
            // The ad is dropped after it is shown, so a second show() reports "ad is null" until
            // requestAd() loads a new one.
            ksInterAd = null;
            isShown = true;
        } catch (Exception e) {
            // If showInterstitialAd throws, ksInterAd is not cleared and isShown is not set,
            // because both assignments come after the call. The exception message is reported with
            // code 110003.
            super.onAdShowFailed(110003, e.getMessage());
        }
    }

    private static String platformName() {
        return "kuaishou";
    }
}
