// Stand-in for app.core.util.storage.CacheDirHelper (a storage utility library not in the tree): gives the app's cache
// directory.
package app.core.util.storage;

import android.content.Context;

import java.io.File;

public class CacheDirHelper {

    /**
     * The app's external cache directory when external storage is there, else its internal one.
     */
    public static String locate(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
