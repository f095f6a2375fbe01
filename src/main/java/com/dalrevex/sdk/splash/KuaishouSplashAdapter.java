/*
 * Adapts the Kuaishou splash screen ad to the AdViewFeedAdapter callbacks. requestAd loads through
 * a scene keyed on the numeric slot id. On load it builds the splash view from the activity
 * captured by initSdk, attaches an interaction listener that forwards events to parent callbacks,
 * and reports readiness. show moves that view into the caller's container at full size. Local
 * failures use code -1000, while load errors keep the SDK's code.
 */
package com.dalrevex.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.dalrevex.sdk.KuaishouAdInitializer;
import com.dalrevex.sdk.ad2.AdViewFeedAdapter;

/**
 * initSdk() sets up the SDK and captures the activity; requestAd() sends the splash request.
 */
public class KuaishouSplashAdapter extends AdViewFeedAdapter {
    private Activity activity;
    /**
     * Set only by a successful load callback and read by show; null before that.
     */
    private View splashView;

    @Override
    public void initSdk() {
        activity = ActivityHolder.getCurrentActivity();
        KuaishouAdInitializer.init(activity, ration, adData);

    }

    @Override
    public void requestAd() {
        if (activity == null) {
            super.onAdFailed2(-1000, "activity is null");
            return;
        }

        // Long.parseLong throws NumberFormatException for a non-numeric slot id. It is not caught
        // here, so it escapes requestAd instead of reaching onAdFailed2.
        KsScene scene = new KsScene.Builder(Long.parseLong(adData.getConfig().getSlotId())).build();
        // With no load manager, the method reports failure.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    KuaishouSplashAdapter.super.onAdFailed2(code, msg);
                }

                // The ad count from the request result is ignored; only the load callback matters.
                @Override
                public void onRequestResult(int adNumber) {
                }

                @Override
                public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                    // A null ad is reported with the same -1000 code as local failures.
                    if(ksSplashScreenAd==null) {
                        KuaishouSplashAdapter.super.onAdFailed2(-1000, "no ad");
                        return;
                    }
                    // The view is built with the activity captured in initSdk(). If getView returns
                    // null, show() fails on getParent and reports 110003.
                    splashView = ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        // These callbacks call the parent without try/catch, so an exception from
                        // the parent propagates into the SDK callback.
                        @Override
                        public void onAdClicked() {
                            KuaishouSplashAdapter.super.onAdClosed3();
                        }
                        @Override
                        public void onAdShowError(int code, String extra) {
                            // The SDK's show error code is replaced by the fixed 110003, and only
                            // its extra text is kept.
                            KuaishouSplashAdapter.super.onAdShowFailed( 110003, extra);
                        }

                        @Override
                        public void onSkippedAd() {
                            KuaishouSplashAdapter.super.onAdExposed();
                        }

                        @Override
                        public void onAdShowEnd() {
                            KuaishouSplashAdapter.super.onAdExposed();
                        }

                        @Override
                        public void onAdShowStart() {
                            KuaishouSplashAdapter.super.onAdClick4();
                        }

                        // Download tips dialog events are ignored.
                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }

                        @Override
                        public void onDownloadTipsDialogCancel() {

                        }
                    });
                    // Readiness is reported only after splashView is assigned, so a show call made
                    // in response finds the view.
                    KuaishouSplashAdapter.super.onAdReady2();

                }
            });
        } else {
            super.onAdFailed2(-1000, "load manager is null");
        }
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        try {
            // The container is cleared first, so the splash replaces whatever it held.
            container.removeAllViews();
            ViewParent oldContent = splashView.getParent();
            // A view still attached elsewhere, for example from an earlier show, must be detached,
            // because addView throws when the child already has a parent. Removing all children of
            // the old parent does this. If that parent is container itself, it was already cleared
            // above.
            if (oldContent != null) {
                ((ViewGroup)oldContent).removeAllViews();
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(splashView, params);
        } catch (Exception e) {
            // Calling show before a successful load leaves splashView null, and the resulting
            // exception is reported as 110003.
            onAdShowFailed( 110003, e.getMessage());
        }
    }

    private static String platformName() {
        return "kuaishou";
    }

}
