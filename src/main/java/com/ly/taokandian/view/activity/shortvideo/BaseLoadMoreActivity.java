package com.ly.taokandian.view.activity.shortvideo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.widget.loadrecycleview.EndlessRecyclerOnScrollListener;
import com.ly.taokandian.widget.loadrecycleview.HeaderAndFooterRecyclerViewAdapter;
import com.ly.taokandian.widget.loadrecycleview.RecyclerViewStateUtils;
import com.ly.taokandian.widget.loadrecycleview.widget.LoadingFooter;

/**
 * An activity around a paged RecyclerView (bound by BaseLoadMoreActivity_ViewBinding): initView
 * wraps getAdapter() so a loading footer can follow the items, and scrolling to the end calls
 * loadData while pageNo <= totalPage, as LazyBaseLoadMoreFragment does for fragments.
 */
public abstract class BaseLoadMoreActivity extends BaseActivity {

    public RecyclerView mRecyclerView;

    public int pageNo = 1;
    public int totalPage = 1;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    public View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(BaseLoadMoreActivity.this, mRecyclerView, 20, LoadingFooter.State.Loading, null);
            loadData();
        }
    };

    private final EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // A pending request is waited for, so each page is asked for once.
            if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
                return;
            }
            if (pageNo <= totalPage) {
                RecyclerViewStateUtils.setFooterViewState(BaseLoadMoreActivity.this, mRecyclerView, 20, LoadingFooter.State.Loading, null);
                loadData();
            } else {
                RecyclerViewStateUtils.setFooterViewState(BaseLoadMoreActivity.this, mRecyclerView, 20, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    public void setHeaderView(View headerView) {
        if (mHeaderAndFooterRecyclerViewAdapter != null) {
            mHeaderAndFooterRecyclerViewAdapter.addHeaderView(headerView);
        }
    }

    @Override
    public void initView() {
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(getAdapter());
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    public abstract RecyclerView.Adapter getAdapter();

    public abstract void loadData();
}
