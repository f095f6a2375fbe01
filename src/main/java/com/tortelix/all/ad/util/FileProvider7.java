/*
 * Builds file URIs for intents. From API 24 on it asks YFileProvider for a content URI under the
 * authority made of the package name plus .ygfileprovider; below that it uses a plain file URI.
 */
package com.tortelix.all.ad.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

public class FileProvider7 {


    public static Uri getUriForFile(Context context, File file) {
        if(Build.VERSION.SDK_INT >= 24) {
            return getUriForFile24(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static Uri getUriForFile24(Context context, File file) {
        String packageName = context.getPackageName();
        String authority = packageName + ".ygfileprovider";
        return YFileProvider.getUriForFile(context, authority, file);
    }


    public static void setIntentDataAndType(Context context, Intent intent, String type,
                                            File file, boolean writeAble) {
        // VERSION_CODES.N is 24, the same cutoff getUriForFile uses, so the read grant and the
        // optional write grant are added only when a content URI is produced.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = getUriForFile(context, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if(writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.setDataAndType(uri, type);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }
}
