/*
 * Finds MainActivity's pager, divider, entry container, entry image and bottom tab list in a root
 * view and stores them in the activity's fields. The one-argument constructor uses the window's
 * decor view as that root. Each lookup throws if the id is missing or the view has another type,
 * so a layout mismatch fails at bind time. unbind clears every field.
 */
package com.ly.taokandian.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.rlHdEntry = Utils.findRequiredViewAsType(source, R.id.rl_hd_entry, "field 'rlHdEntry'", RelativeLayout.class);
    target.imgHdEntry = Utils.findRequiredViewAsType(source, R.id.img_hd_entry, "field 'imgHdEntry'", ImageView.class);
    target.bottomTab = Utils.findRequiredViewAsType(source, R.id.bottom_tab, "field 'bottomTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Once the first unbind has cleared target, a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.vLine = null;
    target.rlHdEntry = null;
    target.imgHdEntry = null;
    target.bottomTab = null;
  }
}
