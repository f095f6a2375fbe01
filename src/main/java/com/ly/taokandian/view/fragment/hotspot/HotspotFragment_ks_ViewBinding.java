/*
 * Connects HotspotFragment_ks's three annotated view fields to the inflated layout, and clears
 * them again. The constructor looks up each view by id with ButterKnife's required lookup, which
 * fails on a missing or mistyped view. unbind nulls the fields and may run only once.
 */
package com.ly.taokandian.view.fragment.hotspot;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.RewardTimerView;

public class HotspotFragment_ks_ViewBinding implements Unbinder {
  private HotspotFragment_ks target;

  public HotspotFragment_ks_ViewBinding(HotspotFragment_ks target, View source) {
    this.target = target;

    target.mKsContainer = Utils.findRequiredViewAsType(source, R.id.ks_view_container, "field 'mKsContainer'", FrameLayout.class);
    target.mRewardTimerView = Utils.findRequiredViewAsType(source, R.id.my_rewardtimerview, "field 'mRewardTimerView'", RewardTimerView.class);
    target.mDemoRewardtimerview = Utils.findRequiredViewAsType(source, R.id.demo_rewardtimerview, "field 'mDemoRewardtimerview'", RewardTimerView.class);
  }

  @Override
  public void unbind() {
    HotspotFragment_ks target = this.target;
    // A second unbind throws, because the target was already released on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKsContainer = null;
    target.mRewardTimerView = null;
    target.mDemoRewardtimerview = null;
  }
}
