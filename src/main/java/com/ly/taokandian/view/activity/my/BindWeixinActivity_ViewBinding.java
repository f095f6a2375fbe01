/*
 * Connects BindWeixinActivity's nickname label, two input fields and submit button to views in its
 * layout, and releases them. The single-argument constructor uses the window's decor view as the
 * search root. Each lookup requires the id to exist with the stated type. unbind clears the target
 * and its four fields, so a second call throws IllegalStateException.
 */
package com.ly.taokandian.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class BindWeixinActivity_ViewBinding implements Unbinder {
  private BindWeixinActivity target;

  public BindWeixinActivity_ViewBinding(BindWeixinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWeixinActivity_ViewBinding(BindWeixinActivity target, View source) {
    this.target = target;

    target.tvBindWeixinAccount = Utils.findRequiredViewAsType(source, R.id.tv_bind_weixin_account, "field 'tvBindWeixinAccount'", TextView.class);
    target.etBindWeixinRealname = Utils.findRequiredViewAsType(source, R.id.et_bind_weixin_realname, "field 'etBindWeixinRealname'", EditText.class);
    target.etBindWeixinIdcard = Utils.findRequiredViewAsType(source, R.id.et_bind_weixin_idcard, "field 'etBindWeixinIdcard'", EditText.class);
    target.btnTvBindWeixinSubmit = Utils.findRequiredViewAsType(source, R.id.btn_tv_bind_weixin_submit, "field 'btnTvBindWeixinSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWeixinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindWeixinAccount = null;
    target.etBindWeixinRealname = null;
    target.etBindWeixinIdcard = null;
    target.btnTvBindWeixinSubmit = null;
  }
}
