// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// u31.m = util.Log: a(tag, msg) = d, b(tag, msg) = i.
package com.google.android.exoplayer222.u31;

import android.util.Log;

public final class m {

    private m() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.i(tag, message);
    }
}
