/*
 * Shows a vertically paged feed of items in a RecyclerView, with a PagerSnapHelper settling each
 * fling on one item. onCreate copies launch arguments into the GlobalManage singleton, then the
 * first data request runs from onCreateView or onVisible. Requests go to ContentListPresenter,
 * which answers through getContentListSucc or getContentListtFail; isFirst decides whether results
 * replace or extend the adapter data. A scroll listener tracks the current position in mCurrPos,
 * releases old players and starts the video at the new position, loads more at the end and
 * preloads the next item. Visibility and pause/resume callbacks pause and resume playback.
 */
package com.tortelix.all;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JzvdMgr;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.StringUtils;
import com.exoplayer.PlayerManager;
import com.tortelix.all.entity.ImpAdInfoEntity;
import com.tortelix.all.presenter.ContentListPresenter;
import com.tortelix.all.presenter.ReportVideoPresenter;
import com.tortelix.all.utils.LogUtils;
import com.tortelix.all.utils.NetworkUtils;
import com.tortelix.all.utils.ToastUtils;
import com.tortelix.all.widget.AdVideoJzvdStd;
import com.tortelix.all.widget.MyLinearLayoutManager;
import com.tortelix.all.widget.SmallVideoJzvdStd;
import com.ly.taokandian.widget.SmallVideoLoadingView;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

public class YGFragment extends Fragment implements ContentListPresenter.View {

    private static final String TAG = YGFragment.class.getSimpleName();

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    SmallVideoLoadingView vLoading;

    /**
     * Read from ARG_INIT_PLAY; when true, onCreateView requests data without waiting for the
     * fragment to become visible.
     */
    private boolean isInitPlay;
    /**
     * Set by refreshData(boolean) before each request and read again when the response arrives, so
     * it picks both the page number and replace-versus-append.
     */
    private boolean isFirst;
    /**
     * Page counter sent to the presenter: 0 on pull-to-refresh, plus one on every other request.
     * The automatic first load calls refreshData() with isFirst still false, so it sends 1, and
     * the next load-more sends 2.
     */
    private int requestCount;
    private PagerSnapHelper snapHelper;
    private SmallVideoAdapter videoAdapter;
    private MyLinearLayoutManager layoutManager;
    private boolean mStateSettling = false; // 是否处于惯性滑动（SETTLING）状态
    /**
     * Last value given to setUserVisibleHint; false until that is first called.
     */
    private boolean isVisible;
    /**
     * Makes the automatic first request happen once, from either onCreateView or onVisible.
     */
    private boolean isInit;
    /**
     * Set only when onPause ran while visible, so onResume restarts only playback that this
     * fragment paused.
     */
    private boolean isPause;
    /**
     * When false, onScrolled no longer switches items during a fling; scrollStateChanged sets it
     * again each time the position changes.
     */
    private boolean mQuickenMode = true;    // 快速滑动模式
    /**
     * -1 means no item is selected yet, as after a pull-to-refresh.
     */
    private int mCurrPos = -1;  // 当前列表项pos
    /**
     * Wall-clock time in ms of the last position change; 0 at start, so the first change always
     * keeps quicken mode on.
     */
    private long mCurrVideoPlayTime;


    public YGFragment() {
        // Replaces the process-wide RxJava error handler with one that discards errors, so errors
        // RxJava cannot deliver no longer reach the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(e -> {});
        if (mPresenter == null) {
            mPresenter = new ContentListPresenter();
            mPresenter.attachView(this);
        }
    }



