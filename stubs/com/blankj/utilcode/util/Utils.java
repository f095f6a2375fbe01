// Stand-in for Blankj AndroidUtilCode (com.blankj:utilcode, support-library era; only an androidx build is served):
// finds the running Application the way the library does when Utils.init was never called.
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {

    private static Application sApp;

    private Utils() {
    }

    static Application getApp() {
        if (sApp == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                sApp = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new NullPointerException("u should init first");
            }
        }
        return sApp;
    }
}
