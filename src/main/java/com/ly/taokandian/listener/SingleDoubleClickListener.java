/*
 * Touch listener that counts finger lifts and posts a check 300 ms after each lift. The check
 * reports a single click for a count of one and a double click for two, then clears pending checks
 * and the count. It consumes every touch event.
 */
package com.ly.taokandian.listener;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class SingleDoubleClickListener implements View.OnTouchListener {

    private static int timeout = 300;// 双击间隔时间的阈值
    private int clickCount = 0;// 点击次数
    private Handler handler;
    private CallBack mCallBack;

    public interface CallBack {
        void onSingleClick();

        void onDoubleClick();
    }

    /**
     * Leaves handler and mCallBack null, so onTouch ignores every lift.
     */
    public SingleDoubleClickListener() {

    }

    public SingleDoubleClickListener(CallBack callBack) {
        this.mCallBack = callBack;
        handler = new Handler();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 只监听抬起事件
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && mCallBack != null) {
            clickCount++;
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (clickCount == 1) {// 单击
                        mCallBack.onSingleClick();
                    } else if (clickCount == 2) {// 双击
                        mCallBack.onDoubleClick();
                    }
                    // Example: lifts at 0 and 100 ms give a count of 2 when the first check runs
                    // at 300 ms. onDoubleClick fires, and the check due at 400 ms is removed here.
                    // Three quick lifts fire neither callback.
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;// 清空点击次数
                }
            }, timeout);
        }
        return true;
    }

}
