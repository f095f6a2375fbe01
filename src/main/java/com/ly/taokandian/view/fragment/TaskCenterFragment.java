/*
 * Drives the task-center screen: a header with the user's coins, friends and today's earnings,
 * plus a list whose sections (check-in, shortcut grid, welfare, open tasks, finished tasks, games)
 * are views inflated here and handed to TaskCenterAdapter as TaskCenterSectionEntity items tagged
 * with a type number. Showing the fragment, a login-change event, or a returning activity with
 * result 102 runs initData, which fires getTaskCenter and getAccount. Their responses fill the
 * header through updateAccount and create or refresh the sections. Each init method keeps its
 * inflated view in a field, so a section is built once and rebuilt only after that field is reset
 * to null. Taps on tasks, shortcuts and buttons lead to other activities, reward-video ads or
 * claim requests, and a successful claim adds coins to the saved user and queues a reward popup.
 */
package com.ly.taokandian.view.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blog.guideview.e;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.duoyou.task.openapi.DyAdApi;
import com.duoyou.task.openapi.OnHttpCallback;
import com.duoyou.task.openapi.TaskListParams;
import com.google.gson.reflect.TypeToken;
import com.ly.taokandian.R;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.eventbus.ChangeLoginStatusEvent;
import com.ly.taokandian.listener.DialogClickListener;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.listener.RewardVideoListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.RewardEntity;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.game.DyGameEntity;
import com.ly.taokandian.model.takecash.DownloadAdEntity;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.model.taskcenter.AccountEntity;
import com.ly.taokandian.model.taskcenter.SignDayEntity;
import com.ly.taokandian.model.taskcenter.SignEntity;
import com.ly.taokandian.model.taskcenter.TaskCenterEntity;
import com.ly.taokandian.model.taskcenter.TaskCenterSectionEntity;
import com.ly.taokandian.model.taskcenter.TaskEntity;
import com.ly.taokandian.model.taskcenter.TaskRewardEntity;
import com.ly.taokandian.model.taskcenter.TryPlayTaskEntity;
import com.ly.taokandian.model.taskcenter.VajraEntity;
import com.ly.taokandian.model.taskcenter.WelfareEntity;
import com.ly.taokandian.model.taskcenter.WelfareItemEntity;
import com.ly.taokandian.model.taskcenter.WelfareRewardEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.MoneyUtils;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StatusBarUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.TimeUtils;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.InvitationActivity;
import com.ly.taokandian.view.activity.InviteCodeActivity;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.MyFriendsActivity;
import com.ly.taokandian.view.activity.SearchActivity;
import com.ly.taokandian.view.activity.WebViewActivity;
import com.ly.taokandian.view.activity.my.BindMobileActivity;
import com.ly.taokandian.view.activity.my.SettingActivity;
import com.ly.taokandian.view.activity.my.UserInfoActivity;
import com.ly.taokandian.view.activity.taskcash.GameTakeCashRecordActivity;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;
import com.ly.taokandian.view.activity.turntable.TurnTableActivity;
import com.ly.taokandian.view.adapter.game.TaskCenterGameAdapter;
import com.ly.taokandian.view.adapter.my.BannerAdapter;
import com.ly.taokandian.view.adapter.taskcenter.SignAdapter;
import com.ly.taokandian.view.adapter.taskcenter.TaskAdapter;
import com.ly.taokandian.view.adapter.taskcenter.TaskCenterAdapter;
import com.ly.taokandian.view.adapter.taskcenter.VajraAdapter;
import com.ly.taokandian.view.adapter.taskcenter.WelfareAdapter;
import com.ly.taokandian.view.dialog.CoinRewardsAdViewHolder;
import com.ly.taokandian.view.dialog.CommonDialog;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.TryPlayTaskViewHolder;
import com.ly.taokandian.view.dialog.viewholder.DownloadAd2ViewHolder;
import com.ly.taokandian.view.dialog.viewholder.DownloadAdViewHolder;
import com.ly.taokandian.view.dialog.viewholder.RewardWindowHolder;
import com.ly.taokandian.view.dialog.viewholder.TakeCashGuideViewHolder;
import com.ly.taokandian.widget.AutoScrollViewPager;
import com.ly.taokandian.widget.FingerComponent;
import com.ly.taokandian.widget.GoldCoinToast;
import com.ly.taokandian.widget.GridSpacingItemDecoration;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.NoScrollGridLayoutManager;
import com.ly.taokandian.widget.RLinearLayoutManager;
import com.ly.taokandian.widget.SimpleComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vip.ddmao.soft.fmsdk.FmSdk;
import vip.ddmao.soft.fmsdk.core.AdLoadListener;
import vip.ddmao.soft.fmsdk.core.FMAdManager;
import vip.ddmao.soft.fmsdk.core.NativeAdItem;

/**
 * 任务页面
 */
public class TaskCenterFragment extends LazyBaseFragment implements TaskAdapter.OnClickTaskListener {
    static final String TAG = TaskCenterFragment.class.getSimpleName();

