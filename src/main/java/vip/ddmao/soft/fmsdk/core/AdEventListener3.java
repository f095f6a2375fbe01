package vip.ddmao.soft.fmsdk.core;

/**
 * Events of one download-task ad after it is loaded: shown, clicked, download progress and finish,
 * installed and activated. onError carries a numeric code and a message.
 */
public interface AdEventListener3 {
    void onError(int code, String message);
    void onADShow();
    void onADClick();
    void onDownloadProgress(int progress);
    void onDownloadFinish();
    void onInstalled();
    void onActive();
}
