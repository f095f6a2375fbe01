/*
 * Looks up the two required buttons by id, assigns them into the holder, and clears them again in
 * unbind, which throws if the bindings are already cleared.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class CashStatusUpdateViewHolder_ViewBinding implements Unbinder {

  private CashStatusUpdateViewHolder target;

  public CashStatusUpdateViewHolder_ViewBinding(CashStatusUpdateViewHolder target, View source) {
    // A missing id, or a view that is not a Button, makes construction throw with the field named
    // in the message.
    this.target = target;

    target.btnDialogCashSuccessCheckshoahou = Utils.findRequiredViewAsType(source,
        R.id.btn_dialog_cash_success_checkshoahou, "field 'btnDialogCashSuccessCheckshoahou'",
        Button.class);
    target.btnDialogCashSuccessChecknow = Utils.findRequiredViewAsType(source,
        R.id.btn_dialog_cash_success_checknow, "field 'btnDialogCashSuccessChecknow'",
        Button.class);
  }

  @Override
  public void unbind() {
    CashStatusUpdateViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnDialogCashSuccessCheckshoahou = null;
    target.btnDialogCashSuccessChecknow = null;
  }
}
