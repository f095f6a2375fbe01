package com.ly.statistics.util;

import android.util.Log;

/**
 * Log output of the statistics module; Tracker.disableLog() turns it off.
 */
public class Logger {

    public static boolean disabled = false;

    public static void debug(String tag, String msg) {
        if (!disabled) {
            Log.d(tag, "" + msg);
        }
    }

    public static void error(String tag, String msg) {
        if (!disabled) {
            Log.e(tag, "" + msg);
        }
    }

    public static void log(String tag, String msg) {
        if (!disabled) {
            Log.i(tag, "" + msg);
        }
    }
}
