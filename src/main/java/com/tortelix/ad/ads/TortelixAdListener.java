package com.tortelix.ad.ads;

/**
 * Callbacks of the ad formats (BannerAD, InterstitialAD, MediaAD, SplashAD): request, load, show,
 * click, close, video playback, and the download / install / deeplink events of the advertised app.
 */
public interface TortelixAdListener {
    void onRequest();

    void onReady();

    void onSuccess();

    void onShow();

    void onClick();

    void onClose();

    void onFailure(int code, String message);

    void onPlay();

    void onPlayComplate();

    void onPlayFail(String message);

    void onSkippedVideo();

    void onNotInterested();

    void onGuideClick();

    void onMultipleExposure();

    void onDownStart();

    void onDownFiled();

    void onDownSuccess();

    void onInstallStart();

    void onInstallComplate();

    void onAppActive();

    void onDeeplinkSuccess();

    void onDeeplinkFail();
}
