/*
 * Wires TaskCenterFragment's views to its layout: the constructor looks up each required view by
 * id in the source root, casting where a type is given, stores it in the fragment's field, and
 * attaches debounced click handlers that forward to jumpSetting and jumpUserInfo. unbind reverses
 * this by nulling every field and removing both click listeners. The two clicked views are kept in
 * fields so unbind can reach them. Calling unbind twice throws because target is cleared on the
 * first call.
 */
package com.ly.taokandian.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.MultipleStatusView;

public class TaskCenterFragment_ViewBinding implements Unbinder {
  private TaskCenterFragment target;

  /**
   * Holds the tv_setting view, set in the constructor, so unbind can remove its click listener.
   */
  private View view2131232737;

  /**
   * Holds the ll_my_userinfo view for the same purpose.
   */
  private View view2131232087;

  /**
   * target is final so the anonymous listeners can call back into it; a missing id makes
   * Utils.findRequiredView throw with the quoted field or method name, so the layout must contain
   * every one of these views.
   */
  public TaskCenterFragment_ViewBinding(final TaskCenterFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mMultiplestatusview = Utils.findRequiredViewAsType(source, R.id.mMultiplestatusview, "field 'mMultiplestatusview'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'tvMyCoin'", TextView.class);
    target.tvMyFriend = Utils.findRequiredViewAsType(source, R.id.tv_my_friend, "field 'tvMyFriend'", TextView.class);
    target.btnTaskCash = Utils.findRequiredViewAsType(source, R.id.btn_take_cash, "field 'btnTaskCash'", TextView.class);
    target.tvValuation = Utils.findRequiredViewAsType(source, R.id.tv_valuation, "field 'tvValuation'", TextView.class);
    target.tvFriendReward = Utils.findRequiredViewAsType(source, R.id.tv_friend_reward, "field 'tvFriendReward'", TextView.class);
    target.tvVideoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tvVideoDuration'", TextView.class);
    target.tvCoinToday = Utils.findRequiredViewAsType(source, R.id.tv_coin_today, "field 'tvCoinToday'", TextView.class);
    target.llUserInfo2 = Utils.findRequiredView(source, R.id.ll_user_info2, "field 'llUserInfo2'");
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    target.ivMyHeader = Utils.findRequiredViewAsType(source, R.id.iv_my_header, "field 'ivMyHeader'", ImageView.class);
    target.tvMyNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_nickname, "field 'tvMyNickname'", TextView.class);
    target.tvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'tvMyCode'", TextView.class);
    target.flTab = Utils.findRequiredView(source, R.id.fl_tab, "field 'flTab'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'jumpSetting'");
    view2131232737 = view;
    // DebouncingOnClickListener filters rapid repeat taps and forwards the rest to doClick, which
    // calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_userinfo, "method 'jumpUserInfo'");
    view2131232087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpUserInfo();
      }
    });
  }

  /**
   * target is read and cleared before the fields are nulled, so a repeated call hits the
   * IllegalStateException instead of touching a released fragment.
   */
  @Override
  public void unbind() {
    TaskCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvTitle = null;
    target.mMultiplestatusview = null;
    target.mRecyclerView = null;
    target.tvMyCoin = null;
    target.tvMyFriend = null;
    target.btnTaskCash = null;
    target.tvValuation = null;
    target.tvFriendReward = null;
    target.tvVideoDuration = null;
    target.tvCoinToday = null;
    target.llUserInfo2 = null;
    target.flBottom = null;
    target.ivMyHeader = null;
    target.tvMyNickname = null;
    target.tvMyCode = null;
    target.flTab = null;
    target.scrollView = null;

    // Removing the listeners drops the anonymous classes' references to the fragment before the
    // view fields themselves are released.
    view2131232737.setOnClickListener(null);
    view2131232737 = null;
    view2131232087.setOnClickListener(null);
    view2131232087 = null;
  }
}
