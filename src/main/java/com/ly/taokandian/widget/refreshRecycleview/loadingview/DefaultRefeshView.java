/*
 * Builds a pull-to-refresh header from an icon and a text label laid side by side, and changes
 * both as the refresh state calls arrive. The arrow turns 180 degrees when release would start a
 * refresh, and turns back if the drag returns to the plain pull range. The isRefresh flag records
 * that the arrow was turned, so the reverse turn runs only once. beginRefresh swaps in a loading
 * icon that spins without end, and normal resets the rotation, the icon and any running animation.
 */
package com.ly.taokandian.widget.refreshRecycleview.loadingview;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.taokandian.R;

public class DefaultRefeshView extends RefreshView{
    private ImageView mImageView;
    private TextView mTextView;
    private RotateAnimation rotateAnimation;
    /**
     * True after canRefresh has turned the arrow over; beginDown reads it to decide whether to
     * turn the arrow back, then clears it.
     */
    private boolean isRefresh;

    public DefaultRefeshView(Context context) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        mImageView = new ImageView(context);
        mTextView = new TextView(context);
        mTextView.setTextSize(12);
        mTextView.setTextColor(getResources().getColor(R.color.color_515151));
        linearLayout.addView(mImageView);
        linearLayout.addView(mTextView);
        // The horizontal row is the only child added to this FrameLayout, centred inside it.
        addView(linearLayout);
    }

    @Override
    public void normal() {
        mImageView.setRotation(0);
        mImageView.setImageResource(R.drawable.ic_default_refresh);
        mTextView.setText("下拉可刷新");
        // Drops the rotation left by fill-after or by the endless spin, so the icon shows at its
        // rest angle.
        mImageView.clearAnimation();
    }

    @Override
    public void beginDown(float downRate) {
        Log.d("TAG","downRate="+downRate);
        // The reverse turn runs only while the arrow is turned, so the many beginDown calls during
        // one drag do not restart it.
        if(isRefresh){
            isRefresh = false;
            // The pivot is the icon centre in pixels, taken from its current size; before layout,
            // width and height are 0 and the pivot falls at the top-left corner.
            rotateAnimation = new RotateAnimation(180,0, mImageView.getWidth()/2,mImageView.getHeight()/2);
            rotateAnimation.setDuration(500);
            // Fill-after keeps the end angle once the 500 ms turn is over, so the arrow stays
            // pointing the new way.
            rotateAnimation.setFillAfter(true);
            mImageView.startAnimation(rotateAnimation);
        }

        mTextView.setText("继续下拉可刷新");
    }

    @Override
    public void canRefresh() {
        rotateAnimation = new RotateAnimation(0,180, mImageView.getWidth()/2,mImageView.getHeight()/2);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        mImageView.startAnimation(rotateAnimation);

        isRefresh = true;
        mTextView.setText("松开手指即可刷新");
    }

    @Override
    public void beginRefresh() {
        mImageView.setImageResource(R.drawable.ic_default_loading);
        rotateAnimation = new RotateAnimation(0,359, mImageView.getWidth()/2,mImageView.getHeight()/2);
        // A linear interpolator gives a steady speed with no easing at the start or end of each
        // 1200 ms turn.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1200);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        mImageView.startAnimation(rotateAnimation);

        mTextView.setText("正在刷新");
    }

    @Override
    public void refreshComplete() {
        // Resource 0 clears the icon; the endless spin keeps running until normal clears it.
        mImageView.setImageResource(0);
        mTextView.setText("刷新完成");
    }

}
