/*
 * Connects the gender dialog's male, female and cancel buttons to its single onViewClicked method,
 * passing the clicked view so the dialog can switch on its id. The three views are kept so unbind
 * can detach their debouncing listeners, which ignore rapid repeat clicks.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class EditGenderDialog_ViewBinding implements Unbinder {
  private EditGenderDialog target;

  private View btnEditGenderMale;

  private View btnEditGenderFemale;

  private View btnEditGenderCancel;

  public EditGenderDialog_ViewBinding(EditGenderDialog target) {
    // Uses the window decor view as the search root, so the dialog's layout must be set first, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditGenderDialog_ViewBinding(final EditGenderDialog target, View source) {
    this.target = target;

    View view;
    // A missing button id makes this lookup throw rather than return null.
    view = Utils.findRequiredView(source, R.id.btn_edit_gender_male, "method 'onViewClicked'");
    btnEditGenderMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_gender_female, "method 'onViewClicked'");
    btnEditGenderFemale = view;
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
    // Only one unbind is allowed; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnEditGenderMale.setOnClickListener(null);
    btnEditGenderMale = null;
    btnEditGenderFemale.setOnClickListener(null);
    btnEditGenderFemale = null;
    btnEditGenderCancel.setOnClickListener(null);
    btnEditGenderCancel = null;
  }
}
