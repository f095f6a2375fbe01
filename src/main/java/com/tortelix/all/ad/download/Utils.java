/*
 * Helpers for the ad download flow. getInstalledApp chooses a button label from whether a package
 * is installed or its APK already sits under SAVEPATH. openApp and getInstallIntent launch or
 * install the app, and getFileName and getFileNameTemp derive local file names from a URL's MD5
 * hash. getFileSize and FormetFileSize read a file's size and format it for display.
 */
package com.tortelix.all.ad.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.tortelix.all.ad.util.FileProvider7;
import com.tortelix.all.utils.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.List;

public class Utils {

    public static final String OPENAPP = "打 开 应 用";
    public static final String INSTALLAPP = "安 装 应 用";
    public static final String DOWNLOADAPP = "完成任务获取";
    public static final String DOWN_ERROR = "下 载 失 败(重试)";
    public static final String DOWNLOADWHAT = "what";
    public static final int ONSUCCESS = 0;
    public static final int ONFAIL = 1;

    /**
     * Fixed at class load from the external storage root, and getInstalledApp looks for downloaded
     * APKs here.
     */
    public static final String SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/appDownLoad";

    /**
     * 判断应用是否已经安装
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return
     */
    public static String getInstalledApp(Context context, String packageName, String fileName, String name, String score) {
        /**
         * 通过getPackageManager()的到PackageManager对象
         */
        PackageManager packageManager = context.getPackageManager();
        /**
         * 通过PackageManager可以得到PackageInfo
         */

        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        // The result depends on the checks below in order: an installed package beats a downloaded
        // APK, and both beat the download label.
        int size = packageInfos.size();
        // Default label for an app that is neither installed nor downloaded, built as DOWNLOADAPP
        // followed by the name and score exactly as passed.
        String no = DOWNLOADAPP + name + score;
        // Does a linear scan of every installed package and compares names exactly, so a null
        // packageName never matches and falls through to the file checks.
        for (int i = 0; i < size; i++) {
            if (packageInfos.get(i).packageName.equals(packageName)) {
                return OPENAPP;
            }
        }

        // The APK is expected at SAVEPATH/fileName.apk. For example, fileName "abc" gives SAVEPATH
        // + "/abc.apk".
        String apkUrl = SAVEPATH + "/" + fileName + ".apk";
        File file = new File(SAVEPATH);
        Log.e("test", file.exists() + "");
        if (file.exists()) {
            File file2 = new File(apkUrl);

            if (file2.exists()) {
                return INSTALLAPP;
            }
        }

        return no;
    }


    /**
     * Does nothing for a null or empty package, or one with no launch intent, and prints any
     * exception instead of throwing it.
     */
    public static void openApp(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK lets this start an activity from a non-Activity context, and
                // RESET_TASK_IF_NEEDED brings an already running task to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for the APK as versionName + ".apk" in StorageUtils.getDiskCacheDir, not under
     * SAVEPATH. It returns null if building the intent throws, so callers must check for null
     * before starting it.
     */
    public static Intent getInstallIntent(Context context, String versionName) {
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            FileProvider7.setIntentDataAndType(
                    context,
                    intent,
                    "application/vnd.android.package-archive",
                    new File(StorageUtils.getDiskCacheDir(context),
                            versionName + ".apk"), true);
        } catch (Exception e) {
            e.printStackTrace();
            intent = null;
        }

        return intent;
    }

    /**
     * For an existing file the size is whatever FileInputStream.available reports. A missing file
     * is created empty and reported as 0, so after this call the file always exists unless
     * creation throws.
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            // The stream is opened outside the try block, so finally only closes a stream that was
            // actually opened.
            fis = new FileInputStream(f);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * Uses 1024-based units with two decimals. For example, 1536 gives 1536/1024 = 1.5, which
     * formats as "1.50KB", and 500 gives "500.00B".
     */
    public static String FormetFileSize(long fileS) {// 转换文件大小
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is handled separately because the "#.00" pattern would render it as ".00".
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }


    /**
     * Returns the text after the last dot only when that dot comes after the last slash and leaves
     * at most 4 characters. For example, "a/b.apk" gives "apk" (3+6 > 7), "x.abcde" gives "" (1+6
     * is not > 7), and "a.b/c" gives "".
     */
    public static String getExtension(String url) {
        String extension = "";
        int i = url.lastIndexOf('.');
        int p = url.lastIndexOf('/');

        if (i != -1 && i > p) {
            // This check caps the extension length: i + 6 > length means length - i - 1 <= 4.
            if (i + 6 > url.length()) {
                extension = url.substring(i + 1, url.length());
            }
        }
        return extension;
    }

    /**
     * Hashes the string's bytes in the platform default charset. MD5 is a standard algorithm, so
     * the catch only wraps an exception that should not occur.
     */
    public static String computeMD5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] messageDigest = digest.digest(s.getBytes());
            return bytesToHexString(messageDigest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        for (int i = 0; i < bytes.length; i++) {
            // Turns each byte into two lowercase hex digits, so a 16-byte MD5 becomes a
            // 32-character string.
            md5str.append(String.format("%02x", bytes[i]));
        }
        return md5str.toString();
    }

    /**
     * The same URL always maps to the same name, an MD5 hash plus the URL's short extension if it
     * has one. For example, ".../app.apk" becomes "<md5>.apk".
     */
    public static String getFileName(String url) {
        String extension = getExtension(url);
        String md5 = computeMD5(url);
        return !TextUtils.isEmpty(extension) ? md5 + "." + extension : md5;
    }

    /**
     * Shares the MD5 base with getFileName but always ends in ".temp", so a partial download and
     * its finished file can be matched by URL.
     */
    public static String getFileNameTemp(String url) {
        String md5 = computeMD5(url);
        return md5 + ".temp";
    }


}
