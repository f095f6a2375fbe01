/*
 * Assigns the fragment's two RewardTimerView fields from the inflated root by id, and throws if
 * either view is missing. FloatingViewDialog relies on this when onCreateView binds the cached
 * root. unbind sets both fields back to null, and calling it a second time throws
 * IllegalStateException, so each binding can be released only once.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.RewardTimerView;

public class FloatingViewDialog_ViewBinding implements Unbinder {
  private FloatingViewDialog target;

  public FloatingViewDialog_ViewBinding(FloatingViewDialog target, View source) {
    this.target = target;

    target.mRewardTimerView = Utils.findRequiredViewAsType(source, R.id.my_rewardtimerview, "field 'mRewardTimerView'", RewardTimerView.class);
    target.mDemoRewardtimerview = Utils.findRequiredViewAsType(source, R.id.demo_rewardtimerview, "field 'mDemoRewardtimerview'", RewardTimerView.class);
  }

  @Override
  public void unbind() {
    FloatingViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's timer methods would fail on null fields until it is bound again.
    target.mRewardTimerView = null;
    target.mDemoRewardtimerview = null;
  }
}
