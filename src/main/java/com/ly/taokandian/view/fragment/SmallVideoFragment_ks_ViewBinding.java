/*
 * Binds the required fl_smallvideo_container FrameLayout from the source view into
 * SmallVideoFragment_ks through ButterKnife, and unbind clears that field; target is nulled first,
 * so a second unbind throws IllegalStateException.
 */
package com.ly.taokandian.view.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class SmallVideoFragment_ks_ViewBinding implements Unbinder {
  private SmallVideoFragment_ks target;

  public SmallVideoFragment_ks_ViewBinding(SmallVideoFragment_ks target, View source) {
    this.target = target;

    target.fl_smallvideo_container = Utils.findRequiredViewAsType(source,R.id.fl_smallvideo_container,"field 'fl_smallvideo_container'",FrameLayout.class);
  }

  @Override
  public void unbind() {
    SmallVideoFragment_ks target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_smallvideo_container = null;
  }
}
