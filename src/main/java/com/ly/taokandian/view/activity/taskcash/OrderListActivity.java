/*
 * Shows the user's cash-out orders page by page. Paging runs through the inherited pageNo and
 * totalPage, and both first loads and later pages go through orderList. The status view shows
 * loading, no-network, empty or error states. A page that loads resets the list footer, so later
 * pages can still be requested. When OrderDetialActivity returns result code 1001 for request code
 * 1000, the edited order replaces the row at the returned position.
 */
package com.ly.taokandian.view.activity.taskcash;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.takecash.OrderEntity;
import com.ly.taokandian.model.takecash.OrderListEntity;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.view.activity.shortvideo.BaseLoadMoreActivity;
import com.ly.taokandian.view.adapter.takecash.OrderListAdapter;
import com.ly.taokandian.view.exception.EmptyException;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.RLinearLayoutManager;
import com.ly.taokandian.widget.loadrecycleview.RecyclerViewStateUtils;
import com.ly.taokandian.widget.loadrecycleview.widget.LoadingFooter;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListActivity extends BaseLoadMoreActivity {
    /**
     * Assigned by OrderListActivity_ViewBinding; the adapter is created in initView before
     * super.initView reads it through getAdapter.
     */
    MultipleStatusView multipleStatusView;
    OrderListAdapter mOrderListAdapter;

    @Override
    public int getContextView() {
        return R.layout.activity_order_list;
    }

    @Override
    public void loadData() {
        orderList();
    }

    @Override
    public String setTitle() {
        return "提现记录";
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return mOrderListAdapter;
    }

    @Override
    public void initView() {
        multipleStatusView.showLoading();
        mOrderListAdapter = new OrderListAdapter(OrderListActivity.this);
        mRecyclerView.setLayoutManager(new RLinearLayoutManager(OrderListActivity.this));
        super.initView();
        // Result code 103 is set before any user action, so the caller gets it whenever this
        // screen closes.
        setResult(103);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multipleStatusView.showLoading();
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // With no network no request is made, and retry checks again.
        if (!NetworkUtils.isNetAvailable(this)) {
            multipleStatusView.showNoNetwork();
            return;
        }
        orderList();
    }

    private void orderList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        // The page sent is the pageNo at call time, which each successful response advances by
        // one.
        map.put("page", String.valueOf(pageNo));
        ApiService.getInstance(OrderListActivity.this)
                .apiInterface
                .orderList(StringUtil.getMapToString(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseEntity<OrderListEntity>>() {
                    @Override
                    public void onCompleted() {
                        // Content is shown after every completed request unless the status view
                        // already reports state 0.
                        if (multipleStatusView.getViewStatus() != 0) {
                            multipleStatusView.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The EmptyException thrown from onNext for an empty first page arrives
                        // here through RxJava's subscribe. Only the message "data empty" picks the
                        // empty view; anything else shows the error view.
                        if ("data empty".equals(e.getMessage())) {
                            multipleStatusView.showEmpty("暂无提现记录");
                        } else {
                            multipleStatusView.showError();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<OrderListEntity> listEntity) {
                        if (listEntity.code == 0) {
                            // An empty later page is not an error; its empty list is still passed
                            // to setData.
                            if (pageNo == 1 && (listEntity.data.list == null || listEntity.data.list.size() == 0)) {
                                throw new EmptyException();
                            }
                            pageNo++;
                            mOrderListAdapter.setData(listEntity.data.list);
                            totalPage = listEntity.data.total_page;
                            // The footer leaves its loading state, or scrolling never asks for another page.
                            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. data is read without a null check, which relies on
        // OrderDetialActivity always attaching an intent with result 1001.
        if (requestCode == 1000 && resultCode == 1001) {
            OrderEntity orderEntity = data.getParcelableExtra(OrderDetialActivity.ORDER_DETIAL);
            int position = data.getIntExtra(OrderDetialActivity.ORDER_POSITION, -1);
            // The adapter is checked because a result could arrive before initView has created it.
            if (mOrderListAdapter != null) {
                mOrderListAdapter.updateDate(position, orderEntity);
            }
        }
    }
}