    public ContentListPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each missing key falls back to an empty string or 0.
        if (getArguments() != null) {
            String appId = getArguments().getString(ARG_APPID ,"");
            GlobalManage.getInstance().setAppId(appId);
            String appName = getArguments().getString(ARG_APPNAME ,"");
            GlobalManage.getInstance().setAppName(appName);
            long posId = getArguments().getLong(ARG_POSID ,0);
            GlobalManage.getInstance().setPosId(posId);
            String oaid = getArguments().getString(ARG_OAID , "");
            GlobalManage.getInstance().setOaid(oaid);
            String packageName = getArguments().getString(ARG_PACKAGENAME ,"");
            // With no package name passed, the host activity's own package name is stored.
            if(StringUtils.isEmpty(packageName)){
                packageName = getActivity().getPackageName();
            }
            GlobalManage.getInstance().setPackageName(packageName);

            isInitPlay = getArguments().getBoolean(ARG_INIT_PLAY, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_y_g, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        vLoading = (SmallVideoLoadingView) view.findViewById(R.id.v_loading);
        initView();
        // setUserVisibleHint can run before the view exists, and onVisible then returns early, so
        // the deferred first load happens here; isInit stops onVisible from repeating it.
        if (isInitPlay || (isVisible && !isInit)){
            isInit = true;
            refreshData();
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible fragment pauses playback and records that it did so.
        if (isVisible) {
            isPause = true;
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPause && isVisible) {
            onVisible();
            isPause = false;
        }
    }

    /**
     * 不可见
     */
    private void onInvisible() {
        // Pauses through a static call on the player class, not through a view of this list.
        SmallVideoJzvdStd.goOnPlayOnPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * 可见
     */
    private void onVisible() {
        // Also covers a visibility change that arrives before onCreateView or after the fragment
        // is detached.
        if (!isVisible || mRecyclerView == null || getActivity() == null) {   // 不可见则不处理
            return;
        }
        if (!isInit) {  // 加载过不再自动加载
            isInit = true;
            refreshData();
        }
        // 播放
        int visibleItemPosition = getVisibleItemPosition(mRecyclerView);
        if (videoAdapter != null && visibleItemPosition != -1 &&
                videoAdapter.getItemViewType(visibleItemPosition) == 1) {
            // 只有类型为1的数据项才自动播放
            playOnResume();
        }

    }

    /**
     * With no player registered in JzvdMgr, starts the first visible item's video from its view
     * holder; otherwise resumes the registered player. The cast relies on onVisible having checked
     * for view type 1.
     */
    private void playOnResume() {
        LogUtils.d(TAG,"playOnResume->" + JzvdMgr.getCurrentJzvd());
        if (JzvdMgr.getCurrentJzvd() == null) {
            int visibleItemPosition = getVisibleItemPosition(mRecyclerView);
            LogUtils.d(TAG,"playOnResume->pos:" + visibleItemPosition);
            if (visibleItemPosition != -1) {
                SmallVideoAdapter.ViewHolder viewHolder = (SmallVideoAdapter.ViewHolder) mRecyclerView.findViewHolderForAdapterPosition(visibleItemPosition);
                LogUtils.d(TAG,"playOnResume->viewHolder:" + viewHolder);
                if (viewHolder != null) {
                    viewHolder.video.startVideo();
                }
            }
        } else {
            SmallVideoJzvdStd.goOnPlayOnResume();
        }
    }


    private void refreshData(){
        if (isFirst) {
            requestCount = 0;
        } else {
            requestCount ++;
        }
        // Needs an attached activity; the application context is stored before every request.
        GlobalManage.getInstance().setAppContext(getActivity().getApplicationContext());
        mPresenter.request(requestCount);
    }

    public void initView() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_FFFF0C00));

        // Each fling settles on a single item, so the first visible position is the page on
        // screen.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);

        // The adapter is kept across view recreation, so loaded data survives onDestroyView
        // followed by onCreateView.
        if (videoAdapter == null) {
            videoAdapter = new SmallVideoAdapter(null);
        }
        layoutManager = new MyLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(videoAdapter);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // 更新索引
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // During a downward fling, switches to the last visible item before the list
                // stops, so the next video starts early.
                if (!mQuickenMode) return;
                if (dy > 0 && mStateSettling) {
                    int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    LogUtils.d(TAG, "onScrolled->dy:" + dy + " pos:" + pos + " mCurrPos:" + mCurrPos);
                    scrollStateChanged(pos);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int pos = getVisibleItemPosition(recyclerView);
                LogUtils.d(TAG, "onScrollStateChanged->newState:" + newState + " pos:" + pos + " mCurrPos:" + mCurrPos);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The list settled back on the selected item, or nothing is selected yet;
                        // a type-1 item is started there only if no player is registered.
                        if (mCurrPos == pos || mCurrPos == -1) {
                            if (mStateSettling && videoAdapter != null) {
                                ImpAdInfoEntity itemVideoEntity = videoAdapter.getItemVideoEntity(pos);
                                if (itemVideoEntity != null && itemVideoEntity.getContentType()==1 && JzvdMgr.getCurrentJzvd() == null) {   // 当前没有正在播放的视频时才播放
                                    View child = mRecyclerView.getLayoutManager().findViewByPosition(pos);
                                    RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(child);
                                    if (viewHolder != null && viewHolder instanceof SmallVideoAdapter.ViewHolder && videoAdapter != null) {
                                        videoAdapter.setVideoUp(((SmallVideoAdapter.ViewHolder) viewHolder).video, pos);
                                    }
                                }
                            }
                        }
                        mStateSettling = false;
                        scrollStateChanged(pos);
                        // With 10 items and the list at rest on position 9, i is 10, equal to the
                        // count, so more data is loaded. Otherwise the next item, if of type 1, is
                        // reported for exposure and its video URL preloaded. An empty list gives
                        // pos -1 and i 0, which also triggers a load.
                        int i = pos + 1;
                        if (i == videoAdapter.getItemCount()) {
                            loadMoreData();
                        }
                        if (i < videoAdapter.getItemCount()) {
                            ImpAdInfoEntity entity = (ImpAdInfoEntity) videoAdapter.getData().get(i);
                                if (entity.getContentType()==1){
                                    ReportVideoPresenter.getInstance().reportActionExposure(entity.getPhotoInfo().getBaseInfo().getActionUrl(), pos);
                                    PlayerManager.getInstance().preload(entity.getPhotoInfo().getVideoInfo().getVideoUrl());
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // A new drag ends any fling, so onScrolled stops switching items until the
                        // next settle.
                        mStateSettling = false;
                        hideSmallVideoLoading();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mStateSettling = true;
                        // pos is read as the fling starts; leaving an already selected item pauses
                        // its video.
                        if (mCurrPos != pos && mCurrPos != -1) {
                            SmallVideoJzvdStd.goOnPlayOnPause();
                        }
                        break;
                }
            }
        });

