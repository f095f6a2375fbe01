/*
 * Lists trending search words and opens a tapped entry's URL in WebViewActivity. initData sets a
 * vertical layout manager and starts the hot-word request through RequestUtil. The listener's
 * onRequest then filters the result and installs the adapter. initView is empty.
 */
package com.ly.taokandian.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.ly.taokandian.R;
import com.ly.taokandian.adapter.SearchHotsearchAdapter;
import com.ly.taokandian.api.http.HttpRequester;
import com.ly.taokandian.api.http.RequestUtil;
import com.ly.taokandian.model.HotSearchItemEntity;

import java.util.Iterator;
import java.util.List;

public class SearchActivity extends BaseActivity {
    RecyclerView lv_search_hotsearch;

    @Override
    public void initData() {

        initHotSearch();
    }

    private void initHotSearch() {
        lv_search_hotsearch.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        RequestUtil.requestHotWord(SearchActivity.this, requestHotWrodListener);
    }

    private final HttpRequester.OnRequestListener<List<HotSearchItemEntity>> requestHotWrodListener = new HttpRequester.OnRequestListener<List<HotSearchItemEntity>>() {
        @Override
        public List<HotSearchItemEntity> onRequestInBackground(String resultData) {
            return null;
        }

        @Override
        public void onRequest(List<HotSearchItemEntity> hotSearchItemEntityList) {
            // A null result leaves the list with no adapter, so nothing is shown.
            if (hotSearchItemEntityList == null) {
                return;
            }
            // Entries whose title is null or empty are removed through the iterator, which allows
            // removal during the loop where a for-each remove could throw
            // ConcurrentModificationException.
            for (Iterator<HotSearchItemEntity> it = hotSearchItemEntityList.iterator(); it.hasNext(); ) {
                HotSearchItemEntity entity = it.next();
                if (TextUtils.isEmpty(entity.getTitle())) {
                    it.remove();
                }
            }
            SearchHotsearchAdapter searchHotsearchAdapter = new SearchHotsearchAdapter(hotSearchItemEntityList, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The clicked view's tag is cast to HotSearchItemEntity, so the adapter must
                    // set each row's tag to its entity.
                    HotSearchItemEntity entity = (HotSearchItemEntity) v.getTag();
                    jumpWebview(entity.getUrl());
                }
            });

            lv_search_hotsearch.setAdapter(searchHotsearchAdapter);
        }
    };

    /**
     * Passes the URL under the key URL to WebViewActivity.
     */
    public void jumpWebview(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        startActivity(WebViewActivity.class, bundle);
    }


    @Override
    public void initView() {

    }

    @Override
    public int getContextView() {
        return R.layout.activity_search;
    }

    @Override
    public String setTitle() {
        return "实时热搜";
    }
}
