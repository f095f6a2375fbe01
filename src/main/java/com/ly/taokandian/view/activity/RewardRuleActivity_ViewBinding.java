/*
 * Finds RewardRuleActivity's four text views in a root view, the decor view by default, and wires
 * the coin-details view to call jumpActivity. Lookups throw if an id is missing or has the wrong
 * type. unbind nulls the fields and detaches the listener; a second call throws.
 */
package com.ly.taokandian.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class RewardRuleActivity_ViewBinding implements Unbinder {
  private RewardRuleActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvGoldCoinDetails;

  public RewardRuleActivity_ViewBinding(RewardRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardRuleActivity_ViewBinding(final RewardRuleActivity target, View source) {
    this.target = target;

    target.tvShortVideoRule = Utils.findRequiredViewAsType(source, R.id.tv_short_video_rule, "field 'tvShortVideoRule'", TextView.class);
    target.tvSmallVideoRule = Utils.findRequiredViewAsType(source, R.id.tv_small_video_rule, "field 'tvSmallVideoRule'", TextView.class);
    target.tvTodayReward = Utils.findRequiredViewAsType(source, R.id.tv_today_reward,"field 'tvTodayReward'",TextView.class);
    target.tvRewardHelp = Utils.findRequiredViewAsType(source,R.id.tv_reward_help,"field 'tvRewardHelp'",TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_gold_coin_details, "method 'jumpActivity'");
    tvGoldCoinDetails = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the main thread, so a
    // double tap opens the coin screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpActivity();
      }
    });
  }

  @Override
  public void unbind() {
    RewardRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShortVideoRule = null;
    target.tvSmallVideoRule = null;
    target.tvTodayReward = null;
    target.tvRewardHelp = null;

    tvGoldCoinDetails.setOnClickListener(null);
    tvGoldCoinDetails = null;
  }
}
