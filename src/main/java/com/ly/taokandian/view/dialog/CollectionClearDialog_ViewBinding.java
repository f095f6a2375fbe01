/*
 * Wires the dialog's cancel and confirm buttons to its two click methods and keeps both views so
 * unbind can remove the listeners. Each listener is ButterKnife's debouncing listener, which
 * ignores a rapid second click.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class CollectionClearDialog_ViewBinding implements Unbinder {
  private CollectionClearDialog target;

  private View btnTvCancel;

  private View btnTvConfirm;

  public CollectionClearDialog_ViewBinding(CollectionClearDialog target) {
    // The one-argument form searches the whole window decor view, so the dialog's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionClearDialog_ViewBinding(final CollectionClearDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tv_cancel, "method 'onBtnTvCancelClicked'");
    btnTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnTvCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_confirm, "method 'onBtnTvConfirmClicked'");
    btnTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnTvConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind works once; removing the listeners stops the buttons from calling into the dialog
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnTvCancel.setOnClickListener(null);
    btnTvCancel = null;
    btnTvConfirm.setOnClickListener(null);
    btnTvConfirm = null;
  }
}
