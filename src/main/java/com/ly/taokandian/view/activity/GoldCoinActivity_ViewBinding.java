/*
 * Extends the base load-more binding with the balance and valuation labels, the status view, and a
 * click handler on the withdrawal button that calls jumpActivity. The super constructor binds the
 * base views first. unbind clears this class's fields and listener before delegating to
 * super.unbind(), and it throws if called twice.
 */
package com.ly.taokandian.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.shortvideo.BaseLoadMoreActivity_ViewBinding;
import com.ly.taokandian.widget.MultipleStatusView;

public class GoldCoinActivity_ViewBinding extends BaseLoadMoreActivity_ViewBinding {
  private GoldCoinActivity target;

  /**
   * Holds the withdrawal button so unbind can detach its listener.
   */
  private View view2131558581;

  public GoldCoinActivity_ViewBinding(GoldCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldCoinActivity_ViewBinding(final GoldCoinActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvGoldCoinBalance = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_balance, "field 'tvGoldCoinBalance'", TextView.class);
    target.tvValuation = Utils.findRequiredViewAsType(source, R.id.tv_valuation, "field 'tvValuation'", TextView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
    view2131558581 = Utils.findRequiredView(source, R.id.btn_withdrawal, "method 'jumpActivity'");
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of taps starts jumpActivity
    // only once.
    view2131558581.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpActivity();
      }
    });
  }

  @Override
  public void unbind() {
    GoldCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoldCoinBalance = null;
    target.tvValuation = null;
    target.mMultipleStatusView = null;

    view2131558581.setOnClickListener(null);
    view2131558581 = null;

    super.unbind();
  }
}
