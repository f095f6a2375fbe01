/*
 * Connects the login activity's layout to its fields and its back button, following the
 * ButterKnife generated-binder pattern. The constructor looks up each view by id, stores it in the
 * activity's field and makes the back image call onBackPressed. unbind clears those fields and
 * that listener exactly once.
 */
package com.ly.taokandian.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class WChatLoginActivity_ViewBinding implements Unbinder {
  private WChatLoginActivity target;

  private View viewImItemBack;

  /**
   * Uses the window's decor view as the search root, so it only works after the content view has
   * been set.
   */
  public WChatLoginActivity_ViewBinding(WChatLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WChatLoginActivity_ViewBinding(final WChatLoginActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout, so
    // an incomplete layout fails right away at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.btnWchatLogin = Utils.findRequiredView(source, R.id.btn_wchat_login, "field 'btnWchatLogin'");
    target.tvUserAgreementWChat = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement_wchat, "field 'tvUserAgreementWChat'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.im_item_back, "method 'onBackPressed'");
    viewImItemBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    WChatLoginActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.llLogin = null;
    target.btnWchatLogin = null;
    target.tvUserAgreementWChat = null;

    // Clearing the listener removes the click handler's reference to the activity.
    viewImItemBack.setOnClickListener(null);
    viewImItemBack = null;
  }
}
