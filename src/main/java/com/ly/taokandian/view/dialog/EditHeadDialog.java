/*
 * Bottom, full-width picker for a photo source: onCreate sets the layout, binds the buttons to
 * onViewClicked and places the window at the bottom of the screen. Every click closes the dialog;
 * the camera and photo buttons then call the matching method of the optional listener.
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

public class EditHeadDialog extends Dialog {
    private OnChosePhotoSourceListener onChosePhotoSourceListener;

    public EditHeadDialog(Activity context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_head);
        ButterKnife.bind(this);
        setUpWindow();
        initView();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT keeps the height to the layout's content while MATCH_PARENT spans the full
        // screen width.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void onViewClicked(View view) {
        // Dismissal comes first, so the listener's callback starts with this dialog already
        // closed.
        if (isShowing()) {
            dismiss();
        }
        switch (view.getId()) {
            case R.id.btn_edit_head_camera:
                if (onChosePhotoSourceListener != null) {
                    onChosePhotoSourceListener.onChoseCamera();
                }
                break;
            case R.id.btn_edit_head_photo:
                if (onChosePhotoSourceListener != null) {
                    onChosePhotoSourceListener.onChosePhoto();
                }
                break;
            // The cancel button, bound under the id btn_edit_gender_cancel, lands here and only
            // closes the dialog.
            default:
                break;
        }
    }

    public void setOnChosePhotoSourceListener(OnChosePhotoSourceListener onChosePhotoSourceListener) {
        this.onChosePhotoSourceListener = onChosePhotoSourceListener;
    }

    private void initView() {

    }

    public interface OnChosePhotoSourceListener {
        void onChoseCamera();

        void onChosePhoto();
    }
}
