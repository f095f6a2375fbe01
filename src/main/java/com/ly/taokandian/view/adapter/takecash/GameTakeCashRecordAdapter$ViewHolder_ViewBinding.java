/*
 * Wires the record row holder's title, time, money and divider views from the inflated row by ID,
 * and releases them in unbind. Unbind may run only once per binding, because it nulls target
 * before clearing the fields.
 */
package com.ly.taokandian.view.adapter.takecash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class GameTakeCashRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameTakeCashRecordAdapter.ViewHolder target;

  public GameTakeCashRecordAdapter$ViewHolder_ViewBinding(GameTakeCashRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each text field is looked up as a required view of type TextView, so a missing ID or a
    // different view type fails right here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The divider is bound as a plain View, so no view type is checked for it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    GameTakeCashRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.vLine = null;
  }
}
