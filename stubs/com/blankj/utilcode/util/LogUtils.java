// Stand-in for Blankj AndroidUtilCode LogUtils: d(Object...), a debug log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; contents != null && i < contents.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(contents[i]);
        }
        Log.d("LogUtils", sb.toString());
    }
}
