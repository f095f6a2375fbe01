// Stand-in for the Pangle (ByteDance CSJ) ad SDK, com.bytedance.sdk.openadsdk, which is not served:
// only the members the project calls; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Keeps the config; a missing app id is refused as the SDK does. */
    public static synchronized void init(Context context, TTAdConfig adConfig) {
        if (context == null || adConfig == null || adConfig.appId == null || adConfig.appId.isEmpty()) {
            throw new IllegalArgumentException("TTAdSdk.init: context and appId are required");
        }
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static synchronized boolean isInitialized() {
        return config != null;
    }
}
