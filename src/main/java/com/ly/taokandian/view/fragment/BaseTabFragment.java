/*
 * Runs the lifecycle of a tab page. onCreateView inflates and binds the layout, then lazyLoad runs
 * the subclass's onInit. Show and hide events come from both the visibility hint and
 * onResume/onPause: isVisible holds the last hint, and isPause marks that a visible page was
 * paused. The lifecycle overrides are final, so subclasses hook in only through the abstract
 * callbacks. onShow applies the status bar text colour from statusBarTextColor before calling
 * onFragmentShow.
 */
package com.ly.taokandian.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ly.taokandian.utils.ScreenUtils;

/**
 * Base for ViewPager tab pages. Show and hide come from setUserVisibleHint and from
 * onResume/onPause. onInit runs once per view creation, because isInit is cleared in onDestroyView.
 */
public abstract class BaseTabFragment extends Fragment {
    private final String TAG = getClass().getSimpleName();
    protected Context context;
    protected Activity activity;
    private View rootView;
    private boolean isPause;
    protected boolean isVisible;
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    private boolean isInit = false;
    private boolean isPrepare = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        rootView = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // isPrepare marks that a view now exists, and lazyLoad clears it once onInit has run.
        isPrepare = true;
        // lazyLoad runs after binding, so onInit can use bound views. It runs on each view
        // creation whether or not the tab is visible.
        lazyLoad();
        // By default the whole root view is pushed down by the status bar height; override
        // paddingView to pad another view, or return null to skip the padding.
        View paddingView = paddingView();
        if (paddingView != null) {
            paddingView.setPadding(0,ScreenUtils.getStatusBarHeight(context), 0, 0);
        }
        return rootView;
    }

    public View paddingView() {
        return rootView;
    }

    private void onShow() {
        // Before onAttach, or after the activity is gone, neither the status bar nor
        // onFragmentShow is touched.
        if (activity == null) {
            return;
        }
        STATUS_BAR_TEXT_COLOR statusBarTextColor = statusBarTextColor();
        if (statusBarTextColor == STATUS_BAR_TEXT_COLOR.BLACK) {
            ScreenUtils.setStatusBarColor(activity, false);
        } else if (statusBarTextColor == STATUS_BAR_TEXT_COLOR.WHITE) {
            ScreenUtils.setStatusBarColor(activity, true);
        }

        onFragmentShow();
    }

    /**
     * Override to return WHITE for light text; a null return matches neither branch in onShow and
     * leaves the status bar as it is.
     */
    public STATUS_BAR_TEXT_COLOR statusBarTextColor() {
        return STATUS_BAR_TEXT_COLOR.BLACK;
    }

    public enum STATUS_BAR_TEXT_COLOR {
        WHITE,
        BLACK,
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a page that was visible when it paused gets onShow on resume; a page already hidden
        // by the hint stays hidden.
        if (isPause && isVisible) {
            onShow();
            isPause = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A page hidden by the hint gets no second onFragmentHide when its activity pauses.
        if (isVisible) {
            isPause = true;
            onFragmentHide();
        }
    }

    public void lazyLoad() {
        // On the first call for a view, isInit is false, so only onInit runs and onShow is not
        // called. Later visible hints find isInit true and call onShow. A hint that arrives before
        // the view exists does nothing, because isPrepare is still false.
        if (isInit && isVisible) {
            onShow();
        }
        if (isPrepare && !isInit) {
            onInit();
            isInit = true;
            isPrepare = false;
        }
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
        unbinder.unbind();
        isInit = false;

    }


    protected abstract void onInit();

    protected abstract void onFragmentShow();

    protected abstract void onFragmentHide();

    protected abstract void onFragmentDestroy();

    protected abstract void onFragmentDestroyView();

    protected abstract int bindLayout();

    /**
     * 真正显示隐藏
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            // A hide that comes before onInit has run is ignored, so onFragmentHide never reaches
            // a page that was not initialized.
            if (!isInit) {
                return;
            }
            onFragmentHide();
        }
    }


    public void startActivity(Class<?> c) {
        startActivity(new Intent(activity, c));
    }

    public void startActivityForResult(Class<?> c, int requestCode) {
        startActivityForResult(new Intent(activity, c), requestCode);
    }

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
    public static  void clearFragmentList(){

    }
}
