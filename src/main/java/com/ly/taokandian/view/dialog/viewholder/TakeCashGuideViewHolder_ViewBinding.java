/*
 * Assigns the guide image and close button of a TakeCashGuideViewHolder by id, throwing if either
 * is missing. It wires no clicks, because the holder's own methods set them. unbind nulls target
 * before clearing both fields, so a second call throws IllegalStateException.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TakeCashGuideViewHolder_ViewBinding implements Unbinder {
  private TakeCashGuideViewHolder target;

  public TakeCashGuideViewHolder_ViewBinding(TakeCashGuideViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    TakeCashGuideViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivImg = null;
    target.btnClose = null;
  }
}
