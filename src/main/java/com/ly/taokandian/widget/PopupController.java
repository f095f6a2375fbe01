/*
 * Sets up a PopupWindow from a PopupParams bundle and dims the host Activity's window while the
 * popup is up. PopupParams.apply pushes the content, size, touch behaviour, dimming and animation
 * style into the controller; setView inflates or adopts the content and installs a dismiss
 * listener. Dimming animates the Activity window's alpha through startAnimator, which drives
 * setBackGroundLevel, and dismissal animates the alpha back to 1. The context must be an Activity,
 * because both the dismiss listener and setBackGroundLevel cast it.
 */
package com.ly.taokandian.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

public class PopupController {

    private View mView;
    View mPopupView;
    private Window mWindow;
    private PopupWindow popupWindow;
    private int layoutResId;
    private Context context;
    /**
     * At most one alpha animation is kept; startAnimator cancels the previous one before creating
     * the next.
     */
    private ValueAnimator valueAnimator;
    private Interpolator interpolator = new LinearInterpolator();

    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * Clearing mView here and zeroing layoutResId in the other overload leaves exactly one content
     * source for installContent.
     */
    public void setView(int layoutResId) {
        mView = null;
        this.layoutResId = layoutResId;
        installContent();
    }

    public void setView(View view) {
        this.mView = view;
        this.layoutResId = 0;
        installContent();
    }

    private void installContent() {
        if (layoutResId != 0) {
            // Inflating with a null parent means the layout_ attributes on the root of the XML are
            // not applied.
            mPopupView = LayoutInflater.from(context).inflate(layoutResId, null);
        } else if (mView != null) {
            mPopupView = mView;
        }
        // If neither source is set, the view that was installed before, or null, is handed to the
        // popup.
        popupWindow.setContentView(mPopupView);
        //设置popupwindow消失的监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams windowLayoutParams = ((Activity) context).getWindow().getAttributes();
                startAnimator(windowLayoutParams.alpha, 1f);
            }
        });
    }

    private void setWidthAndHeight(int width, int height) {
        // Both sizes must be non-zero; otherwise both fall back to wrap_content, so 300 by 0
        // becomes wrap_content by wrap_content.
        if (width != 0 && height != 0) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Called on every animation frame. It rewrites the alpha of the Activity window, where 1 is
     * opaque and lower values make the window behind the popup fainter.
     */
    void setBackGroundLevel(float level) {
        mWindow = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.alpha = level;
        mWindow.setAttributes(layoutParams);
    }

    private void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    private void setOutsideTouchable(boolean isTouchable) {
        // A transparent background drawable goes on before outside-touch handling, because
        // PopupWindow relies on a background to dismiss on outside touches on older Android
        // releases.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(isTouchable);
        // Focusability follows the same flag, so a popup that is not touchable outside also does
        // not take focus.
        popupWindow.setFocusable(isTouchable);
    }

    /**
     * A plain bundle of public settings that the caller fills in and then passes to the controller
     * with apply.
     */
    static class PopupParams {
        //上下文
        public Context mContext;

        // 布局View
        public View mView;
        // layoutId,布局ID
        public int layoutResId;
        // 宽度
        public int mWidth;
        // 高度
        public int mHeight;
        // 是否设置背景暗灰
        public boolean isShowBg;
        // 显示动画
        public boolean isShowAnim;
        // 动画
        public int animationStyle;
        // 是否可触摸在外部取消
        public boolean isTouchable = true;


        public PopupParams(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * The target window alpha for dimming; as a float field it is 0f unless it is assigned.
         */
        public float bg_level;

        /*
        绑定参数
         */
        public void apply(PopupController controller) {
            // A ready View takes priority over a layout id, and having neither is rejected before
            // any other setting is applied.
            if (mView != null) {
                controller.setView(mView);
            } else if (layoutResId != 0) {
                controller.setView(layoutResId);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            //设置宽高
            controller.setWidthAndHeight(mWidth, mHeight);
            //背景是否可播透
            controller.setOutsideTouchable(isTouchable);
            //设置背景暗灰
            if (isShowBg) {
                // Dimming starts as soon as apply runs, always from fully opaque.
                controller.startAnimator(1f, bg_level);
            }
            //动画
            if (isShowAnim) {
                // Without this flag the PopupWindow keeps whatever animation style it already had.
                controller.setAnimationStyle(animationStyle);
            }
        }
    }

    /**
     * 设置动画效果
     *
     * @param from
     * @param to
     */
    public void startAnimator(float from, float to) {
        // Cancelling first stops two animators from writing the window alpha over each other.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
        valueAnimator = ValueAnimator.ofFloat(from, to);
        // Every dim or restore takes 400 ms at a constant rate.
        valueAnimator.setDuration(400);
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setBackGroundLevel(value);
            }
        });
        valueAnimator.start();
    }

}
