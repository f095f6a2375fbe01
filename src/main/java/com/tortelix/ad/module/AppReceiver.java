/*
 * Reacts to app-install broadcasts for APKs the download service has finished. Each entry in
 * DownUtil.completedTasks whose app_package equals the installed package is handled in turn. For
 * each, it reports install success, notifies the ad's AppStateListener, launches the app, marks
 * the entity installed and reports activation.
 */
package com.tortelix.ad.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.ReportUtil;
import com.tortelix.ad.util.download.DownloadHelper;
import com.tortelix.ad.util.download.DownloadNotifyData;
import com.tortelix.ad.util.download.KeyedCache;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// DownUtil also registers this receiver for removals, but only ACTION_PACKAGE_ADDED is
		// acted on.
		if(TextUtils.equals(intent.getAction(),Intent.ACTION_PACKAGE_ADDED)){
			if(DownUtil.completedTasks == null || DownUtil.completedTasks.isEmpty()) return;

			// For a package: URI, the scheme-specific part is the package name.
			String packageName = intent.getData().getSchemeSpecificPart();
			Iterator<Map.Entry<String, DownloadNotifyData>> it = DownUtil.completedTasks.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String,DownloadNotifyData> kv = it.next();
				DownloadNotifyData task = kv.getValue();
				ADEntity entry = task.getAdEntity();
				// Every completed task for that package is handled, and matched entries stay in
				// completedTasks.
				if(packageName.equals(entry.app_package)){

					List<String> report_installsucc = entry.report_installsucc;
					if (report_installsucc != null && report_installsucc.size() > 0) {
						ReportUtil.report(entry.report_installsucc);
						// Nulling each report list after sending it keeps that report from firing
						// again on a later install.
						entry.report_installsucc = null;
					}
					AppStateListener listener = KeyedCache.get2(entry.ad_key);

					if (listener != null) {
						LogUtils2.logInfo(entry.ad_key + " ygDownloadListener not null onInstallComplate");
						listener.onInstallComplate();
					}else {
						LogUtils2.logInfo(entry.ad_key + " ygDownloadListener = null onInstallComplate");
					}

					DownloadHelper.launchApp(context, packageName);
					// 已安装
					entry.type = 3;

					List<String> report_appactive = entry.report_appactive;
					if (report_appactive != null && report_appactive.size() > 0) {
						ReportUtil.report(entry.report_appactive);
						entry.report_appactive = null;

						// onAppActive is called only when an activation report list was present
						// and sent.
						if (listener != null) {
							LogUtils2.logInfo(entry.ad_key + " ygDownloadListener not null onAppActive");
							listener.onAppActive();
						}else {
							LogUtils2.logInfo(entry.ad_key + " ygDownloadListener = null onAppActive");
						}
					}
				}
			}
		}
	}

}
