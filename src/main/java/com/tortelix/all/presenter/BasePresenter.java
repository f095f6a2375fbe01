/*
 * Keeps the view behind a weak reference; attachView also caches a strong copy in mView, and
 * detachView clears both. getView reads through the weak reference, so calling it before
 * attachView or after detachView throws NullPointerException. isViewAttached is the null-safe
 * check.
 */
package com.tortelix.all.presenter;

import com.tortelix.all.utils.LogUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {
    private Reference<V> mViewRef;
    private V mView;

    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);

        if (isViewAttached()) {
            mView = getView();
        }
        LogUtils.i(BasePresenter.class.getSimpleName(), "mView:"+mView + " view:"+view + " "+getView());
    }

    public V getView() {
        return mViewRef.get();
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;

        }
        mView = null;
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }
}
