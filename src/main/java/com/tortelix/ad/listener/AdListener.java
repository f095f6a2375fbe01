/*
 * Callbacks for an ad's lifecycle: request success, ready with container, entity and size, failure
 * with code and message, and click.
 */
package com.tortelix.ad.listener;

import android.widget.FrameLayout;

import com.tortelix.ad.model.ADEntity;

/**
 * AD相关回调
 */
public interface AdListener {
    void onRequestSuccess();
    void onAdReady(FrameLayout container, ADEntity adEntity,int width,int height);
    void onAdFailure(int errorCode, String message);
    void onAdClick();
}
