/*
 * Binds the four status TextViews of FeedFragment_ks to views in the inflated layout by id, and
 * clears them again on unbind.
 */
package com.ly.taokandian.view.fragment.feed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class FeedFragment_ks_ViewBinding implements Unbinder {
  private FeedFragment_ks target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view is not a TextView, so a layout
   * without these ids fails at bind time.
   */
  public FeedFragment_ks_ViewBinding(FeedFragment_ks target, View source) {
    this.target = target;

    target.mItemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'mItemType'", TextView.class);
    target.mItemPosition = Utils.findRequiredViewAsType(source, R.id.item_position, "field 'mItemPosition'", TextView.class);
    target.mItemPageStatus = Utils.findRequiredViewAsType(source, R.id.item_page_status, "field 'mItemPageStatus'", TextView.class);
    target.mItemVideoStatus = Utils.findRequiredViewAsType(source, R.id.item_video_status, "field 'mItemVideoStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedFragment_ks target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemType = null;
    target.mItemPosition = null;
    target.mItemPageStatus = null;
    target.mItemVideoStatus = null;
  }
}
