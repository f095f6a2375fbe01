/*
 * Abstract FrameLayout base for refresh headers: a subclass draws its own content and reacts to
 * five state calls, from rest through pulling, release ready, refreshing and done.
 */
package com.ly.taokandian.widget.refreshRecycleview.loadingview;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class RefreshView extends FrameLayout{
    private Context mContext;

    public RefreshView(Context context) {
        super(context);
        mContext = context;
    }

    //普通状态
    public abstract void normal();
    //开始下拉
    public abstract void beginDown(float downRate);
    //可以松手刷新
    public abstract void canRefresh();
    //正在刷新
    public abstract void beginRefresh();
    // 刷新完毕
    public abstract void refreshComplete();
}
