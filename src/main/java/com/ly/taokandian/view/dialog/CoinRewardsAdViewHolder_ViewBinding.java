/*
 * Extends the base holder's binding: the base constructor binds its own views first, then this
 * class finds the animation image, icon image and title text in the same source view. On unbind it
 * nulls its three fields and then calls the base unbind, so both levels are released.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.view.dialog.viewholder.BaseRewardAdViewHolder_ViewBinding;

public class CoinRewardsAdViewHolder_ViewBinding extends BaseRewardAdViewHolder_ViewBinding {
  private CoinRewardsAdViewHolder target;

  public CoinRewardsAdViewHolder_ViewBinding(CoinRewardsAdViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivRewardDialogAnim = Utils.findRequiredViewAsType(source, R.id.iv_reward_dialog_anim, "field 'ivRewardDialogAnim'", ImageView.class);
    target.ivRewardDialogicon = Utils.findRequiredViewAsType(source, R.id.iv_reward_dialog_icon, "field 'ivRewardDialogicon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinRewardsAdViewHolder target = this.target;
    // A repeated unbind throws here, before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRewardDialogAnim = null;
    target.ivRewardDialogicon = null;
    target.tv_title = null;

    super.unbind();
  }
}
