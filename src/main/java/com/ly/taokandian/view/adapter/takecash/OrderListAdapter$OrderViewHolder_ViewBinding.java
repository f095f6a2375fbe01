/*
 * Binds the order row holder's seven views from the inflated row by ID, each with its expected
 * type: the name, time and state texts, the arrow image, the order layout, the detail button and
 * the refuse text. Every lookup is required, so a missing ID or a different view type makes
 * ButterKnife throw with the field name in its message. unbind takes and clears target first, so a
 * second unbind on the same binding throws instead of clearing again. After unbind, all seven
 * holder fields are null, and the row must be bound again before the adapter touches them.
 */
package com.ly.taokandian.view.adapter.takecash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class OrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.OrderViewHolder target;

  public OrderListAdapter$OrderViewHolder_ViewBinding(OrderListAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTxTime = Utils.findRequiredViewAsType(source, R.id.tv_tx_time, "field 'tvTxTime'", TextView.class);
    target.tvTxState = Utils.findRequiredViewAsType(source, R.id.tv_tx_state, "field 'tvTxState'", TextView.class);
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.btnOrderDetail = Utils.findRequiredViewAsType(source, R.id.btn_order_detail, "field 'btnOrderDetail'", Button.class);
    target.tvRefuseText = Utils.findRequiredViewAsType(source, R.id.tv_refuse_text, "field 'tvRefuseText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvTxTime = null;
    target.tvTxState = null;
    target.imgUp = null;
    target.llOrder = null;
    target.btnOrderDetail = null;
    target.tvRefuseText = null;
  }
}
