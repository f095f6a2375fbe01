/*
 * Turns taps into like gestures: a second press within 400 ms of the previous press plays a
 * floating heart at the touch point and reports a double click, while a lone tap reports a single
 * click after the same delay. Both paths feed the optional CallBack set through setCallBack, and
 * taps arriving before the heart animation ends add further hearts alongside it. The static
 * helpers build linear ObjectAnimators with a duration and a start delay, which loveAnim combines
 * into one AnimatorSet.
 */
package com.tortelix.all.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tortelix.all.R;

import java.util.Random;

public class Love extends RelativeLayout {
    /**
     * Tilt angles in degrees; each heart takes one at random, so it may lean either way or stand
     * upright.
     */
    float[] num = {-30f, -20f, 0f, 20f, 30f};
    private Context mContext;
    /**
     * Window in milliseconds used both to recognise a double press and to delay the single-click
     * decision.
     */
    private static int timeout = 400;
    private CallBack mCallBack;
    /**
     * Time of the previous ACTION_DOWN; it starts at zero, so the first press can never count as a
     * double press.
     */
    private long mOldClickTime;
    private Handler handler;
    /**
     * Counts ACTION_UP events since the last delayed check ran; only a value of exactly 1 at check
     * time is a single click.
     */
    private int clickCount = 0;

    public Love(Context context) {
        super(context);
        initView(context);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Love(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        handler = new Handler();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Press at 0 ms, then again at 200 ms: cTime is 200, below 400, so the second
                // press animates a heart and fires onDoubleClick.
                long mCurrentTime = System.currentTimeMillis();
                long cTime = mCurrentTime - mOldClickTime;
                if (cTime < timeout) {
                    loveAnim(event);
                    if (mCallBack != null) {
                        mCallBack.onDoubleClick();
                    }
                }
                // Updated on every press, so three quick presses give two hearts, one for the
                // second press and one for the third.
                mOldClickTime = mCurrentTime;
                return true;
            case MotionEvent.ACTION_UP:
                // Each release schedules its own check 400 ms later; the earliest check to run
                // decides for the whole burst.
                clickCount++;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clickCount == 1) {
                            if (mCallBack != null) {
                                mCallBack.onSingleClick();
                            }
                        }
                        // Clears the checks still queued by later releases and resets the count.
                        // With releases at 50 and 250 ms, the check at 450 ms sees a count of 2,
                        // fires nothing, and cancels the one due at 650 ms.
                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                    }
                }, timeout);
                return true;
            default:
                break;
        }
        return true;
    }

    private void loveAnim(MotionEvent event) {
//修正中心位置
        final ImageView image = new ImageView(mContext);
        // A 300 x 300 px image; a left margin of x - 150 centres it horizontally on the touch, and
        // a top margin of y - 300 puts its bottom edge at the touch point.
        LayoutParams layoutParams = new LayoutParams(300, 300);
        //求出控件的中心点
//        根据中心点设置控件的位置
        layoutParams.leftMargin = (int) event.getX() - 150;
        layoutParams.topMargin = (int) event.getY() - 300;
        image.setImageDrawable(getResources().getDrawable(R.mipmap.img_small_video_like));
        image.setLayoutParams(layoutParams);
        addView(image);
        AnimatorSet animators = new AnimatorSet();//组合动画
        // All animators start together and their delays form the timeline: pop from 2x to 0.9x
        // while fading in (0-100 ms), settle to 1x (150-200 ms), then from 400 ms rise 600 px over
        // 800 ms, fade out over 300 ms and grow to 3x over 700 ms.
        animators.play(scale(image, "scaleX", 2f, 0.9f, 100, 0))
                .with(scale(image, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotation(image, 0, 0, num[new Random().nextInt(num.length)]))
                .with(alpha(image, 0f, 1f, 100, 0))
                .with(scale(image, "scaleX", 0.9f, 1f, 50, 150))
                .with(scale(image, "scaleY", 0.9f, 1f, 50, 150))
                .with(translationY(image, 0, -600, 800, 400))
                .with(alpha(image, 1f, 0f, 300, 400))
                .with(scale(image, "scaleX", 1f, 3f, 700, 400))
                .with(scale(image, "scaleY", 1f, 3f, 700, 400));
        animators.start();
        // Removes the heart once the whole set ends, at about 1200 ms, so the hearts added by
        // repeated taps do not pile up in the layout.
        animators.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeViewInLayout(image);
            }
        });

    }


    /**
     * Builds a linear animator for the named float property, starting after delay ms and running
     * for time ms; the position and alpha helpers below do the same for fixed properties.
     */
    public static ObjectAnimator scale(View view, String type, float start, float end, long time, long delay) {
        ObjectAnimator scale = ObjectAnimator.ofFloat(view, type, start, end);//属性动画
        scale.setInterpolator(new LinearInterpolator());
        scale.setStartDelay(delay);//延迟播放动画
        scale.setDuration(time);
        return scale;
    }

    public static ObjectAnimator translationX(View view, float start, float end, long time, long delay) {
        ObjectAnimator scale = ObjectAnimator.ofFloat(view, "translationX", start, end);//属性动画
        scale.setInterpolator(new LinearInterpolator());
        scale.setStartDelay(delay);//延迟播放动画
        scale.setDuration(time);
        return scale;
    }

    public static ObjectAnimator translationY(View view, float start, float end, long time, long delay) {
        ObjectAnimator scale = ObjectAnimator.ofFloat(view, "translationY", start, end);//属性动画
        scale.setInterpolator(new LinearInterpolator());
        scale.setStartDelay(delay);//延迟播放动画
        scale.setDuration(time);
        return scale;
    }

    public static ObjectAnimator alpha(View view, float start, float end, long time, long delay) {
        ObjectAnimator scale = ObjectAnimator.ofFloat(view, "alpha", start, end);//属性动画
        scale.setInterpolator(new LinearInterpolator());
        scale.setStartDelay(delay);//延迟播放动画
        scale.setDuration(time);
        return scale;
    }

    //旋转的实现函数
    public static ObjectAnimator rotation(View view, long duration, long delay, float... values) {
        // Given a single value with zero duration and delay, as loveAnim does, this sets the
        // rotation to that angle at once; the identity interpolator gives linear timing.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", values);
        rotation.setDuration(duration);//动画的持续时间
        rotation.setStartDelay(delay);
        rotation.setInterpolator(new TimeInterpolator() {

            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotation;
    }

    /**
     * Receives the results of the tap detection in onTouchEvent; both methods run on the main
     * thread.
     */
    public interface CallBack {
        void onSingleClick();

        void onDoubleClick();
    }

    /**
     * A null callback is allowed; both notifications are then skipped.
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
