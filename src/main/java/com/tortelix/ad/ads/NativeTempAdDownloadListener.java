/*
 * Lists the download, install, app-activation and deeplink stages that MediaAD relays from
 * AppStateListener to its listener.
 */
package com.tortelix.ad.ads;

/**
 * Describe：一次获取一组native广告的下载回调
 */
public interface NativeTempAdDownloadListener {
    void onDownStart();

    void onDownFiled();

    void onDownSuccess();

    void onInstallStart();

    void onInstallComplate();

    void onAppActive();

    void onDeeplinkSuccess();

    void onDeeplinkFail();
}
