/*
 * Binds the gold coin row holder the ButterKnife way. The constructor finds three TextViews and a
 * divider View by id in the inflated row and stores them in the holder, and each lookup throws if
 * its view is absent. unbind clears those fields again.
 */
package com.ly.taokandian.view.adapter.goldcoin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class GoldCoinAdapter$CostDetailViewHolder_ViewBinding implements Unbinder {
  private GoldCoinAdapter.CostDetailViewHolder target;

  public GoldCoinAdapter$CostDetailViewHolder_ViewBinding(
      GoldCoinAdapter.CostDetailViewHolder target, View source) {
    this.target = target;

    target.tvLogType = Utils.findRequiredViewAsType(source, R.id.tv_log_type, "field 'tvLogType'", TextView.class);
    target.tvLogTime = Utils.findRequiredViewAsType(source, R.id.tv_log_time, "field 'tvLogTime'", TextView.class);
    target.tvLogNum = Utils.findRequiredViewAsType(source, R.id.tv_log_num, "field 'tvLogNum'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    GoldCoinAdapter.CostDetailViewHolder target = this.target;
    // Clearing target here makes a second unbind throw, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogType = null;
    target.tvLogTime = null;
    target.tvLogNum = null;
    target.vLine = null;
  }
}
