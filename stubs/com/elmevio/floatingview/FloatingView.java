// Stand-in for FloatingView (com.imuxuan:floatingview, renamed com.elmevio.floatingview and changed by the app; not
// served): one EnFloatingView (the reading-reward timer) moved between activities.
// Members as the code calls them: get(), remove(), a(Activity) = add (create the view once), b(Activity) = attach,
// c(Activity) = detach, c() = step the reward timer (EnFloatingView.resumeRewardTimer; called when a video starts or
// resumes), d() = pause it (when a video pauses or ends), e() = refresh the timer view (EnFloatingView.initRewardTimerView).
package com.elmevio.floatingview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class FloatingView {
    private static volatile FloatingView sInstance;

    private EnFloatingView mEnFloatingView;
    private WeakReference<FrameLayout> mContainer;

    private FloatingView() {
    }

    public static FloatingView get() {
        if (sInstance == null) {
            synchronized (FloatingView.class) {
                if (sInstance == null) {
                    sInstance = new FloatingView();
                }
            }
        }
        return sInstance;
    }

    public FloatingView remove() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mEnFloatingView == null) {
                    return;
                }
                ViewGroup parent = (ViewGroup) mEnFloatingView.getParent();
                if (parent != null) {
                    parent.removeView(mEnFloatingView);
                }
                mEnFloatingView = null;
            }
        });
        return this;
    }

    public FloatingView a(Activity activity) {
        synchronized (this) {
            if (mEnFloatingView != null) {
                return this;
            }
            mEnFloatingView = new EnFloatingView(activity.getApplicationContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.setMargins(13, params.topMargin, params.rightMargin, 500);
            mEnFloatingView.setLayoutParams(params);
            FrameLayout container = getContainer();
            if (container != null) {
                container.addView(mEnFloatingView);
            }
        }
        return this;
    }

    public FloatingView b(Activity activity) {
        FrameLayout container = getActivityRoot(activity);
        if (container == null || mEnFloatingView == null) {
            mContainer = new WeakReference<>(container);
            return this;
        }
        if (mEnFloatingView.getParent() == container) {
            return this;
        }
        if (mEnFloatingView.getParent() != null) {
            ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
        }
        mContainer = new WeakReference<>(container);
        mEnFloatingView.setContext(activity);
        container.addView(mEnFloatingView);
        return this;
    }

    public FloatingView c(Activity activity) {
        FrameLayout container = getActivityRoot(activity);
        if (mEnFloatingView != null && container != null && mEnFloatingView.getParent() == container) {
            container.removeView(mEnFloatingView);
        }
        if (getContainer() == container) {
            mContainer = null;
        }
        return this;
    }

    public void c() {
        if (mEnFloatingView != null) {
            mEnFloatingView.resumeRewardTimer();
        }
    }

    public void d() {
        if (mEnFloatingView != null) {
            mEnFloatingView.getRewardTimerView().pause();
        }
    }

    public void e() {
        if (mEnFloatingView != null) {
            mEnFloatingView.initRewardTimerView();
        }
    }

    private FrameLayout getContainer() {
        return mContainer == null ? null : mContainer.get();
    }

    private static FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }
}
