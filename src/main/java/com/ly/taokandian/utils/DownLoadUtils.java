package com.ly.taokandian.utils;

import android.content.Context;

import com.ly.taokandian.download.FileDownLoaderCallBack;
import com.ly.taokandian.download.TasksManager;

import java.io.File;

/**
 * APK downloads of the try-play tasks, stored like the update APK: the disk cache directory,
 * named after the last segment of the URL.
 */
public class DownLoadUtils {

    public static File getPathExists(Context context, String url) {
        String name = url.substring(url.lastIndexOf("/") + 1);
        if (name.contains(".")) name = name.substring(0, name.lastIndexOf("."));
        return new File(DeviceUtils.getDiskCacheDir(context) + File.separator + name + ".apk");
    }

    public static void downLoad(Context context, String url, FileDownLoaderCallBack callBack) {
        TasksManager.getImpl().setDownLoaderCallBack(callBack);
        TasksManager.getImpl().createTask(url, getPathExists(context, url).getPath(), true).start();
    }
}
