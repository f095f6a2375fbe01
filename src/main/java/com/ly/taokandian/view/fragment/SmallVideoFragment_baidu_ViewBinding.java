/*
 * Binds the frame that holds the CpuAdView into a SmallVideoFragment_baidu and clears it on
 * unbind. The constructor throws if the layout lacks a FrameLayout with this id.
 */
package com.ly.taokandian.view.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class SmallVideoFragment_baidu_ViewBinding implements Unbinder {
    private SmallVideoFragment_baidu target;

    public SmallVideoFragment_baidu_ViewBinding(SmallVideoFragment_baidu target, View source) {
        this.target = target;
        target.fl_smallvideo_container = Utils.findRequiredViewAsType(source, R.id.fl_smallvideo_container, "field 'fl_smallvideo_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SmallVideoFragment_baidu target = this.target;
        // Rejects a second unbind with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;target.fl_smallvideo_container = null;
    }
}
