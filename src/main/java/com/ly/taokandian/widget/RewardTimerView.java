/*
 * Shows a circular reward progress ring, an optional message and two kinds of coin toast, all
 * inflated from one layout. Progress moves through ValueAnimators that progressForward starts. The
 * update listener copies each animated value into currentProgress and the ring. The end listener
 * either chains the next one-second step (automatic mode, the int overload of startTimerReward) or
 * reports completion (manual mode, the float overloads). Values that reach 100 wrap around and
 * fire onRoundFinish. The enabled, isPause and isProgress flags guard every start, so only one
 * progress animator runs at a time, pausing cancels it on its next frame, and disabling forces the
 * ring to 0.
 */
package com.ly.taokandian.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.ly.taokandian.R;
import com.tortelix.ad.widget.CircleProgressBar;
import com.ly.taokandian.utils.RxTimer;

public class RewardTimerView extends FrameLayout {

    public static final int SMALLVIDEO = 1;
    public static final int SHORTVIDEO = 2;
    /**
     * The percentage added per second in automatic mode: 100 / seconds, so 20 seconds gives 5 per
     * one-second step.
     */
    private float onSecondsPro;
    private float currentProgress;
    private boolean isPause;
    /**
     * True while a progress animator runs. It blocks overlapping starts and is cleared by the end
     * listener or by pause.
     */
    private boolean isProgress;
    /**
     * Makes the update listener fire onRoundFinish at most once per animator, even though several
     * frames can be at or past 100.
     */
    private boolean isRoundCallback;
    private int type = SHORTVIDEO;

    public CircleProgressBar mCircleProgress;
    TextView tvMsg;
    TextView tvRewardToastCoin;
    TextView tvRewardLabel;
    TextView tvRewardToastSubstitutes;
    TextView tvRewardToastOver;
    ImageView ivRewardToastCover;
    LinearLayout llRewardToast;
    FrameLayout flRewardToast;
    TextView btnVideoRewardRule;
    private Context context;
    private boolean enabled;
    private int rewardSeconds;
    /**
     * Set by the float overloads and reset by nothing in this class, so after any manual start the
     * end listener stops chaining automatic steps.
     */
    private boolean isHands;
    /**
     * When true, the update listener does not wrap at 100 and leaves that to the end listener.
     */
    private boolean aCircle;

    public RewardTimerView(Context context) {
        super(context);
        init(context);
    }

