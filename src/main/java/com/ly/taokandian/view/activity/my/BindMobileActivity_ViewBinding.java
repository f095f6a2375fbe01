/*
 * Connects BindMobileActivity's two input fields and two buttons to views in its layout, and
 * clears them again. Without an explicit root, the window's decor view is used, and each id must
 * resolve to a view of the stated type or the lookup fails. unbind may run once; calling it again
 * throws IllegalStateException.
 */
package com.ly.taokandian.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
    this.target = target;

    target.etBindMobile = Utils.findRequiredViewAsType(source, R.id.et_bind_mobile, "field 'etBindMobile'", EditText.class);
    target.etQrCode = Utils.findRequiredViewAsType(source, R.id.et_qr_code, "field 'etQrCode'", EditText.class);
    target.btnTvGetQrcode = Utils.findRequiredViewAsType(source, R.id.btn_tv_get_qrcode, "field 'btnTvGetQrcode'", TextView.class);
    target.btnTvBindMobileSubmit = Utils.findRequiredViewAsType(source, R.id.btn_tv_bind_mobile_submit, "field 'btnTvBindMobileSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    BindMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindMobile = null;
    target.etQrCode = null;
    target.btnTvGetQrcode = null;
    target.btnTvBindMobileSubmit = null;
  }
}
