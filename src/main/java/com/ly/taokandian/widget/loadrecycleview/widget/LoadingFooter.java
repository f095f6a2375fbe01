package com.ly.taokandian.widget.loadrecycleview.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The footer row of a paged list: loading, the end, or a network error (tap to retry).
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private State mState = State.Normal;
    private final ProgressBar mProgressBar;
    private final TextView mTextView;

    public LoadingFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mProgressBar = new ProgressBar(context);
        mTextView = new TextView(context);
        addView(mProgressBar, new LayoutParams(padding * 2, padding * 2));
        addView(mTextView);
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        switch (state) {
            case Loading:
                setVisibility(VISIBLE);
                mProgressBar.setVisibility(VISIBLE);
                mTextView.setText("正在加载...");
                break;
            case TheEnd:
                setVisibility(VISIBLE);
                mProgressBar.setVisibility(GONE);
                mTextView.setText("没有更多了");
                break;
            case NetWorkError:
                setVisibility(VISIBLE);
                mProgressBar.setVisibility(GONE);
                mTextView.setText("网络不给力，点击重试");
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}
