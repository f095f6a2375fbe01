/*
 * Binding for MoreDialog: assigns the rv_more RecyclerView to the dialog's rvMore field and routes
 * debounced clicks on iv_cancel to onViewClicked. unbind clears both, and throws if it is called
 * again.
 */
package com.ly.taokandian.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class MoreDialog_ViewBinding implements Unbinder {
  private MoreDialog target;

  private View viewCancel;

  @UiThread
  public MoreDialog_ViewBinding(MoreDialog target) {
    // Binds against the dialog window's decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDialog_ViewBinding(final MoreDialog target, View source) {
    this.target = target;

    View view;
    // Throws if rv_more is missing or is not a RecyclerView.
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so this.target can be cleared first while the dialog's field is still
    // reset through it.
    MoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMore = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
