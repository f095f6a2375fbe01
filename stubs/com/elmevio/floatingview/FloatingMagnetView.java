// Stand-in for FloatingMagnetView (com.imuxuan:floatingview, renamed com.elmevio.floatingview; not served):
// a frame the user drags around that snaps back to the nearer side edge when let go.
package com.elmevio.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {
    private static final int MARGIN_EDGE = 13;

    private float originalRawX;
    private float originalRawY;
    private float originalX;
    private float originalY;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                originalX = getX();
                originalY = getY();
                originalRawX = event.getRawX();
                originalRawY = event.getRawY();
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                setX(originalX + event.getRawX() - originalRawX);
                float y = originalY + event.getRawY() - originalRawY;
                View parent = (View) getParent();
                if (parent != null) {
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                }
                setY(y);
                break;
            case MotionEvent.ACTION_UP:
                moveToEdge();
                break;
            default:
                break;
        }
        return true;
    }

    private void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        float x = left ? MARGIN_EDGE : parent.getWidth() - getWidth() - MARGIN_EDGE;
        animate().x(x).setDuration(500).start();
    }
}
