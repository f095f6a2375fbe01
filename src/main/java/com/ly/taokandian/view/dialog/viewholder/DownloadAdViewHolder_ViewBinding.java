/*
 * Connects DownloadAdViewHolder's package-visible fields to views in its layout by id, checking
 * each view's type. Taps on the close view are routed to the holder's onClick through a debouncing
 * listener. The holder's methods dereference these fields, so binding must come before them.
 * unbind clears every field and the close listener, and may run only once.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class DownloadAdViewHolder_ViewBinding implements Unbinder {
  private DownloadAdViewHolder target;

  private View viewClose;

  public DownloadAdViewHolder_ViewBinding(final DownloadAdViewHolder target, View source) {
    this.target = target;

    target.task_icon = Utils.findRequiredViewAsType(source, R.id.task_icon, "field 'task_icon'", ImageView.class);
    target.task_title = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'task_title'", TextView.class);
    // The layout must declare this exact NativeAdContainer type, or the typed lookup throws.
    target.native_ad_container = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'native_ad_container'", NativeAdContainer.class);
    target.native_view = Utils.findRequiredViewAsType(source, R.id.native_view, "field 'native_view'", RelativeLayout.class);
    target.task_download = Utils.findRequiredViewAsType(source, R.id.task_download, "field 'task_download'", TextView.class);
    // task_exchange gets its click listener later, in the holder's initAdView, not here.
    target.task_exchange = Utils.findRequiredViewAsType(source, R.id.task_exchange, "field 'task_exchange'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    View view;
    // The close view is only a click target, so it is found without a type check and kept for
    // unbind.
    viewClose = view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadAdViewHolder target = this.target;
    // A null target means unbind already ran; a second call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_icon = null;
    target.task_title = null;
    target.native_ad_container = null;
    target.native_view = null;
    target.task_download = null;
    target.task_exchange = null;
    target.tv_hint = null;

    // Detaching the listener drops its reference to the holder.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
