// Stand-in for Umeng analytics (com.umeng.analytics). The served jar is not used: with its common
// module it reads device ids and sends to Umeng hosts, which no run may call. Only the members the
// project calls; events are written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AnalyticsConfig {
    /** The channel from the manifest's UMENG_CHANNEL meta-data; null when there is none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object value = info.metaData.get("UMENG_CHANNEL");
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
