/*
 * Connects BindAlipayActivity's four view fields to the views in its layout and later releases
 * them. The one-argument constructor uses the window's decor view as the root, and the
 * two-argument one looks up each id under that root, failing if a view is missing or has the wrong
 * type. unbind nulls the fields and works only once: a second call throws IllegalStateException
 * because target was already cleared.
 */
package com.ly.taokandian.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAlipayActivity_ViewBinding(BindAlipayActivity target, View source) {
    this.target = target;

    target.etBindAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_bind_alipay_account, "field 'etBindAlipayAccount'", EditText.class);
    target.etBindAlipayRealname = Utils.findRequiredViewAsType(source, R.id.et_bind_alipay_realname, "field 'etBindAlipayRealname'", EditText.class);
    target.etBindAlipayIdcard = Utils.findRequiredViewAsType(source, R.id.et_bind_alipay_idcard, "field 'etBindAlipayIdcard'", EditText.class);
    target.btnTvBindAlipaySubmit = Utils.findRequiredViewAsType(source, R.id.btn_tv_bind_alipay_submit, "field 'btnTvBindAlipaySubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    BindAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindAlipayAccount = null;
    target.etBindAlipayRealname = null;
    target.etBindAlipayIdcard = null;
    target.btnTvBindAlipaySubmit = null;
  }
}
