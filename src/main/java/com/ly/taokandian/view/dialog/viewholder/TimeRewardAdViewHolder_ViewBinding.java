/*
 * Binds TimeRewardAdViewHolder on top of the base reward binding. super binds the base fields
 * first, and then three views are bound here. The go-task button gets a debounced click listener
 * that calls the holder's method. unbind clears this class's fields and listener before handing
 * over to super.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TimeRewardAdViewHolder_ViewBinding extends BaseRewardViewHolder_ViewBinding {
  private TimeRewardAdViewHolder target;

  /**
   * The go-task button has no field on the holder, so it is kept here so that unbind can remove
   * its listener.
   */
  private View gotTaskView;

  public TimeRewardAdViewHolder_ViewBinding(final TimeRewardAdViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivRewardDialogAnim = Utils.findRequiredViewAsType(source, R.id.iv_reward_dialog_anim, "field 'ivRewardDialogAnim'", ImageView.class);
    target.ivRewardDialogicon = Utils.findRequiredViewAsType(source, R.id.iv_reward_dialog_icon, "field 'ivRewardDialogicon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_time_reward_gotask, "method 'btn_time_reward_gotask'");
    gotTaskView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap triggers
    // btn_time_reward_gotask only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_time_reward_gotask();
      }
    });
  }

  @Override
  public void unbind() {
    TimeRewardAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRewardDialogAnim = null;
    target.ivRewardDialogicon = null;
    target.tv_title = null;

    gotTaskView.setOnClickListener(null);
    gotTaskView = null;

    // super.unbind runs last, so the base binding clears its own fields after this subclass has
    // cleared its fields.
    super.unbind();
  }
}
