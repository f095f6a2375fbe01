/*
 * Binds the title, amount and close views of a TaskRewardViewHolder and makes close taps call
 * closeDialog; unbind clears them and succeeds only once. Each id is required, so a missing one
 * throws in the constructor.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TaskRewardViewHolder_ViewBinding implements Unbinder {
  private TaskRewardViewHolder target;

  private View btnCloseView;

  public TaskRewardViewHolder_ViewBinding(final TaskRewardViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvRewardTitle = Utils.findRequiredViewAsType(source, R.id.tv_reward_title, "field 'tvRewardTitle'", TextView.class);
    target.tvRewardNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_num, "field 'tvRewardNum'", TextView.class);
    // The close view is found once, cast to ImageView for the field, and kept as a View for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'closeDialog'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is ignored because closeDialog takes no arguments.
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    TaskRewardViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.tvRewardTitle = null;
    target.tvRewardNum = null;
    target.btnClose = null;

    // Removing the listener stops the close view from calling closeDialog on the released holder.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
