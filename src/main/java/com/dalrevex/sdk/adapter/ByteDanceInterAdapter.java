/*
 * Connects the two ByteDance helpers to the base adapter. The bid's tt inter type selects the
 * helper: 1 uses the express helper and 2 the full-screen helper. initSdk() builds only the
 * selected helper, and for any other value requestAd() and show() do nothing. The InterAdCallback
 * methods receive events from the helpers, and each forwards to exactly one base-class event
 * method.
 */
package com.dalrevex.sdk.adapter;

import android.app.Activity;

import com.dalrevex.sdk.InterAdCallback;
import com.dalrevex.sdk.TTAdManagerHolder;
import com.dalrevex.sdk.ad2.AdViewRewardVideoAdapter;

public class ByteDanceInterAdapter extends AdViewRewardVideoAdapter implements InterAdCallback {
    private Activity activity;
    private ByteDanceExpressHelper expressHelper;
    private ByteDanceFullScreenHelper fullScreenHelper;

    @Override
    public void initSdk() {
        // Requires the listener's context to be an Activity, otherwise the cast throws.
        activity = (Activity) listener.getContext();
        int type = adData.getBid().getTtInterType();
        if (type == 1) {
            expressHelper = new ByteDanceExpressHelper(listener, ration, adData, this);
        } else if (type == 2) {
            fullScreenHelper = new ByteDanceFullScreenHelper(listener, ration, adData, this);
        }
    }

    @Override
    public void requestAd() {
        // requestAd() stops with failure code -1000 "no init" until TTAdManagerHolder reports that
        // it is initialised.
        if (!TTAdManagerHolder.isInitialized()) {
            super.onAdFailed2(-1000, "no init");
            return;
        }
        // The type is read again on each call, so it must match the value initSdk() used.
        // Otherwise the needed helper is null and the call is silently skipped.
        int type = adData.getBid().getTtInterType();
        if (type == 1) {
            if (expressHelper != null) {
                expressHelper.loadAd();
            }
        } else if (type == 2) {
            if (fullScreenHelper != null) {
                fullScreenHelper.loadAd();
            }
        }
    }

    @Override
    public void show(Activity activity) {
        // When the adapter is not ready, show() returns without reporting anything. The helpers'
        // own "ad is null" failure is reached only once the adapter is ready.
        if (isReady()) {
            int type = adData.getBid().getTtInterType();
            if (type == 1) {
                if (expressHelper != null) {
                    expressHelper.show(activity);
                }
            } else if (type == 2) {
                if (fullScreenHelper != null) {
                    fullScreenHelper.show(activity);
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {
        onAdReady2();
    }


    @Override
    public void onAdShown() {
        onAdClick4();
    }


    @Override
    public void onAdClicked() {
        onAdClosed3();
    }


    @Override
    public void onAdClosed2() {
        onAdExposed();
    }

    @Override
    public void onAdFailed(int i, String s) {
        onAdFailed2(i, s);
    }

    @Override
    public void onDownloadActive() {
        onDownStart();
    }


    @Override
    public void onDownloadFinished() {
        onDownComplete();
    }

    @Override
    public void onInstalled() {
        onInstallComplete();
    }


    @Override
    public void onSkippedVideo() {
        onSkippedAd();
    }


    @Override
    public void onVideoBarClosed() {
        onVideoPlayStart();
    }


    @Override
    public void onVideoComplete() {
        onVideoPlayEnd();
    }


    @Override
    public void onAdError(int code, String errorMsg) {
        onAdShowFailed(code, errorMsg);
    }


    /**
     * The helpers call this after a successful show to write the base class's isShown flag.
     */
    public void setFinished(boolean finished) {
        isShown = finished;
    }
}
