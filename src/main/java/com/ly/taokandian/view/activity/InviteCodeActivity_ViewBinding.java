/*
 * Finds the invite-code screen's six views by id in the given view tree and assigns them to the
 * activity's fields, casting each to the field's type. A missing view or wrong type makes the
 * lookup throw during construction. The one-argument constructor uses the window's decor view, so
 * setContentView must already have run. unbind nulls all six fields and clears target, so a second
 * unbind throws IllegalStateException.
 */
package com.ly.taokandian.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target, View source) {
    this.target = target;

    target.llInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_invite_code, "field 'llInviteCode'", RelativeLayout.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    target.tvInputHint = Utils.findRequiredViewAsType(source, R.id.tv_input_hint, "field 'tvInputHint'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.tvIncodeExplain = Utils.findRequiredViewAsType(source, R.id.tv_incode_explain, "field 'tvIncodeExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInviteCode = null;
    target.etInviteCode = null;
    target.btnClear = null;
    target.tvInputHint = null;
    target.btnSure = null;
    target.tvIncodeExplain = null;
  }
}
