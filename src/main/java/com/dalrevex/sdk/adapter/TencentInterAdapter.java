/*
 * Loads and shows Tencent GDT interstitial ads through two delegate adapters. initSdk() stores the
 * listener's context as an Activity and initialises GdtAdInitializer with the bid's app id. The
 * delegates read that activity and the outer adData directly, so initSdk() has to run before
 * requestAd(). Each delegate maps the bid's auto-play policy, mute and full-screen fields onto its
 * SDK's video options and load call. Each delegate's show() checks the outer isReady() and sets
 * the outer isShown.
 */
package com.dalrevex.sdk.adapter;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial3.ExpressInterstitialAD;
import com.qq.e.ads.interstitial3.ExpressInterstitialAdListener;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;
import com.dalrevex.sdk.GdtAdInitializer;
import com.dalrevex.sdk.ad2.AdViewRewardVideoAdapter;

/**
 * Interstitial adapter for the Tencent SDK. The bid's gdt inter type picks the delegate: 1 uses
 * the unified API and 2 the express API. With any other value, requestAd() and show() do nothing.
 * The delegates report through TencentInterAdapter.super, so every event runs the base-class
 * method on this outer instance, not on the delegate.
 */
public class TencentInterAdapter extends AdViewRewardVideoAdapter {
    private static final String TAG6 = TencentInterAdapter.class.getSimpleName();
    /**
     * Set by initSdk(). Both delegates build their ads with this activity.
     */
    private Activity activity;

    @Override
    public void initSdk() {
        // The cast requires the listener's context to be an Activity.
        activity = (Activity) listener.getContext();
        GdtAdInitializer.init(activity, adData.getBid().getAppId());
    }

    @Override
    public void requestAd() {
        // The type is read on each call, so requestAd() and show() use whatever value the bid
        // holds at that moment.
        final int type = adData.getBid().getGdtInterType();
        if (type == 1) {
            if (unifiedAdapter != null) {
                unifiedAdapter.requestAd();
            }
        } else if (type == 2) {
            if (expressAdapter != null) {
                expressAdapter.requestAd();
            }
        }
    }

    @Override
    public void show(Activity activity) {
        final int type = adData.getBid().getGdtInterType();
        if (type == 1) {
            if (unifiedAdapter != null) {
                unifiedAdapter.show(activity);
            }
        } else if (type == 2) {
            if (expressAdapter != null) {
                expressAdapter.show(activity);
            }
        }
    }

    /**
     * Delegate for type 1. Its requestAd() builds and loads the ad only while unifiedAD is null.
     * Nothing here clears it, so later calls do nothing.
     */
    public AdViewRewardVideoAdapter unifiedAdapter = new AdViewRewardVideoAdapter() {
        // Kept across calls. Because requestAd() checks it for null, it is built and loaded at
        // most once per adapter instance.
        private UnifiedInterstitialAD unifiedAD = null;

        @Override
        public void requestAd() {
            if (unifiedAD == null) {
                unifiedAD = new UnifiedInterstitialAD(TencentInterAdapter.this.activity, TencentInterAdapter.this.adData.getBid().getCodeId(), new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        TencentInterAdapter.super.onAdReady2();
                    }

                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // The SDK's own error code and message are passed through unchanged.
                        TencentInterAdapter.super.onAdFailed2(adError.getErrorCode(), adError.getErrorMsg());
                    }

                    @Override
                    public void onADOpened() {

                    }

                    @Override
                    public void onADExposure() {
                        // Exposure is reported through onAdClick4().
                        TencentInterAdapter.super.onAdClick4();
                    }

                    @Override
                    public void onADClicked() {
                        // The click is reported through onAdClosed3(), and then the ad is closed.
                        // Anything thrown by either step is printed and not rethrown.
                        try {
                            TencentInterAdapter.super.onAdClosed3();
                            unifiedAD.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADClosed() {
                        // A close is reported through onAdExposed().
                        TencentInterAdapter.super.onAdExposed();
                    }

                    @Override
                    public void onRenderSuccess() {

                    }

                    @Override
                    public void onRenderFail() {
                        // A render failure is reported as a show failure with code 110003.
                        TencentInterAdapter.super.onAdShowFailed(110003, "Render Fail");
                    }
                });

                VideoOption videoOption;
                // Policy 1 maps to ALWAYS, 3 to NEVER, and 2 or any other value to WIFI. For
                // example, 0 gives WIFI. videoMute 1 turns on muted auto-play.
                switch (TencentInterAdapter.this.adData.getBid().getAutoPlayPolicy()) {
                    case 1:
                        videoOption = new VideoOption.Builder().setAutoPlayMuted(TencentInterAdapter.this.adData.getBid().getVideoMute() == 1).setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS).build();
                        break;
                    case 2:
                    default:
                        videoOption = new VideoOption.Builder().setAutoPlayMuted(TencentInterAdapter.this.adData.getBid().getVideoMute() == 1).setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).build();
                        break;
                    case 3:
                        videoOption = new VideoOption.Builder().setAutoPlayMuted(TencentInterAdapter.this.adData.getBid().getVideoMute() == 1).setAutoPlayPolicy(VideoOption.AutoPlayPolicy.NEVER).build();
                        break;
                }
                unifiedAD.setVideoOption(videoOption);

