/*
 * Adds ready and close events for interstitial ads to AdListener's display, click and failure
 * events.
 */
package com.dalrevex.sdk.callback;

public interface InterstitialAdListener2 extends AdListener{
    void onAdReady();
    /**
     * 插屏广告关闭
     */
    void onAdClose();
}
