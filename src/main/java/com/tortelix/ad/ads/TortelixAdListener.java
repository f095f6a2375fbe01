package com.tortelix.ad.ads;

/**
 * Callbacks of the ad formats (BannerAD, InterstitialAD, MediaAD, SplashAD): request, load, show,
 * click, close, video playback, and the download / install / deeplink events of the advertised app.
 * Every callback defaults to doing nothing, so a listener implements only the events it needs.
 */
public interface TortelixAdListener {
    default void onRequest() {
    }

    default void onReady() {
    }

    default void onSuccess() {
    }

    default void onShow() {
    }

    default void onClick() {
    }

    default void onClose() {
    }

    default void onFailure(int code, String message) {
    }

    default void onPlay() {
    }

    default void onPlayComplate() {
    }

    default void onPlayFail(String message) {
    }

    default void onSkippedVideo() {
    }

    default void onNotInterested() {
    }

    default void onGuideClick() {
    }

    default void onMultipleExposure() {
    }

    default void onDownStart() {
    }

    default void onDownFiled() {
    }

    default void onDownSuccess() {
    }

    default void onInstallStart() {
    }

    default void onInstallComplate() {
    }

    default void onAppActive() {
    }

    default void onDeeplinkSuccess() {
    }

    default void onDeeplinkFail() {
    }
}
