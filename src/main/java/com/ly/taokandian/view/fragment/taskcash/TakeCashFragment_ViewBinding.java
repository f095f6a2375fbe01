/*
 * Attaches fourteen views from a fragment's layout to that fragment's fields and later releases
 * them. The constructor resolves every id beneath the source view in one pass, so a layout that
 * lacks any of them, or holds one of another class, stops binding with an exception. unbind works
 * in the opposite direction: it drops its own reference first, then nulls each field, so the
 * fragment no longer holds the views once its layout is gone.
 */
package com.ly.taokandian.view.fragment.taskcash;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TakeCashFragment_ViewBinding implements Unbinder {
  private TakeCashFragment target;

  /**
   * The target is stored before any lookup, so if a later lookup throws, the fragment keeps the
   * fields that were already assigned.
   */
  public TakeCashFragment_ViewBinding(TakeCashFragment target, View source) {
    this.target = target;

    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    target.ivAccountIcon = Utils.findRequiredViewAsType(source, R.id.iv_account_icon, "field 'ivAccountIcon'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvNextIcon = Utils.findRequiredViewAsType(source, R.id.tv_next_icon, "field 'tvNextIcon'", TextView.class);
    target.tvTakeCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_take_cash_amount, "field 'tvTakeCashAmount'", TextView.class);
    // The string passed with each id only names the field in the error message when that lookup
    // fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llTakeCashTask = Utils.findRequiredViewAsType(source, R.id.ll_take_cash_task, "field 'llTakeCashTask'", LinearLayout.class);
    target.tvAttentions = Utils.findRequiredViewAsType(source, R.id.tv_attentions, "field 'tvAttentions'", TextView.class);
    target.tvTakeCashAttentions = Utils.findRequiredViewAsType(source, R.id.tv_take_cash_attentions, "field 'tvTakeCashAttentions'", TextView.class);
    target.tvTakeCashCashDesc = Utils.findRequiredViewAsType(source, R.id.tv_take_cash_cash_desc, "field 'tvTakeCashCashDesc'", TextView.class);
    target.tvCashDesc = Utils.findRequiredViewAsType(source, R.id.tv_cash_desc, "field 'tvCashDesc'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.btnTakeCash = Utils.findRequiredViewAsType(source, R.id.btn_take_cash, "field 'btnTakeCash'", Button.class);
    target.tvTixianExplan = Utils.findRequiredViewAsType(source, R.id.tv_tixian_explan, "field 'tvTixianExplan'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later call fails at the check above.
    this.target = null;

    target.rlAccount = null;
    target.ivAccountIcon = null;
    target.tvAccount = null;
    target.tvNextIcon = null;
    target.tvTakeCashAmount = null;
    target.mRecyclerView = null;
    target.llTakeCashTask = null;
    target.tvAttentions = null;
    target.tvTakeCashAttentions = null;
    target.tvTakeCashCashDesc = null;
    target.tvCashDesc = null;
    target.tvLoading = null;
    target.btnTakeCash = null;
    target.tvTixianExplan = null;
  }
}
