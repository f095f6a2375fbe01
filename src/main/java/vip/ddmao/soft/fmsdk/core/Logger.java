package vip.ddmao.soft.fmsdk.core;

import android.util.Log;

public class Logger {

    private static String tag = "fmsdk_tag";
    private static boolean enabled = true;

    public static void setTag(String t) {
        tag = t;
    }

    private static String getPidSuffix() {
        return "["+android.os.Process.myPid()+"]";
    }

    public static void setEnabled(boolean flag) {
        enabled = flag;
    }

    public static void debug(String msg) {
        if (enabled) {
            Log.d(tag+getPidSuffix(), msg);
        }
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e(tag+getPidSuffix(), msg);
        }
    }

    public static void verbose(String msg) {
        if (enabled) {
            Log.v(tag+getPidSuffix(), msg);
        }
    }
}
