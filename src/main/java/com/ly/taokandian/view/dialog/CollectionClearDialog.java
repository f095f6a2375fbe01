/*
 * Confirmation dialog with cancel and confirm buttons: the layout is set in onCreate, where
 * ButterKnife ties the buttons to the two click methods. Confirm dismisses and then notifies the
 * optional listener; cancel only dismisses.
 */
package com.ly.taokandian.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ly.taokandian.R;

public class CollectionClearDialog extends Dialog {

    private OnConfirmListener onConfirmListener;

    public CollectionClearDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collection_clear);
        // Must follow setContentView, since the buttons are searched for in the window's decor
        // view.
        ButterKnife.bind(this);
    }

    public void onBtnTvCancelClicked() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void onBtnTvConfirmClicked() {
        if (isShowing()) {
            dismiss();
        }
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
