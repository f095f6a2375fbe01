package com.tortelix.all.utils;

import android.content.Context;

import java.io.InputStream;

public class AssetsUtils {

    /**
     * Read a string from assets.
     *
     * @param context Context
     * @param name    name of assets
     * @return string or null
     */
    public static String openFile(Context context, String name) {
        // Returns null when the asset cannot be opened or read, after printing the stack trace.
        try (InputStream in = context.getAssets().open(name)) {
            int size = in.available();
            byte[] bytes = new byte[size];
            in.read(bytes);
            // The bytes are decoded as UTF-8.
            return new String(bytes, "utf8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
