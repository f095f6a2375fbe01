// Stand-in for Blankj AndroidUtilCode BarUtils (com.blankj:utilcode; only an androidx build is served).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.os.Build;

public final class BarUtils {

    private BarUtils() {
    }

    public static void setNavBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }
}
