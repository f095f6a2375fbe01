/*
 * Callbacks a caller registers to follow an ad app download through start, progress, success or
 * failure, install, deeplink and app activation.
 */
package com.tortelix.all.ad.interf;

/**
 * 下载相关监听器
 */

public interface YgDownloadListener {

    void onDownStart();

    void onDownSuccess();

    void onDownFiled();

    void onInstallStart();

    void onInstallComplate();

    void onDeeplinkSuccess();

    void onDeeplinkFail();

    void onDownProgress(int progress );

    void onAppActive();
}
