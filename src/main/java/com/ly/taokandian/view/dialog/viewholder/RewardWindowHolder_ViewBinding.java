/*
 * Binds the five text views of a RewardWindowHolder and connects the close view and the optional
 * double-reward button to onViewClicked; unbind releases them in the same way. The close view is
 * kept both as a holder field and as a click source, while the double button is kept only here for
 * its listener. Both listeners must be removed on unbind so the views stop calling the holder.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class RewardWindowHolder_ViewBinding implements Unbinder {
  private RewardWindowHolder target;

  private View tvPopupwindowRewardCloseView;

  private View btnPopupwindowRewardDoubleView;

  /**
   * The five fields are required, and any missing id throws before the holder runs; the double
   * button is optional, as the normal layout has none. Both clickable views share onViewClicked
   * through debouncing listeners.
   */
  public RewardWindowHolder_ViewBinding(final RewardWindowHolder target, View source) {
    this.target = target;

    View view;
    target.tvPopupwindowRewardMycoin = Utils.findRequiredViewAsType(source, R.id.tv_popupwindow_reward_mycoin, "field 'tvPopupwindowRewardMycoin'", TextView.class);
    // The close view is both a field and a click source, so it is looked up once and then cast to
    // TextView; a view of another type throws at the cast.
    view = Utils.findRequiredView(source, R.id.tv_popupwindow_reward_close, "field 'tvPopupwindowRewardClose' and method 'onViewClicked'");
    target.tvPopupwindowRewardClose = Utils.castView(view, R.id.tv_popupwindow_reward_close, "field 'tvPopupwindowRewardClose'", TextView.class);
    tvPopupwindowRewardCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPopupwindowReward = Utils.findRequiredViewAsType(source, R.id.tv_popupwindow_reward, "field 'tvPopupwindowReward'", TextView.class);
    target.tvPopupwindowRewardStep = Utils.findRequiredViewAsType(source, R.id.tv_popupwindow_reward_step, "field 'tvPopupwindowRewardStep'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Plain findViewById returns null instead of throwing, which lets a layout without the double
    // button still bind.
    view = source.findViewById(R.id.btn_popupwindow_reward_double);
    if (view != null) {
      btnPopupwindowRewardDoubleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RewardWindowHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.tvPopupwindowRewardMycoin = null;
    target.tvPopupwindowRewardClose = null;
    target.tvPopupwindowReward = null;
    target.tvPopupwindowRewardStep = null;
    target.tvTitle = null;

    tvPopupwindowRewardCloseView.setOnClickListener(null);
    tvPopupwindowRewardCloseView = null;
    // Mirrors the optional lookup: the listener is removed only if the button was found.
    if (btnPopupwindowRewardDoubleView != null) {
      btnPopupwindowRewardDoubleView.setOnClickListener(null);
      btnPopupwindowRewardDoubleView = null;
    }
  }
}
