// Stand-in for the obfuscated name of com.bumptech.glide.Glide (Glide 4.9.0); hands on to the real Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class d_2 {
    private final Glide glide;

    private d_2(Glide glide) {
        this.glide = glide;
    }

    /** with(Activity) */
    public static j a(Activity activity) {
        return new j(Glide.with(activity));
    }

    /** with(Context) */
    public static j c(Context context) {
        return new j(Glide.with(context));
    }

    /** get(Context) */
    public static d_2 b(Context context) {
        return new d_2(Glide.get(context));
    }

    /** clearDiskCache() (background thread) */
    public void h() {
        glide.clearDiskCache();
    }
}
