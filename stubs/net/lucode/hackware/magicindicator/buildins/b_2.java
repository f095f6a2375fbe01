// Stand-in for MagicIndicator's buildins.UIUtil under its obfuscated name: a(Context, double) = dip2px.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class b_2 {

    private b_2() {
    }

    public static int a(Context context, double dpValue) {
        return UIUtil.dip2px(context, dpValue);
    }
}
