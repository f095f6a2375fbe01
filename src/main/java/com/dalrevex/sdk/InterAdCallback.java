package com.dalrevex.sdk;

/**
 * What the TT interstitial helpers (express and full-screen) report back to their adapter.
 */
public interface InterAdCallback {
    void onAdLoaded();

    void onAdShown();

    void onAdClicked();

    void onAdClosed2();

    void onAdFailed(int code, String message);

    void onAdError(int code, String message);

    void onDownloadActive();

    void onDownloadFinished();

    void onInstalled();

    void onSkippedVideo();

    void onVideoBarClosed();

    void onVideoComplete();

    void setFinished(boolean finished);
}
