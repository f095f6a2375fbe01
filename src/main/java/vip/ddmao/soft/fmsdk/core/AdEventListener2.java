/*
 * Callback contract for ad lifecycle events, from loading a list of ads through show, click,
 * download, install and activation.
 */
package vip.ddmao.soft.fmsdk.core;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.List;

public interface AdEventListener2 {
    void onAdLoad(List<AdMetaInfo> list);
    void onAdShow();
    void onAdClick();
    void onError(int code,String msg);
    void onDownloadProgress(int percent);
    void onDownloadFinish();
    void onInstalled();
    void onActive();
}
