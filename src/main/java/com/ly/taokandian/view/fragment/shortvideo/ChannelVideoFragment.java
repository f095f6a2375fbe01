/*
 * Shows one short-video channel as a list of video items fetched page by page through the Baidu
 * native content manager, with ad items from AdDateListUtil placed after every second video. Both
 * refresh and load-more go through getVideoList, and the shared loading flag keeps a second
 * request from starting while one is pending. The requested page comes from pageNo, which a
 * refresh resets to 1 and each successful load increments. A refresh clears the old items only
 * once new data arrives, then shows a fading "recommended N items" banner. EventBus messages
 * update or delete single items when they belong to this fragment's channel.
 */
package com.ly.taokandian.view.fragment.shortvideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.ly.taokandian.R;
import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.model.TempVideoEntity;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.eventbus.VideoEntityEvent;
import com.ly.taokandian.utils.AdDateListUtil;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.view.adapter.shortvideo.VideoAdapter;
import com.ly.taokandian.view.fragment.LazyBaseLoadMoreFragment;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.RLinearLayoutManager;
import com.ly.taokandian.widget.loadrecycleview.RecyclerViewStateUtils;
import com.ly.taokandian.widget.loadrecycleview.widget.LoadingFooter;
import com.umeng.analytics.MobclickAgent;
import com.dalrevex.sdk.callback.AdItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelVideoFragment extends LazyBaseLoadMoreFragment {
    /**
     * Key under which updateArguments writes the category into the arguments bundle.
     */
    public static final String VIDEO_CATEGORY = "VIDEO_CATEGORY";
    public static final int REQUESTCODE_VIDEODETAIL = 100;
    private static final int REQUESTCODE_COLLECTION_LOGIN = 101;
    MultipleStatusView multipleStatusView;
    SwipeRefreshLayout mPullToRefreshView;
    VideoAdapter videoAdapter;
    /**
     * Set true just before a request starts and false again in both listener callbacks, so
     * loadData and refreshData skip new requests while one is in flight.
     */
    private boolean loading = false;
    /**
     * Page number sent with the next request: reset to 1 by refreshData and incremented only after
     * a successful load.
     */
    private int pageNo = 1;
    CategoryEntity categoryEntity;

    /**
     * Every row shown so far, videos and inserted ads together; the whole list is handed back to
     * the adapter after each load.
     */
    List<TempVideoEntity> allList;
    TextView tvNewsRefresh;
    // 动画
    private AlphaAnimation mHideAnimation = null;
    private AlphaAnimation mShowAnimation = null;

    private VideoEntity choseentity;
    private int choseposition;
    private String backdata;
    private VideoEntity wantCollection;
    RLinearLayoutManager linearLayoutManager;
    boolean isLoadMore;

    @Override
    public RecyclerView.Adapter getAdapter() {
        return videoAdapter;
    }

    /**
     * The category goes straight into the field rather than into a Bundle, so updateArguments only
     * writes to the bundle if arguments were attached some other way.
     */
    public static ChannelVideoFragment newInstance(CategoryEntity categoryEntity) {
        ChannelVideoFragment fragment = new ChannelVideoFragment();
        fragment.categoryEntity = categoryEntity;

        return fragment;
    }

    /**
     * Replaces the category used for later requests and event matching; the bundle copy is written
     * only when arguments exist.
     */
    public void updateArguments(CategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
        Bundle bd = getArguments();
        if (bd != null) {
            bd.putParcelable(VIDEO_CATEGORY, categoryEntity);
        }
    }

    @Override
    public void loadData() {
        // Load-more path: it keeps the current pageNo and appends, and does nothing while a
        // request is pending.
        if (!loading) {
            isLoadMore = true;
            getVideoList(false);
        }
    }

    @Override
    public void refreshData(boolean refresh) {
        super.refreshData(refresh);
        // While loading is true the refresh is dropped entirely, though the base call above and
        // the analytics event below still run.
        if (!loading) {
            if (refresh) {
                mPullToRefreshView.setRefreshing(true);
                mRecyclerView.scrollToPosition(0);
                isLoadMore = false;
            }
            // Paging restarts on every refresh, pull-to-refresh or not, so the next request asks
            // for page 1.
            pageNo = 1;
            getVideoList(refresh);
        }
        MobclickAgent.onEvent(activity, "duanshipinliebiaodianjishuaxin");
    }


    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded for
        // repeated initData calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Posting defers the spinner change until the view's message queue runs, after the view is
        // attached; refreshData below then starts the actual request.
        mPullToRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshView.setRefreshing(true);
            }
        });
        refreshData(true);
    }

    @Override
    public void initListener() {
        mPullToRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(true);
            }
        });
    }


    @Override
    public void initView() {
        // The adapter and layout manager are attached before the base class's initView runs.
        videoAdapter = new VideoAdapter(context, false);
        mRecyclerView.setAdapter(videoAdapter);
        linearLayoutManager = new RLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        super.initView();
        mPullToRefreshView.setColorSchemeColors(getResources().getColor(R.color.color_FFFF0C00));
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multipleStatusView.showLoading();
                refreshData(true);
            }
        });
        // The list is created here, so it exists before any load callback appends to or clears it.
        allList = new ArrayList<>();

    }

    /**
     * Builds and sends one content request for the current pageNo in this fragment's category;
     * results arrive on the given listener.
     */
    private void requestBaiduUnion(NativeCPUManager.CPUAdListener cpuAdListener) {
        NativeCPUManager mCPUManager = new NativeCPUManager(activity, getString(R.string.baidu_unoin_id), cpuAdListener);
        CPUAdRequest.Builder adRequestbuilder = new CPUAdRequest.Builder();
        adRequestbuilder.setDownloadAppConfirmPolicy(1);
        String outId = SharedPreferencesUtil.getData(context, "OUTER_ID", "");
        // The first time, a random UUID loses its dashes (32 hex chars) and its first 16 chars are
        // saved, so every later request sends the same user id.
        if (TextUtils.isEmpty(outId)) {
            String uuid = UUID.randomUUID().toString().replace("-", "");
            outId = uuid.substring(0, 16);
            SharedPreferencesUtil.saveData(context, "OUTER_ID", outId);
        }
        adRequestbuilder.setCustomUserId(outId);
        adRequestbuilder.setLpFontSize(CpuLpFontSize.REGULAR); // set Landing page font size
        adRequestbuilder.setLpDarkMode(false); // set landing page dark mode: true/false


        mCPUManager.setRequestParameter(adRequestbuilder.build());
        mCPUManager.setRequestTimeoutMillis(5000); // set request timeout in ms
        // Ten items are requested per page, with a 5000 ms timeout.
        mCPUManager.setPageSize(10);
        // The category id becomes the channel id of the request, so categoryEntity must be set
        // before any load.
        int videoCid = categoryEntity.getId().intValue();
        mCPUManager.loadAd(pageNo, videoCid, false);
    }


    /**
     * 获取视频数据
     */
    private void getVideoList(final boolean isRefresh) {
        // Without a network the request is never sent and loading is never set, so a later call
        // can retry immediately.
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            multipleStatusView.showNoNetwork();
            setRefreshing(false, 0);
            return;
        }
        loading = true;
        requestBaiduUnion(new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> adList) {
                loading = false;
                // An empty page goes through the error path, which stops the spinner and may show
                // the empty state.
                if (adList.size() <= 0) {
                    onAdError("no content", 10086);
                    return;
                }
                List<TempVideoEntity> contentList = new ArrayList<>();
                for (int i = 0; i < adList.size(); i++) {
                    IBasicCPUData adItem = adList.get(i);
                    // Only items of type "video" are kept, so a page of 10 with 6 videos gives 6
                    // rows and a refresh banner of 6.
                    if ("video".equals(adItem.getType())) {
                        TempVideoEntity contentEntity = new TempVideoEntity();
                        contentEntity.setType(1);
                        contentEntity.setBaiduVideoEntity(adItem);
                        contentList.add(contentEntity);
                    }
                }

                // Old rows are dropped only now, so the previous list stays visible until the new
                // page arrives; a refresh whose page has no videos still clears it.
                if (isRefresh) {
                    setRefreshing(false, contentList.size());
                    videoAdapter.clearData();
                    allList.clear();
                }
                // The page counter moves forward even if no item in the page was a video.
                pageNo++;
                int isOpenVideoAd = (int) SharedPreferencesUtil.getData(context, "SHORT_VIDEO_LIST_SWITCH", 0);
                int start_times = (int) SharedPreferencesUtil.getData(context, "START_TIMES", 0);
                // insert one ad after every second video
                for (int i = 0; i < contentList.size(); i++) {
                    allList.add(contentList.get(i));
                    // With 5 videos at indices 0..4 the check passes at i=1 and i=3, giving V V A
                    // V V A V when two ads are queued; if the queue runs out, videos are added
                    // without ads.
                    if ((i + 1) % 2 == 0 && i != 0) {
                        if (AdDateListUtil.getAdShortVideoList() != null && AdDateListUtil.getAdShortVideoList().size() > 0) {
                            AdItem mAdContentEntity = AdDateListUtil.getAdShortVideoList().get(0);
                            TempVideoEntity contentEntity = new TempVideoEntity();
                            contentEntity.setAdNativeTempEntity(mAdContentEntity);
                            contentEntity.setType(2);
                            allList.add(contentEntity);
                            // Each ad is taken from the front of the shared queue and removed, so
                            // no ad is shown twice.
                            AdDateListUtil.getAdShortVideoList().remove(0);
                        }
                    }
                }

                videoAdapter.setVideoEntityList(allList, true, 0);

                // When two or fewer queued ads remain, another batch is requested so later pages
                // have ads to insert.
                if (AdDateListUtil.getAdShortVideoList() != null && AdDateListUtil.getAdShortVideoList().size() <= 2) {
                    AdDateListUtil.requestAdShortVideoListBigImag(context);
                }


                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                if (multipleStatusView.getViewStatus() != 0)
                    multipleStatusView.showContent();
            }

            @Override
            public void onAdError(String s, int i) {
                // Runs for request failures and for empty pages; it clears loading and the spinner
                // without touching rows already shown.
                loading = false;
                setRefreshing(false, 0);
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                // The empty view appears only when nothing has been shown yet; a failed load-more
                // leaves the existing list in place.
                if (videoAdapter.getItemCount() == 0) {
                    if (multipleStatusView.getViewStatus() != 2)
                        multipleStatusView.showEmpty();
                }
            }

            @Override
            public void onDisLikeAdClick(int i, String s) {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });


    }

    /**
     * 显示刷新文章数
     * 什么时候展示？ 自动刷新 或者下拉刷新
     */
    public void showRefreshNewsNum(int news_refresh_num) {
        // Fades the banner in over 1000 ms, then hides it after 1200 ms and starts the fade-out.
        tvNewsRefresh.setVisibility(View.VISIBLE);
        setShowAnimation(tvNewsRefresh, 1000);
        tvNewsRefresh.setText(String.format("已为您推荐%d条内容", news_refresh_num));
        tvNewsRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvNewsRefresh.setVisibility(View.GONE);
                setHideAnimation(tvNewsRefresh, 1000);
            }
        }, 1200);
    }

    /**
     * Applies the spinner state 1000 ms later; a non-zero count also shows the banner, so a
     * refresh with 6 videos shows "6" about a second after data arrives.
     */
    private void setRefreshing(final boolean isRefreshing, final int newsCount) {
        if (mPullToRefreshView == null) return;
        mPullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshView.setRefreshing(isRefreshing);
                if (!isRefreshing) {
                    // Stopping the spinner also clears loading, covering the no-network path,
                    // which returns before a callback could clear it.
                    loading = false;
                }
                if (newsCount != 0)
                    showRefreshNewsNum(newsCount);
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, where adapter changes must happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoEntityEvent event) {
        // NORMAL updates an item only when its channel matches this fragment's category id. HATE
        // applies the same channel check before deleting the item at that position.
        if (event.action == VideoEntityEvent.Action.NORMAL) {
            if (TextUtils.equals(event.videoEntity.channel, String.valueOf(categoryEntity.id))) {
                LogUtils.i(ChannelVideoFragment.class.getName(), "=============event===" + event.videoEntity.channel + ":" + event.videoEntity.isReceiveReward);
                videoAdapter.updateVideo(event.position, event.videoEntity);
            }
        } else if (event.action == VideoEntityEvent.Action.HATE) {
            if (TextUtils.equals(event.videoEntity.channel, String.valueOf(categoryEntity.id))) {
                videoAdapter.deleteItem(event.position);
            }
        }
    }

    /**
     * 设置view的隐藏动画
     * 从显示到透明
     *
     * @param view
     * @param delay 动画时长（毫秒）
     */
    private void setHideAnimation(View view, int delay) {
        // A null view or negative duration is ignored; any running fade-out is cancelled before a
        // new one starts.
        if (null == view || delay < 0) {
            return;
        }
        if (null != mHideAnimation) {
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(delay);
        // fillAfter keeps the final alpha once the animation ends, so the view stays transparent.
        mHideAnimation.setFillAfter(true);
        view.startAnimation(mHideAnimation);
    }

    private void setShowAnimation(View view, int delay) {
        if (null == view || delay < 0) {
            return;
        }
        if (null != mShowAnimation) {
            mShowAnimation.cancel();
        }
        mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        mShowAnimation.setDuration(delay);
        // Keeps the view fully opaque after the fade-in ends.
        mShowAnimation.setFillAfter(true);
        view.startAnimation(mShowAnimation);
    }


    @Override
    public int getContextView() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every item when the fragment returns to the foreground and clears any spinner
        // left showing.
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
        mPullToRefreshView.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void recyclerScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.recyclerScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void recyclerViewScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.recyclerViewScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE_COLLECTION_LOGIN && resultCode == 102) {
            if (wantCollection != null) {

            }
        }
    }


}