    public RewardTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RewardTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Enabling and disabling both end in setProgress(0), so toggling either way resets the
        // ring; disabling also hides the coin toast text.
        if (enabled) {
            btnVideoRewardRule.setBackground(context.getResources().getDrawable(R.drawable.bg_reward_clock_enable));
        } else {
            tvRewardToastCoin.setVisibility(GONE);
            btnVideoRewardRule.setBackground(context.getResources().getDrawable(R.drawable.bg_reward_clock_disable));
        }
        setProgress(0);
    }

    public void setMsg(String msg) {
        // The cast selects the CharSequence overload of StringUtils.isEmpty; a null or empty
        // message hides the text view and clears it.
        if (StringUtils.isEmpty((CharSequence) msg)) {
            tvMsg.setVisibility(GONE);
            tvMsg.setText("");
        } else {
            tvMsg.setVisibility(VISIBLE);
            tvMsg.setText(msg);
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public interface OnActionListener {
        void onProgressUpdate(float progress);

        void onAnimFinish();

        void onRoundFinish();
    }

    /**
     * 是否活跃，容器是否销毁
     */
    boolean isActive;

    private void init(Context context) {
        this.context = context;
        isActive = true;
        enabled = true;
        // The layout is attached to this FrameLayout, and binding runs afterwards so that view
        // lookups search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_reward_timer, this, true);
        ButterKnife.bind(this, this);
    }

    private OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public void setProgress(float progress) {
        // While disabled, any requested value is dropped and the ring is forced to 0.
        if (enabled) {
            currentProgress = progress;
            mCircleProgress.setProgress(progress);
        } else {
            currentProgress = 0;
            mCircleProgress.setProgress(0);
        }
    }

    /**
     * Each call animates one second's worth from the current value. For example, seconds 20 at
     * progress 40 runs 40 → 45 over 1000 ms, and the end listener then calls this again with the
     * stored seconds. A value of 0 makes the per-second step Infinity.
     */
    public void startTimerReward(int seconds) {
        if (enabled && !isPause) {
            isRoundCallback = false;
            rewardSeconds = seconds;
            onSecondsPro = 100f / seconds;
            // If an animator is already running, only the rate changes, and the new rate takes
            // effect at the next chained step.
            if (!isProgress) {
                isProgress = true;
                float start = currentProgress;
                float end = start + onSecondsPro;
                progressForward(start, end, 1 * 1000);
            }
        }
    }

    public void startTimerReward(float s, float e, float second) {
        startTimerReward(s, e, second, false);
    }

    /**
     * Manual mode animates from s to e over the given seconds, so 0 → 100 over 30 runs for 30000
     * ms, and it ignores currentProgress.
     */
    public void startTimerReward(float s, float e, float second, boolean aCircle) {
        // The mode flags are set even when the start is refused, which changes what the end
        // listener of a running animator does.
        isHands = true;
        this.aCircle = aCircle;
        isRoundCallback = false;
        if (enabled && !isPause && !isProgress) {
            isProgress = true;
            progressForward(s, e, (long) (second * 1000));
        }
    }

    public boolean isPause() {
        return isPause;
    }

    private void progressForward(float s, float e, long duration) {
        ValueAnimator mAnimator = ValueAnimator.ofFloat(s, e);// 属性动画核心
        mAnimator.setDuration(duration);// 动画时长
        // Each animator runs only once; repetition comes from the end listener restarting
        // automatic mode.
        mAnimator.setRepeatCount(0);// 重放次数
        mAnimator.addUpdateListener(progressHandler);
        mAnimator.addListener(progressAnimListener);
        mAnimator.setInterpolator(AnimationUtils.loadInterpolator(context, android.R.interpolator.linear));
        mAnimator.start();
    }

    private Animator.AnimatorListener progressAnimListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Clearing the flag first lets the restart below pass the isProgress guard. This
            // callback also runs after cancel(), so pause and disable both arrive here.
            isProgress = false;
            if (isPause) {
                return;
            }
            if (enabled) {
                // Automatic mode chains another step. Manual mode reaches the 100 branch when
                // aCircle stopped the update listener from wrapping; in that case 100 is
                // subtracted and a round is reported.
                if (!isHands) {
                    startTimerReward(rewardSeconds);
                } else if (currentProgress >= 100) {
                    currentProgress = currentProgress - 100f;
                    if (enabled && onActionListener != null) {
                        onActionListener.onRoundFinish();
                    }
                } else {
                    if (enabled && onActionListener != null) {
                        onActionListener.onAnimFinish();
                    }
                }
            } else {
                mCircleProgress.setProgress(0);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };
    private ValueAnimator.AnimatorUpdateListener progressHandler = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Pause or disable stops the animator on its next frame; the cancel then goes through
            // the end listener.
            if (!enabled || isPause) {
                animation.cancel();
                return;
            }
            if (isProgress) {
                // The local copy shadows the field, so the field is written through the outer
                // instance explicitly.
                float currentProgress = (float) animation.getAnimatedValue();
                RewardTimerView.this.currentProgress = currentProgress;
                // With wrapping on, frames at or past 100 store the value minus 100 and report the
                // round once. For example, a 98 → 103 step stores 101 as 1 and ends at 3, and the
                // next chained step starts from there.
                if (currentProgress >= 100 && !aCircle) {
                    RewardTimerView.this.currentProgress = currentProgress - 100f;
                    if (enabled && !isRoundCallback && onActionListener != null) {
                        isRoundCallback = true;
                        onActionListener.onRoundFinish();
                    }
                }
                if (onActionListener != null) {
                    onActionListener.onProgressUpdate(RewardTimerView.this.currentProgress);
                }
                mCircleProgress.setProgress(RewardTimerView.this.currentProgress);
            } else {
                // A frame arriving after pause has cleared isProgress cancels the stale animator.
                animation.cancel();
            }
        }
    };


    /**
     * Shows "+N" on the coin text, growing it from half size and sliding it up 20 px over 1 s,
     * then hides it after 3 s.
     */
    public void showRewardToast(int rewardCoin, int overStatus) {
        if (!enabled || isPause) {
            return;
        }
        tvRewardToastCoin.setVisibility(VISIBLE);
        tvRewardToastCoin.setText(String.format("+%s", rewardCoin));
        AnimatorSet animateEnter = new AnimatorSet();
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(tvRewardToastCoin, "translationY", 20f, 0);
        moveUp.setDuration(1000);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(tvRewardToastCoin, "scaleX", 0.5f, 1.0f);
        fadeIn.setDuration(1000);
        ObjectAnimator fadeIn2 = ObjectAnimator.ofFloat(tvRewardToastCoin, "scaleY", 0.5f, 1.0f);
        fadeIn2.setDuration(1000);
        // The two scale animators and the slide are played together.
        animateEnter.play(fadeIn2).with(moveUp).with(fadeIn);
        animateEnter.start();
        RxTimer rxTimer = new RxTimer();
        // Hiding happens after 3000 ms whatever the pause or enabled state is by then.
        rxTimer.timer(3000, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                tvRewardToastCoin.setVisibility(GONE);
            }
        });
    }

    /**
     * Sets the toast texts, then waits for the next layout pass to measure widths. It widens the
     * frame from the width of the short substitute text to its full width, and after 3 s narrows
     * it back and restores wrap_content.
     */
    public void showRewardToast2(int rewardCoin, int overStatus) {
        if (!enabled || isPause) {
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once per call, because the width
                // changes below would trigger further layout passes.
                flRewardToast.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // s is the collapsed width and e the expanded one. Pinning the inner row to its
                // measured width w keeps its content from reflowing while the frame is narrower.
                int s = tvRewardToastSubstitutes.getWidth();// s-tv
                int e = flRewardToast.getWidth();// e-fl
                int w = llRewardToast.getWidth();// w-ll

                ViewGroup.LayoutParams params = llRewardToast.getLayoutParams();
                params.width = w;
                llRewardToast.setLayoutParams(params);

                startToastAnim(s, e, null);
                // The frame is made visible 30 ms after the expand animation starts.
                flRewardToast.postDelayed(() -> {
                    flRewardToast.setVisibility(VISIBLE);
                }, 30);
                flRewardToast.postDelayed(() -> {
                    // After onDestory clears isActive, the delayed collapse is skipped.
                    if (isActive) {
                        startToastAnim(e, s, new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // INVISIBLE keeps the frame's space. Both widths go back to
                                // wrap_content so the next call measures natural widths again.
                                flRewardToast.setVisibility(INVISIBLE);

                                ViewGroup.LayoutParams params = flRewardToast.getLayoutParams();
                                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                flRewardToast.setLayoutParams(params);

                                ViewGroup.LayoutParams params2 = llRewardToast.getLayoutParams();
                                params2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                llRewardToast.setLayoutParams(params2);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                }, 3000);
            }
        };
        // Status 0 hides the note, and 2 and 1 pick per-type texts; any other value leaves the
        // note as it was.
        if (overStatus == 0) { // 0:未满额
            tvRewardToastOver.setVisibility(View.GONE);
        } else if (overStatus == 2) { // 2:本次领完
            tvRewardToastOver.setText(getResources().getString(type == SHORTVIDEO ? R.string.reward_short_toast_over_this : R.string.reward_small_toast_over_this));
            tvRewardToastOver.setVisibility(View.VISIBLE);
        } else if (overStatus == 1) { // 1:当天领完
            tvRewardToastOver.setText(getResources().getString(type == SHORTVIDEO ? R.string.reward_short_toast_over_day : R.string.reward_small_toast_over_day));
            tvRewardToastOver.setVisibility(View.VISIBLE);
        }
        // The listener is registered before the texts change, so the layout pass those changes
        // cause delivers the updated widths.
        flRewardToast.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        tvRewardToastCoin.setText(String.format("+%s金币", rewardCoin));
        tvRewardLabel.setText(type == SHORTVIDEO ? R.string.short_video_reward : R.string.small_video_reward);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Animates the toast frame's width linearly over 300 ms, for example 80 → 240 px, writing the
     * layout params on each frame.
     */
    final void startToastAnim(int s, int e, Animator.AnimatorListener listener) {
        ValueAnimator mAnimator = ValueAnimator.ofInt(s, e);// 属性动画核心
        mAnimator.setDuration(300);// 动画时长
        mAnimator.setRepeatCount(0);// 重放次数
        mAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = flRewardToast.getLayoutParams();
            params.width = (int) animation.getAnimatedValue();
            flRewardToast.setLayoutParams(params);
        });
        if (listener != null) {
            mAnimator.addListener(listener);
        }
        mAnimator.setInterpolator(AnimationUtils.loadInterpolator(context, android.R.interpolator.linear));
        mAnimator.start();
    }


    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Clicks go to the rule button, not to this container.
        btnVideoRewardRule.setOnClickListener(l);
    }

    public void pause() {
        // Clearing isProgress and setting isPause makes the next frame cancel the animator, and
        // the end listener then returns early. resume only clears the flag, so progress waits for
        // the next start call.
        isProgress = false;
        isPause = true;
    }

    public void resume() {
        isPause = false;
    }

    /**
     * Only isActive is cleared, which stops the delayed toast collapse; running progress animators
     * are left alone.
     */
    public void onDestory() {
        isActive = false;
    }
}
