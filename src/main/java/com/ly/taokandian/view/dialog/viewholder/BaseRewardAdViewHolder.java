/*
 * Variant of the reward holder that keeps its own dialog listener and replaces several base
 * behaviours. Closing reports onClickCancel to that listener, the close button is enabled without
 * a countdown, and cleanup only empties the video container.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.ly.taokandian.listener.DialogClickListener;

public class BaseRewardAdViewHolder extends BaseRewardViewHolder {


  public BaseRewardAdViewHolder(View view, Context context) {
    super(view, context);
  }

  @Override
  public void initData() {
    getAd();
  }

  private void getAd() {
  }

  @Override
  public void btnClose() {
    if (mListener != null) {
      mListener.onClickCancel();
    }
  }

  @Override
  public void isShowCloseAnim(boolean isShow) {
    btnClose.setEnabled(true);
  }


  private void closeBtnAnim() {
    ValueAnimator va = ValueAnimator.ofInt(4, 0);
    TimeInterpolator interpolator = new TimeInterpolator() {
      @Override
      public float getInterpolation(float input) {
        return input;
      }
    };
    va.setInterpolator(interpolator);
    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        btnClose.setText(String.valueOf(animation.getAnimatedValue()));
      }
    });
    va.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        btnClose.setText("");
        btnClose.setEnabled(true);
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    va.setDuration(3000);
    va.start();
  }


  @Override
  public void destory() {
    if (ivListitemVideo != null) {
      ivListitemVideo.removeAllViews();
    }
  }

  /**
   * Hides the package-private base field of the same name; btnClose and setOnDialogClickListener
   * are both overridden to use this one.
   */
  public DialogClickListener mListener;

  @Override
  public void setOnDialogClickListener(DialogClickListener listener) {
    this.mListener = listener;
  }
}
