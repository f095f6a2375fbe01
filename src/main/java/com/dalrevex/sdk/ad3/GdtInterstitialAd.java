/*
 * Wraps the SDK's unified interstitial ad in AdViewInterstitialAdapter. initSdk stores the
 * activity from the listener's context and starts the SDK with the configured app id. requestAd
 * builds one UnifiedInterstitialAD for the code id and starts a full-screen load. show then
 * displays it. SDK callbacks go to the base class through onAdReady2, onAdFailed2, onAdClick4 and
 * onAdClosed3. initSdk must run before requestAd, because the ad is built with the stored
 * activity.
 */
package com.dalrevex.sdk.ad3;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.dalrevex.sdk.GdtAdInitializer;
import com.dalrevex.sdk.ad2.AdViewInterstitialAdapter;

public class GdtInterstitialAd extends AdViewInterstitialAdapter {
    /**
     * Set by initSdk from the listener's context; the cast requires that context to be an
     * Activity, otherwise a ClassCastException is thrown.
     */
    private Activity activity;
    /**
     * Holds the ad from its creation in requestAd until it is shown; while it is null, the next
     * requestAd builds and loads a new one.
     */
    private UnifiedInterstitialAD ad = null;


    private static String getSdkName() {
        return "gdt";
    }

    @Override
    public void initSdk() {
        // initSdk() only initializes the SDK with the app id. The ad itself is requested in
        // requestAd().
        activity = (Activity) listener.getContext();
        GdtAdInitializer.init(activity, adData.getConfig().getAppId());
    }

    @Override
    public void requestAd() {
        // While an ad is held, whether still loading or loaded but not yet shown, a repeated
        // requestAd does nothing, so a second load never starts.
        if (ad == null) {
            ad = new UnifiedInterstitialAD(activity, adData.getConfig().getCodeId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    onAdReady2();
                }

                @Override
                public void onNoAD(AdError e1) {
                    // An exception thrown by the base-class hook is caught and printed here, so it
                    // does not propagate back into the SDK callback.
                    try {
                        onAdFailed2(e1.getErrorCode(), e1.getErrorMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onADOpened() {

                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClicked() {
                    try {
                        onAdClick4();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    try {
                        onAdClosed3();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {
                    // A render failure is reported as a show failure, not as a load failure.
                    GdtInterstitialAd.super.onAdShowFailed(110003, "Render Fail");
                }

                @Override
                public void onVideoCached() {

                }
            });
            // The result arrives later, through onADReceive or onNoAD.
            ad.loadFullScreenAD();
        }
    }

    @Override
    public void show(Activity activity) {
        try {
            // Both the base class's ready state and a held ad are required; otherwise a show
            // failure with "ad is null" is reported.
            if (isReady() && ad != null) {
                ad.showFullScreenAD(activity);
                // The field is cleared right after showing, so the same ad is never shown twice
                // and the next requestAd loads a fresh one.
                ad = null;
                // Shown is reported as soon as showFullScreenAD returns, because the SDK's
                // exposure callback is left empty here.
                super.onAdShown();
                isShown = true;
            } else {
                super.onAdShowFailed(110003, "ad is null");
            }
        } catch (Exception e) {
            // Any exception while showing, including one from the base hooks above, becomes a show
            // failure carrying the exception message.
            super.onAdShowFailed(110003, e.getMessage());
        }
    }
}
