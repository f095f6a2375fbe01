/*
 * Butter Knife binding for UserAgreementWindowHolder. It finds five TextViews by id, two texts,
 * the agreement text and the agree and disagree buttons, and stores them in the holder.
 * startAction relies on them. unbind sets all five fields back to null.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class UserAgreementWindowHolder_ViewBinding implements Unbinder {
  private UserAgreementWindowHolder target;

  public UserAgreementWindowHolder_ViewBinding(UserAgreementWindowHolder target, View source) {
    // Kept so that unbind clears the same holder it bound.
    this.target = target;

    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tvWindowAgreement = Utils.findRequiredViewAsType(source, R.id.tv_window_agreement, "field 'tvWindowAgreement'", TextView.class);
    target.btnWondowAgreement = Utils.findRequiredViewAsType(source, R.id.btn_wondow_agreement, "field 'btnWondowAgreement'", TextView.class);
    target.btnWondowDisagree = Utils.findRequiredViewAsType(source, R.id.btn_wondow_disagree, "field 'btnWondowDisagree'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAgreementWindowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target becomes null after the first unbind, so a second call throws at the check above.
    this.target = null;

    target.tv5 = null;
    target.tvWindowAgreement = null;
    target.btnWondowAgreement = null;
    target.btnWondowDisagree = null;
    target.tv6 = null;
  }
}
