/*
 * Adds play and pause events for splash ads to AdListener.
 */
package com.dalrevex.sdk.callback;

public interface SplashAdListener extends AdListener{
    void onAdPlay();
    void onAdPause();
}
