/*
 * A plain FrameLayout subclass that only forwards its Context to the superclass.
 */
package com.dalrevex.sdk.view;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewLayout extends FrameLayout {
    public AdViewLayout(Context context) {
        super(context);
    }
}
