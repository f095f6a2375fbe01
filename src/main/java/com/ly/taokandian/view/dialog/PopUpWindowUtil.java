package com.ly.taokandian.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ly.taokandian.view.dialog.viewholder.BaseHolder;

import java.util.LinkedList;

/**
 * Shows the BaseHolder popups one at a time: insertPop queues a window and it is shown once no
 * other window is showing. A click in the holder goes to the window's listener; when the listener
 * returns true the window closes and the next queued one is shown.
 */
public class PopUpWindowUtil {

    private static PopUpWindowUtil instance;

    private final LinkedList<PopUpWindow> queue = new LinkedList<>();

    private PopUpWindow showing;

    public interface OnWindowClickListener<T> {
        /**
         * @return true to close the window
         */
        boolean onClick(T t);
    }

    public static synchronized PopUpWindowUtil getInstance() {
        if (instance == null) {
            instance = new PopUpWindowUtil();
        }
        return instance;
    }

    /**
     * @param first true puts the window ahead of those already waiting
     */
    public void insertPop(PopUpWindow window, boolean first) {
        if (first) {
            queue.addFirst(window);
        } else {
            queue.addLast(window);
        }
        showNext();
    }

    public PopUpWindow getShowing() {
        return showing;
    }

    private void showNext() {
        if (showing != null && showing.isShowing() && !isGone(showing.activity)) {
            return;
        }
        showing = null;
        while (!queue.isEmpty()) {
            PopUpWindow window = queue.poll();
            // Windows of a closed activity are dropped.
            if (isGone(window.activity)) continue;
            showing = window;
            window.show();
            return;
        }
    }

    private static boolean isGone(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static class Builder {
        private final Activity activity;
        private boolean cancelable = true;
        private boolean cover = true;
        private boolean hasOpenAnim = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Whether back and a touch outside close the window.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Whether the screen behind the window is dimmed.
         */
        public Builder setCover(boolean cover) {
            this.cover = cover;
            return this;
        }

        public Builder setHasOpenAnim(boolean hasOpenAnim) {
            this.hasOpenAnim = hasOpenAnim;
            return this;
        }

        public <T> PopUpWindow create(BaseHolder<T> holder, OnWindowClickListener<T> listener) {
            final PopUpWindow window = new PopUpWindow(activity, holder.view, cancelable, cover, hasOpenAnim);
            holder.setListener(t -> {
                boolean close = listener == null || listener.onClick(t);
                if (close) window.dismiss();
                return close;
            });
            return window;
        }
    }

    public static class PopUpWindow extends Dialog {
        private final Activity activity;

        PopUpWindow(Activity activity, View content, boolean cancelable, boolean cover, boolean hasOpenAnim) {
            super(activity);
            this.activity = activity;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            setContentView(content);
            setCancelable(cancelable);
            setCanceledOnTouchOutside(cancelable);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                if (cover) {
                    window.setDimAmount(0.6f);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                if (!hasOpenAnim) {
                    window.setWindowAnimations(0);
                }
            }
            // A closed window lets the next queued one show.
            setOnDismissListener(dialog -> getInstance().showNext());
        }
    }
}
