/*
 * Looks up the QR-code image and its text label in the given view tree and stores them in the
 * activity's fields, then clears them again on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. A second unbind throws because
 * target is already null.
 */
package com.ly.taokandian.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class FaceToFaceActivity_ViewBinding implements Unbinder {
  private FaceToFaceActivity target;

  public FaceToFaceActivity_ViewBinding(FaceToFaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceToFaceActivity_ViewBinding(FaceToFaceActivity target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceToFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvQrCode = null;
  }
}
