package com.ly.taokandian.utils;

import android.view.View;
import android.widget.Toast;

import com.ly.taokandian.app.TaoApplication;

/**
 * Toasts on the application context; a new toast replaces the one still showing.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(TaoApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        cancel();
        sToast = Toast.makeText(TaoApplication.getInstance(), msg, duration);
        sToast.show();
    }

    /**
     * Shows a toast whose content is the given view.
     */
    public static Toast show(View view, int duration, int gravity, int xOffset, int yOffset) {
        cancel();
        sToast = new Toast(TaoApplication.getInstance());
        sToast.setView(view);
        sToast.setDuration(duration);
        sToast.setGravity(gravity, xOffset, yOffset);
        sToast.show();
        return sToast;
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
