package com.tortelix.ad.util;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded APKs go: "appDownLoad" in the app's external files directory (shared through
 * the ".ygfileprovider" paths), or in the cache directory when there is no external storage.
 */
public class StorageUtil {

    public static File getStorageDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "appDownLoad");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The install intent looks for the APK where DownUtil saved it. */
    public static File getDownloadDir(Context context) {
        return getStorageDir(context);
    }
}