                // fullScreen 1 chooses the full-screen load. show() reads the same flag, so both
                // must agree for the right show call to be made.
                if (TencentInterAdapter.this.adData.getBid().getFullScreen() == 1) {
                    unifiedAD.loadFullScreenAD();
                } else {
                    unifiedAD.loadAD();
                }
            }
        }

        @Override
        public void show(Activity activity) {
            // The check uses the outer adapter's readiness, which the outer onAdReady2 sets, not
            // this delegate's.
            if (!TencentInterAdapter.this.isReady() || unifiedAD == null) {
                TencentInterAdapter.super.onAdShowFailed(110003, "ad is null");
                return;//未初始化或者没有准备好广告
            }
            try {
                if (TencentInterAdapter.this.adData.getBid().getFullScreen() == 1) {
                    unifiedAD.showFullScreenAD(activity);
                    TencentInterAdapter.this.isShown = true;
                } else {
                    unifiedAD.show(activity);
                    TencentInterAdapter.this.isShown = true;
                }
            } catch (Exception e) {
                // An exception from either show path is reported with code 110003, and isShown
                // stays unchanged.
                TencentInterAdapter.super.onAdShowFailed(110003, e.getMessage());
            }
        }

        @Override
        public void initSdk() {
        }
    };

    /**
     * Delegate for type 2. Unlike the unified delegate, every requestAd() call builds a new
     * ExpressInterstitialAD, replaces the previous one, and loads again.
     */
    public AdViewRewardVideoAdapter expressAdapter = new AdViewRewardVideoAdapter() {
        // Replaced on each requestAd() call, so show() always uses the most recently requested ad.
        private ExpressInterstitialAD expressAD;

        @Override
        public void requestAd() {
            // Load, exposure, click, error, close and render failure reach the outer base class.
            // The show, render-success, cache and completion callbacks are empty.
            expressAD = new ExpressInterstitialAD(TencentInterAdapter.this.activity, TencentInterAdapter.this.adData.getBid().getCodeId(), new ExpressInterstitialAdListener() {
                @Override
                public void onAdLoaded() {
                    TencentInterAdapter.super.onAdReady2();
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {
                    TencentInterAdapter.super.onAdShowFailed(110003, "Render Fail");
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onShow() {

                }

                @Override
                public void onExpose() {
                    TencentInterAdapter.super.onAdClick4();
                }

                @Override
                public void onClick() {
                    TencentInterAdapter.super.onAdClosed3();
                }

                @Override
                public void onError(AdError adError) {
                    TencentInterAdapter.super.onAdFailed2(adError.getErrorCode(), adError.getErrorMsg());
                }

                @Override
                public void onClose() {
                    TencentInterAdapter.super.onAdExposed();
                }

                @Override
                public void onVideoComplete() {

                }
            });
            VideoOption2.Builder builder = new VideoOption2.Builder();
            VideoOption2.AutoPlayPolicy autoPlayPolicy;
            // The same mapping as the unified delegate: 1 is ALWAYS, 3 is NEVER, and 2 or any
            // other value is WIFI.
            switch (TencentInterAdapter.this.adData.getBid().getAutoPlayPolicy()) {
                case 1:
                    autoPlayPolicy = VideoOption2.AutoPlayPolicy.ALWAYS;
                    break;
                case 2:
                default:
                    autoPlayPolicy = VideoOption2.AutoPlayPolicy.WIFI;
                    break;
                case 3:
                    autoPlayPolicy = VideoOption2.AutoPlayPolicy.NEVER;
                    break;
            }
            builder.setAutoPlayPolicy(autoPlayPolicy);
            builder.setAutoPlayMuted(TencentInterAdapter.this.adData.getBid().getVideoMute() == 1);
            expressAD.setVideoOption(builder.build());
            // fullScreen 1 loads a full-screen ad, and any other value loads a half-screen ad.
            // show() makes the matching choice.
            if (TencentInterAdapter.this.adData.getBid().getFullScreen() == 1) {
                expressAD.loadFullScreenAD();
            } else {
                expressAD.loadHalfScreenAD();
            }
        }

        @Override
        public void show(Activity activity) {
            // A missing ad or an outer adapter that is not ready fails with code 110003 and shows
            // nothing.
            if (!TencentInterAdapter.this.isReady() || expressAD == null) {
                TencentInterAdapter.super.onAdShowFailed(110003, "ad is null");
                return;//未初始化或者没有准备好广告
            }
            try {
                if (TencentInterAdapter.this.adData.getBid().getFullScreen() == 1) {
                    expressAD.showFullScreenAD(activity);
                } else {
                    expressAD.showHalfScreenAD(activity);
                }
                // isShown is set only after either show call returns normally.
                TencentInterAdapter.this.isShown = true;
            } catch (Exception e) {
                TencentInterAdapter.super.onAdShowFailed(110003, e.getMessage());
            }
        }

        // Empty because the outer initSdk() already initialises the SDK and sets the activity this
        // delegate uses.
        @Override
        public void initSdk() {
        }
    };
}
