/*
 * Binds DownloadAdWindowHolder's fields to layout views by id. Clicks on the close text, and on
 * the double-reward button when the layout has one, go to the holder's onViewClicked through
 * debouncing listeners. Both clickable views are kept so unbind can remove their listeners. unbind
 * also nulls the holder's fields and throws if it runs twice.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class DownloadAdWindowHolder_ViewBinding implements Unbinder {
  private DownloadAdWindowHolder target;

  private View viewPopupwindowRewardClose;

  private View viewPopupwindowRewardDouble;

  public DownloadAdWindowHolder_ViewBinding(final DownloadAdWindowHolder target, View source) {
    this.target = target;

    View view;
    target.tvPopupwindowRewardMycoin = Utils.findRequiredViewAsType(source, R.id.tv_popupwindow_reward_mycoin, "field 'tvPopupwindowRewardMycoin'", TextView.class);
    // The close view is both a field and a click target, so it is found untyped and then cast,
    // with the field named in any error.
    view = Utils.findRequiredView(source, R.id.tv_popupwindow_reward_close, "field 'tvPopupwindowRewardClose' and method 'onViewClicked'");
    target.tvPopupwindowRewardClose = Utils.castView(view, R.id.tv_popupwindow_reward_close, "field 'tvPopupwindowRewardClose'", TextView.class);
    viewPopupwindowRewardClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPopupwindowReward = Utils.findRequiredViewAsType(source, R.id.tv_popupwindow_reward, "field 'tvPopupwindowReward'", TextView.class);
    // Required here, so the layout must contain the step id even though startAction never writes
    // to it.
    target.tvPopupwindowRewardStep = Utils.findRequiredViewAsType(source, R.id.tv_popupwindow_reward_step, "field 'tvPopupwindowRewardStep'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Optional: the normal layout has no double button.
    view = source.findViewById(R.id.btn_popupwindow_reward_double);
    if (view != null) {
      viewPopupwindowRewardDouble = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Both listeners call onViewClicked, which tells the two views apart by id.
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DownloadAdWindowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopupwindowRewardMycoin = null;
    target.tvPopupwindowRewardClose = null;
    target.tvPopupwindowReward = null;
    target.tvPopupwindowRewardStep = null;
    target.tvTitle = null;

    viewPopupwindowRewardClose.setOnClickListener(null);
    viewPopupwindowRewardClose = null;
    // This mirrors the optional lookup, so unbind also works on layouts without the button.
    if (viewPopupwindowRewardDouble != null) {
      viewPopupwindowRewardDouble.setOnClickListener(null);
      viewPopupwindowRewardDouble = null;
    }
  }
}
