/*
 * Builds a Uri for a file and attaches it with a MIME type to an intent: on SDK 24 and up through
 * YFileProvider under the authority "<package name>.ygfileprovider" with URI grant flags, and
 * below that as a plain file Uri without grants.
 */
package com.tortelix.ad.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

/**
 * Uri工具类
 */

public class FileUriUtils {

    public static Uri getFileUri(Context context, File directoryFile) {
        // 7.0及以上通过FileProvider获取Uri
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = getFileProviderUri(context, directoryFile);
        } else {
            uri = Uri.fromFile(directoryFile);
        }
        return uri;
    }

    /**
     * 通过FileProvider获取Uri
     */
    public static Uri getFileProviderUri(Context context, File directoryFile) {
        String packageName = context.getPackageName();
        // The authority has to match the one the provider is registered with for this app's
        // package.
        return YFileProvider.getUriForFile(context, packageName + ".ygfileprovider", directoryFile);
    }

    public static void setIntentData(Context context, Intent intent, String mimeType, File file, boolean needWriteAccess) {

        if (Build.VERSION.SDK_INT >= 24) {
            // Since SDK is already 24 or higher here, getFileUri takes its provider branch.
            Uri contentUri = getFileUri(context, file);
            // A read grant is always added here; write only when needWriteAccess is set. Below SDK 24
            // no grant flags are added.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (needWriteAccess) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.setDataAndType(contentUri, mimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(file), mimeType);
        }
    }

}
