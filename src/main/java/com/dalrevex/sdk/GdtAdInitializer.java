/*
 * Starts the GDT ad manager with the given app id; init is synchronized, so concurrent first calls
 * start it only once.
 */
package com.dalrevex.sdk;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;

public class GdtAdInitializer {

	private static boolean initialized;

	public static synchronized void init(Context context, String appid) {
		if (!initialized) {
			initialized = true;
			GDTADManager.getInstance().initWith(context, appid);
		}
	}
}
