/*
 * Filters SDK log messages and writes the ones that pass to logcat under the single tag "UnionSdk"
 * with a "[tag]:" prefix. Each one is also copied into an in-memory buffer that getLog returns and
 * clear empties. A message is dropped when its tag or text is empty, when its tag is in
 * IGNORED_TAGS, or when logLevel is above the priority of the method called.
 */
package com.dalrevex.sdk.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

public class Logger {

    private static final String TAG = "UnionSdk";
    private static final ArrayList<String> IGNORED_TAGS = new ArrayList<>();
    /**
     * Compared against Android's Log priorities (DEBUG 3, INFO 4, WARN 5, ERROR 6). The default of
     * 4 suppresses verbose, which checks against DEBUG, and lets info, warn and error through.
     * Setting it to 3 enables verbose, and 7 silences everything.
     */
    public static int logLevel = 4;

    static {
        // Messages with any of these tags are never logged or buffered, whatever logLevel is.
        IGNORED_TAGS.add("CacheAdModel");
        IGNORED_TAGS.add("PlatformModel");
        IGNORED_TAGS.add("EventManager");
        IGNORED_TAGS.add("LayeredModel");
        IGNORED_TAGS.add("CallBackUtil");
        IGNORED_TAGS.add("KeyModel");
        IGNORED_TAGS.add("InitModel");
        IGNORED_TAGS.add("LoadAdRunnable");
        IGNORED_TAGS.add("RequestPlatformAd");
        IGNORED_TAGS.add("ReportAppList");
    }

    private static final StringBuilder logBuffer = new StringBuilder();

    public static String getLog() {
        return logBuffer.toString();
    }

    private static void append(String msg) {
        logBuffer.append(msg).append("\n");
    }

    public static void verbose(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message) || IGNORED_TAGS.contains(tag) || logLevel > Log.DEBUG) {
            return;
        }
        Log.d(TAG, "[" + tag + "]:" + message);
        append("[" + tag + "]:" + message);
    }

    public static void clear() {
        logBuffer.setLength(0);
    }

    public static void info(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message) || IGNORED_TAGS.contains(tag) || logLevel > Log.INFO) {
            return;
        }
        Log.i(TAG, "[" + tag + "]:" + message);
        append("[" + tag + "]:" + message);
    }

    public static void warn(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message) || IGNORED_TAGS.contains(tag) || logLevel > Log.WARN) {
            return;
        }
        Log.w(TAG, "[" + tag + "]:" + message);
        append("[" + tag + "]:" + message);
    }

    public static void error(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message) || IGNORED_TAGS.contains(tag) || logLevel > Log.ERROR) {
            return;
        }
        Log.e(TAG, "[" + tag + "]:" + message);
        append("[" + tag + "]:" + message);
    }

    public static void warn(String tag, Throwable e) {
        if (TextUtils.isEmpty(tag) || e == null || IGNORED_TAGS.contains(tag) || logLevel > Log.WARN) {
            return;
        }
        // Here the buffered text includes the stack trace, unlike error(tag, message, e), which
        // buffers only the message.
        String message = e.getMessage() + "\n" + android.util.Log.getStackTraceString(e);
        Log.w(TAG, "[" + tag + "]:" + message);
        append("[" + tag + "]:" + message);
    }

    public static void error(String tag, Throwable e) {
        // A null throwable, or one whose message is null or empty, gives an empty message, which
        // the check in the three-argument error drops.
        error(tag, e == null ? "" : e.getMessage(), e);
    }

    public static void error(String tag, String message, Throwable e) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message) || IGNORED_TAGS.contains(tag) || logLevel > Log.ERROR) {
            return;
        }
        // The stack trace goes to logcat only; the buffer receives just the message.
        Log.e(TAG, "[" + tag + "]:" + message, e);
        append("[" + tag + "]:" + message);
    }

}
