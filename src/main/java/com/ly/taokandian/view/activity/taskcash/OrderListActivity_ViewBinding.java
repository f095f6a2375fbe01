/*
 * Binds the order list's status view after the base class binds its own views, and clears it on
 * unbind before the base class clears the rest.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.shortvideo.BaseLoadMoreActivity_ViewBinding;
import com.ly.taokandian.widget.MultipleStatusView;

public class OrderListActivity_ViewBinding extends BaseLoadMoreActivity_ViewBinding {
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the activity window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.mMultiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;

    // The base class's views are released only after this class's own field is nulled.
    super.unbind();
  }
}
