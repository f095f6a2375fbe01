/*
 * Binds the security centre by finding the cancel-account view by id, which defaults to the decor
 * view. It attaches a debounced click listener that calls cancelAccount, so repeated fast taps do
 * not start the next screen twice. The activity has no bound view fields, so unbind only clears
 * the target and detaches the listener.
 */
package com.ly.taokandian.view.activity.cancelAccount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
  private SecurityCenterActivity target;

  private View cancelAccountView;

  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails at once if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.v_cancel_account, "method 'cancelAccount'");
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAccount();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first cleared target. The listener is detached through
    // the stored view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
  }
}
