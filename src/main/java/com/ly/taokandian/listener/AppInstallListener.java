/*
 * Keeps one process-wide install callback in a static field; setting it replaces any earlier one,
 * and the getter returns null until something is set.
 */
package com.ly.taokandian.listener;

public class AppInstallListener {

    public interface AppInstallCallBack{

        void installCallBack(String packageName);

    }

    private static AppInstallCallBack appInstallCallBack;

    public static void setAppInstallCallBack(AppInstallCallBack appInstallCallBack) {
        AppInstallListener.appInstallCallBack = appInstallCallBack;
    }

    public static AppInstallCallBack getAppInstallCallBack() {
        return appInstallCallBack;
    }

}
