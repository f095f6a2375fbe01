/*
 * Thin wrappers over android.util.Log; the one-argument logInfo derives its tag from the calling
 * class and prints "obj == null" for a null object.
 */
package com.tortelix.ad.util;

import android.util.Log;

public final class LogUtils2 {

    public static void logInfo(final Object obj) {
        String tag = getCallerClassName();
        Log.i(tag, obj != null ? obj.toString() : "obj == null");
    }

    public static void logError(final String tag, final String details) {
        Log.e(tag, details);
    }

    public static void logInfo(final String tag, final String details) {
        Log.i(tag, details);
    }

    public static void logDebug(final String tag, final String details) {
        Log.d(tag, details);
    }

    public static void logError(final String tag, final String details, final Throwable e) {
        Log.e(tag, details, e);
    }

    /**
     * 获得调用者类名
     * @return 调用者类名
     */
    private static String getCallerClassName() {
        // Stack index 0 is this method, 1 is logInfo(Object) and 2 its caller; calling this from
        // any other path shifts which class name is returned.
        return new Exception().getStackTrace()[2].getClassName();
    }
}
