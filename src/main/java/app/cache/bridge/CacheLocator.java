/*
 * Delegates cache directory lookup to CacheDirHelper.locate and returns its path unchanged.
 */
package app.cache.bridge;

import android.content.Context;

import app.core.util.storage.CacheDirHelper;

public class CacheLocator {

    public static String locate(Context context) {
        String path = CacheDirHelper.locate(context);
        return path;
    }
}
