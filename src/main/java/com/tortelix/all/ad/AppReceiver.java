/*
 * Reacts to package-installed broadcasts. It matches the new package against the finished
 * downloads in DownUtil.map_downloadsuccess. For each matching ad it fires the install callback,
 * opens the app and, only once, the activation callback. Nulling the ADEntity's report lists
 * records that a callback was already used.
 */
package com.tortelix.all.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tortelix.all.ad.download.DownLoadInterface;
import com.tortelix.all.ad.download.DownloadTask;
import com.tortelix.all.ad.download.Utils;
import com.tortelix.all.ad.entity.ADEntity;
import com.tortelix.all.ad.interf.YgDownloadListener;
import com.tortelix.all.ad.util.DownUtil;
import com.tortelix.all.utils.LogUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 监听软件安装完成并走回调
 */

public class AppReceiver extends BroadcastReceiver {

    private final String TAG = AppReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored. Without recorded finished downloads the method returns before
        // reading the intent data.
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_PACKAGE_ADDED)) {
            if (DownUtil.map_downloadsuccess == null || DownUtil.map_downloadsuccess.isEmpty()) {
                return;
            }
            // The data URI has the form "package:com.example.app", and its scheme-specific part is
            // the package name.
            String packageName = intent.getData().getSchemeSpecificPart();

            // Looping over a copied list means changes to the map while callbacks run do not
            // disturb this loop.
            for (Map.Entry<String, DownloadTask> item : new ArrayList<>(DownUtil.map_downloadsuccess.entrySet())) {
                ADEntity mADEntity = item.getValue().getAdEntity();
                if (packageName.equals(mADEntity.app_package)) {//下载完成开始安装-》已经安装
                    //每次安装后report_installsucc集合都设置为null
                    if (mADEntity.report_installsucc != null && mADEntity.report_installsucc.size() > 0) {
                        // This clears the install report list. The install callback below still
                        // fires whether or not the list was set.
                        mADEntity.report_installsucc = null;
                    }
                    YgDownloadListener mYgDownloadListener = DownLoadInterface.getDownloadListener(mADEntity.ad_key);
                    if (mYgDownloadListener != null) {
                        LogUtils.i(TAG, mADEntity.ad_key + " ygDownloadListener not null onInstallComplate");
                        mYgDownloadListener.onInstallComplate();
                    } else {
                        LogUtils.i(TAG, mADEntity.ad_key + " ygDownloadListener = null onInstallComplate");
                    }
                    Utils.openApp(context, packageName);
                    mADEntity.type = 3;
                    //激活回调
                    if (mADEntity.report_appactive != null && mADEntity.report_appactive.size() > 0) {
                        mADEntity.report_appactive = null;
                        if (mYgDownloadListener != null) {
                            LogUtils.i(TAG, mADEntity.ad_key + " ygDownloadListener not null onAppActive");
                            mYgDownloadListener.onAppActive();
                        } else {
                            LogUtils.i(TAG, mADEntity.ad_key + " ygDownloadListener = null onAppActive");
                        }
                    }
                }
            }
        }
    }
}
