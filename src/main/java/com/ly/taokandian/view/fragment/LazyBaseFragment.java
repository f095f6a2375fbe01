/*
 * Runs a fragment's one-time setup and its show and hide hooks from two signals, view creation and
 * the visibility hint. onCreateView inflates and binds the layout, then lazyLoad runs onInit once
 * for that view. Later visibility changes, pause and resume call onFragmentShow and
 * onFragmentHide. The lifecycle methods are final, so subclasses act only through the abstract
 * hooks, and the host activity must be a BaseActivity.
 */
package com.ly.taokandian.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.view.activity.BaseActivity;

/**
 * Fragment 基类（V4包）
 * 根据 setUserVisibleHint 的可见状态懒加载
 */
public abstract class LazyBaseFragment extends Fragment {

    private final String TAG = this.getClass().getSimpleName();
    private View rootView;
    protected BaseActivity activity;
    /**
     * Set after onInit has run and reset when a new view is created, so onInit runs once per view.
     */
    private boolean isInit = false;
    /**
     * Set in onPause only while visible, so onResume re-shows a fragment that a pause hid, not one
     * the user never saw.
     */
    private boolean isPause;
    /**
     * True from view creation until the onInit it triggers has run.
     */
    private boolean isPrepare = false;
    protected boolean isVisible;
    protected Context context;

    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException unless the host is a BaseActivity; onShow relies on
        // this field being set.
        activity = (BaseActivity) getActivity();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getContextView(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        isInit = false;
        // Setting isPrepare before lazyLoad makes the call below run onInit at once, whether or
        // not the fragment is visible yet.
        isPrepare = true;
        lazyLoad();
        return rootView;
    }

    public View paddingView() {
        return rootView;
    }

    private void onShow() {
        // Skips the hook while detached, when there is no host activity.
        if (activity == null) return;
        onFragmentShow();
    }

    /**
     * 状态栏文字颜色，默认黑色
     */
    public STATUS_BAR_TEXT_COLOR statusBarTextColor() {
        return STATUS_BAR_TEXT_COLOR.BLACK;
    }

    @Override
    public final void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume()" + isPause + isVisible);
        // Example: a pause while visible sets isPause, so the next resume calls onShow and clears
        // it; a hidden tab that is paused and resumed gets neither hook.
        if (isPause && isVisible) {
            onShow();
            isPause = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        LogUtils.i(TAG, "onPause()" + isVisible);
        if (isVisible) {
            isPause = true;
            onFragmentHide();
        }
    }

    /**
     * The show check comes before the init step, so the call that runs onInit does not also call
     * onFragmentShow; a fragment already visible when its view is built gets onInit now and
     * onFragmentShow only on a later hint or resume.
     */
    public void lazyLoad() {
        if (isInit && isVisible) {
            onShow();
        }
        if (isPrepare && !isInit) {
            onInit();
            isInit = true;
            isPrepare = false;
        }
    }

    public static void clearFragmentList() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        onFragmentDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        onFragmentDestroyView();
        // Unbinding follows the subclass hook, so the hook still sees bound views.
        unbinder.unbind();
    }

    protected abstract void onFragmentShow();

    protected abstract void onFragmentHide();

    protected abstract void onFragmentDestroy();

    protected abstract void onFragmentDestroyView();

    protected abstract void onInit();

    protected abstract int getContextView();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "setUserVisibleHint()" + isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible) {
            lazyLoad();
        } else {
            // Hide is sent only after onInit has run, so a fragment whose view was never set up
            // gets no hide call.
            if (isInit) {
                onFragmentHide();
            }
        }
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(activity, clazz));
    }

    public void startActivityForResult(Class<?> clazz, int resultCode) {
        startActivityForResult(new Intent(activity, clazz), resultCode);
    }

    /**
     * Any exception while building or starting the intent is printed and swallowed, so the caller
     * sees no error.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        try {
            Intent intent = new Intent(activity, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public enum STATUS_BAR_TEXT_COLOR {
        WHITE, BLACK;
    }
}
