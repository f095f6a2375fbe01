/*
 * A full-screen dialog that plays a looping swipe-up hint: an arrow fades in while rising, and a
 * hand image rises beside it, repeating until the dialog goes away. onCreate inflates the layout,
 * binds the views, stretches the window and then starts the animation. A click on the root view
 * dismisses the dialog, and dismiss cancels the animation.
 */
package com.ly.taokandian.view.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.ly.taokandian.R;

public class UpwardGuideDialog extends Dialog {

  private static final String TAG = UpwardGuideDialog.class.getSimpleName();

  public View ivGuideUpwardArrow;

  public View ivGuideUpwardHands;

  private AnimatorSet mAnimatorSet;

  /**
   * Falls back to the custom_dialog theme when the caller gives none.
   */
  public UpwardGuideDialog(Activity context) {
    super(context, R.style.custom_dialog);
  }

  public UpwardGuideDialog(Activity context,
      int themeResId) {
    super(context, themeResId);
  }

  protected UpwardGuideDialog(Activity context,
      boolean cancelable,
      DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_guide_upward);
    // Binding must come after setContentView, because it looks the arrow, hand and root views up
    // in the window's decor view. It must also come before initView, which reads those fields.
    ButterKnife.bind(this);
    setUpWindow();

    initView();
  }

  public void onClick(View v) {
    dismiss();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Every child animator repeats without end, so the set never stops by itself and has to be
    // cancelled here.
    if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
      mAnimatorSet.cancel();
    }
  }

  /**
   * 动画
   */
  private void initView() {
    ivGuideUpwardArrow.setVisibility(View.VISIBLE);
    ivGuideUpwardHands.setVisibility(View.VISIBLE);

    ObjectAnimator objectAnimator = ObjectAnimator
        .ofFloat(ivGuideUpwardArrow, "alpha", 0f, 1f, 1f);
    objectAnimator.setRepeatCount(ValueAnimator.INFINITE);

    ObjectAnimator objectAnimatorRepeat = ObjectAnimator
        .ofFloat(ivGuideUpwardArrow, "TranslationY", 0f, -100f, -200f);
    objectAnimatorRepeat.setRepeatCount(ValueAnimator.INFINITE);

    ObjectAnimator animHand = ObjectAnimator
        .ofFloat(ivGuideUpwardHands, "TranslationY", 0f, -130f, -260f);
    animHand.setRepeatCount(ValueAnimator.INFINITE);

    // Key values are evenly spaced in fraction, and negative translationY moves a view upward.
    // Halfway through a cycle the arrow is at -100 px with full alpha and the hand is at -130 px.
    mAnimatorSet = new AnimatorSet();
    mAnimatorSet.playTogether(objectAnimator, objectAnimatorRepeat, animHand);
    // Setting the duration on the set applies 1800 ms to each of the three child animators.
    mAnimatorSet.setDuration(1800);
    mAnimatorSet.start();
  }

  /**
   * Stretches the window to MATCH_PARENT in both directions so the guide covers the whole screen.
   */
  private void setUpWindow() {
    Window win = getWindow();
    WindowManager.LayoutParams param = win.getAttributes();
    param.width = ViewGroup.LayoutParams.MATCH_PARENT;
    param.height = ViewGroup.LayoutParams.MATCH_PARENT;
    win.setAttributes(param);
  }
}
