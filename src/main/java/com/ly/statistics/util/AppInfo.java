package com.ly.statistics.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppInfo {

    /**
     * The callers hold no Context, so the running Application is taken from ActivityThread.
     * Returns null when there is none.
     */
    static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * versionName of this app, "" when it cannot be read.
     */
    public static String getAppVersion() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
