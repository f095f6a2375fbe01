package com.ly.taokandian.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ly.taokandian.listener.AppInstallListener;

/**
 * Package broadcasts: an installed package is passed to the callback held by AppInstallListener
 * (the try-play task waiting for its app).
 */
public class InstallAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) && intent.getData() != null) {
            AppInstallListener.AppInstallCallBack callBack = AppInstallListener.getAppInstallCallBack();
            if (callBack != null) {
                callBack.installCallBack(intent.getData().getSchemeSpecificPart());
            }
        }
    }
}
