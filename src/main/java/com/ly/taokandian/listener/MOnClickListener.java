/*
 * Click listener that passes a click to onViewClick only when at least 2000 ms have passed since
 * the last passed click. clickTime starts at 0, so the first click always passes.
 */
package com.ly.taokandian.listener;

import android.view.View;

public abstract class MOnClickListener implements View.OnClickListener {
    /**
     * 记录上一次点击事件
     */
    private long clickTime;

    @Override
    public final void onClick(View v) {
        long date = System.currentTimeMillis();
        long diff = date - clickTime;
        if (diff >= 2000) {
            onViewClick(v);
            clickTime = date;
        }

    }

    public abstract void onViewClick(View view);
}
