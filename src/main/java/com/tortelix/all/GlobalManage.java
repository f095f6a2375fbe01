/*
 * Holds app-wide settings in one shared instance: the app context, app id and name, an ad position
 * id, an oaid value and the package name. The instance is made on the first getInstance call, and
 * other code reads and writes these values through plain getters and setters.
 */
package com.tortelix.all;

import android.content.Context;

public class GlobalManage {
    /**
     * Set on the first getInstance call and then returned to every later caller, so all code sees
     * the same values.
     */
    private  static GlobalManage mGlobalManage;

    private Context appContext;
    private String appId;         //应用的Id
    private String appName;       //应用名称
    /**
     * Stays 0 until setPosId is called, because a long field defaults to zero.
     */
    private long posId;           //广告位id
    private String oaid; //oaid
    private String packageName; //包名



    public static GlobalManage getInstance() {
        if (mGlobalManage == null) {
            mGlobalManage = new GlobalManage();
        }
        return mGlobalManage;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getPosId() {
        return posId;
    }

    public void setPosId(long posId) {
        this.posId = posId;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
