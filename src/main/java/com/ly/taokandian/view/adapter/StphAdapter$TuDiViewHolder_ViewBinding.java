/*
 * Binds the four friend-row views of TuDiViewHolder by id and type, and clears them on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.ly.taokandian.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.robinhood.ticker.TickerView;

public class StphAdapter$TuDiViewHolder_ViewBinding implements Unbinder {
  private StphAdapter.TuDiViewHolder target;

  public StphAdapter$TuDiViewHolder_ViewBinding(StphAdapter.TuDiViewHolder target, View source) {
    this.target = target;

    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    // tv_total_coin must be a TickerView in the layout, since the holder animates coin totals
    // through it. findRequiredViewAsType throws if the view is missing or of another type.
    target.tvTotalCoin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'tvTotalCoin'", TickerView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.tvTotalWaitCoin = Utils.findRequiredViewAsType(source, R.id.tv_total_wait_coin, "field 'tvTotalWaitCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    StphAdapter.TuDiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvNickName = null;
    target.tvTotalCoin = null;
    target.ivCoin = null;
    target.tvTotalWaitCoin = null;
  }
}