    /**
     * Request code for the bind-mobile, invitation, friends and invite-code screens;
     * onActivityResult reloads the page only when one of them returns with this code and result
     * 102.
     */
    public static final int TASKCENTER_REQUEST = 101;
    /**
     * SharedPreferences keys that record whether each highlight guide in showGuideView has been
     * shown, so each is shown at most once.
     */
    private static final String GUIDE_1 = "GUIDE_1";
    private static final String GUIDE_2 = "GUIDE_2";
    TaoApplication app;
    CustomDialog mCustomDialog;
    BannerAdapter bannerAdapter;//轮播图adapter
    /**
     * Reused on every task-center response: cleared and refilled with new_task_list, then handed
     * to mTaskAdapter.
     */
    List<Object> taskData;//任务列表数据
    /**
     * Holds Object rather than TaskEntity because, when normal_task_list is non-empty, a String
     * header "已完成" is inserted before the entities.
     */
    List<Object> taskFinishData;//已完成列表数据
    private SignEntity mSignEntity;//签到信息实体类
    /**
     * Check-in day count from the last task-center response; sign() uses it plus one as the day
     * that was just checked in.
     */
    private int signCurrentDay;//当前签到的天数
    UserEntity userEntity;//用户信息
    /**
     * Coins earned today, shown in tvCoinToday by updateAccount; set from the task-center response
     * and from the coinToday values returned by the sign, task-reward and incentive-video calls.
     */
    private int coin_today;
    private int finishTaskPosition = -1;
    private int recyclerViewScrollStatus = -1;
    float totalDy = 0;
    /**
     * Becomes true once a task-center response carries a non-empty new_task_list; onFinishTask
     * reads it together with the GUIDE_1 flag.
     */
    private boolean hasNewTask = false;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView mMultiplestatusview;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.fl_top_bar)
    FrameLayout flBottom;

    @BindView(R.id.status_bar)
    View statusBar;//虚拟状态栏

    @BindView(R.id.tab_bar)
    View flTab;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.iv_header)
    ImageView ivMyHeader;

    @BindView(R.id.tv_main_top_nickname)
    TextView tvTitle;

    @BindView(R.id.tv_my_nickname)
    TextView tvMyNickname;//我的昵称

    @BindView(R.id.tv_my_code)
    TextView tvMyCode;//我的邀请码

    @BindView(R.id.ll_user_info2)
    View llUserInfo2;//用户信息布局2


    //金币,邀请好友
    @BindView(R.id.tv_my_coin)
    TextView tvMyCoin;
    @BindView(R.id.tv_my_friend)
    TextView tvMyFriend;
    @BindView(R.id.tv_friend_reward)
    TextView tvFriendReward;

    @BindView(R.id.tv_coin_today)
    TextView tvCoinToday;
    @BindView(R.id.tv_video_duration)
    TextView tvVideoDuration;
    @BindView(R.id.tv_valuation)
    TextView tvValuation;//金币估价


    //签到
    TextView tvSignRewardNum;//每天的签到天数和金币,用于动态修改
    Button btnSign;//签到
    TextView tvSignTotalday;//签到的累计天数
    TextView tvSignTips;//今日赚满XXX金币可打卡,已赚:XXXX,快去赚金币吧!

    @BindView(R.id.tv_take_cash)
    TextView btnTaskCash;//去提现

    @BindView(R.id.vp_banner)
    AutoScrollViewPager vpBanner;//无限轮播图

    @BindView(R.id.rg_point)
    RadioGroup rgPoint;//轮播图小圆点

    /**
     * Views of the welfare section, filled by initWelfare; rvWelfare doubles as the "already
     * built" marker and is set back to null when the section is removed.
     */
    RecyclerView rvWelfare;
    WelfareAdapter mWelfareAdapter;
    Button btnWelfareCondition;
    TextView tvWelfareTitle;
    TextView tvWelfarePeriod;
    TextView tvWelfareCondition;


    /**
     * Outer adapter of mRecyclerView; every section below is added to it as a
     * TaskCenterSectionEntity whose obj is the inflated section view.
     */
    TaskCenterAdapter mTaskCenterAdapter;

    RecyclerView mSignRecyclerView;
    SignAdapter mSignAdapter;

    /**
     * The same TaskAdapter class serves the open list and the finished list; both report clicks
     * back through this fragment's OnClickTaskListener methods.
     */
    RecyclerView mTaskListRecyclerView;
    TaskAdapter mTaskAdapter;

    RecyclerView mTaskListFinishedRecyclerView;
    TaskAdapter mTaskFinishedAdapter;

    RecyclerView mVajraRecyclerView;
    VajraAdapter mVajraAdapter;

    /**
     * Game section views; rvGameRecyclerView is reset to null whenever the section is removed, so
     * initGame can build it again later.
     */
    private RecyclerView rvGameRecyclerView;
    private TextView tvGameGuide;

    RLinearLayoutManager linearLayoutManager;

    /**
     * One listener shared by header views and by buttons inflated later in the sign and game
     * sections, dispatching on the clicked view's id. Most branches send a logged-out user to the
     * login window and return before recording the analytics event or opening a screen; the
     * take-cash-record branch opens its screen without a login check.
     */
    NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_sign:
                    sign();
                    MobclickAgent.onEvent(context, "dianjilianxuqiandao");
                    break;
                case R.id.btn_take_cash:
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    MobclickAgent.onEvent(activity, "renwuzhongxindianjitixian");
                    startActivity(TakeCashActivity.class);
                    break;
                case R.id.tv_more:
                    ClickEventUtil.event("meitiantixianyouxiquzuanqiananniu");
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // 16 is passed to MainActivity as the position extra, the same value jumpVajra
                    // and jumpTask forward for channel 16.
                    bundle.putInt("MAIN_POSIITON_TEXT", 16);
                    startActivity(MainActivity.class, bundle);
                    break;
                case R.id.tv_my_coin:
                    ClickEventUtil.event("qianbaotabtixian");
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    startActivity(TakeCashActivity.class);
                    break;
                case R.id.tv_my_friend:
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    MobclickAgent.onEvent(activity, "renwuzhongxindianjihaoyouliebiao");
                    startActivity(MyFriendsActivity.class);
                    break;
                case R.id.tv_take_cash_record:
                    ClickEventUtil.event("meitiantixianyouxidakuanjiluanniu");
                    startActivity(GameTakeCashRecordActivity.class);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getContextView() {
        return R.layout.fragment_task;
    }

    @Override
    protected void onInit() {
        initView();
        initData();
        initListener();
    }


    @Override
    protected void onFragmentShow() {
        LogUtils.i(TAG, "onFragmentShow()");
        visibleLoad();
    }

    /**
     * 首次提现成功后显示游戏引导动画
     */
    private void showGameGuide() {
        // The guide is skipped when the switch flag is set, when it has been hidden before
        // (onFragmentHide stores SP_GAME_GUIDE = 1), or when SP_WITHDRAWN has not been set to 1.
        if (TaoApplication.getInstance().getSwitch_info().cpl_game_guid) {
            return;
        }
        if (SharedPreferencesUtil.getData(activity, "SP_GAME_GUIDE", 0) == 1) {
            return;
        }
        if (SharedPreferencesUtil.getData(activity, "SP_WITHDRAWN", 0) == 1) {
            tvGameGuide.setVisibility(View.VISIBLE);
            // Scrolling to the bottom brings the game section, where the guide text sits, into
            // view.
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    @Override
    protected void onFragmentHide() {
        LogUtils.i(TAG, "onFragmentHide()");
        if (tvGameGuide != null && tvGameGuide.getVisibility() == View.VISIBLE) {
            tvGameGuide.setVisibility(View.GONE);
            SharedPreferencesUtil.saveData(activity, "SP_GAME_GUIDE", 1);
        }
    }

    @Override
    protected void onFragmentDestroy() {

    }

    @Override
    protected void onFragmentDestroyView() {
        // Pairs with the register call in initView so the fragment stops receiving
        // ChangeLoginStatusEvent once its view is gone.
        EventBus.getDefault().unregister(this);
    }


    public void initView() {
        app = TaoApplication.getInstance();
        EventBus.getDefault().register(this);
        int statusHeight = ScreenUtils.getStatusHeight(getActivity());
        // The fake status bar and the tab bar are padded by the real status-bar height so their
        // content starts below it; the tab bar also gets 10dp more on top and 16dp at the bottom.
        statusBar.setPadding(0, statusHeight, 0, 0);
        flTab.setPadding(0, statusHeight + SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(16f));


        // isHidden gates showGuideView; it is cleared here and in visibleLoad and set by
        // onInvisible.
        isHidden = false;
        mTaskCenterAdapter = new TaskCenterAdapter(this.activity);
        linearLayoutManager = new RLinearLayoutManager(this.activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mTaskCenterAdapter);
        // Set the scroll listener
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, so on older devices the tab
            // bar never reacts to scrolling.
            scrollChange();
        }

        tvMyCoin.setOnClickListener(noDoubleClickListener);
        tvMyFriend.setOnClickListener(noDoubleClickListener);
        btnTaskCash.setOnClickListener(noDoubleClickListener);
    }


    //滚动监听
    private void scrollChange() {
        // The tab bar hides near the top and shows in the middle band; past 800 neither branch
        // runs, so it keeps its last state. Example: scrollY 30 hides it, 400 shows it, 900 leaves
        // it as it was.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 50) {
                    hideTab();
                } else if (scrollY <= 800) {
                    showTab();
                }
            }
        });
    }

    private void showTab() {
        flTab.setVisibility(View.VISIBLE);
    }

    private void hideTab() {
        flTab.setVisibility(View.GONE);
    }


    /**
     * 设置用户信息
     */
    private void setUserinfo() {
        // Both isLogin() and a non-null user are required; otherwise the header falls back to the
        // login prompt and default avatar and hides the second info row.
        UserEntity user = TaoApplication.getInstance().getUser_2();
        if (TaoApplication.getInstance().isLogin() && user != null) {//已登录
            tvMyNickname.setText(String.format("昵称:%s", user.nick_name));
            tvMyCode.setText(String.format("复制邀请码:%s", user.invite_code));
            // circleCrop crops the loaded avatar to a circle; the placeholder image is shown while
            // loading.
            Glide.with(activity)
                    .load(user.icon)
                    .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.img_my_default_head_error))
                    .into(ivMyHeader);
            llUserInfo2.setVisibility(View.VISIBLE);
        } else {//未登录
            tvMyNickname.setText("微信登录");
            tvMyCode.setText("登录后边看边赚领红包");
            Glide.with(activity).load(R.mipmap.img_my_default_head)
                    .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.img_my_default_head))//占位
                    .into(ivMyHeader);
            llUserInfo2.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_setting, R.id.tv_login_wx})
    public void jumpSetting() {
        ClickEventUtil.event("qianbaotabshezhi");
        startActivity(SettingActivity.class);
    }

    @OnClick({R.id.iv_header, R.id.tv_my_nickname, R.id.tv_my_code})
    public void jumpUserInfo() {
        // A logged-in user opens their profile; anyone else gets the login window after the
        // analytics event.
        UserEntity user = TaoApplication.getInstance().getUser_2();
        if (TaoApplication.getInstance().isLogin() && user != null) {//已登录
            startActivity(UserInfoActivity.class);
        } else {//未登录
            ClickEventUtil.event("qianbaotabweixindenglu");//事件分析
            login();
        }
    }


    /**
     * 初始化游戏
     */
    private void initGame() {
        // The game section is a lazily built list entry: it is added before the game request
        // returns and removed again on failure or when the user is logged out.
        LogUtils.i(TAG, "initGame()" + TaoApplication.getInstance().isLogin());
        // When this switch flag is set the method returns without adding or removing anything, so
        // tvGameGuide and rvGameRecyclerView stay as they were.
        if (TaoApplication.getInstance().getSwitch_info().cpl_cash_withdrawal_task) {
            return;
        }
        if (!TaoApplication.getInstance().isLogin()) {//未登录
            // Removing with 10, the value stored in section.type below, and resetting the field
            // means a later login builds the section again instead of hitting the "already built"
            // check.
            mTaskCenterAdapter.removeItem(10);
            rvGameRecyclerView = null;
            return;//未登录不显示
        }
        // Once built, the game list is not fetched again on later task-center refreshes.
        if (rvGameRecyclerView != null) {
            return;//已初始化
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_task_center_game, mRecyclerView, false);
        rvGameRecyclerView = view.findViewById(R.id.rv_child);
        tvGameGuide = view.findViewById(R.id.tv_game_guide);
        TextView tvTakeCashRecord = view.findViewById(R.id.tv_take_cash_record);
        TextView tvMore = view.findViewById(R.id.tv_more);

        tvTakeCashRecord.setOnClickListener(noDoubleClickListener);
        tvMore.setOnClickListener(noDoubleClickListener);
        TaskCenterSectionEntity section = new TaskCenterSectionEntity();
        section.type = 10;
        section.obj = view;
        // The section is added before the request finishes so its place in the list is fixed; the
        // grid inside stays empty until onNext.
        mTaskCenterAdapter.addItem(section);

        // This Observable is subscribed without schedulers, so the callbacks run on whatever
        // thread the DyAdApi callback uses.
        getNewGameList().subscribe(new Subscriber<List<DyGameEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i(TAG, "onError(" + e.getMessage() + ")");
                // On failure the whole section is removed and its field cleared, so the next
                // logged-in refresh retries.
                mTaskCenterAdapter.removeItem(10);
                rvGameRecyclerView = null;
            }

            @Override
            public void onNext(List<DyGameEntity> data) {
                TaskCenterGameAdapter mTaskCenterGameAdapter = new TaskCenterGameAdapter(activity);
                mTaskCenterGameAdapter.setData(data);
                // A 4-column grid matches the four games getNewGameList aims to pick.
                rvGameRecyclerView.setLayoutManager(new NoScrollGridLayoutManager(activity, 4));
                rvGameRecyclerView.setAdapter(mTaskCenterGameAdapter);
            }
        });
    }

    /**
     * 获取新游戏列表：优先斗地主和麻将，不足4个时随机补充
     */
    private Observable<List<DyGameEntity>> getNewGameList() {
        // Asks the DyAdApi task list for up to 80 new games (page 1) for the current user id and
        // reduces the result to at most four picks; getUser_2() is dereferenced, so it is only
        // called from initGame after the login check.
        return Observable.create((Observable.OnSubscribe<List<DyGameEntity>>) emitter -> {
            TaskListParams params = new TaskListParams();
            params.type = "new";
            params.page = 1;
            params.size = 80;
            String userId = TaoApplication.getInstance().getUser_2().id;
            DyAdApi.getDyAdApi().getTaskList(userId, params, new OnHttpCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    ToastUtils.showShort(msg);
                    emitter.onError(new Exception(msg));
                }

                @Override
                public void onSuccess(JSONArray data) {
                    // An empty array emits nothing and never completes, so the game grid keeps no
                    // adapter. A failed request shows a toast and is passed to the subscriber's
                    // onError.
                    if (data.length() > 0) {
                        LogUtils.i(TAG, data.toString());
                        List<DyGameEntity> obj = GsonUtils.fromJson(data.toString(), new TypeToken<List<DyGameEntity>>() {
                        }.getType());
                        List<DyGameEntity> newObj = new ArrayList<>();
                        int count = 0;
                        // Pass 1 walks the list from the front and takes at most two titles
                        // containing "斗地主"; the count check follows the add, so it stops right
                        // after the second match.
                        for (int i = 0; i < obj.size(); i++) {
                            DyGameEntity entity = obj.get(i);
                            if (entity.getTitle().indexOf("斗地主") != -1) {
                                newObj.add(entity);
                                count++;
                            }
                            if (count >= 2) {
                                break;
                            }
                        }

                        // Pass 2 walks from the front again and adds titles containing "麻将" until
                        // four games in total are picked. Example: one 斗地主 match in pass 1 leaves
                        // room for three 麻将 matches here.
                        for (int i = 0; i < obj.size(); i++) {
                            DyGameEntity entity = obj.get(i);
                            if (entity.getTitle().indexOf("麻将") != -1) {
                                newObj.add(entity);
                                count++;
                            }
                            if (count >= 4) {
                                break;
                            }
                        }

                        // Pass 3 runs only when fewer than four are picked and walks from the end,
                        // adding further 斗地主 titles whose title does not equal one already picked.
                        if (count < 4) {
                            for (int i = obj.size() - 1; i >= 0; i--) {
                                DyGameEntity entity = obj.get(i);
                                if (entity.getTitle().indexOf("斗地主") != -1) {
                                    boolean isExist = false;
                                    for (DyGameEntity e1 : newObj) {
                                        if (entity.getTitle().equals(e1.getTitle())) {
                                            isExist = true;
                                            break;
                                        }
                                    }
                                    if (isExist) {
                                        continue;
                                    }
                                    newObj.add(entity);
                                    count++;
                                }
                                if (count >= 4) {
                                    break;
                                }
                            }

                        }
                        // Any shortfall is filled with random entries; nextInt(size) already
                        // returns 0..size-1. Example: two picks so far means two random games are
                        // added, so a non-empty response always yields four entries.
                        if (count < 4) {
                            for (int i = 0, n = 4 - count; i < n; i++) {
                                int a = new Random().nextInt(obj.size());
                                if (a >= obj.size()) {
                                    a = obj.size() - 1;
                                }
                                newObj.add(obj.get(a));
                                count++;
                            }
                        }
                        emitter.onNext(newObj);
                        emitter.onCompleted();
                    }
                }
            });
        });
    }


    private void initWelfare() {
        // Guard so repeated task-center responses reuse the inflated welfare view; setWelfareData
        // resets rvWelfare to null when the section is removed.
        if (rvWelfare != null) {
            return;//已初始化
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_task_center_welfare, mRecyclerView, false);
        btnWelfareCondition = view.findViewById(R.id.btn_condition);
        tvWelfareTitle = view.findViewById(R.id.tv_title);
        tvWelfarePeriod = view.findViewById(R.id.tv_period);
        tvWelfareCondition = view.findViewById(R.id.tv_condition);
        rvWelfare = view.findViewById(R.id.recyclerView);
        // The item width is taken from the list's laid-out width, so it is passed to the adapter
        // on every global layout rather than once at inflation, when the width is still 0.
        rvWelfare.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mWelfareAdapter.setWidth(rvWelfare.getWidth());
            }
        });
        TaskCenterSectionEntity section = new TaskCenterSectionEntity();
        // Type 7 is the same value setWelfareData later passes to removeItem and setStatus.
        section.type = 7;
        section.obj = view;
        mTaskCenterAdapter.addItem(section);
        mWelfareAdapter = new WelfareAdapter(activity);
        rvWelfare.setAdapter(mWelfareAdapter);
    }

    private void setWelfareData(WelfareEntity welfareEntity) {
        // A missing welfare block or one without a title removes the section and clears rvWelfare
        // so a later response can rebuild it.
        if (welfareEntity == null || welfareEntity.getTitle() == null) {
            mTaskCenterAdapter.removeItem(7);
            rvWelfare = null;
            return;
        }
        // initWelfare must run before the setters below, because it assigns the title, period,
        // condition and button views.
        initWelfare();
        tvWelfareTitle.setText(welfareEntity.getTitle());
        // Every "-" in the description is replaced with "." (for example "a-b-c" becomes "a.b.c").
        tvWelfarePeriod.setText(welfareEntity.getDesc().replaceAll("-", "."));

        //根据天数 判断哪今日福利是 什么

        final WelfareItemEntity nowItem = getTodayWelfareItem(welfareEntity);
        // Required minutes come from the day's item duration in seconds using integer division,
        // e.g. 600 gives 10 and 90 gives 1; with no item for today the requirement is 0.
        int nowMins = nowItem != null ? nowItem.getDuration() / 60 : 0;

        // %d needs both arguments as integers; the "font" tag is rendered by Html.fromHtml to
        // colour the required minutes.
        String conditionStr = String.format("看<font color='#d24527'>%d分钟</font>视频即可领取，已看%d分钟", nowMins, DurationEntity.getInstance().getVideoDurationMin());
        tvWelfareCondition.setText(Html.fromHtml(conditionStr));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWelfare.setLayoutManager(layoutManager);
        mWelfareAdapter.setData(welfareEntity);

        // Any pulse left from an earlier refresh is cancelled first so a claimed button does not
        // keep animating.
        closeBtnAnim(btnWelfareCondition);
        //is_reserve:福利是否领取：0：未领取，1，已领取
        if (welfareEntity.getIsReserve() == 1) {
            // Already claimed: the button is disabled, so the click handler below is never
            // attached in this branch, and section 7 gets status 1.
            btnWelfareCondition.setEnabled(false);
            btnWelfareCondition.setText("已领取");
            mTaskCenterAdapter.setStatus(7, 1);
            //验证通过当前看的视频大于等于福利要求的视频
        } else {
            setBtnAnim(btnWelfareCondition);
            mTaskCenterAdapter.setStatus(7, 0);

            // The button text is also the state the click handler reads. Example: 10 required and
            // 8 watched gives "看视频", which opens the home tab; 10 watched gives "领取", which plays
            // a reward video and then claims.
            if (nowMins > DurationEntity.getInstance().getVideoDurationMin()) {
                btnWelfareCondition.setText("看视频");
            } else {
                btnWelfareCondition.setText("领取");
            }
            btnWelfareCondition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    // Any label other than "领取" sends the user to the home tab to watch more
                    // video.
                    if (!"领取".equals(btnWelfareCondition.getText().toString())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_home);
                        startActivity(MainActivity.class, bundle);
                    } else {
                        if (nowItem != null) {
                            // Day numbers 1 to 5 each log their own analytics event; other days
                            // log nothing but still claim.
                            switch (nowItem.getD()) {
                                case 1:
                                    ClickEventUtil.event("xinshourenwudi1tianjianglilingqu");
                                    break;
                                case 2:
                                    ClickEventUtil.event("xinshourenwudi2tianjianglilingqu");
                                    break;
                                case 3:
                                    ClickEventUtil.event("xinshourenwudi3tianjianglilingqu");
                                    break;
                                case 4:
                                    ClickEventUtil.event("xinshourenwudi4tianjianglilingqu");
                                    break;
                                case 5:
                                    ClickEventUtil.event("xinshourenwudi5tianjianglilingqu");
                                    break;
                            }
                        }
                        welfareVideoAd();
                    }
                }
            });
        }
    }

    private void welfareVideoAd() {
        // The claim request is sent when the ad closes; onRewardVideo does nothing here.
        AdManager.getInstance().loadRewardVideoAd(activity, "9I6GF5OE", new RewardVideoListener() {
            @Override
            public void onRewardVideo() {
            }

            @Override
            public void onRewardAdClose() {
                welfare();
            }
        });
    }

    /**
     * Posts the token to the welfare endpoint with a progress dialog that is dismissed in both
     * onCompleted and onError.
     */
    private void welfare() {
        if (!TaoApplication.getInstance().isLogin()) {
            login();
            return;
        }
        activity.showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());

        ApiService.getInstance(context).apiInterface.welfare(StringUtil.getMapToString(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<WelfareRewardEntity>>() {
                    @Override
                    public void onCompleted() {
                        activity.dimissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dimissProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseEntity<WelfareRewardEntity> baseEntity) {
                        app.setServerTime(baseEntity.server_time);//同步服务器时间
                        // On success the reward is added to the saved coins and shown in a popup,
                        // then the task center is reloaded so the welfare section shows it as
                        // claimed.
                        if (baseEntity.code == 0) {//领取成功
                            showSignRewardWindow(baseEntity.data.getNum());
                            getTaskCenter();
                        } else {
                            ToastUtils.showLong(baseEntity.message);
                        }
                    }
                });
    }

    private WelfareItemEntity getTodayWelfareItem(WelfareEntity entity) {
        // The list is indexed by the day count, stepping back one day after today's reward is
        // claimed so the claimed item stays current. Example: days 3 and claimed gives index 2;
        // days 5, unclaimed, with five items gives null.
        int days = entity.getDays();
        if (entity.getIsReserve() == 1) {
            days -= 1;
        }
        if (days < entity.getList().size()) {
            return entity.getList().get(days);
        } else {
            return null;
        }
    }


    //初始化任务列表
    private void initTaskList() {
        // Built once; later responses only replace the adapter data. Type 8 marks the open-task
        // section.
        if (mTaskListRecyclerView != null) return;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_task_center_task_list, mRecyclerView, false);
        mTaskListRecyclerView = view.findViewById(R.id.recyclerView);
        TaskCenterSectionEntity section = new TaskCenterSectionEntity();
        section.type = 8;
        section.obj = view;
        mTaskCenterAdapter.addItem(section);
        mTaskAdapter = new TaskAdapter(this.activity);
        mTaskAdapter.setOnClickTaskListener(this);
        mTaskListRecyclerView.setLayoutManager(new RLinearLayoutManager(this.activity));
        mTaskListRecyclerView.setAdapter(mTaskAdapter);
    }

    private void initTaskListFinished() {
        // Same layout as the open list; type 9 with status 1 marks the finished section.
        if (mTaskListFinishedRecyclerView != null) return;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_task_center_task_list, mRecyclerView, false);
        mTaskListFinishedRecyclerView = view.findViewById(R.id.recyclerView);
        TaskCenterSectionEntity section = new TaskCenterSectionEntity();
        section.type = 9;
        section.obj = view;
        section.status = 1;
        mTaskCenterAdapter.addItem(section);
        mTaskFinishedAdapter = new TaskAdapter(this.activity);
        mTaskFinishedAdapter.setOnClickTaskListener(this);
        mTaskListFinishedRecyclerView.setLayoutManager(new RLinearLayoutManager(this.activity));
        mTaskListFinishedRecyclerView.setAdapter(mTaskFinishedAdapter);
    }

    private void initSign() {
        // Built once; the sign views are found inside this layout, so btnSign and the text views
        // stay null until the first successful response.
        if (mSignRecyclerView != null) {
            return;//已初始化
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_task_center_sign, mRecyclerView, false);
        mSignRecyclerView = view.findViewById(R.id.mSignRecyclerView);
        tvSignRewardNum = view.findViewById(R.id.tv_reward_num);
        tvSignTotalday = view.findViewById(R.id.tv_sign_totalday);
        tvSignTips = view.findViewById(R.id.tv_sign_tips);
        btnSign = view.findViewById(R.id.btn_sign);
        TaskCenterSectionEntity section = new TaskCenterSectionEntity();
        section.type = 1;
        section.status = 0;
        section.obj = view;
        mTaskCenterAdapter.addItem(section);
        mSignAdapter = new SignAdapter(activity);
        // Seven columns lay the check-in days out in one row per week, with horizontal spacing of
        // 5% of the screen width.
        mSignRecyclerView.setLayoutManager(new NoScrollGridLayoutManager(activity, 7));
        mSignRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                7,//列数
                ScreenUtils.px2dip(activity, ScreenUtils.getScreenWidth(activity) * 0.05f),//横向间隔(单位px,这里转dp了)
                false//是否包含上下左右，
        ));
        mSignRecyclerView.setAdapter(mSignAdapter);
    }

    /**
     * Type 6 is the shortcut grid read from the local database. It is removed when the switch flag
     * is set, when the logged-in user's atime (seconds, scaled to milliseconds) falls on today, or
     * when there is no user and the device counts as new.
     */
    private void initVajra() {
        if (TaoApplication.getInstance().getSwitch_info().vajra_district) {
            mTaskCenterAdapter.removeItem(6);
            return;
        }
        UserEntity user = TaoApplication.getInstance().getUser_2();
        if (user != null) {
            if (TimeUtils.isSameDay(System.currentTimeMillis(), (user.atime * 1000L))) {
                mTaskCenterAdapter.removeItem(6);
                return;
            }
        } else {
            if (TaoApplication.getInstance().isNewDevices()) {
                mTaskCenterAdapter.removeItem(6);
                return;
            }
        }

        // An empty or null database list adds no section; unlike the other init methods there is
        // no field guard, so each call that reaches here inflates and adds a new section view.
        List<VajraEntity> list = DBService.getInstance(activity).getVajraList();
        if (list != null && list.size() > 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_task_center_vajra, mRecyclerView, false);
            mVajraRecyclerView = view.findViewById(R.id.mVajraRecyclerView);
            TaskCenterSectionEntity section = new TaskCenterSectionEntity();
            section.type = 6;
            section.obj = view;
            mTaskCenterAdapter.addItem(section);
            mVajraAdapter = new VajraAdapter(activity);
            mVajraAdapter.setData(list);
            mVajraAdapter.setOnItemClickListener(new VajraAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(VajraEntity item) {
                    jumpVajra(item);
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mVajraRecyclerView.setLayoutManager(layoutManager);
            mVajraRecyclerView.setAdapter(mVajraAdapter);
        }
    }

    /**
     * 跳转登录页面
     */
    private void login() {
        // Every login gate in this fragment goes through the host activity's login window rather
        // than starting a screen itself.
        activity.showLoginWindow();
    }

    /**
     * 金刚区跳转事件
     *
     * @param entity 金刚区条目，跳转类型 1 跳转app内页面 其他跳转到webview
     */
    private void jumpVajra(VajraEntity entity) {

        //跳转分类： 1：app内 其他：外链
        if (entity.getRedirectType() == 1) {
            // This first switch only logs analytics events for channels 7, 13 and 16; the second
            // switch does the navigation.
            int mClickType = entity.getChannelId();
            switch (mClickType) {
                case 7:
                    ClickEventUtil.event("jingangqutixian");
                    break;
                case 13:
                    ClickEventUtil.event("jingangqutoutiao");
                    break;
                case 16:
                    ClickEventUtil.event("jingangquyouxizuan");
                    break;
            }
            switch (entity.getChannelId()) {
                // These channels open MainActivity with the channel id as the position extra; the
                // same mapping appears in jumpTask.
                case 1:
                case 2:
                case 3:
                case 12:
                case 13:
                case 16:
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("MAIN_POSIITON_TEXT", entity.getChannelId());
                    startActivity(MainActivity.class, bundle);
                    break;
                // Cases 4, 5, 6 and 8 start with TASKCENTER_REQUEST so that a result of 102 makes
                // onActivityResult reload the page.
                case 4:
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    startActivityForResult(BindMobileActivity.class, TASKCENTER_REQUEST);
                    break;
                case 5:
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    startActivityForResult(InvitationActivity.class, TASKCENTER_REQUEST);
                    break;
                case 6:
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    startActivityForResult(MyFriendsActivity.class, TASKCENTER_REQUEST);
                    break;
                case 7:
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    startActivity(TakeCashActivity.class);
                    break;
                case 8:
                    if (!TaoApplication.getInstance().isLogin()) {
                        login();
                        return;
                    }
                    startActivityForResult(InviteCodeActivity.class, TASKCENTER_REQUEST);
                    break;
                // The turn-table screen opens without a login check.
                case 10:
                    startActivity(TurnTableActivity.class);
                    break;
                case 11:
                    // The reward video needs a user object with a token rather than isLogin(); the
                    // incentive-task request runs when the ad closes.
                    if (app.getUser_2() != null && app.getUser_2().getToken() != null) {
                        TaoApplication.getInstance().notifyMainThred();
                        AdManager.getInstance().loadRewardVideoAd(activity, "9I6GF5OE", new RewardVideoListener() {
                            @Override
                            public void onRewardVideo() {

                            }

                            @Override
                            public void onRewardAdClose() {
                                inciteVideoTask();
                            }
                        });
                        MobclickAgent.onEvent(activity, "jilishipinguanggao");
                    } else {
                        login();
                        return;
                    }
                    break;
                case 14:
                    downloadAd();
                    break;
                case 18:
                    hotWord();
                    break;
                default:
                    break;
            }
        } else {
            // Any redirect type other than 1 opens the entry's URL in WebViewActivity.
            Bundle bundle = new Bundle();
            bundle.putString("URL", entity.getUrl());
            startActivity(WebViewActivity.class, bundle);
        }
    }

    private void hotWord() {
        startActivity(SearchActivity.class);
    }


    private void downloadAd() {
        // getUser_2() is dereferenced below for the preference key, so the login check must come
        // first.
        if (!TaoApplication.getInstance().isLogin()) {
            login();
            return;
        }
        int count = DownloadAdEntity.getInstance().getDownloadCount();
        // The allowed count is read from the "today" preference file under a key that includes the
        // user id. Example: count 3 and stored value 3 sends the user to TakeCashActivity instead
        // of loading an ad.
        int times = (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", "SP_TASK_DOWNLOADAD_TIMES_" + TaoApplication.getInstance().getUser_2().getId(), 0);
        LogUtils.i(TAG, "downloadAd->count:" + count + " times:" + times);
        if (count >= times) {
            startActivity(TakeCashActivity.class);
            return;
        }
        activity.showProgressDialog();
        // The progress dialog is dismissed in both the error and load callbacks; an empty ad list
        // is treated like an error.
        final FMAdManager downloadAd = new FMAdManager(activity, FmSdk.getSlotId1());
        downloadAd.loadAd(new AdLoadListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, "downloadAd->code:" + code + " message:" + message);
                activity.dimissProgressDialog();
                ToastUtils.showShort("场面太火爆了,请稍候再试");
            }

            @Override
            public void onADLoad(List<NativeAdItem> list) {
                activity.dimissProgressDialog();
                if (list == null || list.size() == 0) {
                    ToastUtils.showShort("场面太火爆了,请稍候再试");
                    return;
                }
                downloadAdWindow(downloadAd);
            }
        });
    }

    private void downloadAdWindow(FMAdManager downloadAd) {
        DownloadAdViewHolder viewHolder = new DownloadAdViewHolder(activity);
        // After the advertised app is installed, the task center is reloaded to pick up the new
        // state and a follow-up popup is queued.
        viewHolder.loadAd(downloadAd, new DownloadAdViewHolder.DialogAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onInstalled() {
                getTaskCenter();
                showDownloadad2Window();
            }
        });
        // The popup cannot be cancelled and has no cover or opening animation; insertPop queues it
        // through the shared PopUpWindowUtil instance.
        PopUpWindowUtil.PopUpWindow window = new PopUpWindowUtil.Builder(activity)
                .setCancelable(false)
                .setCover(false)
                .setHasOpenAnim(false)
                .create(viewHolder, integer -> {
                    return true;
                });
        PopUpWindowUtil.getInstance().insertPop(window, false);
    }

    private void showDownloadad2Window() {
        LogUtils.i(TAG, "showDownloadad2Window()");
        PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder((Activity) context);
        Map<String, Object> map = new HashMap<>();
        // userEntity is the field last set by updateAccount or getAccount.
        map.put("coin", userEntity.coin);
        PopUpWindowUtil.PopUpWindow window = builder
                .setCancelable(false)
                .create(new DownloadAd2ViewHolder(context, map), integer -> {
                    // Remaining downloads are the task's allowed times minus those done. Example:
                    // 5 allowed and 3 done gives 2, so another ad is loaded; 0 or less goes to
                    // TakeCashActivity after a login check.
                    int timer = DownloadAdEntity.getInstance().getDownloadTaskTimes() - DownloadAdEntity.getInstance().getDownloadCount();
                    if (timer > 0) {
                        downloadAd();
                    } else {
                        if (!TaoApplication.getInstance().isLogin()) {
                            login();
                            return true;
                        }
                        startActivity(TakeCashActivity.class);
                    }
                    return true;
                });
        PopUpWindowUtil.getInstance().insertPop(window, false);
    }

    /**
     * 检查网络并获取数据
     */
    public void initData() {
        // Without a network the no-network view is shown and no request is sent; the retry button
        // set in initListener calls initData again.
        if (!NetworkUtils.isNetAvailable(activity)) {
            // Posting defers the work until the status view is attached and laid out.
            mMultiplestatusview.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // The top margin scales with screen width: 1080 px gives 1080 × 800 / 5760 =
                    // 150 px. Dark status-bar text and a black title suit that view.
                    params.topMargin = (int) (ScreenUtils.getScreenWidth(activity) * (800d / 5760d));
                    mMultiplestatusview.showNoNetwork(R.layout.custom_no_network_view, params);
                    StatusBarUtil.setStatusTextColor(true, activity);//设置状态栏字体颜色
                    tvTitle.setTextColor(activity.getResources().getColor(R.color.color_black));
                }
            });
        } else {
            // The header is filled from the cached user at once; getTaskCenter and getAccount then
            // refresh it when their responses arrive.
            updateAccount();//更新提现概要
            getTaskCenter();//获取任务
            getAccount();
        }
    }


    /**
     * 更新账户信息
     */
    private void updateAccount() {
        // Skipped while the host activity finishes, because responses can arrive after it has
        // started closing.
        if (activity.isFinishing()) {
            return;
        }
        // The field is re-read from the application on each call, so it follows the user stored by
        // saveUser or logOut.
        userEntity = TaoApplication.getInstance().getUser_2();
        if (userEntity != null) {
            tvCoinToday.setText(String.valueOf(coin_today));
            int duration = DurationEntity.getInstance().getVideoDurationMin();
            tvVideoDuration.setText(String.valueOf(duration));
            tvMyCoin.setText(String.valueOf(userEntity.coin));
            // Locale.US keeps %d in ASCII digits; the nested big tags enlarge the count above the
            // "我的好友" label.
            tvMyFriend.setText(Html.fromHtml(String.format(Locale.US, "<strong><big><big>%d</big></big></strong><br/>我的好友", userEntity.son_num)));
            // MoneyUtils converts only a positive coin balance; zero or negative shows the fixed
            // text.
            if (userEntity.coin > 0) {
                tvValuation.setText("约" + MoneyUtils.toMoney(userEntity.coin) + "元");
            } else {
                tvValuation.setText("约0元");
            }

            //判断是否是新用户
            int isNewUser = Integer.parseInt(SharedPreferencesUtil.getData(activity, "IS_NEW_USER", -1).toString());
            if (isNewUser == 0) {
                int hasCash = userEntity.has_cash;
            }
        } else {
            // With no user, the coin and friend counts read 0 and the reward hint is hidden but
            // still takes its space.
            tvMyCoin.setText("0");
            tvMyFriend.setText(Html.fromHtml(String.format(Locale.US, "<strong><big><big>%d</big></big></strong><br/>我的好友", 0)));
            tvFriendReward.setVisibility(View.INVISIBLE);
        }
    }

    public void initListener() {
        mMultiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view is shown before retrying; getTaskCenter's onCompleted or
                // onError then replaces it.
                mMultiplestatusview.showLoading();//显示加载视图
                initData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLoginStatus(ChangeLoginStatusEvent event) {
        LogUtils.i(TAG, "changeLoginStatus");
        visibleLoad();
    }

    private void setBannerHight() {
        FrameLayout.LayoutParams ivLayoutParams = (FrameLayout.LayoutParams) vpBanner.getLayoutParams();
        // 0.19444... is 105/540, the ratio in the inline comment. Example: a 1080 px wide screen
        // gives a 210 px high banner, with 20 px margins left and right.
        ivLayoutParams.height = (int) (ScreenUtils.getScreenWidth(activity) * 0.19444444444444445);//'540:105'
        ivLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ivLayoutParams.setMargins(20, 0, 20, 0);
        vpBanner.setLayoutParams(ivLayoutParams);
    }

    private void getTaskCenter() {
        // The body is sent as a raw "token=..." string; with no login the token part is whatever
        // getToken returns.
        StringBuffer buffer = new StringBuffer().append("token=").append(TaoApplication.getInstance().getToken());
        ApiService.getInstance(activity).apiInterface.getTaskCenter(buffer.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<TaskCenterEntity>>() {
                    @Override
                    public void onCompleted() {
                        // The view may already be unbound if the response arrives after the
                        // fragment's view is gone.
                        if (mMultiplestatusview == null) return;
                        // Only a status view not in state 0 is switched back to content, restoring
                        // light status-bar text and a white title.
                        if (mMultiplestatusview.getViewStatus() != 0) {
                            StatusBarUtil.setStatusTextColor(false, activity);//设置状态栏字体颜色
                            tvTitle.setTextColor(activity.getResources().getColor(R.color.color_white));
                            mMultiplestatusview.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.e("TaskCenterFragment", e.getMessage());
                        StatusBarUtil.setStatusTextColor(true, activity);//设置状态栏字体颜色
                        tvTitle.setTextColor(activity.getResources().getColor(R.color.color_black));

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        params.topMargin = (int) (ScreenUtils.getScreenWidth(activity) * (800d / 5760d));
                        // A failed request replaces the whole page with the error view using the
                        // same width-scaled margin as the no-network view.
                        mMultiplestatusview.showError(R.layout.custom_error_view, params);
                    }

                    @Override
                    public void onNext(BaseEntity<TaskCenterEntity> baseEntity) {
                        if (baseEntity.code == 0) {
                            // Sections are created in this order: shortcut grid, check-in,
                            // welfare, open tasks, finished tasks, games.
                            mSignEntity = baseEntity.data.sign_configure;
                            coin_today = baseEntity.data.coin_today;
                            updateAccount();
                            initVajra();
                            initSign();
                            // Sign data is applied only when both the adapter and the sign block
                            // exist.
                            if (mSignAdapter != null && mSignEntity != null) {
                                signCurrentDay = mSignEntity.total_days;
                                mSignAdapter.setSignDay(mSignEntity.list, mSignEntity.today_sign, mSignEntity.total_days);//当前坐落位置为已签到的天数
                                initSignInfo(mSignEntity.total_days, mSignEntity.today_sign, mSignEntity.remedy_sign);
                            }

                            // A null welfare block removes its section here rather than skipping
                            // it.
                            setWelfareData(baseEntity.data.welfare);
                            initTaskList();
                            if (taskData == null) {
                                taskData = new ArrayList<>();
                            }
                            // The list object is kept and only its contents replaced, so
                            // mTaskAdapter and this fragment share it.
                            taskData.clear();
                            List<TaskEntity> list = baseEntity.data.new_task_list;
                            if (list != null && list.size() > 0) {
                                taskData.addAll(list);
                                hasNewTask = true;
                            }
                            mTaskAdapter.setTaskData(taskData);

                            initTaskListFinished();
                            //已完成任务列表
                            if (taskFinishData == null) {
                                taskFinishData = new ArrayList<>();
                            }
                            taskFinishData.clear();
                            List<TaskEntity> finishList = baseEntity.data.normal_task_list;
                            if (finishList != null && finishList.size() > 0) {
                                // The String header marks the start of the finished list; with no
                                // finished tasks the list is left empty and no header is shown.
                                taskFinishData.add("已完成");//添加头部状态栏
                                taskFinishData.addAll(finishList);
                            } else {
                                taskFinishData.clear();
                            }
                            mTaskFinishedAdapter.setTaskData(taskFinishData);
                            initGame();

                            // One full refresh after all sections have been added, removed or
                            // updated.
                            mTaskCenterAdapter.notifyDataSetChanged();

                            // Runs after initGame, since the guide text lives in the game section.
                            showGameGuide();
                        } else if (baseEntity.code == 142) {//未登录通知提示并退出
                            // Code 142 logs the user out and shows the server message instead of
                            // touching the list.
                            TaoApplication.getInstance().logOut();
                            ToastUtils.showLong(baseEntity.message);
                        }
                    }
                });
    }


    public void visibleLoad() {
        // Reloads data and redraws the header; called on every showing and after a login change.
        initData();
        setUserinfo();
        isHidden = false;
    }

    boolean isHidden = false;

    protected void onInvisible() {
        // Set from outside this file's flow; showGuideView skips showing while it is true.
        isHidden = true;
    }


    /**
     * 设置签到任务完成情况
     */
    private void initSignInfo(int totalDays, int todaySign, int remedySign) {

        // The click listener is attached on every call; the shared listener sends btn_sign to
        // sign().
        btnSign.setOnClickListener(noDoubleClickListener);

        // Stops any pulse from the previous state; only the "去打卡" state starts a new one.
        closeBtnAnim(btnSign);
        // todaySign selects one of three states: 0 waiting for enough coins, 1 ready to check in,
        // 2 done today. Any other value sets only the listener and stops the pulse.
        if (todaySign == 0) {//待完成
            mTaskCenterAdapter.setStatus(1, 0);
            btnSign.setText("待完成");
            btnSign.setEnabled(false);
            tvSignTotalday.setText("今天打卡");

            // Finds today's entry in the day list: the day equal to total_days when the entity
            // says signed, otherwise the next one. Example: total_days 3 unsigned picks d == 4 and
            // shows its need_coin with today's coins.
            if (mSignEntity != null && mSignEntity.total_days >= 0) {
                SignDayEntity nowSignDays = null;
                for (int i = 0; i < mSignEntity.list.size(); i++) {
                    SignDayEntity temp = mSignEntity.list.get(i);
                    if (mSignEntity.today_sign == 2 && (temp.d == mSignEntity.total_days)) {//今天已签到
                        nowSignDays = temp;
                        break;
                    }
                    if (mSignEntity.today_sign != 2 && (temp.d == mSignEntity.total_days + 1)) {//今天未签到
                        nowSignDays = temp;
                        break;
                    }
                }
                if (nowSignDays != null)
                    tvSignTips.setText(String.format("今日赚满%s金币可打卡,已赚:\n[%d],快去赚金币吧~", nowSignDays.need_coin, coin_today));
            }
            mSignRecyclerView.setVisibility(View.VISIBLE);
            if (mSignEntity != null) {
                tvSignRewardNum.setText(String.format("+%s金币", mSignEntity.today_coin));
            }
        } else if (todaySign == 1) {//去打卡
            // Ready to check in: the pulsing button is enabled and the day grid hidden, leaving
            // only the count of days checked in.
            ClickEventUtil.event("dakaanniu");
            mTaskCenterAdapter.setStatus(1, 0);
            setBtnAnim(btnSign);
            btnSign.setText("去打卡");
            btnSign.setEnabled(true);
            tvSignTotalday.setText("今天打卡");
            tvSignTips.setText(String.format("已打卡%d天,天天打卡得提现资格", totalDays));
            mSignRecyclerView.setVisibility(View.GONE);
            if (mSignEntity != null) {
                tvSignRewardNum.setText(String.format("+%s金币", mSignEntity.today_coin));
            }
        } else if (todaySign == 2) {  //已完成打卡
            // Done today: section 1 gets status 1, the grid is shown again, and the reward text
            // switches to tomorrow's coins.
            mTaskCenterAdapter.setStatus(1, 1);
            btnSign.setText("已完成");
            btnSign.setEnabled(false);
            tvSignTotalday.setText("明天打卡");
            tvSignTips.setText(String.format("已打卡%d天,天天打卡得提现资格", totalDays));
            mSignRecyclerView.setVisibility(View.VISIBLE);
            if (mSignEntity != null) {
                tvSignRewardNum.setText(String.format("+%s金币", mSignEntity.tomorrow_coin));
            }
        }
    }


    private void closeBtnAnim(View view) {
        if (view == null) {
            return;
        }
        // The animator is found through the view's tag; any other object stored in that tag would
        // make this cast throw.
        ObjectAnimator animator = (ObjectAnimator) view.getTag();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private void setBtnAnim(View view) {
        if (view == null) {
            return;
        }
        closeBtnAnim(view);
        // Each 1500 ms cycle scales the view down to 0.9, back, up to 1.1 and back, repeating
        // until closeBtnAnim cancels it.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f, 1.1f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f, 1.1f, 1.0f));
        animator.setDuration(1500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        // Storing the animator in the tag is what lets closeBtnAnim stop it later.
        view.setTag(animator);
    }


    private void sign() {
        if (!TaoApplication.getInstance().isLogin()) {
            login();
            return;
        }
        activity.showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());

        ApiService.getInstance(context).apiInterface.signIn(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<RewardEntity>>() {
                    @Override
                    public void onCompleted() {
                        activity.dimissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dimissProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseEntity<RewardEntity> baseEntity) {
                        app.setServerTime(baseEntity.server_time);//同步服务器时间
                        // On success today's coins use the server's coinToday when non-zero,
                        // otherwise add the reward. Example: 120 plus a reward of 30 gives 150.
                        if (baseEntity.code == 0) {//领取成功
                            showSignRewardWindow(baseEntity.data.num);
                            if (baseEntity.data.coinToday != 0) {
                                coin_today = baseEntity.data.coinToday;
                            } else {
                                coin_today += baseEntity.data.num;
                            }
                            // The grid and button are advanced to the signed state at once; the
                            // following getTaskCenter call replaces them with server data.
                            mSignAdapter.update(1, signCurrentDay + 1);
                            initSignInfo(signCurrentDay + 1, 2, 0);
                            getTaskCenter();
                        } else if (baseEntity.code == 108) {
                            // Code 108 advances the grid by one day but leaves the button in the
                            // ready-to-check-in state.
                            mSignAdapter.update(1, signCurrentDay + 1);
                            initSignInfo(signCurrentDay + 1, 1, 1);
                        } else if (baseEntity.code == 142) {//未登录通知提示并退出
                            TaoApplication.getInstance().logOut();
                            ToastUtils.showLong(baseEntity.message);
                        } else if (baseEntity.code == 110) {
                            if (!activity.isFinishing()) {
                                CommonDialog commonDialog = new CommonDialog(activity);
                                commonDialog.setTitle("温馨提示").setMessage(baseEntity.message).setSureClickListener("去观看", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismiss();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_home);
                                        startActivity(MainActivity.class, bundle);
                                        MobclickAgent.onEvent(context, "lianxuqiandaodianjiquguankan");
                                    }
                                }).show();
                            }
                        } else {
                            ToastUtils.showLong(baseEntity.message);
                        }
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.i("//////////////////", "onConfigurationChanged");
    }

    public void showAdDialog(String value, final String load) {
        // Uses the fragment's mCustomDialog field; sure and cancel close the dialog and release
        // the holder, while an ad click only closes it.
        View containerView = LayoutInflater.from(activity).inflate(R.layout.dialog_ad_iconreward, null, false);
        final CoinRewardsAdViewHolder timeRewardAdViewHolder = new CoinRewardsAdViewHolder(containerView, activity);
        timeRewardAdViewHolder.setData(value, load);
        mCustomDialog = new CustomDialog(context, containerView, R.style.custom_dialog, 0.8f);
        mCustomDialog.setCancelable(false);
        //广告框架内设置监听事件
        timeRewardAdViewHolder.setOnDialogClickListener(new DialogClickListener() {
            @Override
            public void onClickSure() {
                mCustomDialog.dismiss();
                timeRewardAdViewHolder.destory();
            }

            @Override
            public void onClickCancel() {
                mCustomDialog.dismiss();
                timeRewardAdViewHolder.destory();
            }

            @Override
            public void onAdClick() {
                mCustomDialog.dismiss();
            }
        });
        timeRewardAdViewHolder.initData();
        timeRewardAdViewHolder.isShowCloseAnim(true);
        mCustomDialog.show();
    }

    @Override
    public void jumpTask(TaskEntity item) {
        if (item.status == 1) {//1待完成 2待领取
            if (item.redirect_type == 1) {
                // This switch only logs analytics events; the next one does the navigation,
                // mirroring jumpVajra, plus channel 9, which opens the try-play dialog with the
                // task's apply_download data.
                switch (item.channel) {
                    case 2:
                        ClickEventUtil.event("kanshipinrenwuqianwanganniu");
                        break;
                    case 7:
                        ClickEventUtil.event("tixianrenwuqianwanganniu");
                        break;
                    case 12:
                        ClickEventUtil.event("guaguakarenwuqianwanganniu");
                        break;
                    case 13:
                        ClickEventUtil.event("kanxinwenrenwuqianwanganniu");
                        break;
                }
                switch (item.channel) {
                    case 1:
                    case 2:
                    case 3:
                    case 12:
                    case 13:
                    case 16:
                        if (!TaoApplication.getInstance().isLogin()) {
                            login();
                            return;
                        }
                        Bundle b3 = new Bundle();
                        b3.putInt("MAIN_POSIITON_TEXT", item.channel);
                        startActivity(MainActivity.class, b3);
                        break;
                    case 4:
                        if (!TaoApplication.getInstance().isLogin()) {
                            login();
                            return;
                        }
                        startActivityForResult(BindMobileActivity.class, TASKCENTER_REQUEST);
                        break;
                    case 5:
                        if (!TaoApplication.getInstance().isLogin()) {
                            login();
                            return;
                        }
                        startActivityForResult(InvitationActivity.class, TASKCENTER_REQUEST);
                        break;
                    case 6:
                        if (!TaoApplication.getInstance().isLogin()) {
                            login();
                            return;
                        }
                        startActivityForResult(MyFriendsActivity.class, TASKCENTER_REQUEST);
                        break;
                    case 7:
                        if (!TaoApplication.getInstance().isLogin()) {
                            login();
                            return;
                        }
                        startActivity(TakeCashActivity.class);
                        break;
                    case 8:
                        if (!TaoApplication.getInstance().isLogin()) {
                            login();
                            return;
                        }
                        startActivityForResult(InviteCodeActivity.class, TASKCENTER_REQUEST);
                        break;
                    case 9:
                        if (!TaoApplication.getInstance().isLogin()) {
                            login();
                            return;
                        }
                        showTryPlayDialog(item.apply_download);
                        break;
                    case 10:
                        startActivity(TurnTableActivity.class);
                        break;
                    case 14:
                        downloadAd();
                        break;
                    case 18:
                        hotWord();
                        break;
                    default:
                        break;
                }
            } else {
                // Tasks that are not in-app redirects open their URL in WebViewActivity after a
                // login check; task_type 3 also logs its own event.
                if (!TaoApplication.getInstance().isLogin()) {
                    login();
                    return;
                }
                if (item.task_type == 3) {
                    ClickEventUtil.event("hudongguanggaorenwuanniu");
                }
                Bundle bundle = new Bundle();
                bundle.putString("URL", item.url);
                startActivity(WebViewActivity.class, bundle);
            }
        } else if (item.status == 2) {//待领取,领取奖励
            // Before the claim request, channel 18 opens search and continues to claim; channels
            // 11 and 14 return without calling getTaskReward.
            if (item.redirect_type == 1) {
                switch (item.channel) {
                    case 2:
                        ClickEventUtil.event("kanshipinrenwulingqujianglianniu");
                        break;
                    case 7:
                        ClickEventUtil.event("tixianrenwulingquanniu");
                        break;
                    case 18:
                        hotWord();
                        break;
                    case 11:
                        // For channel 11 the claim goes through the incentive-task request after
                        // the reward video closes, not through getTaskReward.
                        if (app.getUser_2() != null && app.getUser_2().getToken() != null) {
                            TaoApplication.getInstance().notifyMainThred();
                            AdManager.getInstance().loadRewardVideoAd(activity, "9I6GF5OE", new RewardVideoListener() {
                                @Override
                                public void onRewardVideo() {

                                }

                                @Override
                                public void onRewardAdClose() {
                                    inciteVideoTask();
                                }
                            });
                            ClickEventUtil.event("kanguanggaorenwulingquanniu");
                            return;
                        }
                        login();
                        return;
                    case 12:
                        ClickEventUtil.event("guaguakarenwulingqujianglianniu");
                        break;
                    case 13:
                        ClickEventUtil.event("kanxinwenrenwulingqujianglianniu");
                        break;
                    case 14:
                        if (!TaoApplication.getInstance().isLogin()) {
                            login();
                            return;
                        }
                        startActivity(TakeCashActivity.class);
                        return;
                    default:
                        break;
                }
            }
            // Every other status-2 path ends here, passing reward_double on to decide the popup
            // layout.
            getTaskReward(item.id, item.reward_double);
        }
    }

    private void inciteVideoTask() {
        // An empty token skips the request; errors are ignored without feedback.
        if (TextUtils.isEmpty(TaoApplication.getInstance().getToken())) {
            return;
        }
        StringBuffer buffer = new StringBuffer().append("token=").append(TaoApplication.getInstance().getToken());
        ApiService.getInstance(activity).apiInterface.inciteTask(buffer.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<TaskRewardEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<TaskRewardEntity> baseEntity) {
                        app.setServerTime(baseEntity.server_time);//同步服务器时间
                        if (baseEntity.code == 0) {
                            // coin_today is replaced with the server value; the reward popup also
                            // adds the reward to the saved user's coins.
                            coin_today = baseEntity.data.reward.coinToday;
                            showSignRewardWindow(baseEntity.data.reward.num);
                        }
                    }
                });
    }

    @Override
    public void onFinishTask(int taskItemPostion) {
        // Remembers which task row reported completion.
        finishTaskPosition = taskItemPostion;

        boolean has1 = Boolean.parseBoolean(SharedPreferencesUtil.getData(activity, GUIDE_1, false).toString());
        if (hasNewTask && !has1) {
        }
    }

    public void showTryPlayDialog(TryPlayTaskEntity entity) {
        // A local dialog is used here, so the mCustomDialog field is left untouched; it is shown
        // only while the activity is alive.
        View containerView = LayoutInflater.from(activity).inflate(R.layout.dialog_try_play, null, false);
        TryPlayTaskViewHolder popupWindowHolderTryPlay = new TryPlayTaskViewHolder(activity, containerView);
        CustomDialog mCustomDialog = new CustomDialog(context, containerView, R.style.custom_dialog, 0.8f);
        popupWindowHolderTryPlay.initDate(entity);
        popupWindowHolderTryPlay.setCloseListener(new TryPlayTaskViewHolder.CloseListener() {
            @Override
            public void onClose() {
                mCustomDialog.dismiss();
            }
        });
        if (!((Activity) context).isFinishing()) {
            mCustomDialog.show();
        }
    }

    public void getTaskDoubleReward(String taskId) {
        // Same guards as getTaskReward: nothing is sent without a login or a task id.
        if (!TaoApplication.getInstance().isLogin() || TextUtils.isEmpty(taskId)) {
            return;
        }
        activity.showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        map.put("task_id", taskId);
        ApiService.getInstance(context).apiInterface.getTaskDoubleReward(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<TaskRewardEntity>>() {
                    @Override
                    public void onCompleted() {
                        activity.dimissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dimissProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseEntity<TaskRewardEntity> baseEntity) {
                        app.setServerTime(baseEntity.server_time);//同步服务器时间
                        if (baseEntity.code == 0) {//领取成功
                            // Passing 2 makes showRewardWindow display the reward doubled, use the
                            // normal layout, and skip the full-screen ad when closed.
                            showRewardWindow(taskId, baseEntity.data.reward.num, 2);
                        } else if (baseEntity.code == 142) {//未登录通知提示并退出
                            TaoApplication.getInstance().logOut();
                            ToastUtils.showLong(baseEntity.message);
                        } else {
                            ToastUtils.showShort(baseEntity.message);
                        }
                    }
                });
    }

    public void getTaskReward(String taskId, int reward_double) {
        //未登录或任务id为空时不请求
        if (!TaoApplication.getInstance().isLogin() || TextUtils.isEmpty(taskId)) {
            return;
        }
        activity.showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        map.put("task_id", taskId);

        ApiService.getInstance(context).apiInterface.getTaskReward(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<TaskRewardEntity>>() {
                    @Override
                    public void onCompleted() {
                        activity.dimissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dimissProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseEntity<TaskRewardEntity> baseEntity) {
                        app.setServerTime(baseEntity.server_time);//同步服务器时间
                        if (baseEntity.code == 0) {//领取成功
                            // A coinToday of 0 leaves today's coins unchanged.
                            if (baseEntity.data.coinToday != 0) {
                                coin_today = baseEntity.data.coinToday;
                            }
                            // Only the open-task adapter receives the new state, button text,
                            // status and count for this task id.
                            mTaskAdapter.updateState(baseEntity.data.type, taskId, baseEntity.data.button_msg, baseEntity.data.status, baseEntity.data.cnt);

                            updateAccount();
                            showRewardWindow(taskId, baseEntity.data.reward.num, reward_double);
                        } else if (baseEntity.code == 142) {//未登录通知提示并退出
                            TaoApplication.getInstance().logOut();
                            ToastUtils.showLong(baseEntity.message);
                        } else {
                            ToastUtils.showShort(baseEntity.message);
                        }
                    }
                });
    }

    private void showSignRewardWindow(int reward) {
        LogUtils.i(TAG, "showSignRewardWindow(" + reward + ")");
        // Needs a logged-in user, since getUser_2() is dereferenced. The reward is added to the
        // stored coins and saved before the popup, so the popup's total already includes it.
        UserEntity user = TaoApplication.getInstance().getUser_2();
        user.coin = user.getCoin() + reward;
        TaoApplication.getInstance().saveUser(user);
        updateAccount();
        PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder((Activity) context);
        Map<String, Object> map = new HashMap<>();
        map.put("title", "恭喜获得");
        map.put("reward", reward);
        map.put("coin", user.coin);
        PopUpWindowUtil.PopUpWindow window = builder
                .setCancelable(false)
                .create(new RewardWindowHolder(context, map, R.layout.popupwindow_reward_normal), integer -> {
                    return true;
                });
        PopUpWindowUtil.getInstance().insertPop(window, false);
    }

    private void showRewardWindow(String taskId, int reward, int double_reward) {
        LogUtils.i(TAG, "showRewardWindow(" + taskId + "," + reward + "," + double_reward + ")");
        // The saved coins grow by reward, while the shown reward depends on double_reward.
        // Example: reward 50 with double_reward 2 shows 100; with 1 it shows 50 and the double
        // button.
        UserEntity user = TaoApplication.getInstance().getUser_2();
        user.coin = user.getCoin() + reward;
        TaoApplication.getInstance().saveUser(user);
        updateAccount();
        PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder((Activity) context);
        Map<String, Object> map = new HashMap<>();
        map.put("title", "恭喜获得");
        map.put("reward", double_reward == 2 ? reward * 2 : reward);
        map.put("coin", user.coin);
        map.put("double", double_reward == 1);
        PopUpWindowUtil.PopUpWindow window = builder
                .setCancelable(false)
                .create(new RewardWindowHolder(context, map, double_reward == 1 ? R.layout.popupwindow_reward_double : R.layout.popupwindow_reward_normal), integer -> {
                    // The double button plays a video whose close triggers getTaskDoubleReward;
                    // closing a first popup (double_reward not 2) lets the activity show its
                    // full-screen ad.
                    if (integer == R.id.btn_popupwindow_reward_double) {
                        showDoubleVideoAd(taskId);
                    } else if (integer == R.id.tv_popupwindow_reward_close) {
                        if (double_reward != 2) {
                            activity.showRewardWindowFullVideoAd();
                        }
                    }
                    return true;
                });
        PopUpWindowUtil.getInstance().insertPop(window, false);
    }


    private void showRewardDialog(String value, RewardEntity entity) {
        // Shows the reward count as a centred gold-coin toast instead of a popup.
        GoldCoinToast toast = GoldCoinToast.makeText(activity, entity.num, 1, value);
        //居中显示
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the screens started with TASKCENTER_REQUEST that return 102 trigger a reload.
        if (requestCode == TASKCENTER_REQUEST && resultCode == 102) {
            initData();
        }
    }

    private void getAccount(){
        // Returns without a request when not logged in.
        if(!TaoApplication.getInstance().isLogin()){
            return;
        }
        StringBuffer buffer = new StringBuffer().append("token=").append(TaoApplication.getInstance().getToken());
        ApiService.getInstance(activity).apiInterface.getAccount(buffer.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AccountEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<AccountEntity> baseEntity) {
                        if (baseEntity.code == 0) {
                            // Falls back to the application's user when updateAccount has not set
                            // the field yet.
                            if(userEntity == null){
                                userEntity = TaoApplication.getInstance().getUser_2();
                            }
                            userEntity.coin = baseEntity.data.coin;
                            userEntity.son_num = baseEntity.data.son_num;
                            // has_union_reward 1 shows the "可领取" hint; any other value hides it
                            // completely.
                            if(baseEntity.data.has_union_reward == 1){
                                tvFriendReward.setVisibility(View.VISIBLE);
                                tvFriendReward.setText("可领取");
                            }else{
                                tvFriendReward.setVisibility(View.GONE);
                            }
                            // The user is saved before updateAccount, which re-reads it from the
                            // application to redraw the header.
                            TaoApplication.getInstance().saveUser(userEntity);
                            updateAccount();
                        } else if (baseEntity.code == 142) {//未登录通知提示并退出
                            TaoApplication.getInstance().logOut();
                            ToastUtils.showLong(baseEntity.message);
                        }
                    }
                });
    }

    /**
     * 添加引导视图
     */
    public void showGuideView(int currentPosition) {
        String guideName;
        // The name is chosen before the 1000 offset is removed. Example: 3 uses GUIDE_1, while
        // 1003 uses GUIDE_2 at position 3.
        if (currentPosition == 3) {
            guideName = GUIDE_1;
        } else {
            guideName = GUIDE_2;
        }

        if (currentPosition >= 1000) {
            currentPosition = currentPosition - 1000;
        }

        boolean has = Boolean.parseBoolean(SharedPreferencesUtil.getData(activity, guideName, false).toString());

        if (has) {
            return;
        }

        final int firstCompletePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        final int lastCompletePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // The guide is built only when that row is fully visible in the outer list; otherwise
        // nothing is shown and the flag stays unset.
        if (firstCompletePosition <= currentPosition && currentPosition <= lastCompletePosition) {
            // 当前要高亮的view
            View view = linearLayoutManager.findViewByPosition(currentPosition);
            // The highlight targets the task-status button inside the row; a row without one shows
            // no guide.
            Button btnStatus = view.findViewById(R.id.btn_task_status);
            if(btnStatus == null){
                return;
            }
            com.blog.guideview.f builder = new com.blog.guideview.f();
            builder.a(btnStatus)
                    .a(150)
                    .c(R.layout.layout_fulling)
                    .e(0)
                    .d(50)
                    .b(false)
                    .h(android.R.anim.fade_out)
                    .c(false);

            builder.a(new com.blog.guideview.f.a_2() {
                @Override
                public void onShown() {
                    // The animation image is looked up in the activity when the guide appears and
                    // stops when it is dismissed; isShowGuilde follows these two callbacks.
                    ImageView imageView = activity.findViewById(R.id.iv_anim);
                    if (imageView != null) {
                        ((AnimationDrawable) imageView.getDrawable()).start();
                    }
                    isShowGuilde = true;
                }

                @Override
                public void onDismiss() {
                    ImageView imageView = activity.findViewById(R.id.iv_anim);
                    if (imageView != null) {
                        ((AnimationDrawable) imageView.getDrawable()).stop();
                    }
                    isShowGuilde = false;
                }
            });
            if (TextUtils.equals(guideName, GUIDE_1)) {
                builder.a(new SimpleComponent());
            }
            builder.a(new FingerComponent());
            e guide = builder.a();
            guide.a(false);
            // The flag is saved only when the guide is actually shown, so a hidden fragment can
            // show it on a later call.
            if (!isHidden) {
                guide.a(activity);
                SharedPreferencesUtil.saveData(activity, guideName, true);
            }
        }
    }


    /**
     * Reports whether a highlight guide is currently on screen, as tracked by the onShown and
     * onDismiss callbacks.
     */
    public boolean isShowGuilde() {
        return isShowGuilde;
    }

    boolean isShowGuilde = false;

    boolean isPause = false;


    /**
     * 提现引导弹窗
     */

    private void showTakeCashGuideDialog() {
        // Skipped when the switch flag is set or after the dialog has been shown once; the flag is
        // saved only when the dialog actually shows.
        SwitchInfoEntity entity = TaoApplication.getInstance().getSwitch_info();
        if (entity != null && entity.cash_guide) {//审核不下引导
            return;
        }
        if (Boolean.parseBoolean(SharedPreferencesUtil.getData(activity, "TAKE_CASH_GUIDE_DIALOG_SHOW", false).toString())) {
            return;
        }
        View containerView = View.inflate(activity, R.layout.dialog_takecash_guide_layout, null);
        TakeCashGuideViewHolder holder = new TakeCashGuideViewHolder(containerView);
        CustomDialog dialog = new CustomDialog(activity, containerView, R.style.custom_dialog, 0.8f);
        holder.takeCash(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(TakeCashActivity.class);
            }
        });
        holder.setBtnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!((Activity) context).isFinishing()) {
            dialog.show();
            SharedPreferencesUtil.saveData(activity, "TAKE_CASH_GUIDE_DIALOG_SHOW", true);
        }

    }

    /**
     * banner切换点发生改变
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Number of real banner items; page positions from the auto-scrolling pager are folded
         * into this range.
         */
        private int size;

        public MyOnPageChangeListener(int size) {
            this.size = size;
        }

        @Override
        public void onPageSelected(int position) {
            // Without dot buttons there is nothing to check.
            if (rgPoint == null || rgPoint.getChildCount() == 0) {
                return;
            }
            // Maps a page position to its dot. Example: size 4 and position 9 select dot 1.
            int newpostion = position % size;
            RadioButton radioButton = (RadioButton) rgPoint.getChildAt(newpostion);
            if (radioButton != null) {
                radioButton.setChecked(true);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

    public void showDoubleVideoAd(final String taskId) {
        // A separate ad slot from the welfare and incentive videos; the double-reward request is
        // sent when the ad closes, whether or not onRewardVideo fired.
        AdManager.getInstance().loadRewardVideoAd(activity, "GIJC1KG8", new RewardVideoListener() {
            @Override
            public void onRewardVideo() {

            }

            @Override
            public void onRewardAdClose() {
                getTaskDoubleReward(taskId);
            }
        });
    }

}
