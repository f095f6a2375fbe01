/*
 * Builds a RecyclerView fragment that sets itself up once its view exists and it has been made
 * visible, then pages data in as the list scrolls. onCreateView inflates the layout once and keeps
 * it through a weak reference for reuse. lazyLoad then calls initView, initListener and initData.
 * initView wraps the subclass adapter in a header and footer adapter and attaches a scroll
 * listener. That listener's end-of-list callback drives loadData through the footer state, using
 * pageNo and totalPage, and passes scroll events on to overridable hooks.
 */
package com.ly.taokandian.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ly.taokandian.widget.loadrecycleview.EndlessRecyclerOnScrollListener;
import com.ly.taokandian.widget.loadrecycleview.HeaderAndFooterRecyclerViewAdapter;
import com.ly.taokandian.widget.loadrecycleview.RecyclerViewStateUtils;
import com.ly.taokandian.widget.loadrecycleview.widget.LoadingFooter;

import java.lang.ref.WeakReference;

/**
 * 依赖于RecyclerView的可以添加Header、加载更多Footer的懒加载Fragment
 */
public abstract class LazyBaseLoadMoreFragment extends BaseFragment {
    public Context context;
    public RecyclerView mRecyclerView;

    /**
     * Held weakly: while the old view is still reachable, a new onCreateView returns it instead of
     * inflating again.
     */
    protected WeakReference<View> mRootView;

    public boolean isVisible = false;
    public boolean isPrepared = false;

    /**
     * Compared with totalPage on each end-of-list event; only subclasses change either value.
     */
    public int pageNo = 1;
    public int totalPage = 1;


    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must be an AppCompatActivity or the cast throws.
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(activity, clazz));
    }

    @Override
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true hint is recorded; a false one leaves isVisible as it was, and lazyLoad
        // clears it after setup.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null && mRootView.get() != null) {// 防止FragmentPagerAdapter中绑定在一个错误的View（）
            // A reused view may still sit in its old container; it is detached first because a
            // view can have only one parent.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        } else {
            View view = inflater.inflate(getContextView(), container, false);
            ButterKnife.bind(this, view);
            mRootView = new WeakReference<>(view);
            // Only a freshly inflated view is marked prepared and passed to lazyLoad; the reuse
            // branch skips this, so setup runs once per inflated view.
            isPrepared = true;
            lazyLoad();
        }
        return mRootView.get();
    }

    public void lazyLoad() {
        // Whichever of view creation or the visible hint comes second triggers setup; both flags
        // are then cleared so later hints do not run it again.
        if (isPrepared && isVisible) {
            initView();
            initListener();
            initData();
            isPrepared = false;
            isVisible = false;
        }
    }

    public View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A footer click sets Loading and fetches again without the page check that
            // onLoadNextPage makes.
            RecyclerViewStateUtils.setFooterViewState(activity, mRecyclerView, 20, LoadingFooter.State.Loading, null);
            loadData();
        }
    };

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
            // While a request is in flight the footer stays Loading, so repeated end-of-list
            // events are ignored until the state changes.
            if (state == LoadingFooter.State.Loading) {
                Log.d("@Cundong", "the state is Loading, just wait..");
                return;
            }
            // Example: pageNo 2 with totalPage 2 still loads; pageNo 3 with totalPage 2 shows the
            // end footer instead.
            if (pageNo <= totalPage) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(activity, mRecyclerView, 20, LoadingFooter.State.Loading, null);

                loadData();

            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(activity, mRecyclerView, 20, LoadingFooter.State.TheEnd, null);
            }
        }

        @Override
        public void Scrolled(RecyclerView recyclerView, int dx, int dy) {
            super.Scrolled(recyclerView, dx, dy);

            recyclerViewScrolled(recyclerView, dx, dy);
        }

        @Override
        public void ScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.ScrollStateChanged(recyclerView, newState);

            recyclerScrollStateChanged(recyclerView, newState);
        }
    };

    /**
     * RecyclerView方法，需要时重写
     *
     * @param recyclerView
     * @param dx
     * @param dy
     */
    public void recyclerViewScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * RecyclerView方法，需要时重写
     *
     * @param recyclerView
     * @param newState
     */
    public void recyclerScrollStateChanged(RecyclerView recyclerView, int newState) {
    }


    public void setHeaderView(View headerView) {
        // Before initView has built the wrapper adapter the header is silently dropped, so call
        // this after setup.
        if (mHeaderAndFooterRecyclerViewAdapter == null) {
            return;
        }
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(headerView);
    }

    @Override
    public void initView() {

        // mRecyclerView must be set before this runs; the subclass adapter is wrapped so that
        // headers and the loading footer sit around its items.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(getAdapter());
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    public abstract RecyclerView.Adapter getAdapter();

    public abstract void loadData();

}
