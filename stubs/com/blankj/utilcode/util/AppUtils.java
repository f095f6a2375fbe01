// Stand-in for Blankj AndroidUtilCode AppUtils (com.blankj:utilcode; only an androidx build is served).
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
    }

    public static void installApp(String filePath) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public static void launchApp(String packageName) {
        if (packageName == null || packageName.trim().length() == 0) {
            return;
        }
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Log.e("AppUtils", "Didn't exist launcher activity.");
            return;
        }
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
