package com.tortelix.all.utils;

import android.util.Log;

/**
 * Log output of the content SDK; isDebug false silences it.
 */
public class LogUtils {
    public static boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable e) {
        if (isDebug) Log.e(tag, String.valueOf(e), e);
    }
}
