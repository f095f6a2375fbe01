/*
 * Sets up the app process. In the main process it refreshes the FIRST_TIME marker and, if every
 * listed permission is already granted, starts the ad, analytics, download, crash and device SDKs
 * and fires several server requests. Their responses are copied into SharedPreferences and the
 * DBService database for screens to read later. Lifecycle callbacks, registered in every process,
 * track the current activity, rescale display density and show a hot-start splash ad after a long
 * enough pause. Login state (token in preferences, cached user), server time and switch info are
 * also kept here.
 */
package com.ly.taokandian.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.b.a.b_2;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.duoyou.task.openapi.DyAdApi;
import com.liulishuo.filedownloader.FileDownloader;
import com.ly.statistics.Tracker;
import com.ly.taokandian.VideoConfigure;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.eventbus.ChangeLoginStatusEvent;
import com.ly.taokandian.listener.VideoPushListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.model.GuestIndexText;
import com.ly.taokandian.model.InitEntity;
import com.ly.taokandian.model.InviteShareConfigEntity;
import com.ly.taokandian.model.OpeningAppAdvertisingEntity;
import com.ly.taokandian.model.PeriodRedEnvelop;
import com.ly.taokandian.model.PushEntity;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.VideoData;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.init.ReadConfigure;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.model.taskcenter.VajraEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.CrashHandler;
import com.ly.taokandian.utils.DeviceUtils;
import com.ly.taokandian.utils.GsonUtils;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.OaidUtil;
import com.ly.taokandian.utils.PermissionUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.TimeUtils;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.HotSplashManager;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.WelcomeActivity;
import com.meituan.android.walle.h;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.dalrevex.sdk.AdSourceItem;
import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.SdkInitializer;
import com.dalrevex.sdk.util.Logger;
import vip.ddmao.soft.fmsdk.FmSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecuritySession;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaoApplication extends Application {
    private static final String TAG = TaoApplication.class.getSimpleName();

    /**
     * Set only inside onCreate and only in the main process, so getInstance returns null in any
     * other process of the app.
     */
    private static TaoApplication instance;
    //地址
    private String ruleUrl;
    //用户信息对象
    UserEntity user;

    //持久化存储用户信息 的 token 值对应的key
    private static final String TOKEN_KEY = "token_key";
    /**
     * Server clock from the last init or share-config response; 0 means none yet, and
     * getServerTime then falls back to the device clock in seconds.
     */
    private long serverTime;
    /**
     * Lazy cache behind getSwitch_info; filled from the database on first read or replaced when
     * the init response arrives.
     */
    private SwitchInfoEntity switch_info;
    /**
     * Reward progress kept only in memory, so it is back to 0 whenever the process restarts.
     */
    private float shortVideoProgress;
    private float smallVideoProgress;

    /**
     * Cached by getChannel after the first lookup so preferences and the fallback call are used
     * once per process.
     */
    String channel;
    private static final String ALIYUN_APPKEY="YOUR_ALIYUN_APPKEY";
    /**
     * Last activity passed to onActivityStarted; nothing ever clears it, so it can refer to an
     * activity that has already been destroyed.
     */
    private Activity mCurActivity;
    /**
     * Time of the latest onActivityPaused in ms; it stays 0 until the first pause, which keeps a
     * cold start from showing the hot splash ad.
     */
    private long lastPauseTime;

    /**
     * Single receiver of the init-response callback; setInitListener replaces any earlier one.
     */
    private InitListener mInitListener;
    private b_2 mRefWatcher;
    /**
     * onCreate calls initConfig only when none of these is missing.
     */
    private String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Set from the devicesInfo response; false until that response arrives or when it never does.
     */
    private boolean isNewDevices = false;

    /**
     * Called after the init request's onNext has stored what it could, whatever the response code;
     * a failed request never calls it.
     */
    public interface InitListener {
        void onResponse();
    }

    private long initDataTime = 0;
    private int mFinalCount = 0;
    /**
     * Overwritten from SPLASH_AD_TIME at the start of every onActivityStarted, so this starting
     * value never takes part in the splash decision.
     */
    private long timeInterval = 30000;

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the app also create this class; only the one whose process name
        // equals the package name does the setup below.
        String processName = DeviceUtils.getAppProcessName(this);
        if (TextUtils.equals(getPackageName(), processName)) {
            instance = this;

            // serverTime is still 0 here, so getServerTime gives the device clock in seconds; both
            // it and the saved FIRST_TIME (0 when missing) pass through TimeUtils.dataToLong
            // before the comparison.
            long first = TimeUtils.dataToLong(Long.parseLong(SharedPreferencesUtil.getData(this, "FIRST_TIME",0L).toString()));
            long cur = TimeUtils.dataToLong(getServerTime());

            LogUtils.i(TaoApplication.class.getName(),"=========first=="+first+"=========cur=="+cur);
            // When the current value is larger, FIRST_TIME is replaced and the cash-guide dialog
            // flag is reset to false, so that dialog can show again.
            if(cur>first){
                SharedPreferencesUtil.saveData(this, "FIRST_TIME", getServerTime());
                SharedPreferencesUtil.saveData(this, "TAKE_CASH_GUIDE_DIALOG_SHOW", false);
            }

            // Only an empty list of missing permissions starts initConfig here; otherwise no SDK
            // or request is started in onCreate, and initConfig stays public for a later call.
            if (PermissionUtils.checkMorePermissions(this, permissions).size() == 0) {
                initConfig();
            }

        }


        // Registered outside the process check, so these callbacks run in every process of the
        // app, including those where instance stays null.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.i(TAG, "====onActivityCreated===" + activity.getLocalClassName());
                // getLocalClassName keeps the full name for an activity outside the app package,
                // so this substring test matches that SDK page; the same test in onActivityResumed
                // means opening the page sends two reports.
                if (activity.getLocalClassName().indexOf("com.duoyou.task.sdk.WebViewActivity") != -1) {
                    cplReport();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

                Log.i(TaoApplication.class.getName(), "===========onActivityStarted=="+activity.toString());
                // Elapsed ms since the last pause. With SPLASH_AD_TIME 30 the interval is 30000,
                // so returning after 45000 ms shows the splash, while a quick switch between the
                // app's own activities (a few hundred ms) does not.
                long time =System.currentTimeMillis() - lastPauseTime;
                timeInterval = getTimeInterval();
                mCurActivity = activity;
                // Applied on every start so each new activity, including one recreated after a
                // configuration change, gets the width-based density.
                setCustomDensity(activity,TaoApplication.this);
                Log.i(TaoApplication.class.getName(), "===========timeInterval=="+timeInterval+"======time===="+time);
                // The splash is skipped for WelcomeActivity, before the first pause, and when the
                // interval is not positive, as with the -1000 that getTimeInterval gives for a
                // missing setting.
                if(!(activity instanceof WelcomeActivity)&&(lastPauseTime>0&&timeInterval>0&&(time>timeInterval))){
                    HotSplashManager.getInstance().canShowSplashAd(true);
                    HotSplashManager.getInstance().showSplashAd(activity);
                    // The same hot return also resets the day-scoped preference data when the app
                    // comes back on a new day.
                    clearSpCache();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity.getLocalClassName().indexOf("com.duoyou.task.sdk.WebViewActivity") != -1) {
                    cplReport();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                      // Any activity pause counts, so moving between the app's own activities also
                      // refreshes this time.
                      lastPauseTime = System.currentTimeMillis();
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Clears today's data only when the saved start time falls on another day than now, then
     * always stamps the current time, so the next call compares against this moment.
     */
    private void clearSpCache() {
        long startTime = SharedPreferencesUtil.getStartTime(this);
        if (!TimeUtils.isSameDay(System.currentTimeMillis(), startTime)) {
            SharedPreferencesUtil.clearTodayData(this);
        }
        SharedPreferencesUtil.saveStartTime(this);
    }

    /**
     * Fire-and-forget report carrying only the stored token; the result is ignored and errors are
     * only logged.
     */
    private void cplReport() {
        Map<String, String> param = new HashMap<>();
        param.put("token", TaoApplication.getInstance().getToken());
        ApiService.getInstance(getApplicationContext()).apiInterface
                .cplReport(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                    }
                });
    }

    /**
     * The slot-1 ad is loaded only after FmSdk.init succeeds; both failure callbacks are empty, so
     * a failed init or load goes unnoticed.
     */
    private void initShanHu() {
        FmSdk.init(this, false, true, new FmSdk.InitCallback() {
            @Override
            public void onSuccess() {
                FmSdk.loadSlot1Ad(new FmSdk.InitCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                    }
                });

            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Receives the channel from getChannel so this SDK reports under the same channel as the ad,
     * Umeng and Tracker setup.
     */
    private void initDyGame(String channel) {
        DyAdApi.getDyAdApi().init(this, "YOUR_DUOYOU_APP_ID", "YOUR_DUOYOU_APP_SECRET", channel, true);
    }

    /**
     * Starts SDKs and requests in a fixed order; the requests are asynchronous, so this returns
     * before any response and the numbered logs only measure the synchronous setup, in elapsed ms
     * from the start.
     */
    public void initConfig() {
        long currentTime = System.currentTimeMillis();
        initAdConfig();
        LogUtils.i(TAG, "initConfig->1:" + (System.currentTimeMillis() - currentTime));
       // Starts the devicesInfo and init requests; the init response fills most preference keys
       // and calls the InitListener.
       initData();
        getShareConfig();
        // Channel seeding and video ad settings happen in this request's response, not during
        // initConfig itself.
        initVideoChannel();
        LogUtils.i(TAG, "initConfig->2:" + (System.currentTimeMillis() - currentTime));
        LogUtils.i(TAG, "initConfig->3:" + (System.currentTimeMillis() - currentTime));
        // Passes a null callback, so no OAID result is delivered back here.
        OaidUtil.getOAID(this, null);
        LogUtils.i(TAG, "initConfig->4:" + (System.currentTimeMillis() - currentTime));
        FileDownloader.setup((Context) this);
        LogUtils.i(TAG, "initConfig->5:" + (System.currentTimeMillis() - currentTime));
        //初始化程序崩溃捕获
        CrashHandler.getInstance().init(this);
        LogUtils.i(TAG, "initConfig->6:" + (System.currentTimeMillis() - currentTime));
        LogUtils.i(TAG, "initConfig->7:" + (System.currentTimeMillis() - currentTime));
        //初始化友盟
        initUmeng();
        // Tracker gets the package name and the same cached channel as the other SDKs.
        Tracker.init(this, getPackageName(), getChannel());
        LogUtils.i(TAG, "initConfig->8:" + (System.currentTimeMillis() - currentTime));
        initAliyunDevice();
        LogUtils.i(TAG, "initConfig->9:" + (System.currentTimeMillis() - currentTime));
        initShanHu();
        LogUtils.i(TAG, "initConfig->10:" + (System.currentTimeMillis() - currentTime));
        initDyGame(getChannel());
        LogUtils.i(TAG, "initConfig->11:" + (System.currentTimeMillis() - currentTime));
    }

    /**
     * 热启动开屏广告的间隔(毫秒)
     */
    private long getTimeInterval() {
       // The preference holds seconds and is multiplied by 1000: a stored 30 gives 30000 ms, and a
       // missing value gives -1 * 1000 = -1000, which turns the hot splash off.
       return SharedPreferencesUtil.getData(getApplicationContext(), "SPLASH_AD_TIME",-1).intValue() * 1000;
    }

    /**
     * Builds the ad SDK config with the cached channel and debug on, and registers one ad source
     * sized to the screen width and the screen height minus 52 px; a 1080x2340 screen gives
     * 1080x2288.
     */
    public void initAdConfig() {
        SdkConfig2 config = new SdkConfig2.Builder(getApplicationContext())
                .setAppKey("YOUR_UNION_APP_KEY")
                .setChannel(getChannel()).setDebug(true).build();
        List<AdSourceItem> adSource = new ArrayList<>();
        AdSourceItem item = new AdSourceItem("YOUR_SPLASH_SLOT_ID", ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this) - 52);
        adSource.add(item);
        SdkInitializer.initialize(getApplicationContext(), config, adSource);
        Logger.logLevel = 3;
    }

    /**
     * Never returns null: memory cache first, then the database copy, then a new empty
     * SwitchInfoEntity, which is cached too, so a later database write is not seen until
     * setSwitch_info replaces it.
     */
    public SwitchInfoEntity getSwitch_info() {
        if (switch_info == null) {
            switch_info = DBService.getInstance(getApplicationContext()).getSwitchInfo();
        }
        if (switch_info == null) {
            switch_info = new SwitchInfoEntity();
        }
        return switch_info;
    }

    /**
     * Only updates the in-memory copy; the init response writes the database itself before calling
     * this.
     */
    public void setSwitch_info(SwitchInfoEntity switch_info) {
        this.switch_info = switch_info;
    }

    /**
     * Fetches video configuration; errors and non-zero codes leave every stored value as it was.
     */
    private void initVideoChannel() {
        ApiService.getInstance(this).apiInterface
                .getVideoData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<VideoData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<VideoData> videoDataBaseEntity) {
                        if (videoDataBaseEntity == null) {
                            return;
                        }
                        if (videoDataBaseEntity.code == 0) {
                            VideoData videoData = videoDataBaseEntity.data;
                            //先判断频道是否插入过了,如果插入过了,则不处理.否则则插入频道

                            if (!TextUtils.equals((String) SharedPreferencesUtil.getData(getApplicationContext(), "SHORT_VIDEO_DATA_KEY", ""), "akljasdfd897sadf987fdasdf")) {
                                DBService dbService = DBService.getInstance(getApplicationContext());
                                dbService.clearVideoChannel();
                                // Eleven fixed channels with fixed ids and names; the database
                                // content after seeding is exactly this list.
                                List<CategoryEntity> insertChannels = new ArrayList<CategoryEntity>(Arrays.asList(
                                        new CategoryEntity(1057L, "推荐", 0, 1),
                                        new CategoryEntity(1065L, "萌萌哒", 1, 1),
                                        new CategoryEntity(1062L, "小品", 2, 1),
                                        new CategoryEntity(1058L, "音乐", 3, 1),
                                        new CategoryEntity(1059L, "搞笑", 4, 1),
                                        new CategoryEntity(1060L, "影视", 5, 1),
                                        new CategoryEntity(1067L, "游戏", 6, 1),
                                        new CategoryEntity(1066L, "生活", 7, 1),
                                        new CategoryEntity(1064L, "观天下", 8, 0),
                                        new CategoryEntity(1061L, "娱乐", 9, 0),
                                        new CategoryEntity(1063L, "社会", 10, 0)
                                ));

                                // Sets isChoose to 1 for indexes 0 to 7 and position to the list
                                // index for every entry; entries 8 to 10 keep the isChoose value
                                // their constructor gave.
                                for (int i = 0; i < insertChannels.size(); i++) {
                                    CategoryEntity entity = insertChannels.get(i);
                                    if (i < 8) {
                                        entity.setIsChoose(1);
                                    }
                                    entity.setPosition(i);
                                    dbService.insertVideoChannel(entity);
                                }
                                SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_VIDEO_DATA_KEY", "akljasdfd897sadf987fdasdf");
                            }


                            // Only the first source's access sign and token are kept; a missing or
                            // empty list leaves the previously stored values.
                            VideoData.ShortVideo shortVideo = videoData.shortVideo;
                            if (shortVideo != null && shortVideo.source_list != null && shortVideo.source_list.size() > 0) {
                                SharedPreferencesUtil.saveData(TaoApplication.this, "SHORT_VIDEO_SIGN", shortVideo.source_list.get(0).access.getSign());
                                SharedPreferencesUtil.saveData(TaoApplication.this, "SHORT_VIDEO_TOKEN", shortVideo.source_list.get(0).access.getToken());
                            }

                            //保存小视频广告的信息
                            VideoData.SmallVideo smallVideo = videoData.smallVideo;
                            // Same first-source rule for small videos, which also stores the ad
                            // switch, ad spacing and the two repeat settings.
                            if (smallVideo != null && smallVideo.source_list != null && smallVideo.source_list.size() > 0) {
                                SharedPreferencesUtil.saveData(TaoApplication.this, "SMALL_VIDEO_SIGN", smallVideo.source_list.get(0).access.getSign());
                                SharedPreferencesUtil.saveData(TaoApplication.this, "SMALL_VIDEO_TOKEN", smallVideo.source_list.get(0).access.getToken());
                                SharedPreferencesUtil.saveData(TaoApplication.this, "SMALL_VIDEO_IS_ADD_AD", smallVideo.source_list.get(0).getIs_add_ad());//是否开启广告
                                SharedPreferencesUtil.saveData(TaoApplication.this, "SMALL_VIDEO_AD_DISTANCE", smallVideo.source_list.get(0).getAd_distance());//间隔
                                SharedPreferencesUtil.saveData(TaoApplication.this, "SMALL_VIDEO_REPET_TIMES", smallVideo.source_list.get(0).getRepet_times());//重复播放次数
                                SharedPreferencesUtil.saveData(TaoApplication.this, "SMALL_VIDEO_REPET_SHOW_WEIGHT", smallVideo.source_list.get(0).getRepet_show_weight());
                            }

                            // list_count is stored as the recommend page count that later paging
                            // reads.
                            if (videoData.shortrecommend != null && videoData.shortrecommend.common != null) {
                                int currentRecommendNumber = videoData.shortrecommend.common.list_count;
                                SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_VIDEO_RECOMMEND_PAGE", currentRecommendNumber);// 接口返回的页数
                            }
                            // Reads the first short-video source again for the home-list ad switch
                            // and spacing, under keys separate from the sign and token.
                            if (shortVideo != null && shortVideo.source_list != null && shortVideo.source_list.size() > 0) {
                                SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_VIDEO_LIST_SWITCH", videoData.shortVideo.source_list.get(0).is_add_ad);// 首页短频广告是否开启
                                SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_VIDEO_LIST_AD_DIS", videoData.shortVideo.source_list.get(0).ad_distance);// 首页短频广告间隔
                            }
                            // Detail-page recommend ads use the first recommend source; without
                            // one, the old switch and spacing stay.
                            if (videoData.shortrecommend != null && videoData.shortrecommend.source_list != null && videoData.shortrecommend.source_list.size() > 0) {
                                SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_VIDEO_Detail_SWITCH", videoData.shortrecommend.source_list.get(0).is_add_ad);// 详情推荐广告是否开启
                                SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_VIDEO_Detail_AD_DIS", videoData.shortrecommend.source_list.get(0).ad_distance);// 详情推荐广告间隔
                            }

                        }
                    }
                });
    }

    public boolean isNewDevices() {
        return isNewDevices;
    }

    /**
     * True stores NEW_DEVICES_50 = 1. False sets START_TIMES to 50 only while NEW_DEVICES_50 is
     * still 0, so a device once marked new never gets that value from here; e.g. is_new=1 on one
     * launch and is_new=0 later leaves START_TIMES alone.
     */
    public void setNewDevices(boolean newDevices) {
        isNewDevices = newDevices;
        if (isNewDevices) {
            SharedPreferencesUtil.saveData(this, "NEW_DEVICES_50", 1);
        } else {
            int times = SharedPreferencesUtil.getData(this, "NEW_DEVICES_50", 0);
            if (times == 0) {
                SharedPreferencesUtil.saveData(this, "START_TIMES", 50);
            }
        }
    }

    /**
     * Sends two independent requests whose responses can arrive in either order; only the init
     * response touches the listener.
     */
    private void initData() {
        ApiService.getInstance(this).apiInterface
                .devicesInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<Map<String, String>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<Map<String, String>> mapBaseEntity) {
                        if (mapBaseEntity == null) {
                            return;
                        }

                        // With code 0, a missing is_new or any value other than "1" counts as not
                        // new; a failed request changes nothing.
                        if (mapBaseEntity.code == 0) {
                            String is_new = mapBaseEntity.data.get("is_new");
                            if (is_new != null && "1".equals(is_new)) {
                                setNewDevices(true);
                            } else {
                                setNewDevices(false);
                            }
                        }
                    }
                });


        ApiService.getInstance(this).apiInterface
                .init()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<InitEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure only getDeviceID runs; server time, preferences and the listener
                    // stay untouched.
                    @Override
                    public void onError(Throwable e) {
                        getDeviceID();
                    }

                    @Override
                    public void onNext(BaseEntity<InitEntity> initEntityBaseEntity) {
                        //保存服务返回的时间戳
                        setServerTime(initEntityBaseEntity.server_time);
                        //服务器更新新的一天数据
                        clearSpCache();
                        getDeviceID();
                        // Everything below needs code 0 and non-null data; each section is saved
                        // only when its own object is non-null, so a missing section keeps the
                        // values from earlier launches.
                        if (initEntityBaseEntity != null && initEntityBaseEntity.code == 0) {
                            InitEntity initEntity = initEntityBaseEntity.data;
                            if (initEntity != null) {
                                SwitchInfoEntity switchInfoEntity = initEntity.switch_info;
                                if (switchInfoEntity != null) {
                                    // Written to the database and to the memory cache so
                                    // getSwitch_info returns the new value without a database
                                    // read.
                                    DBService.getInstance(getApplicationContext()).insertSwitchInfo(switchInfoEntity);
                                    setSwitch_info(switchInfoEntity);
                                }

                                GuestIndexText guestIndexText = initEntity.guest_index_text;
                                if (guestIndexText != null) {
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "TIP_TEXT", guestIndexText.tip_text);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "BUTTON_TEXT", guestIndexText.button_text);
                                }

                                OpeningAppAdvertisingEntity openingAppAdvertisingEntity
                                        = initEntity.opening_app_advertising;
                                if (openingAppAdvertisingEntity != null) {
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "TIP_TEXT", openingAppAdvertisingEntity.coin_pop_status);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "BUTTON_TEXT", openingAppAdvertisingEntity.open_screen_status);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "PROB", openingAppAdvertisingEntity.prob);
                                    // stay is what getTimeInterval later reads as seconds for the
                                    // hot splash interval.
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SPLASH_AD_TIME", openingAppAdvertisingEntity.stay);

                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_DISCOVER_PLUG_SCREEN_STATUS", openingAppAdvertisingEntity.discover_plug_screen_status);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_DISCOVER_PLUG_SCREEN_RATE", openingAppAdvertisingEntity.discover_plug_screen_rate);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_DISCOVER_PLUG_SCREEN_INTERVAL", openingAppAdvertisingEntity.discover_plug_screen_interval);

                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_HOT_PLUG_SCREEN_STATUS", openingAppAdvertisingEntity.hot_plug_screen_status);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_HOT_PLUG_SCREEN_RATE", openingAppAdvertisingEntity.hot_plug_screen_rate);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_HOT_PLUG_SCREEN_INTERVAL", openingAppAdvertisingEntity.hot_plug_screen_interval);

                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_SCRATCH_INFORMATION_FLOW_STATUS", openingAppAdvertisingEntity.scratch_information_flow_status);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_SCRATCH_INFORMATION_FLOW_NUM", openingAppAdvertisingEntity.scratch_information_flow_num);

                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_SCRATCH_FULL_SCREEN_STATUS", openingAppAdvertisingEntity.scratch_full_screen_status);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_SCRATCH_FULL_SCREEN_RATE", openingAppAdvertisingEntity.scratch_full_screen_rate);

                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_COIN_FULL_SCREEN_STATUS", openingAppAdvertisingEntity.coin_full_screen_status);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_COIN_FULL_SCREEN_RATE", openingAppAdvertisingEntity.coin_full_screen_rate);

                                }

                                VideoConfigure videoConfigure = initEntity.video_configure;
                                if (videoConfigure != null) {
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_COIN_MAX", videoConfigure.short_coin_max);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_COIN_MIN", videoConfigure.short_coin_min);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_DAY_TIMES", videoConfigure.short_day_times);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_LOAD_SEC", videoConfigure.short_load_sec);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SHORT_TIMES", videoConfigure.short_times);

                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SMALL_COIN_MAX", videoConfigure.small_coin_max);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SMALL_COIN_MIN", videoConfigure.small_coin_min);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SMALL_DAY_TIMES", videoConfigure.small_day_times);
                                    LogUtils.i(TAG,"video_configure.small_load_sec"+videoConfigure.small_load_sec);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SMALL_LOAD_SEC", videoConfigure.small_load_sec);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SMALL_TIMES", videoConfigure.small_times);
                                }


                                String notloginPopPic = initEntity.notlogin_pop_pic;
                                // Only a non-null picture value replaces NOTLOGIN_POP_PIC.
                                if (notloginPopPic != null) {
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "NOTLOGIN_POP_PIC", notloginPopPic);
                                }

                                PeriodRedEnvelop periodRedEnvelop = initEntity.period_red_envelop;
                                if (periodRedEnvelop != null) {
                                    // The timed reward settings go under the _NEW keys; older keys
                                    // are not touched here.
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "TIME_REWARD_COUNT_NEW", periodRedEnvelop.times);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "TIME_REWARD_TIEM_INTERVAL_NEW", periodRedEnvelop.takt);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "TIME_REWARD_COIN_NUM_NEW", periodRedEnvelop.reward);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "TIME_REWARD_COMING_TEXT_NEW", periodRedEnvelop.coming_text);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "TIME_REWARD_FINISH_TEXT_NEW", periodRedEnvelop.finish_text);
                                }
                                //可提现金额话术
                                List<String> share_balance_msg = initEntity.share_balance_msg;
                                if (share_balance_msg != null) {
                                    // Stored as a JSON string because a preference cannot hold a
                                    // list; readers have to parse it back.
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "share_balance_msg", GsonUtils.toJson(share_balance_msg));
                                }

                                List<VajraEntity> vajraApis = initEntity.vajra_configure;
                                if (vajraApis != null) {
                                    DBService dbService = DBService.getInstance(getApplicationContext());
                                    dbService.insertVajraList(vajraApis);
                                }
                                ReadConfigure readConfigure = initEntity.read_configure;
                                if (readConfigure != null) {
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_READ_DAY_FIRST_TIMES", readConfigure.day_first_times);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_READ_DAY_REMAIN_TIMES", readConfigure.day_remain_times);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_READ_ALL_READ_LOAD_SEC", readConfigure.all_read_load_sec);
                                    SharedPreferencesUtil.saveData(getApplicationContext(), "SP_READ_SINGLE_READ_LOAD_SEC", readConfigure.single_read_load_sec);
                                }

                                List<TabConfigure> tabConfigures = initEntity.tab_configure;
                                if (tabConfigures != null) {
                                    // 去掉已删除的 tab
                                    Iterator<TabConfigure> iterator = tabConfigures.iterator();
                                    // The iterator's own remove is used because removing from the
                                    // list during a for-each loop would throw
                                    // ConcurrentModificationException; the list is filtered in
                                    // place before being stored.
                                    while (iterator.hasNext()) {
                                        if (iterator.next().getIsDelete() == 1) {
                                            iterator.remove();
                                        }
                                    }
                                    DBService dbService = DBService.getInstance(getApplicationContext());
                                    // Only tabs whose isDelete is not 1 reach the database.
                                    dbService.insertTabConfigure(tabConfigures);
                                }
                            }
                        }
                        // Runs at the end of onNext whatever the code, so it also fires after a
                        // non-zero code with nothing stored; it is skipped if setInitListener was
                        // not called before the response.
                        if (mInitListener != null) {
                            mInitListener.onResponse();
                        }
                    }
                });
    }

    /**
     * Share and invite settings: errors are ignored, server time is taken from every response, and
     * the fields are saved only for code 0.
     */
    private void getShareConfig() {
        ApiService.getInstance(this).apiInterface
                .inviteConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<InviteShareConfigEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity<InviteShareConfigEntity> config) {
                        setServerTime(config.server_time);
                        if (config.code == 0) {
                            SharedPreferencesUtil.saveData(TaoApplication.this, "WEIXIN_CIRCLE_SHARE", config.data.wx_friend);//分享到朋友圈
                            SharedPreferencesUtil.saveData(TaoApplication.this, "WEIXIN_SHARE", config.data.moments);//分享到微信好友
                            SharedPreferencesUtil.saveData(TaoApplication.this, "QQ_SHATE", config.data.qq_friend);//是否分享到QQ
                            SharedPreferencesUtil.saveData(TaoApplication.this, "QZONE_SHARE", config.data.qzone);//是否分享到QZONE
                            SharedPreferencesUtil.saveData(TaoApplication.this, "DOWNLOAD_TYPE", config.data.download_type);//下载APP的方式
                            SharedPreferencesUtil.saveData(TaoApplication.this, "DOWNLOAD_URL_TYPE", config.data.url);
                            SharedPreferencesUtil.saveData(TaoApplication.this, "AB_TQ_GAME", config.data.ab_taoqu_sdk);
                            SharedPreferencesUtil.saveData(TaoApplication.this, "SHARE_TITLE", config.data.share_title);
                            SharedPreferencesUtil.saveData(TaoApplication.this, "SHARE_DESCRIBE", config.data.share_second_title);
                            // The picture list is kept as JSON; a null list keeps the previous
                            // INVITE_PICS.
                            if (config.data.pic != null) {
                                SharedPreferencesUtil.saveData(getApplicationContext(), "INVITE_PICS", GsonUtils.toJson(config.data.pic));
                            }
                        }
                    }
                });
    }

    /**
     * Looks the channel up once per process: memory, then APP_CHANNEL in preferences, then the
     * fallback call with "ceshi" as its second argument, whose result is saved so later launches
     * skip it.
     */
    public String getChannel() {
        if (StringUtils.isEmpty((CharSequence) channel)) {
            channel = SharedPreferencesUtil.getData(this, "APP_CHANNEL",
                    "");
            if (TextUtils.isEmpty(channel)) {
                channel = h.a(getApplicationContext(), "ceshi");
                SharedPreferencesUtil.saveData(this, "APP_CHANNEL", channel);
            }
        }
        return channel;
    }

    //友盟初始化
    private void initUmeng() {
        // Uses the cached channel so Umeng reports under the same channel as the ad and Tracker
        // setup.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", getChannel(), 1, "YOUR_UMENG_MESSAGE_SECRET");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    /**
     * 根据推送消息获取视频详情并跳转到首页
     */
    public void videoPushAndJump(String data) {
        LogUtils.d(TAG, "videoPushAndJump->" + data);
        if (!TextUtils.isEmpty(data)) {
            // A null parse result ends here before any request is made.
            PushEntity push = GsonUtils.convertObj(data, PushEntity.class);
            if (push == null) return;
            // Only type-1 pushes whose URL passes RegexUtils.isURL are handled. Any other push is ignored
            // without a callback.
            if (push.getType() == 1 && RegexUtils.isURL(push.getUrl())) {
                ApiService.getInstance(this).apiInterface
                        .getVideoDetails(push.getUrl())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseEntity<VideoEntity>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BaseEntity<VideoEntity> entity) {
                                // Results arrive on the main thread; a null entity or null data
                                // opens nothing.
                                if (entity != null) {
                                    if (entity.data == null) {
                                        return;
                                    }
                                    // The Intent is started from the application context, and
                                    // Android requires FLAG_ACTIVITY_NEW_TASK for that.
                                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Bundle bundle = new Bundle();
                                    // MainActivity has to read the video under this exact "VEDIO"
                                    // key.
                                    bundle.putParcelable("VEDIO", entity.data);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Same parsing and filter as videoPushAndJump, but the video goes to the listener instead of
     * opening MainActivity. There is no observeOn, so the listener is not moved to the main
     * thread; it can receive null data, and a failed request never calls it.
     */
    public void videoPush(String data, final VideoPushListener listener) {
        if (!TextUtils.isEmpty(data)) {
            PushEntity push = GsonUtils.convertObj(data, PushEntity.class);
            if (push == null) return;
            if (push.getType() == 1 && RegexUtils.isURL(push.getUrl())) {
                ApiService.getInstance(this).apiInterface
                        .getVideoDetails(push.getUrl())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity<VideoEntity>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BaseEntity<VideoEntity> entity) {
                                if (entity != null) {
                                    if (listener != null) {
                                        listener.onResponse(entity.data);
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * The init result code is ignored; a new thread then reads the device-security session, and
     * only a session with code 10000 and a non-empty value is saved under SP_ALIYUNDEVICE, so a
     * failure keeps any earlier value.
     */
    private void initAliyunDevice() {
        Log.d("AliyunDevice", "session: ");
        SecurityDevice.getInstance().init(this, ALIYUN_APPKEY,
                new SecurityInitListener() {
                    @Override
                    public void onInitFinish(int result) {
                        new Thread() {
                            @Override
                            public void run() {
                                SecuritySession session = SecurityDevice.getInstance().getSession();
                                if (session != null) {
                                    if (10000 == session.code) {
                                        //成功获取到session信息
                                        Log.d("AliyunDevice", "session: "+session.session);
                                        if(!StringUtils.isEmpty((CharSequence) session.session)){
                                            SharedPreferencesUtil.saveData(TaoApplication.getInstance(),"SP_ALIYUNDEVICE",session.session);
                                        }


                                    } else {
                                        Log.e("AliyunDevice", "getSession error, code: " + session.code);
                                    }
                                } else {
                                    Log.e("AliyunDevice", "getSession is null.");

                                }
                            }
                        }.start();
                    }
                }
        );

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes in the secondary dex files can
        // load before any other setup in this class.
        MultiDex.install(this);
    }

    private void initLeakCanary() {
        if (com.b.a.a_2.a((Context) this)) {
            mRefWatcher = b_2.a;
            return;
        }
        mRefWatcher = com.b.a.a_2.a(this);
    }

    /**
     * Casts the context's application to this class, so a context from a different Application
     * type throws ClassCastException; returns whatever initLeakCanary stored, or null if it has
     * not run.
     */
    public static b_2 getRefWatcher(Context context) {
        TaoApplication application = (TaoApplication) context.getApplicationContext();
        return application.mRefWatcher;
    }

    public void setShortVideoRewardProgress(float progress) {
        this.shortVideoProgress = progress;
    }

    public float getShortVideoProgress() {
        return shortVideoProgress;
    }

    public void setSmallVideoProgress(float smallVideoProgress) {
        this.smallVideoProgress = smallVideoProgress;
    }

    public float getSmallVideoProgress() {
        return smallVideoProgress;
    }

    /**
     * Server time when known; otherwise the device clock in seconds, e.g. 1,700,000,000,123 ms
     * becomes 1,700,000,000.
     */
    public long getServerTime() {
        if (serverTime == 0) {
            return System.currentTimeMillis() / 1000;
        }
        return serverTime;
    }

    public static TaoApplication getInstance() {
        return instance;
    }

    /**
     * Set from each init and share-config response; setting 0 makes getServerTime fall back to the
     * device clock.
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * A null user is ignored. The saved user becomes the cached one that getUser returns.
     */
    public void saveUser(UserEntity u) {

        if (u != null) {
            DBService.getInstance(this).saveUser(u);
            saveToken(u.token);
            user = u;
        }
    }

    /**
     * 保存用户的唯一标识
     */
    public void saveToken(String token) {
        // Saving "" makes getToken return "" and isLogin false, which is how logOut signs the user
        // out.
        SharedPreferencesUtil.saveData(this, TOKEN_KEY, token);
    }

    /**
     * 赚钱规则的url
     */
    public void saveRuleUrl(String url) {
        // Kept only in memory, so it is lost when the process restarts.
        this.ruleUrl = url;
    }

    /**
     * Returns "" when no invite address has been saved.
     */
    public String getInviteUrl() {
        return (String) SharedPreferencesUtil.getData(this, "INVITE_ADDRESS", "");
    }

    public void saveInviteUrl(String inviteUrl) {
        SharedPreferencesUtil.saveData(this, "INVITE_ADDRESS", inviteUrl);
    }

    /**
     * Reads the token saved by saveToken or saveUser; "" when none, which getUser_2 and isLogin
     * treat as logged out.
     */
    public String getToken() {
        //从持久化数据库中读取部分存储的数据,如果token能够读取到，则返回有效值
        return ((String) SharedPreferencesUtil.getData(this, TOKEN_KEY, "")).toString();
    }

    /**
     * 从数据库中获取用户信息
     */
    public UserEntity getUser_2() {

        // No token means no user, even if a user object is still cached.
        if (TextUtils.isEmpty(getToken())) {
            return null;
        }

        // Loaded from the database once, then the cached object (saveUser replaces it).
        if (user == null) {
            user = DBService.getInstance(this).loadUserByToken(getToken());
        }

        return user;
    }

    /**
     * Calls getUser_2 to fill the cache, then reads the field; returns "" when there is no token
     * or no stored user for it.
     */
    public String getUserIdString() {
        getUser_2();
        if (user != null) {
            return user.id;
        }
        return "";
    }


    /**
     * Needs both a stored token and a user found for it in memory or the database.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken()) && getUser_2() != null;
    }


    /**
     * 退出登录
     * 将token 以及 用户信息初始化
     */
    public void logOut() {
        // Clears the token and cached user but leaves the database row; with the token empty,
        // getUser_2 returns null anyway.
        SharedPreferencesUtil.saveData(this, TOKEN_KEY, "");
        user = null;
        SharedPreferencesUtil.saveData(this, "SP_GAME_CY_EMPTY", 0);
        //通知相关页面刷新
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeLoginStatusEvent(true));
    }


    /**
     * setPackage limits delivery of the "com.action.process" broadcast to receivers in this app's
     * package.
     */
    public void notifyMainThred() {
        Intent intent = new Intent("com.action.process");
        intent.setPackage(getPackageName());
        intent.putExtra("flag", true);
        sendBroadcast(intent);
    }

    /**
     * Original density and scaled density captured on first use; 0 means not captured yet.
     */
    private  static float sNoncompatDensity;
    private static float sNoncompatScaledDensity;

    /**
     * Rescales both the application's and the activity's DisplayMetrics so the screen width always
     * equals 360 dp, while keeping the user's font-scale ratio.
     */
    private void setCustomDensity(Activity activity, final Application application) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
            // Registered once; when the font scale changes, the new scaled density replaces the
            // captured one so the next call applies it.
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                        LogUtils.i(BaseActivity.class.getName(), "==========================sNoncompatScaledDensity====222=" + sNoncompatScaledDensity);
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        // widthPixels is divided by a float 360, so the quotient keeps its fraction: 1080 px gives
        // 3.0, 1440 px gives 4.0, 1000 px gives about 2.78.
        float targetDensity = appDisplayMetrics.widthPixels / 360f;
        // Keeps the font ratio: with captured density 2.75, captured scaled density 3.1625 (font
        // scale 1.15) and targetDensity 3.0, this gives 3.45.
        float targetScaledDensity =sNoncompatScaledDensity/sNoncompatDensity*targetDensity;
        // 3.0 * 160 = 480 dpi; the cast drops any fraction, so for a 1000 px width 2.777 * 160 =
        // 444.4 becomes 444.
        int targetDensityDpi = (int) (targetDensity * 160);

        // The application metrics change too, so resources loaded through the application context
        // use the same scale as the activity.
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;

    }

    public Activity getCurActivity() {
        return mCurActivity;
    }
    public void setInitListener(InitListener listener) {
        this.mInitListener = listener;
    }
    private void getDeviceID() {
    }

}