        // Pull-to-refresh asks for page 0 and replaces the list.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshData(true));

        showUpwardAnim();
    }

    @Override
    public void showLoading() {

    }

    public void loadMoreData() {
        refreshData(false);
    }

    public void refreshData(boolean isFirst) {
        this.isFirst = isFirst;
        // Offline, no request is made and the spinner is stopped.
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // A refresh clears the selection, so after reload the item at the top counts as new.
        if (isFirst) {
            mSwipeRefreshLayout.setRefreshing(true);
            videoAdapter.setInitPlayPos(-1);    // 第一次加载不初始化播放视频
            mCurrPos = -1;
        }
        refreshData();
    }


    private void showUpwardAnim() {
    }

    private void hideSmallVideoLoading() {
        vLoading.setVisibility(View.GONE);
    }

    /**
     * Returns -1 when there is no adapter or the layout manager is missing or not a
     * LinearLayoutManager.
     */
    private int getVisibleItemPosition(RecyclerView recyclerView) {
        if (videoAdapter == null) return -1;
        try {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return linearLayoutManager.findFirstVisibleItemPosition();
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * Does nothing unless pos differs from mCurrPos. Switches 1000 ms and 2000 ms after start are
     * 1000 ms apart, under 1500, so quicken mode goes off; a switch at 3600 ms, 1600 ms later,
     * turns it back on.
     */
    private void scrollStateChanged(int pos) {
        if (mCurrPos != pos) {
            mCurrPos = pos;     // 自动播放处理时使用了
            JzvdStd.releaseAllVideos();
            hideSmallVideoLoading();
            // 两次切换间隔小于1500ms时关闭快速滑动模式
            long currentTimeMillis = System.currentTimeMillis();
            if ((currentTimeMillis - mCurrVideoPlayTime) < 1500) {
                mQuickenMode = false;
            } else {
                mQuickenMode = true;
            }
            mCurrVideoPlayTime = currentTimeMillis;

            View child = mRecyclerView.getLayoutManager().findViewByPosition(pos);
            RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(child);
            ImpAdInfoEntity itemVideoEntity = videoAdapter.getItemVideoEntity(pos);
            LogUtils.d(TAG,"scrollStateChanged->pos:" + pos + " ad_type:" + itemVideoEntity.getContentType());
            if (itemVideoEntity.getContentType()==1 && viewHolder != null && viewHolder instanceof SmallVideoAdapter.ViewHolder) {
                if (videoAdapter != null) {
                    videoAdapter.setVideoUp(((SmallVideoAdapter.ViewHolder) viewHolder).video, pos);
                }
            }
        }
    }

    /**
     * Argument keys read in onCreate; whoever creates this fragment puts its values under these
     * keys.
     */
    public static final String ARG_INIT_PLAY = "ARG_INIT_PLAY";
    public static final String ARG_APPID = "ARG_APPID";
    public static final String ARG_APPNAME = "ARG_APPNAME";
    public static final String ARG_PACKAGENAME = "ARG_PACKAGENAME";
    public static final String ARG_POSID = "ARG_POSID";
    public static final String ARG_OAID = "ARG_OAID";

    /**
     * A first-page result releases all players, replaces the data and scrolls to the top; any
     * other result is appended.
     */
    @Override
    public void getContentListSucc(List<ImpAdInfoEntity> adInfo) {
        hideLoading();
        if (isFirst) {
            JzvdStd.releaseAllVideos();
            videoAdapter.setNewData(adInfo);
            mRecyclerView.scrollToPosition(0);
        } else {
            videoAdapter.addNewData(adInfo);
        }
    }

    @Override
    public void getContentListtFail(String msg) {
        // Stops the refresh spinner and shows the presenter's message as a short toast.
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both player types; the adapter and its data stay for the next onCreateView.
        SmallVideoJzvdStd.releaseAllVideos();
        AdVideoJzvdStd.releaseAllVideos();
    }

}
