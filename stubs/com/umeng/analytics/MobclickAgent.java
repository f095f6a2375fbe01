// Stand-in for Umeng analytics (com.umeng.analytics). The served jar is not used: with its common
// module it reads device ids and sends to Umeng hosts, which no run may call. Only the members the
// project calls; events are written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static volatile boolean catchUncaughtExceptions;

    public static void onEvent(Context context, String eventId) {
        if (context != null && eventId != null) {
            Log.i(TAG, "event " + eventId);
        }
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        if (context != null && eventId != null) {
            Log.i(TAG, "event " + eventId + " " + map);
        }
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        if (context != null && eventId != null) {
            Log.i(TAG, "event " + eventId + " " + map + " value=" + value);
        }
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "kill process");
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
        catchUncaughtExceptions = enable;
    }
}
