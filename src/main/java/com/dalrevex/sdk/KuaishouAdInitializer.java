/*
 * Starts the Kuaishou ad SDK once, taking the app id from the group's bid and the app name from
 * the config label.
 */
package com.dalrevex.sdk;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.entity.AdConfig2;

public class KuaishouAdInitializer {
	
	private static boolean initialized;
	
	public static void init(Context context, AdConfig2 config, AdGroup group) {
		if (!initialized) {
			initialized = true;
			// Notifications are shown and debug is off; after the first call, later calls are
			// ignored even when given a different group.
			SdkConfig sdkConfig = new SdkConfig.Builder()
			.appId(group.getBid().getAppId())
			.appName(config.getLabel())
			.showNotification(true)
			.debug(false)
			.build();
			KsAdSDK.init(context, sdkConfig);

		}
	}
}
