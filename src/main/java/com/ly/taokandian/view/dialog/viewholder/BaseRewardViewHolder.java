/*
 * Holds the views of a reward dialog and drives its small animations. The constructor binds the
 * views, shows a coin icon by default, and starts a frame-by-frame background animation once the
 * view is about to draw; setRewardType can switch the icon to cash. isShowCloseAnim either runs a
 * countdown on the close button, keeping it disabled until the countdown ends, or enables the
 * button at once. The close button reports a cancel to the listener set through
 * setOnDialogClickListener, and destory empties the video container and stops the animations.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.listener.DialogClickListener;
import com.ly.taokandian.utils.LogUtils;

public abstract class BaseRewardViewHolder {

  /**
   * The fields have no modifier and are package-private, so the binding class in this package can
   * assign them.
   */
  TextView btnClose;
  FrameLayout sign_ad_view;
  FrameLayout ivListitemVideo;
  ImageView ivAdBig;
  Button btnListitemCreative;
  TextView tvRedPacketHint;

  TextView tvAdTitle;

  TextView tvAdDesc;

  Context mContext;
  AnimationDrawable animationDrawable;
  private ImageView ivRewardDialogAnim;
  private ImageView iv_reward_dialog_icon;

  public BaseRewardViewHolder(View view, Context context) {

    LogUtils.i("////////////////", "BaseRewardViewHolder");
    ButterKnife.bind(this, view);
    mContext = context;

    // These two views are found directly instead of through the binding, so unbind does not clear
    // them.
    ivRewardDialogAnim = (ImageView) view.findViewById(R.id.iv_reward_dialog_anim);
    iv_reward_dialog_icon = (ImageView) view.findViewById(R.id.iv_reward_dialog_icon);
    iv_reward_dialog_icon
        .setImageDrawable(mContext.getResources().getDrawable(R.mipmap.reward_dialog_icon_coin));

    //设置背景
    ivRewardDialogAnim.setBackgroundResource(R.drawable.reward__anim);
    //获取
    final AnimationDrawable animationDrawable = (AnimationDrawable) ivRewardDialogAnim
        .getBackground();
    //绘制前启动帧动画
    ViewTreeObserver vto = ivRewardDialogAnim.getViewTreeObserver();
    // Starting from a pre-draw listener waits until the view is attached and about to draw. The
    // listener returns true so drawing goes ahead; it stays registered, so start is called again
    // before each draw.
    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        animationDrawable.start();
        return true;
      }
    });
  }

  /**
   * TextUtils.equals accepts null, so only the exact string cash picks the cash icon, and null or
   * any other value picks the coin icon.
   */
  public void setRewardType(String type) {

    if (iv_reward_dialog_icon != null) {

      if (TextUtils.equals("cash", type)) {

        iv_reward_dialog_icon
            .setImageDrawable(mContext.getResources().getDrawable(R.mipmap.reward_dialog_icon_cash));
      } else {
        iv_reward_dialog_icon
            .setImageDrawable(mContext.getResources().getDrawable(R.mipmap.reward_dialog_icon_coin));
      }
    }
  }


  public void initData() {

  }


  /**
   * Package-private so the binding's click listener can call it; does nothing while no listener is
   * set.
   */
  void btnClose() {
    if (mListener != null) {
      mListener.onClickCancel();
    }
  }

  /**
   * true disables the button and starts the countdown, which enables it again when it ends; false
   * clears any countdown text and enables the button at once.
   */
  public void isShowCloseAnim(boolean isShow) {
    if (isShow) {
      btnClose.setEnabled(false);
      closeBtnAnim();
    } else {
      btnClose.setText("");
      btnClose.setEnabled(true);
    }
  }


  private void closeBtnAnim() {
    // The int runs from 4 to 0 over 3000 ms on a linear interpolator and is truncated. At 1500 ms
    // the fraction is 0.5, giving 4 - 2 = 2, so the text reads 2; 4 shows only at the very start.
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
        // When the countdown finishes, the text is cleared and the button becomes clickable again.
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


  /**
   * Removes any views placed in the video container, clears a view animation, and stops the frame
   * animation, which it reads from the view's background instead of from a field.
   */
  public void destory() {
    if (ivListitemVideo != null) {
      ivListitemVideo.removeAllViews();
    }
    if (ivRewardDialogAnim != null) {
      ivRewardDialogAnim.clearAnimation();
      if (ivRewardDialogAnim.getBackground() instanceof AnimationDrawable) {
        ((AnimationDrawable) ivRewardDialogAnim.getBackground()).stop();
      }
    }
  }

  /**
   * Set through setOnDialogClickListener; null until then.
   */
  DialogClickListener mListener;

  public void setOnDialogClickListener(DialogClickListener listener) {
    this.mListener = listener;
  }
}
