package com.ly.taokandian.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.tortelix.ad.widget.CircleProgressBar;

public class RewardTimerView_ViewBinding implements Unbinder {
  private RewardTimerView target;

  public RewardTimerView_ViewBinding(RewardTimerView target) {
    this(target, target);
  }

  public RewardTimerView_ViewBinding(RewardTimerView target, View source) {
    this.target = target;

    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mCircleProgress'", CircleProgressBar.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvRewardToastCoin = Utils.findRequiredViewAsType(source, R.id.tv_reward_toast_coin, "field 'tvRewardToastCoin'", TextView.class);
    target.tvRewardLabel = Utils.findRequiredViewAsType(source, R.id.tv_reward_label, "field 'tvRewardLabel'", TextView.class);
    target.tvRewardToastSubstitutes = Utils.findRequiredViewAsType(source, R.id.tv_reward_toast_substitutes, "field 'tvRewardToastSubstitutes'", TextView.class);
    target.tvRewardToastOver = Utils.findRequiredViewAsType(source, R.id.tv_reward_toast_over, "field 'tvRewardToastOver'", TextView.class);
    target.ivRewardToastCover = Utils.findRequiredViewAsType(source, R.id.iv_reward_toast_cover, "field 'ivRewardToastCover'", ImageView.class);
    target.llRewardToast = Utils.findRequiredViewAsType(source, R.id.ll_reward_toast, "field 'llRewardToast'", LinearLayout.class);
    target.flRewardToast = Utils.findRequiredViewAsType(source, R.id.fl_reward_toast, "field 'flRewardToast'", FrameLayout.class);
    target.btnVideoRewardRule = Utils.findRequiredViewAsType(source, R.id.btn_video_reward_rule, "field 'btnVideoRewardRule'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardTimerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleProgress = null;
    target.tvMsg = null;
    target.tvRewardToastCoin = null;
    target.tvRewardLabel = null;
    target.tvRewardToastSubstitutes = null;
    target.tvRewardToastOver = null;
    target.ivRewardToastCover = null;
    target.llRewardToast = null;
    target.flRewardToast = null;
    target.btnVideoRewardRule = null;
  }
}
