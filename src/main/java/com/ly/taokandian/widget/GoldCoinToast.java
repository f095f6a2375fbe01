/*
 * Builds a reward toast showing a coin amount and a source line, then shows it through ToastUtils
 * with a stored duration, gravity and offsets. makeText inflates the view and fills the text at
 * once. setGravity may then change the placement, and show hands the same view and settings to
 * ToastUtils each time.
 */
package com.ly.taokandian.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.ToastUtils;

/**
 * 金币提示通用控件
 *
 */
public class GoldCoinToast {

    /**
     * Inflated once in the constructor and reused by every call to show.
     */
    private View mView;
    private int mGravity = Gravity.CENTER;
    /**
     * Stays 0 unless setGravity is called.
     */
    private int mXOffset;
    private int mYOffset;
    private int mDuration;

    /**
     * The offset argument becomes the vertical offset; the horizontal offset keeps its default of
     * 0.
     */
    private GoldCoinToast(Context context, int num, int duration, String source, int offset) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_reward, null);

        TextView tv_num = (TextView) view.findViewById(R.id.tv_reward_num);
        TextView tv_source = (TextView) view.findViewById(R.id.tv_reward_source);
        tv_num.setText(String.valueOf(num));
        tv_source.setText(source);

        mView = view;
        mDuration = duration;
        mYOffset = offset;
    }

    public static GoldCoinToast makeText(Context context, int num, int duration, String source) {
        // Uses an offset of 0, so the toast stays at the default centered gravity with no shift.
        return makeText( context,num, duration,source, 0);
    }

    public static GoldCoinToast makeText(Context context, int num, int duration, String source, int offset) {
        GoldCoinToast result = new GoldCoinToast(context, num, duration, source, offset);
        return result;
    }

    public void show() {

        ToastUtils.show(mView, mDuration, mGravity, mXOffset, mYOffset);
    }

    /**
     * Set the location at which the notification should appear on the screen.
     * @see android.view.Gravity
     */
    public void setGravity(int gravity, int xOffset, int yOffset) {
        // Overwrites the vertical offset passed to makeText, so calling this after makeText
        // discards that value.
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
    }

}
