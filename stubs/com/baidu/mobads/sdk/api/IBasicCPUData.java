// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// One item of Baidu's content feed (news/video); the stand-in's items are CPUData, read by NativeCPUManager.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    int getPlayCounts();

    String getIconUrl();

    String getThumbUrl();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onAdStatusChanged(String appPackageName, int progress);

        void onPrivacyClick();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyLpClose();

        void onNotifyPerformance(String info);
    }
}
