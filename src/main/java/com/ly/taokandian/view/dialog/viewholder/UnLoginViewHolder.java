/*
 * Runs a not-logged-in dialog that has an agreement checkbox. The constructor binds the views and
 * wires two links that open pages in WebViewActivity. Tapping the hint or its row toggles the
 * checkbox, and a checked state hides the hint. The hint also bounces while it is attached to a
 * window. Close taps arrive through setCloseListener, which the binding wires. They reach the
 * registered callback, except a tap on the image while the box is unchecked.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.WebViewActivity;

/**
 * 未登陆弹窗
 */
public class UnLoginViewHolder {

    LinearLayout llCb;
    ImageView ivImg;
    ImageView btnClose;
    TextView tvUserAgreement;
    TextView tvUserAgreement2;
    CheckBox checkBox;
    TextView tvQp;

    /**
     * May be null. In that case setCloseListener quietly does nothing after its own check.
     */
    UnloginDialogLinterface unloginDialogLinterface;
    Context mContext;

    public UnLoginViewHolder(Context context, View view) {
        // Binding must happen first, because every listener below touches bound fields.
        ButterKnife.bind(this, view);
        mContext = context;
        tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("http://privacy.example/privacy/app/service.html");
            }
        });
        tvUserAgreement2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("http://privacy.example/privacy/app/privacy.html");
            }
        });

        tvQp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("UnLoginViewHolder","tvQp->onClick");
                // setChecked fires the checked-change listener below, so the hint's visibility
                // follows the toggle.
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        llCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("UnLoginViewHolder","llCb->onClick");
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // INVISIBLE keeps the hint's layout space, so the row does not shift when the
                    // box is checked.
                    tvQp.setVisibility(View.INVISIBLE);
                } else {
                    tvQp.setVisibility(View.VISIBLE);
                }
            }
        });

        // Moves the hint down 30 pixels and back once per second, repeating while the hint is
        // attached to a window.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(tvQp, "translationY"
                , 0.0f, 30f,0f)
                .setDuration(1000);
        // Animation.INFINITE and ValueAnimator.INFINITE share the value -1, so the animator
        // repeats without end.
        animator.setRepeatCount(Animation.INFINITE);
        animator.start();
        tvQp.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The animator is already started once above. This check keeps it from restarting
                // while it is still running when the hint is reattached.
                if (!animator.isStarted()) {
                    animator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling on detach stops the endless animator from running after the dialog's
                // views leave the window.
                animator.cancel();
            }
        });
    }

    /**
     * Called when the image is tapped while the box is unchecked. It clears any view Animation set
     * on the hint.
     */
    private void translationX() {
        tvQp.clearAnimation();
    }

    private void jumpWeb(String URL) {
        Bundle bundle = new Bundle();
        // The page address is passed to WebViewActivity under the extra key "URL".
        bundle.putString("URL", URL);
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    void setCloseListener(View view) {
        // A tap on iv_img while unchecked only calls translationX and returns. A tap on iv_img
        // while checked, or any tap on btn_close, passes the tapped view to the callback.
        if (view.getId() == R.id.iv_img && !checkBox.isChecked()) {
            translationX();
            return;
        }
        if (unloginDialogLinterface != null) {
            unloginDialogLinterface.dialogClose(view);
        }
    }

    public void setUnloginDialogLinterface(UnloginDialogLinterface unloginDialogLinterface) {
        this.unloginDialogLinterface = unloginDialogLinterface;
    }

    public interface UnloginDialogLinterface {
        void dialogClose(View view);
        
    }
}
