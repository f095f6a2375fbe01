package com.ly.taokandian.utils;

import android.content.Context;
import android.content.Intent;

import java.io.File;

public class AppUtil {

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileUtil.makeUri(context, new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static boolean isQQClientAvailable(Context context) {
        return DeviceUtils.isInstalled(context, "com.tencent.mobileqq") || DeviceUtils.isInstalled(context, "com.tencent.tim");
    }
}
