/*
 * Wires ChannelNewsFragment's views. The constructor finds flContent and loadview in the inflated
 * root by id, and unbind clears the target and both fields so the fragment stops holding the
 * views.
 */
package com.ly.taokandian.view.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class ChannelNewsFragment_ViewBinding implements Unbinder {
    private ChannelNewsFragment target;

    public ChannelNewsFragment_ViewBinding(ChannelNewsFragment channelNewsFragment, View view) {
        this.target = channelNewsFragment;
        // Each lookup throws if the id is absent from the layout, and the message names the field.
        channelNewsFragment.flContent = Utils.findRequiredViewAsType(view, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        channelNewsFragment.loadview = Utils.findRequiredView(view, R.id.loadview, "field 'loadview'");
    }

    @Override
    public void unbind() {
        ChannelNewsFragment channelNewsFragment = this.target;
        if (channelNewsFragment == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        channelNewsFragment.flContent = null;
        channelNewsFragment.loadview = null;
    }
}
