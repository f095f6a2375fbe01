/*
 * Embeds a KsAdSDK content page in the small-video tab and ties its playback to watch-time
 * tracking and sign-in prompts. initView, run from onInit, registers with EventBus, loads the
 * content page for a fixed scene, attaches load, page, video and share listeners, then places the
 * SDK's fragment into fl_smallvideo_container. Video start and resume events, and the fragment
 * becoming visible on tab 0, call onStatePlaying, which starts DurationEntity timing. Pause,
 * completion, error and hiding call onStatePause to end that timing. Each page load start requests
 * draw ads sized to the screen and inserts them into the page as sub-items, while like() and a
 * cached tip popup both open WChatLoginActivity.
 */
package com.ly.taokandian.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.elmevio.floatingview.FloatingView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.ly.taokandian.R;
import com.ly.taokandian.ad.KsSubAd;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.eventbus.ChangeLoginStatusEvent;
import com.ly.taokandian.eventbus.UnLoginDialogEvent;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.TimeUtils;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.RewardRuleActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.dialog.ShareDialog;
import com.ly.taokandian.view.dialog.UpwardGuideDialog;
import com.ly.taokandian.widget.CommonPopupWindow;
import com.ly.taokandian.widget.MyLinearLayoutManager;
import com.ly.taokandian.widget.RewardTimerView;
import com.umeng.analytics.MobclickAgent;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.callback.DrawVideoAdListener;
import com.dalrevex.sdk.ad.DrawNativeAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lifecycle comes from LazyBaseFragment: onInit builds everything once, onFragmentShow and
 * onFragmentHide start and stop timing as the tab appears and disappears, and as a
 * FragmentBackHandler it consumes back presses.
 */
public class SmallVideoFragment_ks extends LazyBaseFragment implements View.OnClickListener,FragmentBackHandler {
    private static final String TAG = SmallVideoFragment_ks.class.getSimpleName();

    FrameLayout fl_smallvideo_container;
    private CommonPopupWindow popupWindow;
    private CommonPopupWindow mAdBtnWindow;
    boolean isLike;

    public boolean isVideoPlay;

    VideoEntity videoEntity;

    /**
     * Created once in initContentPage; the listener setup, the fragment transaction and loadSubAd
     * all dereference it, so initContentPage must run before them.
     */
    protected KsContentPage mKsContentPage;

    // 当前POS
    private int mCurrPos = -1;

    private MyLinearLayoutManager layoutManager;
    private UpwardGuideDialog mUpwardGuideDialog;
    private ShareDialog mShareDialog;
    private long videoId;
    private int playNum;
    // ad type consts
    private static final int TYPE_IMG = 1;
    private float currentDemoProgress;
    private boolean isActive = true;

    private int locationX;
    private int locationY;
    private int adBtnLocationX;
    private int adBtnLocationY;
    private boolean isShowOneCaseTip = false;
    private AnimationDrawable guideLikeAnim;
    private int demoRound;
    private boolean mStateSettling = false;

    @Override
    protected void onInit() {
        initView();
    }

    /**
     * Acts only when MainActivity's current item is 0, so showing this fragment under another tab
     * starts no timing; the cast requires the host activity to be MainActivity.
     */
    @Override
    protected void onFragmentShow() {
        LogUtils.i(TAG,"onFragmentShow()");
        if (((MainActivity) activity).getCurrentItem() == 0) {
            FloatingView.get().b(activity);
            onStatePlaying(0,0);
        }
    }

    /**
     * Ends the DurationEntity timing opened by onStatePlaying whenever the fragment is hidden,
     * whatever the current tab.
     */
    @Override
    protected void onFragmentHide() {
        LogUtils.i(TAG,"onFragmentHide()");
        FloatingView.get().c(activity);
        onStatePause();
    }

    /**
     * Pairs with the register call in initView; without it EventBus keeps delivering login events
     * to a fragment whose view is gone.
     */
    @Override
    protected void onFragmentDestroyView() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFragmentDestroy() {

    }

    public void initView() {
        LogUtils.d(TAG,"initView()");
        // Registration comes first so events posted during setup reach the @Subscribe handlers; it
        // must run once per view, since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);

        FloatingView.get().a(activity);
        if (TaoApplication.getInstance().isLogin()) {
            FloatingView.get().b(activity);
        }

        // Order matters: the listener setup and the fragment transaction both read mKsContentPage,
        // which initContentPage assigns.
        initContentPage();
        initContentPageListener();
        showContentPage();


    }

