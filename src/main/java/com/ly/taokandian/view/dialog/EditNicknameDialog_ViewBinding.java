/*
 * Connects EditNicknameDialog to its layout. It finds the edit text and the count label and stores
 * them in the dialog's fields. Both buttons get debouncing click listeners that forward to
 * onViewClicked, which then tells cancel from save by view id. A required view that is missing
 * makes the lookup throw. unbind clears the fields and the listeners.
 */
package com.ly.taokandian.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class EditNicknameDialog_ViewBinding implements Unbinder {
  private EditNicknameDialog target;

  private View btnCancel;
  private View btnSave;

  public EditNicknameDialog_ViewBinding(EditNicknameDialog target) {
    // The one-argument form searches the dialog window's decor view, so the content view must
    // already be set; onCreate does this by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public EditNicknameDialog_ViewBinding(final EditNicknameDialog target, View source) {
    this.target = target;

    View view;
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_nickname_cancel, "method 'onViewClicked'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_nickname_save, "method 'onViewClicked'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNicknameDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.tvWordCount = null;

    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
