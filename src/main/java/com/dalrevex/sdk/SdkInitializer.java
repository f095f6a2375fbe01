/*
 * Checks a config, sets the log level and then hands the real setup to InitModel on the IO thread
 * pool, so initialize returns before setup finishes. Setup runs only when a specific helper class
 * can be loaded by name.
 */
package com.dalrevex.sdk;

import android.content.Context;

import com.dalrevex.sdk.cache.InitModel;
import com.dalrevex.sdk.event.ThreadPools;
import com.dalrevex.sdk.util.IntegrationChecker;
import com.dalrevex.sdk.util.Logger;

import java.util.List;

/**
 * 广告联盟SDK初始化
 */
public class SdkInitializer {
    private static final String TAG = "UnionSdk";

    public static void initialize(final Context context, final SdkConfig2 config, final List<AdSourceItem> itemList) {
        if (GlobalManager.debugMode) {
            Logger.error(TAG, "已初始化，不进行多次初始化");
            return;
        }
        // A null config, or an appId or channel equal to the empty string, aborts with
        // RuntimeException.
        if (config == null || "".equals(config.appId)) {
            throw new RuntimeException("appId is null");
        }

        if (config == null || "".equals(config.channel)) {
            throw new RuntimeException("channel is null");
        }

        if (config.debug) {
            // Debug configs get level 4 and run the integration checks; all others get level 5.
            Logger.logLevel = 4;
            IntegrationChecker.checkAll(context);
        } else {
            Logger.logLevel = 5;
        }

        ThreadPools.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If this class is absent, the error is logged and InitModel is never called,
                    // so setup does not happen.
                    Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
                } catch (ClassNotFoundException e) {
                    Logger.error(TAG, "请导入msa_mdid_x.x.x.aar扩展包");
                    return;
                }
                InitModel.getInstance().init3(context, config, itemList);
            }
        });
    }

}
