/*
 * Binds LuckyCardActivity's @BindView fields to their views by id, in ButterKnife's generated
 * form, and clears them again in unbind.
 */
package com.ly.taokandian.view.activity.lucky;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.ScratchImageView;

public class LuckyCardActivity_ViewBinding implements Unbinder {
  private LuckyCardActivity target;

  /**
   * Looks the views up under the activity's window decor view, so the content layout must already
   * be set when this runs.
   */
  public LuckyCardActivity_ViewBinding(LuckyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an IllegalStateException naming the field when an id is absent
   * or the view has the wrong type, so every listed view must exist in the source layout.
   */
  public LuckyCardActivity_ViewBinding(LuckyCardActivity target, View source) {
    this.target = target;

    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.lucky_multiplestatusview, "field 'statusView'", MultipleStatusView.class);
    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'", FrameLayout.class);
    target.scratchView = Utils.findRequiredViewAsType(source, R.id.scratch_view, "field 'scratchView'", ScratchImageView.class);
    target.scratchView2 = Utils.findRequiredViewAsType(source, R.id.scratch_view2, "field 'scratchView2'", ScratchImageView.class);
    target.tvLuckyCardCoin = Utils.findRequiredViewAsType(source, R.id.tv_lucky_card_coin, "field 'tvLuckyCardCoin'", TextView.class);
    target.ivLuckyCardTitle = Utils.findRequiredViewAsType(source, R.id.iv_lucky_card_title, "field 'ivLuckyCardTitle'", ImageView.class);
    target.tvLuckyIcon0 = Utils.findRequiredViewAsType(source, R.id.tv_lucky_icon_0, "field 'tvLuckyIcon0'", TextView.class);
    target.tvLuckyIcon1 = Utils.findRequiredViewAsType(source, R.id.tv_lucky_icon_1, "field 'tvLuckyIcon1'", TextView.class);
    target.tvLuckyIcon2 = Utils.findRequiredViewAsType(source, R.id.tv_lucky_icon_2, "field 'tvLuckyIcon2'", TextView.class);
    target.tvLuckyIcon3 = Utils.findRequiredViewAsType(source, R.id.tv_lucky_icon_3, "field 'tvLuckyIcon3'", TextView.class);
    target.tvLuckyIcon4 = Utils.findRequiredViewAsType(source, R.id.tv_lucky_icon_4, "field 'tvLuckyIcon4'", TextView.class);
    target.tvLuckyIcon5 = Utils.findRequiredViewAsType(source, R.id.tv_lucky_icon_5, "field 'tvLuckyIcon5'", TextView.class);
    target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'ivAnim'", ImageView.class);
    // statusBar is declared as a plain View, so no type check is needed.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvValuation = Utils.findRequiredViewAsType(source, R.id.tv_valuation, "field 'tvValuation'", TextView.class);
    target.tvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'tvMyCoin'", TextView.class);
    target.tvRewardCoin = Utils.findRequiredViewAsType(source, R.id.tv_reward_coin, "field 'tvRewardCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    LuckyCardActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field of the activity is null until the views are bound again.
    target.btnRight = null;
    target.statusView = null;
    target.flAdContainer = null;
    target.scratchView = null;
    target.scratchView2 = null;
    target.tvLuckyCardCoin = null;
    target.ivLuckyCardTitle = null;
    target.tvLuckyIcon0 = null;
    target.tvLuckyIcon1 = null;
    target.tvLuckyIcon2 = null;
    target.tvLuckyIcon3 = null;
    target.tvLuckyIcon4 = null;
    target.tvLuckyIcon5 = null;
    target.ivAnim = null;
    target.statusBar = null;
    target.tvValuation = null;
    target.tvMyCoin = null;
    target.tvRewardCoin = null;
  }
}
