package com.ly.taokandian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A page that shows one of: its own content (the children from the layout), loading, empty,
 * error or no network. Error and no-network views call the retry listener when tapped.
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    private int mViewStatus = STATUS_CONTENT;
    private View mStatusView;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
    }

    public void showContent() {
        removeStatusView();
        mViewStatus = STATUS_CONTENT;
        setContentVisibility(VISIBLE);
    }

    public void showLoading() {
        LinearLayout view = messageView(null);
        view.addView(new ProgressBar(getContext()), 0);
        showStatusView(view, defaultParams(), STATUS_LOADING, false);
    }

    public void showEmpty() {
        showEmpty("暂无数据");
    }

    public void showEmpty(String hint) {
        showStatusView(messageView(hint), defaultParams(), STATUS_EMPTY, false);
    }

    public void showError() {
        showStatusView(messageView("加载失败，点击重试"), defaultParams(), STATUS_ERROR, true);
    }

    public void showError(int layoutId, ViewGroup.LayoutParams params) {
        showStatusView(inflate(layoutId), params, STATUS_ERROR, true);
    }

    public void showNoNetwork() {
        showStatusView(messageView("网络不可用，点击重试"), defaultParams(), STATUS_NO_NETWORK, true);
    }

    public void showNoNetwork(int layoutId, ViewGroup.LayoutParams params) {
        showStatusView(inflate(layoutId), params, STATUS_NO_NETWORK, true);
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    private LinearLayout messageView(String text) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (text != null) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            layout.addView(textView);
        }
        return layout;
    }

    private static LayoutParams defaultParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private void showStatusView(View view, ViewGroup.LayoutParams params, int status, boolean retry) {
        removeStatusView();
        mViewStatus = status;
        setContentVisibility(GONE);
        if (retry) {
            view.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) mOnRetryClickListener.onClick(v);
            });
        }
        mStatusView = view;
        addView(view, params);
    }

    private void removeStatusView() {
        if (mStatusView != null) {
            removeView(mStatusView);
            mStatusView = null;
        }
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mStatusView) child.setVisibility(visibility);
        }
    }
}
