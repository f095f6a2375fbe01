/*
 * Extends the base reward binding and puts a second debounced click listener on btn_close, which
 * replaces the one the base binding set. Both listeners call target.btnClose, which resolves to
 * the ad holder's override.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class BaseRewardAdViewHolder_ViewBinding extends BaseRewardViewHolder_ViewBinding {

  private BaseRewardAdViewHolder target;

  private View btnCloseView;

  public BaseRewardAdViewHolder_ViewBinding(final BaseRewardAdViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClose();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;

    super.unbind();
  }
}
