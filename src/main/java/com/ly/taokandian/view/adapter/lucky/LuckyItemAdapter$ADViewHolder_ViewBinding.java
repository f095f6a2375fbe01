/*
 * Binds the ad row holder of the lucky list. The constructor finds the ad container and lock
 * overlay FrameLayouts by id in the row and stores them in the holder, and unbind clears both
 * fields.
 */
package com.ly.taokandian.view.adapter.lucky;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class LuckyItemAdapter$ADViewHolder_ViewBinding implements Unbinder {
  private LuckyItemAdapter.ADViewHolder target;

  public LuckyItemAdapter$ADViewHolder_ViewBinding(LuckyItemAdapter.ADViewHolder target,
      View source) {
    this.target = target;

    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'", FrameLayout.class);
    target.flLuckyItemLock = Utils.findRequiredViewAsType(source, R.id.fl_lucky_item_lock, "field 'flLuckyItemLock'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LuckyItemAdapter.ADViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAdContainer = null;
    target.flLuckyItemLock = null;
  }
}
