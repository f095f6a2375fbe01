/*
 * Binds LuckyFragment's views. The constructor looks each view up by id in the inflated layout,
 * assigns it to the fragment's package-private field and wires the take-cash button to
 * jumpTakeCash. unbind reverses this, and a second call throws.
 */
package com.ly.taokandian.view.fragment.lucky;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ms.banner.Banner;

public class LuckyFragment_ViewBinding implements Unbinder {
  private LuckyFragment target;

  private View viewBtnTakeCash;

  /**
   * The findRequired helpers throw if a view is missing or has the wrong type, so the layout must
   * contain every id listed here.
   */
  public LuckyFragment_ViewBinding(final LuckyFragment target, View source) {
    this.target = target;

    View view;
    target.tvFragmentLuckyTitleCoin = Utils.findRequiredViewAsType(source, R.id.tv_fragment_lucky_title_coin, "field 'tvFragmentLuckyTitleCoin'", TextView.class);
    target.rcvLuckyList = Utils.findRequiredViewAsType(source, R.id.rcv_lucky_list, "field 'rcvLuckyList'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SwipeRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.lucky_multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvLuckyListCountdown = Utils.findRequiredViewAsType(source, R.id.tv_lucky_list_countdown, "field 'tvLuckyListCountdown'", TextView.class);
    // statusBar is a plain View field, so no type cast is needed.
    target.statusBar = Utils.findRequiredView(source, R.id.rl_top, "field 'statusBar'");
    target.tvValuation = Utils.findRequiredViewAsType(source, R.id.tv_valuation, "field 'tvValuation'", TextView.class);
    target.tvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'tvMyCoin'", TextView.class);
    target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_take_cash, "method 'jumpTakeCash'");
    viewBtnTakeCash = view;
    // The debouncing listener drops rapid repeat taps, so the cash flow is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.jumpTakeCash();
      }
    });
  }

  @Override
  public void unbind() {
    LuckyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.tvFragmentLuckyTitleCoin = null;
    target.rcvLuckyList = null;
    target.refreshView = null;
    target.multipleStatusView = null;
    target.tvLuckyListCountdown = null;
    target.statusBar = null;
    target.tvValuation = null;
    target.tvMyCoin = null;
    target.llCountdown = null;
    target.banner = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // listener.
    viewBtnTakeCash.setOnClickListener(null);
    viewBtnTakeCash = null;
  }
}