    /**
     * Builds the scene from a fixed position id and asks the SDK load manager for the content
     * page; loadSubAd reads the sub-item count again later to size its ad request.
     */
    private void initContentPage() {
        // 获取广告位AdScene
        KsScene  adScene = new KsScene.Builder(5323002431L).build();
        // 调用loadContentPage，获取ContentPage，内容联盟的核心类。
        mKsContentPage = KsAdSDK.getLoadManager().loadContentPage(adScene);
        int subCount = mKsContentPage.getSubCountInPage();
        Log.d(TAG,"getSubCountInPage:" + subCount);
    }

    private void loadSubAd() {

        // The my_tab flag of the application's switch info gates all sub-ad loading; when it is
        // false nothing is requested.
        if (!TaoApplication.getInstance().getSwitch_info().my_tab) {
            return;
        }
        // count is the number of ad slots the page offers; zero or negative means nothing is
        // requested. Example: a count of 3 asks DrawNativeAdManager for 3 draw ads.
        final int count = mKsContentPage.getSubCountInPage();
        if (count <= 0) {
            return;
        }
        // Filled inside the callback and handed to the page in one addSubItem call; a fresh list
        // per call keeps the results of two overlapping loads apart.
        final List<KsContentPage.SubShowItem> mAddContent = new ArrayList<>();
        // Ads are requested at full screen width and screen height minus 52; for a 1080 by 2340
        // screen that is 1080 by 2288.
        DrawNativeAdManager.getInstance(activity, "").loadDrawAd(activity, ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity) - 52,count, new DrawVideoAdListener() {
            @Override
            public void onAdReturned(final List<AdItem> list) {
                LogUtils.i(TAG,"onAdReturned(, List list)");
                if (list == null || list.size() == 0) {
                    LogUtils.i(TAG,"onAdReturned is null");
                    return;
                }
                // Each returned AdItem's view is wrapped in a KsSubAd built with the fragment's
                // current context; every returned item is added, whether the list is larger or
                // smaller than count.
                for (int i = 0; i < list.size(); i++) {
                    KsSubAd ksAd = new KsSubAd(getContext(), list.get(i).getView());
                    mAddContent.add(ksAd);
                }
                LogUtils.i(TAG,""+count+"");
                mKsContentPage.addSubItem(mAddContent);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdDisplay() {

            }

            @Override
            public void onAdDrawVideoStart() {

            }

            @Override
            public void onAdDrawVideoPause() {

            }

            @Override
            public void onAdDrawVideoResume() {

            }

            @Override
            public void onAdDrawVideoEnd() {

            }

            @Override
            public void onAdFailed(String s) {

            }
        });
    }

