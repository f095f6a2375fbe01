/*
 * Wires UpwardGuideDialog's views: the two guide images go into its public fields, and a debounced
 * click on the root container calls the dialog's onClick, which dismisses it. unbind reverses this
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class UpwardGuideDialog_ViewBinding implements Unbinder {

  private UpwardGuideDialog target;

  private View clRootView;

  public UpwardGuideDialog_ViewBinding(UpwardGuideDialog target) {
    // For a dialog the views are searched from its window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UpwardGuideDialog_ViewBinding(final UpwardGuideDialog target, View source) {
    this.target = target;

    target.ivGuideUpwardArrow = Utils.findRequiredView(source, R.id.iv_guide_upward_arrow, "field 'ivGuideUpwardArrow'");
    target.ivGuideUpwardHands = Utils.findRequiredView(source, R.id.iv_guide_upward_hands, "field 'ivGuideUpwardHands'");
    View view;
    view = Utils.findRequiredView(source, R.id.cl_root, "method 'onClick'");
    clRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UpwardGuideDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivGuideUpwardArrow = null;
    target.ivGuideUpwardHands = null;

    clRootView.setOnClickListener(null);
    clRootView = null;
  }
}
