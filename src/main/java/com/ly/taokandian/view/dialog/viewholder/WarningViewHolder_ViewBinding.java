/*
 * Butter Knife binding for WarningViewHolder. It finds the title, message and confirm button by id
 * and stores them as TextView in the holder. unbind clears them and can run only once.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class WarningViewHolder_ViewBinding implements Unbinder {
  private WarningViewHolder target;

  public WarningViewHolder_ViewBinding(WarningViewHolder target, View source) {
    // Kept so that unbind can clear the same holder's fields.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.btnSure = null;
  }
}
