/*
 * Assigns the content text, both buttons and the divider of the default popup into the holder,
 * with each lookup required and typed. unbind nulls them once and throws on a repeat call.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class DefaultWindowHolder_ViewBinding implements Unbinder {

  private DefaultWindowHolder target;

  public DefaultWindowHolder_ViewBinding(DefaultWindowHolder target, View source) {
    // Runs from ButterKnife.bind inside BaseHolder's constructor, before startAction, so
    // startAction can already use these fields.
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'",
        TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'",
        TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'",
        TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    DefaultWindowHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvContent = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.vLine = null;
  }
}
