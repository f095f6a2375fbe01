/*
 * Both callbacks carry no arguments, so they cannot say which item fired.
 */
package com.tortelix.ad.ads;

/**
 * Describe：一次获取一组native广告的事件回调
 */
public interface NativeTempADItemLintener {
    void onShow();

    void onClick();
}
