/*
 * Callbacks for download, install, app activation and deeplink outcome events, each taking no
 * arguments.
 */
package com.tortelix.ad.listener;

/**
 * AD 相关状态监听
 */
public interface AppStateListener {
    void onDownStart();
    void onDownSuccess();
    void onDownFiled();
    void onInstallStart();
    void onInstallComplate();
    void onAppActive();
    void onDeeplinkSuccess();
    void onDeeplinkFail();
}
