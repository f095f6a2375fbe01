/*
 * Binds a TempAdViewHolder to its row. The constructor finds the ad_container frame in the source
 * view and stores it on the holder, and unbind clears it again. A binding can be unbound only
 * once.
 */
package com.ly.taokandian.view.adapter.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class VideoAdapter$TempAdViewHolder_ViewBinding implements Unbinder {
    private VideoAdapter.TempAdViewHolder target;

    @UiThread
    public VideoAdapter$TempAdViewHolder_ViewBinding(VideoAdapter.TempAdViewHolder target, View source) {
        this.target = target;

        // The required, typed lookup fails at bind time if the layout has no ad_container view or
        // it is not a FrameLayout.
        target.ad_container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'ad_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAdapter.TempAdViewHolder target = this.target;
        // A cleared target marks this binding as already unbound, so a second unbind throws here
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ad_container = null;
    }
}
