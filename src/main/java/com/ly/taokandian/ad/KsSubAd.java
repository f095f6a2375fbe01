/*
 * Hands a caller-supplied View to a KsContentPage as a custom item and reports one fixed item view
 * type. The constructor stores the view, and instantiateItem returns that same View object on
 * every call. Each page lifecycle callback logs its event with the instance hash code, so log
 * lines from different instances can be told apart.
 */
package com.ly.taokandian.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.kwad.sdk.api.KsContentPage;

/**
 * 快手内容页中插入的自定义条目
 */
@SuppressWarnings("WeakerAccess")
public class KsSubAd extends KsContentPage.SubShowItem{
    private View mView; // 您的自定义view
    private final Context mContext;
    /**
     * The only value getItemViewType returns, so every instance of this class reports the same
     * view type.
     */
    private static final int TYPE_IMG = 1; // 自定义的类型

    private static final String TAG = KsSubAd.class.getSimpleName();

    public KsSubAd(final Context context,final View view) {
        mView=view;
        mContext = context;
    }

    @Override
    public View instantiateItem() { // 实例化
        return mView;
    }

    @Override
    public int getItemViewType() {
        return TYPE_IMG;
    }

    @Override
    public void onPageVisibleChange(boolean isVisiable) { // 当前的view是否可见
        Log.d(TAG, "onPageVisibleChange isVisiable:" + isVisiable + ", this:" + this.hashCode());
    }

    @Override
    public void onPageCreate() {
        // onPageCreate is the only lifecycle hook that forwards to the superclass; the others only
        // log.
        super.onPageCreate();
        Log.d(TAG, "onPageCreate:" + this.hashCode());
    }

    @Override
    public void onPageResume() {
        Log.d(TAG, "onPageResume:" + this.hashCode());
    }

    @Override
    public void onPagePause() {
        Log.d(TAG, "onPagePause:" + this.hashCode());
    }

    @Override
    public void onPageDestroy() {
        Log.d(TAG, "onPageDestroy:" + this.hashCode());
    }

}
