/*
 * Reads a whole asset file into a UTF-8 string, returning null if opening, reading or decoding
 * throws.
 */
package com.ly.taokandian.utils;

import android.content.Context;

import java.io.InputStream;

public class AssetsUtils {
    public static String openFile(Context mcontext, String name){
        String result;
        InputStream in = null;
        try{
            in = mcontext.getAssets().open(name);
            // The buffer size comes from available(), the byte count the stream reports it can
            // read right now.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            result = new String(buffer,"UTF8");
        } catch (Exception e){
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early null return, so the stream is closed; errors
            // from close are ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }
}
