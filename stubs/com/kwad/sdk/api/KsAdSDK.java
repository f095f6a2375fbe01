// Stand-in for the Kuaishou ad/content SDK, com.kwad.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static volatile Context appContext;
    private static volatile SdkConfig config;
    private static volatile int themeMode;

    private KsAdSDK() {
    }

    /** Keeps the config; false when the context or the app id is missing. */
    public static synchronized boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || sdkConfig.appId == null || sdkConfig.appId.isEmpty()) {
            return false;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = sdkConfig;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static void setThemeMode(int mode) {
        themeMode = mode;
    }

    static Context getContext() {
        return appContext;
    }
}