    /**
     * Puts the SDK's fragment into fl_smallvideo_container through the child fragment manager, so
     * it follows this fragment's lifecycle; commitAllowingStateLoss lets the replace go through
     * even after state has been saved, at the cost of that change not being restored.
     */
    private void showContentPage() {
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_smallvideo_container, mKsContentPage.getFragment())
                .commitAllowingStateLoss();
    }

    protected void initContentPageListener() {
        mKsContentPage.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
            @Override
            public void onLoadError(KsContentPage ksContentPage, String s) {

            }

            // Every load start, not only the first, calls loadSubAd, so each page load brings a
            // new batch of draw ads.
            @Override
            public void onLoadStart(KsContentPage ksContentPage, int i) {
                loadSubAd();

            }

            @Override
            public void onLoadFinish(KsContentPage ksContentPage, int i) {


            }
        });

        mKsContentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "" + contentItem);
                // Starting from -1, the first entered page makes mCurrPos 0, the next 1, and so
                // on; it only grows.
                mCurrPos++;
                // videoId is a timestamp taken on each page entry, not an id supplied by the SDK.
                videoId = System.currentTimeMillis();
                if (TaoApplication.getInstance().isLogin()){
                    FloatingView.get().e();
                }
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "" + contentItem);
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "" + contentItem);
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "" + contentItem);
            }
        });

        // Maps SDK playback events onto the timing pair: start and resume call onStatePlaying,
        // while pause, completion and error call onStatePause.
        mKsContentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayStart: " + contentItem);
                onStatePlaying(0,0);
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayPaused: " + contentItem);
                onStatePause();
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayResume: " + contentItem);
                onStatePlaying(0,0);
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayCompleted: " + contentItem);
                onStatePause();
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
                Log.d("ContentPage", "视频PlayError: " + contentItem);
                onStatePause();
            }
        });

        mKsContentPage.setShareListener(new KsContentPage.KsShareListener() {
            @Override
            public void onClickShareButton(String s) {
                Log.d("ContentPage", "TestContentAllianceActivity onClickShareButton shareData: " + s);
            }
        });
    }

    /**
     * Marks a non-null entity as ad type TYPE_IMG; null is ignored.
     */
    public void videoPush(VideoEntity videoEntity){
        if (videoEntity == null){
            return;
        }
        videoEntity.ad_type = TYPE_IMG;
    }

    public void playVideo(){
        if (!isVideoPlay){
            isVideoPlay = true;

        }

    }

    public void pauseVideo() {

    }

    /**
     * The back press is consumed: the host switches to tab 0 and returning true tells the back
     * handler not to pass it on.
     */
    @Override
    public boolean onBackPressed() {
        ((MainActivity) getActivity()).setCurrentItem(0);
        return true;
    }

    /**
     * Only records the analytics event for pulling to load more; no data is fetched here.
     */
    public void loadMoreData(){
        MobclickAgent.onEvent(context,"xiaoshipinshanglajiazai");
    }

    /**
     * Runs on the main thread through ThreadMode.MAIN and does work only when the automatic_reward
     * switch is off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unLoginClose(UnLoginDialogEvent event){
        LogUtils.i(TAG,"unLoginClose()");
        if (TaoApplication.getInstance().getSwitch_info().automatic_reward){

        }else {
            FloatingView.get().e();
            FloatingView.get().b(activity);
        }
    }

    /**
     * Acts only when automatic_reward is off and the user is now logged in; otherwise the event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLoginStatus(ChangeLoginStatusEvent event){
        if (TaoApplication.getInstance().getSwitch_info().automatic_reward){

        }else {
            if (TaoApplication.getInstance().isLogin()){
                FloatingView.get().e();
            }
        }
    }

    /**
     * Only signed-out users are handled: the pending like and its entity are kept in fields and
     * the login screen opens; for a logged-in user the call does nothing.
     */
    public void like(VideoEntity videoEntity){
        if (!TaoApplication.getInstance().isLogin()){
            isLike = true;
            this.videoEntity = videoEntity;
            startActivity(WChatLoginActivity.class);
        }
    }

    /**
     * Both arguments are ignored, and each call in this class passes 0, 0; it starts
     * DurationEntity timing, which onStatePause ends.
     */
    public void onStatePlaying(int seekProgress,int playPercent) {
        DurationEntity.getInstance().startVideo();
        FloatingView.get().c();
    }

    /**
     * On a replay, tries to turn the next queued pre-movie item into an ad through showPreMovieAd.
     */
    public void onReplay(int repeatTime,int playPercent){
        showPreMovieAd(repeatTime,playPercent);
    }



    private boolean showPreMovieAd(int repeatTime,int playPercent) {

        // All three stored settings must match: SMALL_VIDEO_IS_ADD_AD equal to 1, START_TIMES
        // above 1, and SMALL_VIDEO_REPET_TIMES equal to this repeatTime; missing keys default to
        // 0, which fails the first two checks.
        if (SharedPreferencesUtil.getData(context,"SMALL_VIDEO_IS_ADD_AD",0) != 1 || SharedPreferencesUtil.getData(context,"START_TIMES",0) <= 1 ||(SharedPreferencesUtil.getData(context,"SMALL_VIDEO_REPET_TIMES",0) != repeatTime)){
            return false;
        }

        // nextInt(101) + 1 draws 1 to 101, and the ad goes ahead only when the draw is at most
        // weight. Example: weight 30 passes for draws 1 to 30, 30 of 101 outcomes, and the default
        // weight 0 never passes.
        int weight = SharedPreferencesUtil.getData(context,"SMALL_VIDEO_REPET_SHOW_WEIGHT",0);
        Random random = new Random();
        int systerm = random.nextInt(101) + 1;
        LogUtils.d(TAG,"showPreMovieAd->random:"+ systerm);
        if (systerm > weight){
            return false;
        }

        // The head of AdManager.preMovieList is taken and removed through removPreMoiveAd; a
        // non-null head is cast to VideoEntity, marked ad_type 4 and gives true. An empty list
        // starts loadPreMovieAd and returns false, so an ad can only appear on a later replay.
        if (AdManager.preMovieList.size() > 0) {
            Object event = AdManager.preMovieList.get(0);
            AdManager.getInstance().removPreMoiveAd(context,0);
            if (event != null) {
                ((VideoEntity) event).ad_type = 4;
                return true;
            }
        } else {
            AdManager.getInstance().loadPreMovieAd(context);
        }

        return false;
    }

    /**
     * Ends the timing started by onStatePlaying; buffering also routes here.
     */
    public void onStatePause() {
        DurationEntity.getInstance().endVideo();
    }

    public void onStateBuffering() {
        onStatePause();
    }

    /**
     * Dismisses the window and drops it so a later show builds a new one; with no window it
     * returns at once.
     */
    public void hideAdBtnTip() {
        if (mAdBtnWindow == null) {
            return;
        }
        mAdBtnWindow.dismiss();
        mAdBtnWindow = null;
    }

    /**
     * True when the stored login_dialog_small_video time, default 0, is at or after the
     * application's server time once both pass through TimeUtils.dataToLong; true suppresses the
     * tip.
     */
    private boolean isShowOneCaseTip(){
        long time = SharedPreferencesUtil.getData(context,"login_dialog_small_video",0L);
        if (TimeUtils.dataToLong(time) >= TimeUtils.dataToLong(TaoApplication.getInstance().getServerTime())){
            return true;
        }else {
            return false;
        }
    }

    public void showOneCaseTip(RewardTimerView view) {
        if (isShowOneCaseTip()){
            return;
        }
        // The popup, its listeners and its position are built only on the first call; later calls
        // reuse locationX and locationY even if the timer view has moved.
        if (popupWindow == null) {
            View tipView = LayoutInflater.from(activity).inflate(R.layout.pop_small_one_cast_tip, null, false);
            View close = tipView.findViewById(R.id.btn_close);
            View backToList = tipView.findViewById(R.id.btn_back_to_list);
            popupWindow = new CommonPopupWindow.Builder(activity)
                    .setView(tipView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(1f)
                    .setOutsideTouchable(false)
                    .create();

            // One listener serves both buttons: back-to-list clears isShowOneCaseTip and opens
            // login, close only logs an event, and either way hideOneCaseTip runs afterwards.
            NoDoubleClickListener listener = new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_back_to_list:
                            clickDemoRewardtimerview();
                            MobclickAgent.onEvent(context,"xiaoshipinjishiqiyindaodianjidenglu");
                            break;
                        case R.id.btn_close:
                            MobclickAgent.onEvent(context,"");
                            break;
                        default:
                            break;
                    }
                    hideOneCaseTip();
                }
            };
            close.setOnClickListener(listener);
            backToList.setOnClickListener(listener);

            // Position is taken from the circle progress's screen coordinates: x moves left by
            // 10dp plus the tip's measured width, y moves up by 90dp. Example: circle at (900,
            // 1500), dip2px giving 30 and 270, tip width 300, puts the popup at (570, 1230).
            int[] lion = new int[2];
            view.mCircleProgress.getLocationOnScreen(lion);
            locationX = lion[0] - ScreenUtils.dip2px(activity,10) - tipView.getMeasuredWidth();
            locationY = lion[1] - ScreenUtils.dip2px(activity,90);

        }
        popupWindow.showAtLocation(view.mCircleProgress, Gravity.NO_GRAVITY, locationX, locationY);

    }


    public void hideOneCaseTip() {

    }

    private void clickDemoRewardtimerview(){

        isShowOneCaseTip = false;
        startActivity(WChatLoginActivity.class);

    }

    /**
     * Only btn_video_reward_rule is handled, opening RewardRuleActivity; context must be a
     * BaseActivity for the cast.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_video_reward_rule:
                ((BaseActivity) context).startActivity(RewardRuleActivity.class);
                break;
        }
    }

    /**
     * Layout resource for this fragment; it must contain fl_smallvideo_container, which
     * showContentPage fills.
     */
    @Override
    public int getContextView() {
        return R.layout.fragment_small_video_ks;
    }

}
