/*
 * Extends the base load-more binding with MyFriendsActivity's title-bar right text, status view
 * and collect button, all found in the same root view. The constructor runs the base binding
 * first. unbind clears this level's fields before calling super.unbind(), so both levels are
 * released. Lookups throw if an id is missing or has the wrong type.
 */
package com.ly.taokandian.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.shortvideo.BaseLoadMoreActivity_ViewBinding;
import com.ly.taokandian.widget.MultipleStatusView;

public class MyFriendsActivity_ViewBinding extends BaseLoadMoreActivity_ViewBinding {
  private MyFriendsActivity target;

  public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendsActivity_ViewBinding(MyFriendsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.btnReceiveReward = Utils.findRequiredViewAsType(source, R.id.btn_receive_reward, "field 'btnReceiveReward'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFriendsActivity target = this.target;
    // A second unbind finds target null and throws before reaching the base class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.multipleStatusView = null;
    target.btnReceiveReward = null;

    super.unbind();
  }
}
