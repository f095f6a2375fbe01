/*
 * Copies five views out of a fragment's inflated layout into that fragment's fields, then clears
 * them again. The constructor looks up each id under the given source view and throws if a view is
 * absent or not of the expected class, so the layout must hold all five. unbind must run at most
 * once per binding and leaves the fragment's view fields null.
 */
package com.ly.taokandian.view.fragment.shortvideo;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.TimeRewardView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  private ShortVideoFragment target;

  public ShortVideoFragment_ViewBinding(ShortVideoFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", LinearLayout.class);
    target.tabNavigation = Utils.findRequiredViewAsType(source, R.id.tab_navigation, "field 'tabNavigation'", MagicIndicator.class);
    target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", ViewPager.class);
    target.imgVideoMore = Utils.findRequiredViewAsType(source, R.id.img_video_more, "field 'imgVideoMore'", ImageView.class);
    target.vTimeReward = Utils.findRequiredViewAsType(source, R.id.v_time_reward, "field 'vTimeReward'", TimeRewardView.class);
  }

  @Override
  public void unbind() {
    ShortVideoFragment target = this.target;
    // A second call finds target already nulled by the first call and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tabNavigation = null;
    target.vpVideo = null;
    target.imgVideoMore = null;
    target.vTimeReward = null;
  }
}
