package com.ly.taokandian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * A button whose background fills with the download progress. States: 0 normal, 1 downloading,
 * 2 paused, 3 finished.
 */
public class DownloadProgressButton extends TextView {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_FINISH = 3;

    private int mState = STATE_NORMAL;
    private float mProgress;
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mProgressPaint.setColor(Color.parseColor("#33FF1F1F"));
    }

    public void setState(int state) {
        this.mState = state;
        invalidate();
    }

    public int getState() {
        return mState;
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    /**
     * @param progress 0..100
     */
    public void setProgress(float progress) {
        this.mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressText(String text, float progress) {
        setProgress(progress);
        setText(String.format(Locale.US, "%s %d%%", text, (int) mProgress));
    }

    /**
     * The text shown, as a String so it can be compared with the button captions.
     */
    @Override
    public String getText() {
        return String.valueOf(super.getText());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mState == STATE_DOWNLOADING || mState == STATE_PAUSE) {
            canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mProgressPaint);
        }
        super.onDraw(canvas);
    }
}
