// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static volatile String initAppsid;
    private final Context context;
    private final String appsid;
    private final BDDialogParams dialogParams;

    private BDAdConfig(Context context, String appsid, BDDialogParams dialogParams) {
        this.context = context;
        this.appsid = appsid;
        this.dialogParams = dialogParams;
    }

    /** Keeps the app id for the ads built later; without a context or app id nothing is initialised. */
    public void init() {
        if (context == null || appsid == null || appsid.isEmpty()) {
            return;
        }
        initAppsid = appsid;
    }

    static boolean isInitialized() {
        return initAppsid != null;
    }

    public static class Builder {
        private String appsid;
        private BDDialogParams dialogParams;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams dialogParams) {
            this.dialogParams = dialogParams;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, appsid, dialogParams);
        }
    }
}
