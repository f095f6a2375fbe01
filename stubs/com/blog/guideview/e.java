// Stand-in for GuideView's Guide (binIoter GuideView, renamed com.blog.guideview and obfuscated as e; JitPack only):
// dims the activity, leaves the target (plus padding, rounded) clear, lays the components out around it and goes
// away on a tap. a(boolean) = setShouldCheckLocInWindow, a(Activity) = show.
package com.blog.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

public class e {
    private final f config;
    private boolean shouldCheckLocInWindow = true;
    private MaskView maskView;

    e(f config) {
        this.config = config;
    }

    public void a(boolean shouldCheckLocInWindow) {
        this.shouldCheckLocInWindow = shouldCheckLocInWindow;
    }

    public void a(Activity activity) {
        if (maskView != null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        View target = config.targetView != null ? config.targetView : activity.findViewById(config.fullingViewId);
        RectF targetRect = new RectF();
        if (target != null) {
            int[] loc = new int[2];
            int[] parentLoc = new int[2];
            target.getLocationInWindow(loc);
            content.getLocationInWindow(parentLoc);
            float left = loc[0] - parentLoc[0];
            float top = loc[1] - parentLoc[1];
            if (!shouldCheckLocInWindow) {
                left = loc[0];
                top = loc[1];
            }
            targetRect.set(left - config.padding, top - config.padding,
                    left + target.getWidth() + config.padding, top + target.getHeight() + config.padding);
        }
        maskView = new MaskView(activity, targetRect);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (d component : config.components) {
            View view = component.getView(inflater);
            view.setTag(component);
            maskView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        content.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    private void dismiss() {
        final MaskView mask = maskView;
        if (mask == null) {
            return;
        }
        maskView = null;
        final ViewGroup parent = (ViewGroup) mask.getParent();
        if (config.exitAnimationId != -1 && parent != null) {
            Animation animation = AnimationUtils.loadAnimation(mask.getContext(), config.exitAnimationId);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    parent.post(new Runnable() {
                        @Override
                        public void run() {
                            parent.removeView(mask);
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            mask.startAnimation(animation);
        } else if (parent != null) {
            parent.removeView(mask);
        }
        if (config.listener != null) {
            config.listener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final RectF targetRect;
        private final Paint fullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF targetRect) {
            super(context);
            this.targetRect = targetRect;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            fullingPaint.setColor(Color.argb(config.alpha, 0, 0, 0));
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fullingPaint);
            if (!config.overlayTarget) {
                canvas.drawRoundRect(targetRect, config.corner, config.corner, eraser);
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child.getTag() instanceof d)) {
                    continue;
                }
                d component = (d) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (component.getAnchor()) {
                    case d.ANCHOR_LEFT:
                        x = targetRect.left - w;
                        y = fit(component.getFitPosition(), targetRect.top, targetRect.bottom, h);
                        break;
                    case d.ANCHOR_RIGHT:
                        x = targetRect.right;
                        y = fit(component.getFitPosition(), targetRect.top, targetRect.bottom, h);
                        break;
                    case d.ANCHOR_TOP:
                        x = fit(component.getFitPosition(), targetRect.left, targetRect.right, w);
                        y = targetRect.top - h;
                        break;
                    case d.ANCHOR_BOTTOM:
                        x = fit(component.getFitPosition(), targetRect.left, targetRect.right, w);
                        y = targetRect.bottom;
                        break;
                    default:
                        x = fit(component.getFitPosition(), targetRect.left, targetRect.right, w);
                        y = targetRect.top;
                        break;
                }
                x += density * component.getXOffset() + 0.5f;
                y += density * component.getYOffset() + 0.5f;
                child.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        private float fit(int fitPosition, float start, float end, int size) {
            switch (fitPosition) {
                case d.FIT_END:
                    return end - size;
                case d.FIT_CENTER:
                    return (start + end - size) / 2;
                default:
                    return start;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With outside touches allowed, a touch off the target dismisses and goes on to the activity
            if (config.outsideTouchable && event.getAction() == MotionEvent.ACTION_DOWN
                    && !targetRect.contains(event.getX(), event.getY())) {
                dismiss();
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
