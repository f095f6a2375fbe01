/*
 * Connects WelfareAdapter row fields to views in the item layout by id: the day text, the two
 * reward texts and the two reward frames. Each lookup throws if the id is missing or the view has
 * another type. unbind nulls all five fields and the target, and calling it twice throws.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class WelfareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WelfareAdapter.ViewHolder target;

  public WelfareAdapter$ViewHolder_ViewBinding(WelfareAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvReward2 = Utils.findRequiredViewAsType(source, R.id.tv_reward2, "field 'tvReward2'", TextView.class);
    target.flReward = Utils.findRequiredViewAsType(source, R.id.fl_reward, "field 'flReward'", FrameLayout.class);
    target.flReward2 = Utils.findRequiredViewAsType(source, R.id.fl_reward2, "field 'flReward2'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WelfareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvReward = null;
    target.tvReward2 = null;
    target.flReward = null;
    target.flReward2 = null;
  }
}
