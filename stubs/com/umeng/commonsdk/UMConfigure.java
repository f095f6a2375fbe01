// Stand-in for Umeng common (com.umeng.commonsdk): not taken from the served jar, which would read
// device ids and send to Umeng hosts. Only the member the project calls: init keeps the app key,
// channel and push secret (nothing without a context or app key) for the push stand-in (com.umeng.message).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile String pushSecret;

    public static void init(Context context, String key, String channelName, int deviceType, String secret) {
        if (context == null || key == null || key.isEmpty()) {
            return;
        }
        appKey = key;
        channel = channelName;
        pushSecret = secret;
    }

    /** True once init was given an app key and a push secret (read by PushAgent). */
    public static boolean isPushConfigured() {
        return appKey != null && pushSecret != null && !pushSecret.isEmpty();
    }
}
