// Stand-in for Blankj AndroidUtilCode SizeUtils under its obfuscated name: a(float) = dp2px, b(float) = px2dp.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class u {

    private u() {
    }

    public static int a(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int b(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
