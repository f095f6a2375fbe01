/*
 * Bottom gender picker: onCreate sets the layout, binds the male, female and cancel buttons to
 * onViewClicked and stretches the window across the bottom of the screen. Any click first
 * dismisses the dialog, then male and female report the ids 1 and 2 to the optional listener.
 */
package com.ly.taokandian.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.ly.taokandian.R;

public class EditGenderDialog extends Dialog {
    private OnChoseGenderListener onChoseGenderListener;

    public EditGenderDialog(Activity context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_gender);
        ButterKnife.bind(this);
        // Runs inside onCreate after the content is set, so the full-width, bottom-gravity params
        // are applied once when the dialog is first created.
        setUpWindow();
        initView();
    }

    public void setOnChoseGenderListener(OnChoseGenderListener onChoseGenderListener) {
        this.onChoseGenderListener = onChoseGenderListener;
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void onViewClicked(View view) {
        // The dialog is dismissed before the listener is called, so the callback runs with this
        // picker already closed.
        if (isShowing()) {
            dismiss();
        }
        switch (view.getId()) {
            case R.id.btn_edit_gender_male:
                if (onChoseGenderListener != null) {
                    onChoseGenderListener.onChoseGender(1);
                }
                break;
            case R.id.btn_edit_gender_female:
                if (onChoseGenderListener != null) {
                    onChoseGenderListener.onChoseGender(2);
                }
                break;
            // Cancel and any other id land here: the dialog closes with no callback.
            default:
                break;
        }
    }

    private void initView() {

    }

    public interface OnChoseGenderListener {
        void onChoseGender(int genderId);
    }
}
