/*
 * Binds RealnameAgreementWindowHolder to its popup layout. The agreement text view is assigned to
 * the holder field, and the cancel and confirm buttons both send clicks to onViewClicked through
 * debouncing listeners. All three ids are required, so a missing one throws during construction;
 * unbind clears the field and both listeners and can succeed only once.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class RealnameAgreementWindowHolder_ViewBinding implements Unbinder {
  private RealnameAgreementWindowHolder target;

  private View btnWondowRealnameAgreementCancelView;

  private View btnWondowRealnameAgreementConfirmView;

  public RealnameAgreementWindowHolder_ViewBinding(final RealnameAgreementWindowHolder target,
      View source) {
    this.target = target;

    View view;
    target.btnWondowRealnameAgreementTv = Utils.findRequiredViewAsType(source, R.id.btn_wondow_realname_agreement_tv, "field 'btnWondowRealnameAgreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wondow_realname_agreement_cancel, "method 'onViewClicked'");
    btnWondowRealnameAgreementCancelView = view;
    // Each button gets its own listener with the same target method; the tapped view's id is what
    // separates cancel from confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wondow_realname_agreement_confirm, "method 'onViewClicked'");
    btnWondowRealnameAgreementConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealnameAgreementWindowHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a second unbind throw "Bindings already cleared."
    this.target = null;

    target.btnWondowRealnameAgreementTv = null;

    // Removing the listeners stops the buttons from calling the holder after unbind.
    btnWondowRealnameAgreementCancelView.setOnClickListener(null);
    btnWondowRealnameAgreementCancelView = null;
    btnWondowRealnameAgreementConfirmView.setOnClickListener(null);
    btnWondowRealnameAgreementConfirmView = null;
  }
}
