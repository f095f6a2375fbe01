/*
 * Initialises TTAdSdk once per process from the first ad group that carries a bid app id, using
 * double-checked locking on the class, and returns the SDK's ad manager. The two init branches
 * differ only in the directDownloadNetworkType argument, which adGroup.isValid() chooses.
 */
package com.dalrevex.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.util.Logger;

public class TTAdManagerHolder {

    /**
     * Set true only after TTAdSdk.init returns without throwing; a skipped or failed init leaves
     * it false, so a later call tries again.
     */
    private static boolean sInit;

    public static TTAdManager initAdManager(Context context, AdConfig2 adConfig, AdGroup adGroup) {
        if (!sInit) {
            synchronized (TTAdManagerHolder.class) {
                if (!sInit) {
                    // A group without a bid, or with an empty bid app id, skips init.
                    if (adGroup.getBid() != null && !TextUtils.isEmpty(adGroup.getBid().getAppId())) {
                        try {
                            String appId = adGroup.getBid().getAppId();
                            String appName = adConfig.getLabel();
                            // The branches differ only here: valid groups pass no network-type
                            // argument, the others pass the value 4.
                            if (adGroup.isValid()) {
                                TTAdSdk.init(context, new TTAdConfig.Builder()
                                        .appId(appId)
                                        .useTextureView(false)
                                        .appName(appName)
                                        .titleBarTheme(1)
                                        .allowShowNotify(true)
                                        .directDownloadNetworkType()
                                        .supportMultiProcess(false)
                                        .build());
                            } else {
                                TTAdSdk.init(context, new TTAdConfig.Builder()
                                        .appId(appId)
                                        .useTextureView(false)
                                        .appName(appName)
                                        .titleBarTheme(1)
                                        .allowShowNotify(true)
                                        .directDownloadNetworkType(4)
                                        .supportMultiProcess(false)
                                        .build());
                            }
                            sInit = true;
                        } catch (Exception e) {
                            // Init errors are logged at verbose level and swallowed, so the caller
                            // still receives getAdManager's result.
                            Logger.verbose("TTAdManagerHolder", e.getMessage());
                            Logger.verbose("TTAdManagerHolder", Log.getStackTraceString(e));
                        }
                    } else {
                        sInit = false;
                    }
                }
            }
        }
        // Reached even when init was skipped or failed.
        return TTAdSdk.getAdManager();
    }

    public static boolean isInitialized() {
        return sInit;
    }
}
