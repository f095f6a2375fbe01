package vip.ddmao.soft.fmsdk.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadDirHelper {

    private String cacheSubDir = null;
    private String cacheDir = null;

    private Context context = null;
    public DownloadDirHelper(Context context, String cacheSubDir){
        this.context = context.getApplicationContext();
        this.cacheSubDir = cacheSubDir;
    }

    public String getCacheDir() {
        if (TextUtils.isEmpty(this.cacheDir)) {
            String dir = getExternalDownloadDir(this.context);
            if (!TextUtils.isEmpty(dir) ) {
                this.cacheDir = dir+this.cacheSubDir;
                File file = new File(this.cacheDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        }
        return cacheDir;
    }

    public void ensureCacheDir() {
        String dir = getExternalDownloadDir(this.context);
        if (!TextUtils.isEmpty(dir) ) {
            this.cacheDir = dir+this.cacheSubDir;
            File file = new File(this.cacheDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    public static String getExternalDownloadDir(Context context) {
        String downloadDir = null;
        File outDir = context.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS);
        if (outDir != null) {
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            downloadDir = outDir.getPath();
        }
        return downloadDir;
    }

}
