/*
 * Draws a horizontal loading bar that widens from a minimum width toward 85% of the view width and
 * fades in as it grows, then snaps back and repeats. The constructor reads sizes and color from
 * the LoadingView styleable. A Handler on the constructing thread invalidates the view every
 * mTimePeriod milliseconds, and each onDraw advances the width by mItemWidth and recomputes the
 * alpha. onMeasure falls back to the styled default size, and onSizeChanged stores the real size
 * that onDraw centers the bar in.
 */
package com.ly.taokandian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmallVideoLoadingView extends View {

    //默认时间间隔（单位：毫秒）
    private int mTimePeriod = 16;

    //每次刷新时进度条增加的宽度
    private int mItemWidth = 40;

    //整体宽度/高度，默认宽度/高度
    private int mWidth, mHeight, mDefaultWidth, mDefaultHeight;

    //画笔
    private Paint mPaint;

    //进度条的最小宽度/当前宽度/透明度
    private int mMinProgressWidth, mProgressWidth, mCurrColorValue;

    //用户设置的颜色
    private String mColor;

    private int mResetCount;

    //定时刷新视图
    private Handler mHandler;

    public SmallVideoLoadingView(Context context) {
        this(context, null);
    }

    public SmallVideoLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallVideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index into R.styleable.LoadingView: 3 is the color string, 2 the
        // default width, 0 the default height and 1 the minimum bar width; each dimension falls
        // back to the pixel value given.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        String color = attributes.getString(3);
        mDefaultWidth = (int) attributes.getDimension(2, 600f);
        mDefaultHeight = (int) attributes.getDimension(0, 5f);
        mMinProgressWidth = (int) attributes.getDimension(1, 100f);
        mProgressWidth = mMinProgressWidth;
        // matches() requires the whole string to fit, so only the #RRGGBB form passes and an
        // eight-digit #AARRGGBB string throws; a missing attribute gives gray.
        String pattern = "^#[A-Fa-f0-9]{6}";
        Pattern r = Pattern.compile(pattern);
        if (color == null) {
            mColor = "#808080";
        } else {
            Matcher m = r.matcher(color);
            if (!m.matches()) {
                throw new IllegalArgumentException("wrong color string type!");
            }
            mColor = color;
        }
        attributes.recycle();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor(mColor));

        // Created without a Looper argument, so it binds to the looper of the constructing thread.
        // Each message redraws and posts the next one, so the loop runs while attached and a
        // changed mTimePeriod applies from the next tick.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                invalidate();
                sendEmptyMessageDelayed(1, mTimePeriod);
            }
        };

        mHandler.sendEmptyMessageDelayed(1, mTimePeriod);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing pending ticks first keeps a single message in the queue, because the
        // constructor has already posted one before attach.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, mTimePeriod);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending tick ends the redraw loop until the view is attached again.
        mHandler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    //设置刷新的时间间隔，须为正数
    public void setTimePeriod(int timePeriod) {
        // Zero or negative periods are ignored and the previous value stays.
        if (timePeriod > 0) {
            mTimePeriod = timePeriod;
        }
    }

    //设置每次刷新时进度条增加的宽度
    public void setmIteWidth(int mIteWidth) {
        this.mItemWidth = mIteWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int resultWidth = getValue(widthMeasureSpec, true);
        int resultHeight = getValue(heightMeasureSpec, false);
        setMeasuredDimension(resultWidth, resultHeight);
    }

    /**
     * 根据设置的参数值设置最终View的宽和高
     *
     * @param measureSpec 测量规格
     * @param isWidth     是否是宽
     * @return 结果
     */
    private int getValue(int measureSpec, boolean isWidth) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int value = View.MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                break;
            case View.MeasureSpec.AT_MOST:
                // For example, a default width of 600 under an AT_MOST limit of 400 gives 400;
                // EXACTLY keeps the parent's size, and any other mode uses the default.
                value = Math.min((isWidth ? mDefaultWidth : mDefaultHeight), value);
                break;
            case View.MeasureSpec.UNSPECIFIED:
                value = isWidth ? mDefaultWidth : mDefaultHeight;
                break;
            default:
                value = isWidth ? mDefaultWidth : mDefaultHeight;
                break;
        }
        return value;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // This compares against the minimum width; a wider current progress is snapped back to the
        // minimum by onDraw.
        if (mWidth < mMinProgressWidth) {
            throw new IllegalArgumentException("the progressWidth must less than mWidth");
        }
        // The stroke is as thick as the view is tall, so a 5 px high view draws a 5 px thick bar.
        mPaint.setStrokeWidth(mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With the defaults (min 100, step 40, width 600) the width goes 140, 180 … 500, 540; 540
        // is not below 510, so the next frame resets it to 100.
        if (mProgressWidth < mWidth * 0.85) {
            mProgressWidth += mItemWidth;
        } else {
            mProgressWidth = mMinProgressWidth;
            mCurrColorValue = 0;
        }
        // Integer division counts completed steps: 540 gives 440/40 = 11, and 11 × 0.05 × 255
        // truncates to 140; the reset frame gives 0, which is raised to the floor of 20, so alpha
        // climbs from 20 to about 140 in each cycle.
        mCurrColorValue = (int) ((((mProgressWidth - mMinProgressWidth) / mItemWidth) * 0.05 * 255));
        if (mCurrColorValue > 255) mCurrColorValue = 255;
        if (mCurrColorValue < 20) mCurrColorValue = 20;

        LogUtils.d("SmallVideoLoadingView", "mCurrColorValue:" + mCurrColorValue + " mProgressWidth:" + mProgressWidth + " mWidth:" + mWidth);

        // 绘制进度条
        mPaint.setAlpha(mCurrColorValue);
        // The line is centered on mWidth/2 and sits at mDefaultHeight/1.4 from the top, using the
        // styled default height rather than the measured one.
        canvas.drawLine(mWidth / 2 - mProgressWidth / 2, mDefaultHeight / 1.4f,
                mWidth / 2 + mProgressWidth / 2, mDefaultHeight / 1.4f, mPaint);
    }
}
