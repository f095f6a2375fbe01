/*
 * Connects the photo-source dialog's camera, photo and cancel buttons to onViewClicked, passing
 * the clicked view so the dialog can branch on its id. The cancel view is looked up by
 * btn_edit_gender_cancel, so the head layout must contain a view with that id or binding throws.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class EditHeadDialog_ViewBinding implements Unbinder {
  private EditHeadDialog target;

  private View btnEditHeadCamera;

  private View btnEditHeadPhoto;

  private View btnEditGenderCancel;

  public EditHeadDialog_ViewBinding(EditHeadDialog target) {
    // Uses the window decor view as root, which only holds the buttons once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public EditHeadDialog_ViewBinding(final EditHeadDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_edit_head_camera, "method 'onViewClicked'");
    btnEditHeadCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_head_photo, "method 'onViewClicked'");
    btnEditHeadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_gender_cancel, "method 'onViewClicked'");
    btnEditGenderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind runs once; afterwards all three buttons have no click listener and the dialog is no
    // longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnEditHeadCamera.setOnClickListener(null);
    btnEditHeadCamera = null;
    btnEditHeadPhoto.setOnClickListener(null);
    btnEditHeadPhoto = null;
    btnEditGenderCancel.setOnClickListener(null);
    btnEditGenderCancel = null;
  }
}
