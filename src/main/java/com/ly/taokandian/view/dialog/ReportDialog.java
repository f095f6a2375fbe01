/*
 * Shows a full-width dialog at the bottom of the screen for reporting the video given to
 * setEntity. onCreate sets the layout, binds the button clicks through ButterKnife and then sizes
 * the window. A reason button passes its view id and the entity to the listener and dismisses;
 * cancel only dismisses.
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
import com.ly.taokandian.model.VideoEntity;

public class ReportDialog extends Dialog {

    private VideoEntity entity; //当前举报的视频资源

    private OnReportBtnClickListener onReportBtnClickListener;

    public void setOnReportBtnClickListener(OnReportBtnClickListener onReportBtnClickListener) {
        this.onReportBtnClickListener = onReportBtnClickListener;
    }

    public ReportDialog(Activity context) {
        super(context, R.style.custom_dialog);
    }

    public void setEntity(VideoEntity entity) {
        this.entity = entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);
        // Binding looks views up in the window's decor view, so it has to come after
        // setContentView.
        ButterKnife.bind(this);
        setUpWindow();
        initView();
    }


    private void setUpWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    private void initView() {
    }

    /**
     * The entity is whatever setEntity last stored, and it is null if setEntity was never called;
     * the listener identifies the reason by the button's id.
     */
    public void onViewClicked(View view) {
        if (onReportBtnClickListener != null) {
            onReportBtnClickListener.onReportClickBtn(view.getId(), entity);
        }
        if (isShowing()) dismiss();
    }

    /**
     * Overload used by the cancel button, which dismisses without telling the listener.
     */
    public void onViewClicked() {
        if (isShowing()) dismiss();
    }

    public interface OnReportBtnClickListener {
        void onReportClickBtn(int btnId, VideoEntity entity);
    }
}
