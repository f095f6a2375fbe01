package com.ly.taokandian.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

/**
 * A small coin that flies along a quadratic Bezier curve from the start to the end position (in
 * window coordinates of the view it is added to), then removes itself.
 */
public class BallView extends View {

    private static final int RADIUS = 12;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point mStart = new Point();
    private Point mEnd = new Point();
    private Point mCurrent;

    public BallView(Context context) {
        super(context);
        mPaint.setColor(Color.parseColor("#FFC107"));
    }

    public void setStartPosition(Point start) {
        this.mStart = start;
    }

    public void setEndPosition(Point end) {
        this.mEnd = end;
    }

    public void startBeizerAnimation() {
        // The control point sits above the start, so the coin rises before it falls to the end.
        final Point control = new Point((mStart.x + mEnd.x) / 2, Math.min(mStart.y, mEnd.y) - 200);
        ValueAnimator animator = ValueAnimator.ofObject(new TypeEvaluator<Point>() {
            @Override
            public Point evaluate(float t, Point start, Point end) {
                float u = 1 - t;
                int x = (int) (u * u * start.x + 2 * t * u * control.x + t * t * end.x);
                int y = (int) (u * u * start.y + 2 * t * u * control.y + t * t * end.y);
                return new Point(x, y);
            }
        }, mStart, mEnd);
        animator.setDuration(600);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            mCurrent = (Point) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(BallView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Point p = mCurrent != null ? mCurrent : mStart;
        canvas.drawCircle(p.x, p.y, RADIUS, mPaint);
    }
}
