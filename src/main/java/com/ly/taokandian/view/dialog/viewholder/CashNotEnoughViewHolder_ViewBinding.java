/*
 * Assigns the three views of the cash-shortfall notice into its holder and requires each id to
 * exist with the expected type. unbind nulls them once and throws IllegalStateException if called
 * again.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class CashNotEnoughViewHolder_ViewBinding implements Unbinder {

  private CashNotEnoughViewHolder target;

  public CashNotEnoughViewHolder_ViewBinding(CashNotEnoughViewHolder target, View source) {
    // The holder's fields are null until this constructor has assigned them, so setData and
    // setBtnDialog work only after binding.
    this.target = target;

    target.tvDialogCashNomingeTotal = Utils.findRequiredViewAsType(source,
        R.id.tv_dialog_cash_nominge_total, "field 'tvDialogCashNomingeTotal'",
        TextView.class);
    target.tvDialogCashNomingeJiangli = Utils.findRequiredViewAsType(source,
        R.id.tv_dialog_cash_nominge_jiangli, "field 'tvDialogCashNomingeJiangli'",
        TextView.class);
    target.btnDialogCashNomingeOk = Utils.findRequiredViewAsType(source,
        R.id.btn_dialog_cash_nominge_ok, "field 'btnDialogCashNomingeOk'",
        Button.class);
  }

  @Override
  public void unbind() {
    CashNotEnoughViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDialogCashNomingeTotal = null;
    target.tvDialogCashNomingeJiangli = null;
    target.btnDialogCashNomingeOk = null;
  }
}
