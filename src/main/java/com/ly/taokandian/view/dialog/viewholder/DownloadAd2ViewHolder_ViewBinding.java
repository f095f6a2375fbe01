/*
 * Connects DownloadAd2ViewHolder to its inflated layout. The constructor looks up each required
 * view by id, stores it in the holder's fields, and wires the close text to the holder's
 * onViewClicked through a debouncing listener. unbind clears those fields and removes the
 * listener. It may run only once; a second call throws.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class DownloadAd2ViewHolder_ViewBinding implements Unbinder {
  private DownloadAd2ViewHolder target;

  private View viewPopupwindowRewardClose;

  public DownloadAd2ViewHolder_ViewBinding(final DownloadAd2ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so the layout must contain every id looked up here.
    target.tvPopupwindowRewardMycoin = Utils.findRequiredViewAsType(source, R.id.tv_popupwindow_reward_mycoin, "field 'tvPopupwindowRewardMycoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_popupwindow_reward_close, "field 'tvPopupwindowRewardClose' and method 'onViewClicked'");
    target.tvPopupwindowRewardClose = Utils.castView(view, R.id.tv_popupwindow_reward_close, "field 'tvPopupwindowRewardClose'", TextView.class);
    // The close view is kept separately so unbind can still detach its listener after the holder's
    // field has been nulled.
    viewPopupwindowRewardClose = view;
    // The debouncing listener suppresses repeat clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPopupwindowReward = Utils.findRequiredViewAsType(source, R.id.tv_popupwindow_reward, "field 'tvPopupwindowReward'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadAd2ViewHolder target = this.target;
    // A null target means unbind already ran; clearing it before the fields makes any second call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopupwindowRewardMycoin = null;
    target.tvPopupwindowRewardClose = null;
    target.tvPopupwindowReward = null;
    target.tvTitle = null;

    viewPopupwindowRewardClose.setOnClickListener(null);
    viewPopupwindowRewardClose = null;
  }
}
