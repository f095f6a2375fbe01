/*
 * ButterKnife binding for InviteShareDialog. The constructor finds the five platform rows and the
 * cancel text in the given root view, then attaches listeners that call the dialog's onClick and
 * onViewClicked. DebouncingOnClickListener ignores further clicks until the main thread has
 * handled the first, so a double tap runs only one share. unbind detaches every listener and drops
 * the references, and can run only once.
 */
package com.ly.taokandian.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class InviteShareDialog_ViewBinding implements Unbinder {
  private InviteShareDialog target;

  private View viewWchat;

  private View viewWxcircle;

  private View viewQq;

  private View viewQzone;

  private View viewFaceToFace;

  private View viewCancel;

  @UiThread
  public InviteShareDialog_ViewBinding(InviteShareDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteShareDialog_ViewBinding(final InviteShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.ll_wchat, "method 'onClick'");
    viewWchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxcircle, "method 'onClick'");
    viewWxcircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qzone, "method 'onClick'");
    viewQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_to_face, "method 'onClick'");
    viewFaceToFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewWchat.setOnClickListener(null);
    viewWchat = null;
    viewWxcircle.setOnClickListener(null);
    viewWxcircle = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewQzone.setOnClickListener(null);
    viewQzone = null;
    viewFaceToFace.setOnClickListener(null);
    viewFaceToFace = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
