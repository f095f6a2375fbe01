/*
 * Binds the verification screen. It fills the avatar field by id and attaches a debounced click
 * listener on the continue button that calls confirmCancelWxWindow. unbind nulls the field and
 * detaches the listener, and it throws if called twice.
 */
package com.ly.taokandian.view.activity.cancelAccount;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class CancelAccountWxVerifyActivity_ViewBinding implements Unbinder {
  private CancelAccountWxVerifyActivity target;

  private View btnContinueCancelView;

  public CancelAccountWxVerifyActivity_ViewBinding(CancelAccountWxVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountWxVerifyActivity_ViewBinding(final CancelAccountWxVerifyActivity target,
      View source) {
    this.target = target;

    target.ivWxHead = Utils.findRequiredViewAsType(source, R.id.iv_wx_head, "field 'ivWxHead'", ImageView.class);
    View view;
    // The button has no field on the activity, so this reference is the only one unbind can use to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_continue_cancel, "method 'confirmCancelWindow'");
    btnContinueCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancelWindow();
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountWxVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWxHead = null;

    btnContinueCancelView.setOnClickListener(null);
    btnContinueCancelView = null;
  }
}
