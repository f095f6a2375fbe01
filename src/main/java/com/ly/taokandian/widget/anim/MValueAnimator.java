/*
 * A small value animator that steps a float from a start value to an end value in fixed 15 ms
 * ticks driven by a java.util.Timer. Each tick runs on the timer thread, adds step_length to
 * progress and posts a message to a Handler bound to the creating thread's looper, which calls the
 * update listener on that thread. After the last step or a cancel it posts an end message that
 * calls onAnimationEnd. setDuration has to run before start, because it fixes the step time, step
 * count and step length.
 */
package com.ly.taokandian.widget.anim;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class MValueAnimator {
    private static final String TAG = "MValueAnimator";

    private static final int MSG_UPDATE = 1;  //value值更新消息msg
    private static final int MSG_END = MSG_UPDATE + 1;  //结束aniamtor消息msg

    private Handler handler;
    private AnimatorListener animatorListener;
    private AnimatorUpdateListener animatorUpdateListener;

    private float mFrom;  //值增减的起始值
    private float mTo;  //值增减的结束值
    private float step_length;  //每一步的长度
    private float progress;  //保存value值的进度
    private int step_count;  //总的步数
    private long step_time;  //每一步运行的时间

    private int count;  //已经步数
    private boolean end_flag;  //退出标志位
    private boolean is_running;

    private static final int MODE_FLOAT = 0;  //执行模式，是各种float型？int型？
    private static final int MODE_INT = MODE_FLOAT + 1;
    private int mode;

    private MValueAnimator(float from, float to) {
        Thread.currentThread().getId();
        mFrom = from;
        mTo = to;
        progress = mFrom;
        mode = MODE_FLOAT;
        init();
    }

    private MValueAnimator(int from, int to) {
        mFrom = from;
        mTo = to;
        progress = mFrom;
        mode = MODE_INT;
        init();
    }

    private void init() {
        // The Handler is created without a Looper argument, so listeners run on the thread that
        // built the animator, and that thread needs a looper.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_UPDATE:
                        if (animatorUpdateListener != null)
                            animatorUpdateListener.onAnimationUpdate(MValueAnimator.this);
                        break;
                    case MSG_END:
                        if (animatorListener != null) {
                            animatorListener.onAnimationEnd(MValueAnimator.this);
                        }
                        break;
                }
            }
        };
    }

    public static MValueAnimator ofInt(int from,int to) {
        return new MValueAnimator(from, to);
    }

    public static MValueAnimator ofFloat(float from, float to) {
        return new MValueAnimator(from, to);
    }

    //设置运行总时长（毫秒）
    public void setDuration(long duration) {
        if (mode == MODE_FLOAT) {
            step_time = 15;
        } else if (mode == MODE_INT) {
            step_time = 15;
        }
        // For example, 300 ms over 0 to 100 gives 20 steps of 5; a duration under 15 ms gives zero
        // steps, and the run then ends after its first tick.
        step_count = (int) ((float) duration / step_time);
        step_length = (mTo - mFrom) / step_count;
    }

    //添加更新监听器
    public void addUpdateListener(AnimatorUpdateListener listener) {
        this.animatorUpdateListener = listener;
    }

    //添加事件监听器，包括开始、结束和取消事件
    public void addListener(AnimatorListener listener) {
        this.animatorListener = listener;
    }

    //开始运行
    public void start() {
        // is_running is never cleared, so a second start on the same instance does nothing.
        if (!is_running) {
            is_running = true;
            //回调监听器
            if (animatorListener != null) {
                animatorListener.onAnimationStart(this);
            }
            final Timer timer = new Timer();
            TimerTask t = new TimerTask() {

                @Override
                public void run() {
                    count++;
                    progress += step_length;
                    handler.sendEmptyMessage(MSG_UPDATE);
                    // The update for the current step is posted before the end check, so the last
                    // step still reaches the update listener before onAnimationEnd.
                    if (end_flag || count >= step_count) {
                        timer.cancel();
                        handler.sendEmptyMessage(MSG_END);
                    }
                }
            };
            // Without an earlier setDuration, step_time is 0 and Timer.schedule rejects the zero
            // period with an IllegalArgumentException.
            timer.schedule(t, step_time, step_time);
        }
    }

    //返回当前的值
    public float getAnimatedValue() {
        return progress;
    }

    //取消动画
    public void cancel() {
        // On a running animation this only raises the flag: onAnimationCancel runs at once on the
        // calling thread, and the next tick still applies one more step before it sends the end
        // callback.
        end_flag = true;
        //回调监听器
        if (animatorListener != null) {
            animatorListener.onAnimationCancel(this);
        }
    }

    public interface AnimatorUpdateListener {
        void onAnimationUpdate(MValueAnimator valueAnimator);
    }

    /**
     * 动画事件回调接口
     */
    public interface AnimatorListener {
        void onAnimationStart(MValueAnimator valueAnimator);
        void onAnimationEnd(MValueAnimator valueAnimator);
        void onAnimationCancel(MValueAnimator valueAnimator);
        void onAnimationRepeat(MValueAnimator valueAnimator);
    }

}
