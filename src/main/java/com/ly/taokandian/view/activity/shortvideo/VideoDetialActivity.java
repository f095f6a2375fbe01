/*
 * Plays one short video at the top of the screen, lists related videos beneath it from a paged
 * API, and runs a reward countdown ring while the video plays. initData and onNewIntent both go
 * through initVideoData, which reads the intent extras, saves history, lets handleReward pick
 * which timer ring is shown, prepares the player and loads the first page. Player state callbacks
 * in plaherListener start and pause the rings, and a finished round of the real ring calls
 * requestReward. On a logged-out new device a demo ring runs two stages and then shows a login tip
 * popup. The flags isPause, isActive, isInit, demoRound and currentDemoProgress carry state
 * between the lifecycle methods, the player callbacks and the ring callbacks.
 */
package com.ly.taokandian.view.activity.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.ReadFlagEntity;
import com.ly.taokandian.model.ReadRewardEntity;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.eventbus.VideoEntityEvent;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.TimeUtils;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.utils.UmengUtils;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.RewardRuleActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.adapter.shortvideo.VideoDetialAdapter;
import com.ly.taokandian.view.dialog.MoreDialog;
import com.ly.taokandian.view.dialog.ReportDialog;
import com.ly.taokandian.view.dialog.ShareDialog;
import com.ly.taokandian.widget.CommonPopupWindow;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.RLinearLayoutManager;
import com.ly.taokandian.widget.RewardTimerView;
import com.ly.taokandian.widget.loadrecycleview.RecyclerViewStateUtils;
import com.ly.taokandian.widget.loadrecycleview.widget.LoadingFooter;
import com.ly.taokandian.widget.videoplay.MyPlayerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoDetialActivity extends BaseLoadMoreActivity implements View.OnClickListener,
        VideoDetialAdapter.OnBtnClickListener,
        VideoDetialAdapter.OnItemClickListener,
        MoreDialog.OnMoreClickListener,
        ReportDialog.OnReportBtnClickListener,
        RewardTimerView.OnActionListener {
    /**
     * Intent extra keys. VEDIO carries the Parcelable VideoEntity, VIDEO_ENTITY_POSITION is the
     * caller's list index that is echoed back in every VideoEntityEvent, and IS_HISTORY both skips
     * saving history and hides the reward rings.
     */
    public static final String VEDIO = "VEDIO";
    public static final String VIDEO_ENTITY_POSITION = "VIDEO_ENTITY_POSITION";
    public static final String IS_HISTORY = "IS_HISTORY";
    public static final int RESULT_HATE = 101;

    /**
     * Login request codes; onActivityResult accepts a login only when resultCode equals
     * REQUESTCODE_REWARD_LOGIN (102), whichever of these two codes started it.
     */
    private static final int REQUESTCODE_COLLECTION_LOGIN = 101;
    private static final int REQUESTCODE_REWARD_LOGIN = 102;
    private static final String TAG = "VideoDetialActivity";
    MyPlayerView videoPlayer;

    MultipleStatusView mMultipleStatusView;

    /**
     * myRewardtimerview is the real reward ring for logged-in users; demoRewardtimerview is the
     * demonstration ring shown to logged-out new devices.
     */
    RewardTimerView myRewardtimerview;
    RewardTimerView demoRewardtimerview;
    VideoDetialAdapter mVideoAdapter;
    private VideoEntity videoEntity;
    private int position;
    /**
     * Accumulates every loaded page of related videos; a refresh clears it and each successful
     * response appends to it before it is handed to the adapter.
     */
    List<Object> allList;
    /**
     * Seconds passed to startTimerReward each time playback starts; read from preferences in
     * initView, defaulting to 10.
     */
    private int rewardSeconds;
    private CommonPopupWindow oneCaseTipWindow;
    /**
     * True from initVideoData until finish or onDestroy; ring callbacks check it so a late
     * animation event cannot request a reward or show the tip after the screen is closing.
     */
    private boolean isActive;
    /**
     * Last progress reported by the demo ring, used by onStatePlaying to resume the demo from
     * where it stopped rather than from the start.
     */
    private float currentDemoProgress;
    /**
     * Demo stage counter: 0 while the first stage (0 to 20) runs, 1 during the second stage (20 to
     * 100), 2 once that round ends and the tip is shown. initVideoData does not reset it.
     */
    private int demoRound;
    private boolean isHistory;
    /**
     * Set by initVideoData and consumed by the first onStateNormal to start playback
     * automatically.
     */
    private boolean isInit;//是否初始加载
    /**
     * Set in onPause and cleared in onResume; onStatePlaying does nothing while it is true.
     */
    private boolean isPause;
    /**
     * Guards loadData against overlapping requests; set only when a request really starts and
     * cleared in both onNext and onError.
     */
    private boolean isLoading = false;

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void loadData() {
        if (videoEntity != null && !isLoading)
            loadNewsData(false);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return mVideoAdapter;
    }

    @Override
    public int getContextView() {
        return R.layout.layout_vedio_detial;
    }

    @Override
    public void initView() {
        totalPage = (int) SharedPreferencesUtil.getData(getApplicationContext(),
                "SHORT_VIDEO_RECOMMEND_PAGE", 3);
        rewardSeconds = (int) SharedPreferencesUtil.getData(getApplicationContext(),
                "SHORT_LOAD_SEC", 10);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        mVideoAdapter = new VideoDetialAdapter(VideoDetialActivity.this);
        mVideoAdapter.setOnItemClickListener(this);
        mVideoAdapter.setOnBtnClickListener(this);
        mRecyclerView.setLayoutManager(new RLinearLayoutManager(this));
        super.initView();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height keeps a fixed ratio to screen width, e.g. a 1080 px wide screen gives (int)(1080
        // × 0.5638888888888889) = 609 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * 0.5638888888888889);//改变播放器窗口尺寸
        videoPlayer.setLayoutParams(layoutParams);
        videoPlayer.setmListener(plaherListener);
        videoPlayer.setMediaOnClickListener(mediaOnClickListener);
        myRewardtimerview.setOnActionListener(this);
        myRewardtimerview.setOnClickListener(this);
        // Retry on the status view shows the loading state and reloads the first page from
        // scratch.
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultipleStatusView.showLoading();
                loadNewsData(true);
            }
        });

        allList = new ArrayList<>();
    }


    /**
     * Bridges player state changes to the reward rings and the one-time tip popup.
     */
    private MyPlayerView.OnPlayerListener plaherListener = new MyPlayerView.OnPlayerListener() {
        @Override
        public void onStateNormal(int screen) {
            // When the current player is in full screen, an open tip popup is dismissed here,
            // since showOneCaseTip also refuses to show it in that mode.
            if (JzvdMgr.getCurrentJzvd() != null &&
                    JzvdMgr.getCurrentJzvd().currentScreen == 2 &&//全屏
                    oneCaseTipWindow != null &&
                    oneCaseTipWindow.isShowing()) {
                oneCaseTipWindow.dismiss();
            }
            LogUtils.i(TAG, "====================onStateNormal");
            // Only the first normal state after initVideoData starts the video, 500 ms later;
            // clearing isInit stops later normal states from restarting playback.
            if (isInit) {
                isInit = false;
                LogUtils.i(TAG, "====================预加载视频");
                videoPlayer.postDelayed(() -> videoPlayer.startVideo(), 500L);
            }
        }

        @Override
        public void onStatePreparing(int screen) {
            LogUtils.i(TAG, "====================onStatePreparing");
        }

        @Override
        public void onStatePrepared(int screen) {
            LogUtils.i(TAG, "====================onStateonPrepared");
        }

        @Override
        public void onStatePlaying(int screen) {
            LogUtils.i(TAG, "====================onStatePlaying");
            // Playing events while the activity is paused are ignored. Otherwise each start of
            // playback records a play count of type "1" and, when the real ring is enabled,
            // resumes it and starts a countdown of rewardSeconds.
            if (!isPause) {
                DBService.getInstance(app).videoCount("1", videoEntity.id, null);
                if (myRewardtimerview.isEnabled()) {
                    myRewardtimerview.resume();
                    myRewardtimerview.startTimerReward(rewardSeconds);
                }
                if (demoRewardtimerview.getVisibility() == View.VISIBLE) {
                    demoRewardtimerview.resume();
                    // Resumes the demo ring where it stopped: stage 0 runs to 20, stage 1 to 100,
                    // and the last argument is the remaining fraction. E.g. progress 5 in stage 0
                    // gives (20 − 5) / 20 = 0.75; progress 60 in stage 1 gives 40 / 100 = 0.4.
                    // From stage 2 on nothing restarts.
                    if (demoRound == 0) {
                        float duration = 20f - currentDemoProgress;
                        float sweepAngle = duration / 20f;
                        demoRewardtimerview.startTimerReward(currentDemoProgress, 20f, sweepAngle);
                    } else if (demoRound == 1) {
                        float duration = 100f - currentDemoProgress;
                        float sweepAngle = duration / 100f;
                        demoRewardtimerview.startTimerReward(currentDemoProgress, 100f, sweepAngle);
                    }
                }
            }

        }

        @Override
        public void onStatePause(int screen) {
            LogUtils.i(TAG, "====================onStatePause");
            // The real ring always pauses with the player; the demo ring only when it is visible.
            myRewardtimerview.pause();
            if (demoRewardtimerview.getVisibility() == View.VISIBLE) {
                demoRewardtimerview.pause();
            }
        }

        @Override
        public void onStateError(int screen) {
            LogUtils.i(TAG, "====================onStateError");
        }

        @Override
        public void onVideoLost(int screen) {
            // A lost video is reported to the server as an unresponsive item.
            uploadErrorVideo(videoEntity);
        }

        @Override
        public void onStateAutoComplete(int screen) {
            LogUtils.i(TAG, "====================onStateAutoComplete");
            // On natural completion only the real ring is paused; the demo ring is left alone
            // here.
            myRewardtimerview.pause();
        }

        @Override
        public void onProgress(int screen, long progress, long duration) {
        }

    };


    MyPlayerView.MediaOnClickListener mediaOnClickListener = new MyPlayerView.MediaOnClickListener() {
        @Override
        public void onBackClick() {
            onBackPressed();
        }

        @Override
        public void onRetryClick() {
            // pageNo only rises above 1 after a successful response, so this retry refreshes only
            // when the initial load never succeeded.
            if (pageNo <= 1) {
                loadNewsData(true);
            }
        }

        @Override
        public void onShareWechatClick() {
            UmengUtils.shareNews(VideoDetialActivity.this,
                    SHARE_MEDIA.WEIXIN,
                    umShareListener,
                    videoEntity.title,
                    "下载APP，看视频还能赚钱",
                    videoEntity.link,
                    videoEntity.getCover());
        }

        @Override
        public void onSharePyqClick() {
            UmengUtils.shareNews(VideoDetialActivity.this,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    umShareListener,
                    videoEntity.title,
                    "下载APP，看视频还能赚钱",
                    videoEntity.link,
                    videoEntity.getCover());
        }

        @Override
        public void onShareQqClick() {
            UmengUtils.shareNews(VideoDetialActivity.this,
                    SHARE_MEDIA.QQ,
                    umShareListener,
                    videoEntity.title,
                    "下载APP，看视频还能赚钱",
                    videoEntity.link,
                    videoEntity.getCover());
        }

        @Override
        public void onShareQzoneClick() {
            UmengUtils.shareNews(VideoDetialActivity.this,
                    SHARE_MEDIA.QZONE,
                    umShareListener,
                    videoEntity.title,
                    "下载APP，看视频还能赚钱",
                    videoEntity.link,
                    videoEntity.getCover());
        }

        @Override
        public void onNoWifiPlayCancelClick() {
            onBackPressed();
        }
    };



    /**
     * Shared by the player's share buttons, MoreDialog and ShareDialog, so every share path
     * records the share and asks for the share reward.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d(TAG, "onStart");
            // The share is counted as type "3" and the reward is requested as soon as sharing
            // starts, not when onResult reports success.
            DBService.getInstance(app).videoCount("3", videoEntity.id, null);
            //分享奖励
            getShareNewsReward(videoEntity);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.d(TAG, "onResult" + share_media.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.d(TAG, "onError" + throwable.getMessage());
            // A message containing "2008" is treated as the target app not being installed; the
            // platform name is formatted into share_error_not_install. Platforms outside the
            // switch leave errorMsg null and show no toast.
            if (throwable.getMessage() != null && throwable.getMessage().contains("2008")) {//未安装应用的错误码
                String errorMsg = null;
                String replace = getResources().getString(R.string.share_error_not_install);
                switch (share_media) {
                    case WEIXIN:
                    case WEIXIN_CIRCLE:
                        errorMsg = String.format(replace, getResources().getString(R.string.wchat));
                        break;
                    case QQ:
                        errorMsg = String.format(replace, "QQ");
                        break;
                    case QZONE:
                        errorMsg = String.format(replace, getResources().getString(R.string.qzone));
                        break;
                }
                if (errorMsg != null)
                    ToastUtils.showShort(errorMsg);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.d(TAG, "onCancel");
        }
    };

    @Override
    public void initData() {
        Jzvd.releaseAllVideos();
        initVideoData(getIntent());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onResume();
        initVideoData(intent);
    }

    /**
     * Resets paging and the autostart flag, then reads the extras; position defaults to -1 when
     * absent. History is saved and reward views are set up before the null check, so the player
     * and list are left untouched when no video arrives.
     */
    private void initVideoData(Intent intent) {
        isActive = true;
        isInit = true;
        pageNo = 1;
        videoEntity = intent.getParcelableExtra(VEDIO);
        position = intent.getIntExtra(VIDEO_ENTITY_POSITION, -1);
        isHistory = intent.getBooleanExtra(IS_HISTORY, false);

        if (!isHistory) {
            DBService.getInstance(getApplicationContext()).saveVideoHistory(videoEntity);
        }

        //处理阅读奖励
        handleReward();


        if (videoEntity == null) return;
        mVideoAdapter.setVideoEntity(videoEntity);
        // The cover goes into the player's thumbnail with no placeholder, center-cropped; playback
        // itself begins later through the isInit path in onStateNormal.
        Glide.with((Activity) context)
                .load(videoEntity.cover)
                .apply(new RequestOptions().placeholder(null).centerCrop())
                .into(videoPlayer.thumbImageView);
        String url = videoEntity.getUrl();
        videoPlayer.setUp(url, "", 0);

        loadNewsData(true);
    }

    /**
     * Chooses which ring is shown, checked in order: a history view hides both; a switch_info with
     * video or short_video set hides both; a logged-in user (non-empty token and a user object)
     * gets the real ring; a logged-out new device gets the demo ring unless the tip was already
     * shown; any other logged-out device gets neither.
     */
    private void handleReward() {

        if (isHistory) {
            myRewardtimerview.setVisibility(View.GONE);
            myRewardtimerview.setEnabled(false);
            demoRewardtimerview.setVisibility(View.GONE);
            demoRewardtimerview.setEnabled(false);
            return;
        }

        SwitchInfoEntity switch_info = app.getSwitch_info();
        if (switch_info != null && (switch_info.video || switch_info.short_video)) {
            myRewardtimerview.setVisibility(View.GONE);
            myRewardtimerview.setEnabled(false);
            demoRewardtimerview.setVisibility(View.GONE);
            demoRewardtimerview.setEnabled(false);
            return;
        }


        UserEntity userEntity = app.getUser_2();
        if (!TextUtils.isEmpty(app.getToken()) && userEntity != null) {//已登录用户
            demoRewardtimerview.setVisibility(View.GONE);
            demoRewardtimerview.setEnabled(false);
            myRewardtimerview.setVisibility(View.VISIBLE);

            //奖励状态
            if (userEntity != null) {
                // The stored end marker is per user id and is written by requestReward on code
                // 5001. While it is not earlier than the current server time (both through
                // TimeUtils.dataToLong), the video is marked as already rewarded and the ring is
                // disabled below.
                long shortOverTime = TimeUtils.dataToLong(SharedPreferencesUtil.getData(context,
                        "ALL_SHORTVIDEO_REWARD_OVER_TIME" + userEntity.id, 0L));
                long serverTime = TimeUtils.dataToLong(app.getServerTime());
                if (shortOverTime >= serverTime && videoEntity != null) {
                    videoEntity.isReceiveReward = true;
                }
            }
            //奖励状态
            if (videoEntity != null && videoEntity.isReceiveReward) {
                myRewardtimerview.setEnabled(false);
            } else {
                myRewardtimerview.setEnabled(true);
                // The ring continues from the app-wide progress that onProgressUpdate keeps
                // saving, so partial progress carries over from one video to the next.
                float progress = app.getShortVideoProgress();
                myRewardtimerview.setProgress(progress);
            }

        } else {//用户未登录
            if (app.isNewDevices()) {//是否新设备
                myRewardtimerview.setEnabled(false);
                myRewardtimerview.setVisibility(View.GONE);
                // If the tip's stored time has not passed yet, the demo ring is neither made
                // visible nor given listeners.
                if (isShowOneCaseTip()) return;
                demoRewardtimerview.setVisibility(View.VISIBLE);
                // The first animation end moves to stage 1 and restarts from 20 to 100 with
                // fraction (100 − 20) / 100 = 0.8; the following round end moves to stage 2 and
                // shows the login tip. Both are ignored once isActive is false.
                demoRewardtimerview.setOnActionListener(new RewardTimerView.OnActionListener() {
                    @Override
                    public void onAnimFinish() {
                        if (isActive) {
                            demoRound += 1;
                            if (demoRound == 1) {//启动第一轮
                                demoRewardtimerview.startTimerReward(20, 100, (100f - 20f) / 100f);
                            }
                        }
                    }

                    @Override
                    public void onRoundFinish() {
                        if (isActive) {
                            demoRound += 1;
                            if (demoRound == 2) {
                                showOneCaseTip();
                            }
                        }
                    }

                    @Override
                    public void onProgressUpdate(float progress) {
                        currentDemoProgress = progress;
                    }
                });
                // Tapping the demo ring closes the tip and opens login with
                // REQUESTCODE_REWARD_LOGIN, so a successful login reruns handleReward.
                demoRewardtimerview.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        hideOneCaseTip();
                        startActivityForResult(WChatLoginActivity.class, REQUESTCODE_REWARD_LOGIN);
                        MobclickAgent.onEvent(context, "duanshipinxiangqingjishiqidenglu");
                    }
                });
            } else {
                myRewardtimerview.setVisibility(View.GONE);
                myRewardtimerview.setEnabled(false);
            }
        }
    }


    //奖励相关
    @Override
    public void onClick(View v) {
        // Only the rule button reacts, and only for a user with a token; clicks on other views
        // passed here, such as the ring, do nothing.
        if (v.getId() == R.id.btn_video_reward_rule) {
            if (TextUtils.isEmpty(app.getToken())) return;
            startActivity(RewardRuleActivity.class);
        }
    }

    /**
     * 无响应上报
     */
    private void uploadErrorVideo(VideoEntity entity) {
        // Fire-and-forget report: member_id is "0" without a user, type "2" and appid "1". There
        // is no observeOn, so callbacks run on the io thread and an error is only logged.
        Map<String, String> upData = new HashMap<>();
        upData.put("member_id", TaoApplication.getInstance().getUser_2() == null ? "0" : TaoApplication.getInstance().getUser_2().id);
        upData.put("vid", entity.id);
        upData.put("type", "2");
        upData.put("appid", "1");
        ApiService.getInstance(context).apiInterface.uploadErrorVideo(upData).subscribeOn(Schedulers.io()).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.e(TAG, throwable.getMessage());
            }


            @Override
            public void onNext(BaseEntity s) {

            }
        });
    }

    /**
     * Loads one page of related videos; isRef true clears the list first. The current videoEntity
     * must be non-null because its channel is sent. Offline, the no-network view appears after 1 s
     * and isLoading is left unchanged.
     */
    private void loadNewsData(final boolean isRef) {
        LogUtils.i("==============", "loadNewsData");
        if (!NetworkUtils.isNetAvailable(this)) {
            mMultipleStatusView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMultipleStatusView.showNoNetwork();
                }
            }, 1000);
            return;
        } else {
            isLoading = true;
            mMultipleStatusView.showLoading();
        }

        //用户鉴权
        String token = "" + SharedPreferencesUtil.getData(TaoApplication.getInstance(), "SHORT_VIDEO_TOKEN", "");
        String sign = "" + SharedPreferencesUtil.getData(TaoApplication.getInstance(), "SHORT_VIDEO_SIGN", "");

        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("sign", sign);
        param.put("channel", videoEntity.channel);
        param.put("system", "1");
        param.put("status", "1");
        param.put("type", "2");
        UserEntity userEntity = app.getUser_2();
        // member_id and appid are added only when the app reports a login and a user object
        // exists.
        if (app.isLogin() && userEntity != null) {
            param.put("member_id", userEntity.id);
            param.put("appid", "1");
        }

        ApiService.getInstance(getApplicationContext()).apiInterface.getShortVideoList(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<List<VideoEntity>>>() {
            @Override
            public void onCompleted() {
                LogUtils.i("==========", "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                LogUtils.i("==========", "e" + e.toString());
                e.printStackTrace();
                if (mMultipleStatusView.getViewStatus() != 2) {
                    mMultipleStatusView.showEmpty();
                }
            }

            @Override
            public void onNext(BaseEntity<List<VideoEntity>> datas) {
                isLoading = false;
                List<VideoEntity> entities = datas.data;
                // A refresh clears both the adapter and allList before this page is appended; each
                // success increments pageNo, so it is 2 after the first load.
                if (isRef) {
                    mVideoAdapter.clearData();
                    allList.clear();
                }

                pageNo += 1;


                //文章详情广告
                SharedPreferencesUtil.getData(context, "SHORT_VIDEO_Detail_AD_DIS", 0);
                SharedPreferencesUtil.getData(context, "SHORT_VIDEO_Detail_SWITCH", 0);
                SharedPreferencesUtil.getData(context, "START_TIMES", 0);

                allList.addAll(entities);

                mVideoAdapter.setVideoEntityList(allList);

                // Resetting the footer to Normal allows the next load-more to trigger.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);

                // Switches to content unless the status view already reports status 0.
                if (mMultipleStatusView.getViewStatus() != 0) {
                    mMultipleStatusView.showContent();
                }

            }
        });
    }


    /**
     * 上报阅读点击完成，获得奖励
     */
    private void requestReward() {
        // Reports a completed reward round. The ReadFlagEntity gets the video id and type, an
        // empty field, a seconds timestamp and "fanwen", is serialized into data_info, and the
        // whole map is flattened by getMapToString with a millisecond timestamp.
        ReadFlagEntity readFlagEntity = new ReadFlagEntity(videoEntity.id,
                videoEntity.type,
                "",
                String.valueOf(System.currentTimeMillis() / 1000),
                "fanwen");

        Map<String, String> params = new HashMap<>();
        params.put("token", app.getToken());
        params.put("data_info", StringUtil.objToJson(readFlagEntity));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        ApiService.getInstance(getApplicationContext()).apiInterface.readReport(StringUtil.getMapToString(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<ReadRewardEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity<ReadRewardEntity> entity) {
                // Code 0 changes nothing here. 5002, 5001 and 5003 all mark the video rewarded,
                // notify the caller list through a VideoEntityEvent and disable the ring. 5001 and
                // 5003 also zero the shared progress; 5001 also stores server_time as the user's
                // end marker, and 5003 shows the server message. Other codes and network errors
                // are ignored.
                if (entity != null) {
                    UserEntity userEntity = app.getUser_2();
                    //奖励状态
                    if (entity.code != 0) {//已失败
                        if (entity.code == 5002) {
                            videoEntity.isReceiveReward = true;
                            org.greenrobot.eventbus.EventBus.getDefault().post(new
                                    VideoEntityEvent(position, videoEntity));
                            myRewardtimerview.setEnabled(false);
                        } else if (entity.code == 5001) {//奖励结束
                            videoEntity.isReceiveReward = true;
                            org.greenrobot.eventbus.EventBus.getDefault().post(new
                                    VideoEntityEvent(position, videoEntity));
                            myRewardtimerview.setEnabled(false);
                            app.setShortVideoRewardProgress(0f);
                            if (userEntity != null) {//用户登录
                                SharedPreferencesUtil.saveData(context,
                                        "ALL_SHORTVIDEO_REWARD_OVER_TIME" + userEntity.id, entity.server_time);
                            }
                        } else if (entity.code == 5003) {
                            videoEntity.isReceiveReward = true;
                            org.greenrobot.eventbus.EventBus.getDefault().post(new
                                    VideoEntityEvent(position, videoEntity));
                            myRewardtimerview.setEnabled(false);
                            app.setShortVideoRewardProgress(0f);
                            ToastUtils.showShort(entity.message);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onBtnClick(int id) {
        switch (id) {
            case R.id.iv_video_collection:
                videoCollection();
                break;
            case R.id.iv_video_more:
                MobclickAgent.onEvent(this, "duanshipinxiangqingdianjigengduo");
                MoreDialog dialog = new MoreDialog(this);
                dialog.setVideoEntity(videoEntity);
                dialog.setUmShareListener(umShareListener);
                dialog.setOnMoreClickListener(this);
                if (!isFinishing()) dialog.show();
                break;
            case R.id.iv_video_share:
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setUmShareListener(umShareListener);
                shareDialog.share(videoEntity.getTitle(),
                        videoEntity.getLink(),
                        videoEntity.getCover(),
                        videoEntity.id,
                        "202");
                if (!isFinishing()) shareDialog.show();
                MobclickAgent.onEvent(this, "duanshipinxiangqingdianjifenxiang");
                break;
        }
    }

    /**
     * 短视视频收藏
     */
    private void videoCollection() {
        // Without a login the user is sent to log in, and onActivityResult retries the toggle.
        // Otherwise is_coll 0 adds and any other value removes. On success the entity, the
        // caller's list (through the event) and this adapter are updated; a failure is silent.
        if (!app.isLogin()) {//未登陆跳登陆
            startActivityForResult(WChatLoginActivity.class, REQUESTCODE_COLLECTION_LOGIN);
            return;
        }
        if (videoEntity.getIs_coll() == 0) {
            MobclickAgent.onEvent(this, "duanshipinxiangqingdianjixihuan");
            DBService.getInstance(getApplicationContext()).saveVideoCollection(videoEntity, new DBService.CollectionCallBack() {
                @Override
                public void onCallBack(boolean isSuccess, String reason) {
                    if (isSuccess) {
                        videoEntity.setIs_coll(1);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new
                                VideoEntityEvent(position, videoEntity));
                        mVideoAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("已加入喜欢列表");
                    }
                }
            });
        } else {
            DBService.getInstance(getApplicationContext()).delVideoCollection(videoEntity, new DBService.CollectionCallBack() {
                @Override
                public void onCallBack(boolean isSuccess, String reason) {
                    if (isSuccess) {
                        ToastUtils.showShort("取消喜欢成功");
                        videoEntity.setIs_coll(0);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new
                                VideoEntityEvent(position, videoEntity));
                        mVideoAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    @Override
    public void onMoreClick(String action, VideoEntity videoEntity) {
        if ("like".equals(action)) {//收藏视频
            videoCollection();

        } else if ("hate".equals(action)) {//不喜欢
            DBService.getInstance(app).videoCount("5", videoEntity.id,
                    new DBService.CollectionCallBack() {
                        @Override
                        public void onCallBack(boolean isSuccess, String reason) {
                            if (isSuccess) {
                                ToastUtils.showShort(getString(R.string.thanks_for_you_hate));
                                VideoEntityEvent event = new VideoEntityEvent(position, VideoDetialActivity.this.videoEntity);
                                event.action = VideoEntityEvent.Action.HATE;
                                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                            }
                        }
                    });

        } else if ("report".equals(action)) {//举报
            ReportDialog reportDialog = new ReportDialog(this);
            reportDialog.setOnReportBtnClickListener(this);
            if (!isFinishing()) reportDialog.show();

        }
    }

    @Override
    public void onReportClickBtn(int id, VideoEntity videoEntity) {
        String status = "";
        switch (id) {
            case R.id.btn_report_low:
                status = "3";
                break;
            case R.id.btn_report_duplication:
                status = "1";
                break;
            case R.id.btn_report_vivid:
                status = "2";

                break;
            case R.id.btn_report_violence:
                status = "4";

                break;
        }

        Map<String, String> param = new HashMap<>();
        param.put("token", app.getToken());
        param.put("vid", this.videoEntity.id);
        param.put("status", status);
        ApiService.getInstance(getApplicationContext()).apiInterface.report(StringUtil.getMapToString(param))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity entity) {
                if (entity != null && entity.code == 0) {
                    ToastUtils.showShort("感谢您的反馈");
                }
            }
        });
    }


    @Override
    public void onAnimFinish() {
    }

    @Override
    public void onRoundFinish() {
        if (isActive) {
            requestReward();//请求奖励接口
        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        // Saving progress app-wide lets handleReward restore it for the next video.
        app.setShortVideoRewardProgress(progress);
    }

    @Override
    public void OnItemClick(int position, VideoEntity videoEntity) {
        mRecyclerView.scrollToPosition(0);
        onPause();
        MyPlayerView.releaseAllVideos();
        Bundle bundle = new Bundle();
        bundle.putParcelable(VEDIO, videoEntity);
        bundle.putInt(VIDEO_ENTITY_POSITION, position);
        bundle.putBoolean(IS_HISTORY, isHistory);
        startActivity(VideoDetialActivity.class, bundle);
        MobclickAgent.onEvent(this, "duanshipinxiangiqngdianjixiangguantuijian");
    }

    /**
     * 提示弹窗
     */
    public void showOneCaseTip() {
        if (JzvdMgr.getCurrentJzvd() != null &&
                JzvdMgr.getCurrentJzvd().currentScreen == 2) {//全屏
            return;
        }
        if (isShowOneCaseTip())
            return;
        SharedPreferencesUtil.saveData(context, "login_dialog_short_video", app.getServerTime());
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_short_one_cast_tip, null,
                false);
        View btnClose = contentView.findViewById(R.id.btn_close);
        View btnBackToList = contentView.findViewById(R.id.btn_back_to_list);
        oneCaseTipWindow = new CommonPopupWindow.Builder(this)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(1.0f)
                .setOutsideTouchable(false)
                .create();
        // Both popup buttons share one listener: close only logs an event, the other also opens
        // login; either way the tip is then hidden.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_close:
                        MobclickAgent.onEvent(context, "duanshipinxiangqingjishiqiguanbi");
                        break;
                    case R.id.btn_back_to_list:
                        MobclickAgent.onEvent(context, "duanshipinxiangqingjishiqiyindaodenglu");
                        startActivity(WChatLoginActivity.class);
                        break;
                }
                hideOneCaseTip();
            }
        };
        btnClose.setOnClickListener(listener);
        btnBackToList.setOnClickListener(listener);

        int[] location = new int[2];
        //获取在整个屏幕内的绝对坐标
        demoRewardtimerview.mCircleProgress.getLocationOnScreen(location);
        oneCaseTipWindow.showAtLocation(demoRewardtimerview.mCircleProgress, Gravity.NO_GRAVITY,
                location[0] - ScreenUtils.dip2px(getApplicationContext(), 10) - contentView.getMeasuredWidth(),
                location[1]);
    }

    /**
     * 隐藏弹窗
     */
    public void hideOneCaseTip() {
        // Acts only while the popup is showing: it dismisses it, hides the demo ring for good and
        // saves the server time under "login_dialog_small_video".
        if (demoRewardtimerview == null) return;
        if (oneCaseTipWindow != null &&
                oneCaseTipWindow.isShowing()) {
            oneCaseTipWindow.dismiss();
            demoRewardtimerview.setVisibility(View.GONE);

            SharedPreferencesUtil.saveData(context, "login_dialog_small_video",
                    app.getServerTime());
        }
    }


    /**
     * 分享新闻奖励接口
     */
    private void getShareNewsReward(VideoEntity videoEntity) {
        // Only for logged-in users; type "202" marks a short-video share. The response is ignored
        // and, with no observeOn, handled on the io thread.
        if (!TaoApplication.getInstance().isLogin())
            return;
        Map<String, String> param = new HashMap<>();
        param.put("token", TaoApplication.getInstance().getToken());
        param.put("vid", videoEntity.id);
        param.put("type", "202");
        ApiService.getInstance(context).apiInterface.getShareNewsReward(StringUtil.getMapToString(param))
                .subscribeOn(Schedulers.io()).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity entity) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The player handles back first (e.g. leaving full screen); the activity closes only when
        // the player did not consume it.
        if (MyPlayerView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Clearing isActive before finishing stops ring callbacks from requesting rewards or
        // showing the tip during teardown.
        isActive = false;
        super.finish();
    }

    @Override
    public void onPause() {
        // Sets isPause so onStatePlaying ignores events, pauses the real ring and a visible demo
        // ring, then pauses playback through the player.
        super.onPause();
        isPause = true;
        myRewardtimerview.pause();
        if (demoRewardtimerview.getVisibility() == View.VISIBLE) {
            demoRewardtimerview.pause();
        }
        MyPlayerView.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        // Mirror of onPause: clears isPause, resumes the rings and then playback.
        super.onResume();
        isPause = false;
        myRewardtimerview.resume();
        if (demoRewardtimerview.getVisibility() == View.VISIBLE) {
            demoRewardtimerview.resume();
        }
        MyPlayerView.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed directly first, so the hideOneCaseTip call at the end finds
        // nothing showing and writes no preference. The demo ring is destroyed only if visible,
        // and the current player is released.
        super.onDestroy();
        isActive = false;
        if (oneCaseTipWindow != null &&
                oneCaseTipWindow.isShowing()) {
            oneCaseTipWindow.dismiss();
        }
        myRewardtimerview.onDestory();
        if (demoRewardtimerview.getVisibility() == View.VISIBLE) {
            demoRewardtimerview.onDestory();
        }
        if (JzvdMgr.getCurrentJzvd() != null) {
            JzvdMgr.getCurrentJzvd().release();
        }
        hideOneCaseTip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE_COLLECTION_LOGIN && resultCode == REQUESTCODE_REWARD_LOGIN) {
            videoCollection();
            handleReward();
        } else if (requestCode == REQUESTCODE_REWARD_LOGIN && resultCode == REQUESTCODE_REWARD_LOGIN) {
            handleReward();
        }
    }

    /**
     * True while the stored tip time is not earlier than the current server time, both compared
     * after TimeUtils.dataToLong; with nothing stored the default 0L is used.
     */
    private boolean isShowOneCaseTip() {
        long outTime = TimeUtils.dataToLong(SharedPreferencesUtil.getData(context,
                "login_dialog_short_video", 0L));
        long currentTime = TimeUtils.dataToLong(app.getServerTime());
        return outTime >= currentTime;
    }
}
