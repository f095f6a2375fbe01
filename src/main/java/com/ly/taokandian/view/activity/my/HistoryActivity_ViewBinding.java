/*
 * Looks up HistoryActivity's tab strip and pager in a view tree, stores them in its fields, and
 * clears them again on unbind.
 */
package com.ly.taokandian.view.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Without a source view, the window's decor view is searched, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.tabCollection = Utils.findRequiredViewAsType(source, R.id.tab_collection, "field 'tabCollection'", MagicIndicator.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'vpCollection'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A repeated unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCollection = null;
    target.vpCollection = null;
  }
}
