/*
 * Looks up the six views of the order detail layout and assigns them to the activity's fields,
 * then clears them again on unbind.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class OrderDetialActivity_ViewBinding implements Unbinder {
  private OrderDetialActivity target;

  public OrderDetialActivity_ViewBinding(OrderDetialActivity target) {
    // With only the activity given, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetialActivity_ViewBinding(OrderDetialActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message. Every field the activity reads is therefore set once this constructor returns.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderState'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvOrderReason = Utils.findRequiredViewAsType(source, R.id.tv_order_reason, "field 'tvOrderReason'", TextView.class);
    target.btnUpdateInfo = Utils.findRequiredViewAsType(source, R.id.btn_update_info, "field 'btnUpdateInfo'", RelativeLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    OrderDetialActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There is no superclass binding here, so clearing these six fields is all that unbind does.
    target.tvOrderName = null;
    target.tvOrderState = null;
    target.llReason = null;
    target.tvOrderReason = null;
    target.btnUpdateInfo = null;
    target.btnSubmit = null;
  }
}
