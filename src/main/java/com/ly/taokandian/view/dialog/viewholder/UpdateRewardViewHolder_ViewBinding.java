/*
 * Binds UpdateRewardViewHolder on top of the base reward binding. super binds the base fields, and
 * then the reward text and icon are bound here. unbind clears these two fields before letting the
 * base clear its own.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class UpdateRewardViewHolder_ViewBinding extends BaseRewardViewHolder_ViewBinding {
  private UpdateRewardViewHolder target;

  public UpdateRewardViewHolder_ViewBinding(UpdateRewardViewHolder target, View source) {
    // super must run first so the base fields exist before this subclass adds its fields.
    super(target, source);

    this.target = target;

    target.tvUpdateReward = Utils.findRequiredViewAsType(source, R.id.tv_update_reward, "field 'tvUpdateReward'", TextView.class);
    target.ivRewardDialogIcon = Utils.findRequiredViewAsType(source, R.id.iv_reward_dialog_icon, "field 'ivRewardDialogIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdateRewardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateReward = null;
    target.ivRewardDialogIcon = null;

    // The base is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
