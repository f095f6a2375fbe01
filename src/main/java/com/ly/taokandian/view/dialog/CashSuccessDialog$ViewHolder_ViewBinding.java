/*
 * Looks up the confirm and check-order buttons inside a given root view and stores them on the
 * cash-success dialog's view holder, then nulls both fields again on unbind.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class CashSuccessDialog$ViewHolder_ViewBinding implements Unbinder {
  private CashSuccessDialog.ViewHolder target;

  public CashSuccessDialog$ViewHolder_ViewBinding(CashSuccessDialog.ViewHolder target, View source) {
    this.target = target;

    target.btnDialogCashSuccessConfirm = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cash_success_confirm, "field 'btnDialogCashSuccessConfirm'", Button.class);
    target.btnDialogCashSuccessCheckorder = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cash_success_checkorder, "field 'btnDialogCashSuccessCheckorder'", Button.class);
  }

  @Override
  public void unbind() {
    CashSuccessDialog.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialogCashSuccessConfirm = null;
    target.btnDialogCashSuccessCheckorder = null;
  }
}
