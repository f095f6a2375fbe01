/*
 * Counts down whole seconds: a java.util.Timer task posts one message per run, and a Handler on
 * the Looper of the thread that called start passes the current count to onTick, decrements it,
 * and calls onFinish once it reaches zero. setRunning(true) holds the timer thread inside its
 * sleep loop, so no new ticks arrive until it is set back to false. cancel stops the timer and
 * drops queued ticks.
 */
package com.tortelix.ad.util;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer222.u31.m;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {
    private volatile boolean running;
    private Timer timer;
    private TimerTask timerTask;
    private Handler handler;
    private int remainingSeconds;

    public interface CountdownListener {
        void onTick(int remainingSeconds);

        void onFinish();
    }

    /**
     * 启动计时
     *
     * @param countdownSeconds 计时秒
     * @param listener         回调
     */
    public void start(final int countdownSeconds, final CountdownListener listener) {
        this.remainingSeconds = countdownSeconds;
        // The count is stored first and cancel leaves it untouched; cancelling stops any earlier
        // countdown from posting into the new one.
        cancel();
        handler = null;
        if (handler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so start must be
            // called on a thread that has one.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        // Example: start(3) ticks 3, 2, 1 and finishes on the fourth message;
                        // start(0) finishes on the first message with no onTick.
                        if (remainingSeconds <= 0) {
                            timer.cancel();
                            timerTask.cancel();
                            if (listener != null) {
                                listener.onFinish();
                            }
                            return;
                        }
                        if (listener != null) {
                            listener.onTick(remainingSeconds);
                        }
                        remainingSeconds--;
                    }
                    super.handleMessage(msg);
                }
            };
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                    // The do-while always sleeps at least once; since the Timer thread runs one
                    // task at a time, this paces ticks about a second apart.
                    do {
                        try {
                            m.b("TimerUtils", "sleep(1000)...");
                            Thread.sleep(1000);
                        } catch (InterruptedException ignored) {
                        }
                    } while (running);
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * 获取剩余时间
     *
     * @return 秒
     */
    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }


    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (handler != null) {
            // Drops ticks still queued, so none reach the listener after cancel.
            handler.removeMessages(1);
        }
    }
}
