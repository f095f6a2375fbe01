package com.ly.taokandian.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    public static File getDiskCacheDir(Context context) {
        File dir = new File(DeviceUtils.getDiskCacheDir(context));
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
