/*
 * Connects the dialog's six clickable views to its handlers: the five target rows call
 * onClick(View) with the tapped view, and the cancel icon calls onViewClicked(). The one-argument
 * constructor looks the views up in the window's decor view, so the dialog's content must already
 * be set. unbind() detaches everything and may run only once.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * The views are kept so that unbind can detach their listeners.
   */
  private View llWchat;
  private View llWxcircle;
  private View llQq;
  private View llQzone;
  private View llCopyUrl;
  private View ivCancel;

  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the method being bound.
    // Each listener is a DebouncingOnClickListener, which filters rapid repeated clicks before
    // they reach the dialog.
    view = Utils.findRequiredView(source, R.id.ll_wchat, "method 'onClick'");
    llWchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxcircle, "method 'onClick'");
    llWxcircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    llQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qzone, "method 'onClick'");
    llQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_url, "method 'onClick'");
    llCopyUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel icon is the only view routed to onViewClicked instead of onClick.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    ivCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog.
    llWchat.setOnClickListener(null);
    llWchat = null;
    llWxcircle.setOnClickListener(null);
    llWxcircle = null;
    llQq.setOnClickListener(null);
    llQq = null;
    llQzone.setOnClickListener(null);
    llQzone = null;
    llCopyUrl.setOnClickListener(null);
    llCopyUrl = null;
    ivCancel.setOnClickListener(null);
    ivCancel = null;
  }
}
