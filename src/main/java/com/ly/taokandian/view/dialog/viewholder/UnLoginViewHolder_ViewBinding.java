/*
 * Butter Knife binding for UnLoginViewHolder. It fills seven view fields. iv_img and btn_close are
 * each bound both as a field and to setCloseListener through a debounced click listener that
 * passes in the tapped view. The holder uses the view's id to tell the two apart. unbind clears
 * every field and removes both click listeners.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class UnLoginViewHolder_ViewBinding implements Unbinder {
  private UnLoginViewHolder target;

  /**
   * These two views are kept because unbind must remove the click listeners attached to them.
   */
  private View ivImgView;
  private View btnCloseView;

  public UnLoginViewHolder_ViewBinding(final UnLoginViewHolder target, View source) {
    this.target = target;

    target.llCb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click binding. The description string only appears
    // in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'setCloseListener'");
    // castView checks that the found view is an ImageView before it is stored.
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view itself is passed on, so setCloseListener can compare its id against
        // R.id.iv_img.
        target.setCloseListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'setCloseListener'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setCloseListener(clickedView);
      }
    });
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvUserAgreement2 = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement2, "field 'tvUserAgreement2'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvQp = Utils.findRequiredViewAsType(source, R.id.tv_qp, "field 'tvQp'", TextView.class);
  }

  @Override
  public void unbind() {
    UnLoginViewHolder target = this.target;
    // After the first unbind target is null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCb = null;
    target.ivImg = null;
    target.btnClose = null;
    target.tvUserAgreement = null;
    target.tvUserAgreement2 = null;
    target.checkBox = null;
    target.tvQp = null;

    // Both listeners capture the holder, so removing them ends the views' hold on it once the
    // binding is cleared.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
