/*
 * Fills the title, message and sure-button fields of the common dialog's holder from its inflated
 * layout, and nulls them again on unbind.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class CommonDialog$ViewHolder_ViewBinding implements Unbinder {
  private CommonDialog.ViewHolder target;

  public CommonDialog$ViewHolder_ViewBinding(CommonDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The sure button is bound as a TextView, so any text view with this id satisfies the lookup;
    // a missing id makes it throw.
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvMessage = null;
    target.btnSure = null;
  }
}
