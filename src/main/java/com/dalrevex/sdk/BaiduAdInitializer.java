/*
 * Sets up the Baidu ad SDK once per process: init builds a configuration from the app id and
 * starts it, returning true only on the first call.
 */
package com.dalrevex.sdk;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.dalrevex.sdk.util.Logger;

public class BaiduAdInitializer {
	
	private static final String TAG = "BaiduAdManagerHolder";

	private static boolean initialized;

	public static boolean init(Context context, String appid) {
		if (!initialized) {
			// The flag is set before the SDK calls, so later calls return false even if
			// configuration throws.
			initialized = true;
			Logger.verbose("BaiduAdManagerHolder", "init baidu " + appid);
			
			// The application context is used here, not the context passed in.
			BDAdConfig config = new BDAdConfig.Builder()
					.setAppsid(appid)
					.setDialogParams(
							new BDDialogParams.Builder().setDlDialogType(0)
									.setDlDialogAnimStyle(0).build())
					.build(context.getApplicationContext());
			config.init();
			
			return true;
		}
		
		return false;
	}
}
