/*
 * Dialog around a caller-supplied view, centered, whose window size comes from one of three
 * constructors: a fixed default size, an explicit width and height, or a fraction of the screen
 * width.
 */
package com.ly.taokandian.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class CustomDialog extends Dialog {
    /**
     * Window params take raw pixels, not dp, so the default size looks different on screens of
     * different density.
     */
    private static int default_width = 160; // 默认宽度
    private static int default_height = 120;// 默认高度

    public CustomDialog(Context context, View layout, int style) {
        this(context, default_width, default_height, layout, style);
    }

    public CustomDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public CustomDialog(Context context, View layout, int style, float widthProportion) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Height is left as the style gives it; for example 0.9 on a 720-pixel-wide screen gives
        // 648 pixels.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthProportion);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
