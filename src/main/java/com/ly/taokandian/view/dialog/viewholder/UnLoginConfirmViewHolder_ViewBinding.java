/*
 * Butter Knife binding for UnLoginConfirmViewHolder. It finds the message view and both buttons by
 * id and stores them in the holder as TextView, so startAction can use them. unbind clears all
 * three.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class UnLoginConfirmViewHolder_ViewBinding implements Unbinder {
  private UnLoginConfirmViewHolder target;

  public UnLoginConfirmViewHolder_ViewBinding(UnLoginConfirmViewHolder target, View source) {
    // Kept so that unbind clears this same holder's fields.
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    UnLoginConfirmViewHolder target = this.target;
    // A repeated unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
