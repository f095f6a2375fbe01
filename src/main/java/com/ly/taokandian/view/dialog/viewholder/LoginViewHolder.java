/*
 * Runs a login popup that gates the login button on an agreement checkbox. startAction wires the
 * two agreement links to open a web page and makes both the checkbox row and the hint text toggle
 * the box. It hides the hint while the box is checked and starts a looping bounce on the hint,
 * tied to the hint's window attachment. setCloseListener passes clicked ids to the BaseHolder
 * listener, except that a login tap with the box unchecked is swallowed.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.WebViewActivity;

public class LoginViewHolder extends BaseHolder<Integer> {

    ImageView btnClose;
    TextView tvUserAgreement;
    TextView tvUserAgreement2;
    TextView tvQp;
    CheckBox checkBox;
    LinearLayout llCb;

    /**
     * No data map is passed; this holder reads none.
     */
    public LoginViewHolder(Context context, int tyep) {
        super(context, null, tyep);
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_default;
    }

    @Override
    public void startAction() {
        tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both agreement links go through jumpWeb, which opens the address in
                // WebViewActivity.
                jumpWeb("http://terms.example/docs/service.html");
            }
        });

        tvUserAgreement2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpWeb("http://terms.example/docs/privacy.html");
            }
        });

        // Tapping the row flips the box, so the whole row is a larger touch target than the box
        // alone.
        llCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("UnLoginViewHolder","llCb->onClick");
                checkBox.setChecked(!checkBox.isChecked());
            }
        });

        tvQp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });

        // The hint shows only while the box is unchecked; INVISIBLE keeps its space, so the layout
        // does not shift.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tvQp.setVisibility(View.INVISIBLE);
                } else {
                    tvQp.setVisibility(View.VISIBLE);
                }
            }
        });

        // Bobs the hint 30 px down and back each second while the hint is attached to a window,
        // and keeps running while the hint is invisible.
        final ObjectAnimator anim = ObjectAnimator.ofFloat(tvQp, "translationY", 0.0F, 30F, 0.0F)
                .setDuration(1000);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.start();
        tvQp.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Attach fires after the start above, so the isStarted check avoids restarting a
                // running animator. The cancel on detach stops the infinite animator from running
                // against a view that has left the window.
                if (!anim.isStarted()) {
                    anim.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                anim.cancel();
            }
        });


    }

    /**
     * clearAnimation removes only a view Animation set on tvQp; the translationY ObjectAnimator
     * started in startAction is separate.
     */
    private void translationX() {
        tvQp.clearAnimation();
    }

    /**
     * 跳转到网页
     */
    private void jumpWeb(String url) {
        Bundle bundle = new Bundle();
        // The address is passed under the key "URL", which WebViewActivity must read.
        bundle.putString("URL", url);
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtras(bundle);
        // Starting an activity without FLAG_ACTIVITY_NEW_TASK needs getContext to be an Activity.
        getContext().startActivity(intent);
    }

    /**
     * For the login button with the box unchecked, this calls translationX and returns without
     * notifying the listener. Every other id, including login with the box checked, is passed on.
     */
    void setCloseListener(View view) {
        if (view.getId() == R.id.btn_login) {
            if (!checkBox.isChecked()) {
                translationX();
                return;
            }
        }

        if (getListener() != null) {
            getListener().onClick(view.getId());
        }
    }

}
