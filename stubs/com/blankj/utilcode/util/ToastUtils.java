// Stand-in for Blankj AndroidUtilCode ToastUtils (com.blankj:utilcode; only an androidx build is served).
// Obfuscated members as the code calls them: b = showShort(CharSequence), c = showLong(CharSequence),
// j = showShort(@StringRes int), k = showLong(@StringRes int). Shows one toast at a time on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void b(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void c(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void j(int resId) {
        show(Utils.getApp().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void k(int resId) {
        show(Utils.getApp().getResources().getText(resId), Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(Utils.getApp(), text == null ? "null" : text, duration);
                sToast.show();
            }
        });
    }
}
