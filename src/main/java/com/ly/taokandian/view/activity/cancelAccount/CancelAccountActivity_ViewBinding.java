/*
 * Binds the agreement screen's views by looking each one up by id in the source view, which
 * defaults to the window's decor view. Each view is assigned to the activity's package-private
 * fields, and a debounced click listener on the confirm button calls confirmCancelAccount. unbind
 * reverses all of this, and it may run only once.
 */
package com.ly.taokandian.view.activity.cancelAccount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View btnConfirmCancelAccountView;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing or has the wrong type, rather than
    // leaving a null field.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm_cancel_account, "field 'btnConfirmCancelAccount' and method 'confirmCancelAccount'");
    target.btnConfirmCancelAccount = Utils.castView(view, R.id.btn_confirm_cancel_account, "field 'btnConfirmCancelAccount'", FrameLayout.class);
    // The button is kept here as well, so unbind can detach the listener after the activity's
    // field is nulled.
    btnConfirmCancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancelAccount();
      }
    });
    target.tvConfirmCancelAccount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_cancel_account, "field 'tvConfirmCancelAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAgreement = null;
    target.btnConfirmCancelAccount = null;
    target.tvConfirmCancelAccount = null;

    btnConfirmCancelAccountView.setOnClickListener(null);
    btnConfirmCancelAccountView = null;
  }
}
