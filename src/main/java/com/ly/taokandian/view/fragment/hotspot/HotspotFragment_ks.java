/*
 * Shows a Kuaishou SDK hotspot (trending) entry view inside a lazily shown fragment, and shows
 * interstitial ads on a timer while the SDK's trends activity is on screen. On its first show, the
 * fragment asks KsAdSDK for the hotspot page, attaches video, page and share listeners, and puts
 * the returned entry view in the container. It also registers an Application-wide lifecycle
 * callback that recognises the SDK's trends activity by class name: on start it schedules an ad
 * timer, on start and resume it calls a_2 for logged-in users, and on stop it cancels the timer.
 * Video play events start and stop the shared DurationEntity counter. Helpers for a login tip
 * popup and the reward timer compare dates stored in SharedPreferences with the server time.
 */
package com.ly.taokandian.view.fragment.hotspot;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.elmevio.floatingview.a_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsHotspotPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.ly.taokandian.R;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.RxTimer;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.TimeUtils;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.RewardRuleActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.dialog.FloatingViewDialog;
import com.ly.taokandian.view.fragment.LazyBaseFragment;
import com.ly.taokandian.widget.CommonPopupWindow;
import com.ly.taokandian.widget.RewardTimerView;
import com.umeng.analytics.MobclickAgent;

import java.util.Random;

/**
 * Description :热点页面
 */
public class HotspotFragment_ks extends LazyBaseFragment implements RewardTimerView.OnActionListener, View.OnClickListener {
    private static final String TAG = HotspotFragment_ks.class.getSimpleName();
    @BindView(R.id.ks_view_container)
    FrameLayout mKsContainer;
    @BindView(R.id.my_rewardtimerview)
    public RewardTimerView mRewardTimerView;
    @BindView(R.id.demo_rewardtimerview)
    public RewardTimerView mDemoRewardtimerview;
    /**
     * Set to false when the popup's login button is pressed; this is separate from the
     * isShowOneCaseTip() method, which decides whether the popup appears.
     */
    private boolean isShowOneCaseTip = false;
    private float currentDemoProgress;
    private int demoRound;
    /**
     * Built once, on the first showOneCaseTip call, and reused later, so the cached
     * locationX/locationY from that first build stay in use.
     */
    private CommonPopupWindow popupWindow;
    private int locationX;
    private int locationY;
    /**
     * Makes the SDK page load and the lifecycle registration happen once per fragment instance;
     * without it, every show would register one more Application callback.
     */
    private boolean isInit;
    private KsHotspotPage mKsHotspotPage;
    /**
     * Replaced on every showVideoAd call, so a cancel only reaches the timer created most
     * recently.
     */
    private RxTimer mTxTimer;
    /**
     * Set to 1 when an interstitial request starts and back to 0 in onAdClose; timer ticks that
     * fire while it is 1 do nothing.
     */
    private int isLoadingAd;//0不在加载广告，1加载中
    private boolean isActive = true;
    private FloatingViewDialog mFloatingViewDialog;
    private Application.ActivityLifecycleCallbacks mLifecycleCallbacks;

    @Override
    public int getContextView() {
        return R.layout.fragment_hotspot_ks;
    }

    @Override
    protected void onFragmentShow() {
        if (!isInit) {
            isInit = true;
            loadKSHotspotPage();
            initListener();
        }
    }

    @Override
    protected void onInit() {

    }

    @Override
    protected void onFragmentHide() {

    }

    @Override
    protected void onFragmentDestroyView() {

    }

    @Override
    protected void onFragmentDestroy() {
        // The callback is registered on the Application, which outlives the fragment, so it must
        // be removed here; setting the field to null stops a second unregister.
        if (mLifecycleCallbacks != null) {
            TaoApplication.getInstance().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
            mLifecycleCallbacks = null;
        }
    }

    @Override
    public void onProgressUpdate(float progress) {

    }

    @Override
    public void onRoundFinish() {

    }

    @Override
    public void onAnimFinish() {

    }

    /**
     * Registers on the Application rather than the host activity, so it also sees activities
     * launched by the SDK. Activity.getLocalClassName returns the full class name for classes
     * outside the app's package, so the checks below compare against the SDK class's full name.
     */
    public void initListener() {
        mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.i(TAG, "onActivityCreated" + activity.getLocalClassName());
            }

            //应用可见时执行
            @Override
            public void onActivityStarted(final Activity activity) {
                if("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$KsTrendsActivity".equals(activity.getLocalClassName())){
                    // Each start of the trends activity schedules one more ad timer, based on the
                    // interval stored at that moment.
                    showVideoAd(activity);
                    if (TaoApplication.getInstance().isLogin()) {
                        a_2.a().a(activity);
                        a_2.a().b(activity);
                    }
                }

            }

            //应用可见时执行
            @Override
            public void onActivityResumed(Activity activity) {
                if("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$KsTrendsActivity".equals(activity.getLocalClassName())) {
                    if (TaoApplication.getInstance().isLogin()) {
                        a_2.a().a(activity);
                        a_2.a().b(activity);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            //应用消失的时候执行
            @Override
            public void onActivityStopped(Activity activity) {
                // On leaving the trends activity, the pending ad timer is cancelled so no
                // interstitial loads on top of another screen.
                if("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$KsTrendsActivity".equals(activity.getLocalClassName())) {
                    if (TaoApplication.getInstance().isLogin()) {
                        a_2.a().c(activity);
                        a_2.a().a(getActivity());
                    }
                    if (mTxTimer != null) {
                        mTxTimer.cancel();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            //activity销毁调用
            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        TaoApplication.getInstance().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    /**
     * Reads the interval in seconds (0 if never saved) and passes interval*1000 to RxTimer; a
     * stored 30 gives 30000. When the timer fires, the three checks in isShowVideoAd decide
     * whether an interstitial loads. Closing the ad clears the loading flag and calls this method
     * again, which forms a loop. The loop stops when a check fails; the next chance then comes on
     * the next start of the trends activity.
     */
    private void showVideoAd(final Activity activity) {
        final int interval = SharedPreferencesUtil.getData(activity, "SP_HOT_PLUG_SCREEN_INTERVAL", 0);
        mTxTimer = new RxTimer();
        mTxTimer.timer(interval* 1000, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                if(isLoadingAd == 1) {
                    return;
                }
                // Skips the load if the SDK activity is already finishing, because the ad is shown
                // against that activity.
                if(isShowVideoAd() && !activity.isFinishing()) {
                    isLoadingAd = 1;
                    com.blankj.utilcode.util.LogUtils.d(TAG, "interval:" + interval);
                    AdManager.getInstance().loadInterAd(activity, "BII1C2V9", new AdManager.InterAdListener() {

                        @Override
                        public void onAdClose() {
                            isLoadingAd = 0;
                            showVideoAd(activity);
                        }
                    });
                }
            }
        });
    }

    /**
     * Passes only if three gates pass in order: the my_tab switch, a nonzero stored status (0 when
     * never saved), and a random draw against the stored rate.
     */
    private boolean isShowVideoAd() {
        boolean my_tab = TaoApplication.getInstance().getSwitch_info().my_tab;
        if(!my_tab) {
            return false;
        }

        int status = SharedPreferencesUtil.getData(activity, "SP_HOT_PLUG_SCREEN_STATUS", 0);
        com.blankj.utilcode.util.LogUtils.d(TAG, "status:" + status);
        if(status == 0) {
            return false;
        }

        int rate = SharedPreferencesUtil.getData(activity, "SP_HOT_PLUG_SCREEN_RATE", 0);
        com.blankj.utilcode.util.LogUtils.d(TAG, "rate:" + rate);
        Random random = new Random();
        // nextInt(100)+1 yields 1 to 100. With rate 30, draws 1 to 30 pass, which is a 30% chance.
        // Rate 0 never passes, and a rate of 100 or more always passes.
        if(random.nextInt(100)+1 <= rate) {//按 rate% 的概率显示
            return true;
        }
        return false;
    }

    /**
     * Builds a scene sized to the full screen, then loads the hotspot page asynchronously; the
     * result arrives in the listener below.
     */
    private void loadKSHotspotPage() {
        KsAdSDK.setThemeMode(1);
        KsScene scene = new KsScene.Builder(5323001345L)
                .width(ScreenUtils.getScreenWidth(getActivity()))
                .height(ScreenUtils.getScreenHeight(getActivity())).build();
        KsAdSDK.getLoadManager().loadHotspotPage(scene, new KsLoadManager.KsHotSpotPageListener() {
            @Override
            public void onError(int code, String msg) {
                // The callback may arrive after the fragment has detached, so the toast is shown
                // only while the host activity is alive.
                if(getActivity() != null && !getActivity().isFinishing()) {
                    Toast.makeText(getActivity(), "加载热榜组件失败" + msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onKsHotspotPageLoad(final KsHotspotPage hotspotPage) {
                if(getActivity() != null && !getActivity().isFinishing()) {
                    // Listeners are attached before the entry view is taken. The container's
                    // children are cleared first so a repeated load never stacks two entry views.
                    mKsHotspotPage = hotspotPage;
                    initElementListener(mKsHotspotPage);
                    final View hotspotEntryView = mKsHotspotPage.getHotspotEntryView(getActivity());
                    if (hotspotEntryView != null) {
                        mKsContainer.removeAllViews();
                        mKsContainer.addView(hotspotEntryView);
                    }
                }
            }
        });
    }
    /**
     * Pairs SDK video events with the duration counter: start and resume call a_2.c and
     * DurationEntity.startVideo, pause and complete call a_2.d and endVideo, and an error only
     * calls endVideo. Entering a page calls a_2.e. The other page events and share clicks are only
     * logged.
     */
    private void initElementListener(KsHotspotPage hotspotPage) {
        hotspotPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                Log.d(TAG, "onVideoPlayStart item =" + contentItem);

                a_2.a().c();

                DurationEntity.getInstance().startVideo();
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                Log.d(TAG, "onVideoPlayPaused item =" + contentItem);

                a_2.a().d();

                DurationEntity.getInstance().endVideo();
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                Log.d(TAG, "onVideoPlayResume item =" + contentItem);

                a_2.a().c();

                DurationEntity.getInstance().startVideo();
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                Log.d(TAG, "onVideoPlayCompleted item =" + contentItem);

                a_2.a().d();

                DurationEntity.getInstance().endVideo();
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
                Log.d(TAG, "onVideoPlayError item =" + contentItem);

                DurationEntity.getInstance().endVideo();

            }
        });

        hotspotPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                Log.d(TAG, "onPageEnter item =" + contentItem);

                a_2.a().e();
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                Log.d(TAG, "onPageResume item =" + contentItem);

            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                Log.d(TAG, "onPagePause item =" + contentItem);

            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                Log.d(TAG, "onPageLeave item =" + contentItem);

            }
        });

        hotspotPage.setShareListener(new KsContentPage.KsShareListener() {
            @Override
            public void onClickShareButton(String shareData) {
                Log.d(TAG, "ContentPage onClickShareButton onClickShareButton shareData: " + shareData);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the reward-rule button opens an activity; other ids fall through and nothing
        // happens. context must be a BaseActivity for the cast to work.
        switch (v.getId()) {
            case R.id.btn_video_reward_rule:
                ((BaseActivity) context).startActivity(RewardRuleActivity.class);
                break;
            default:
        }
    }

    /**
     * 显示小视频单次提示
     */
    public void showOneCaseTip(RewardTimerView rewardTimerView) {
        // Returns early while the stored dismissal date is on or after the current server date, so
        // the tip appears at most once per such period.
        if (isShowOneCaseTip()) {
            return;
        }

        if (popupWindow == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_small_one_cast_tip, null, false);
            View btnClose = contentView.findViewById(R.id.btn_close);
            View btnLogin = contentView.findViewById(R.id.btn_back_to_list);
            popupWindow = new CommonPopupWindow.Builder(activity)
                    .setView(contentView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(1f)
                    .setOutsideTouchable(false)
                    .create();
            // One listener serves both buttons. Each click sends its analytics event and then
            // hides the tip; the login button also opens the login screen first.
            NoDoubleClickListener listener = new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_back_to_list:
                            clickDemoRewardtimerview();
                            MobclickAgent.onEvent(context, "xiaoshipinjishiqiyindaodianjidenglu");
                            break;
                        case R.id.btn_close:
                            MobclickAgent.onEvent(context, "xiaoshipinjishiqidianjiguanbi");
                            break;
                        default:
                    }
                    hideOneCaseTip();
                }
            };
            btnClose.setOnClickListener(listener);
            btnLogin.setOnClickListener(listener);

            // Places the popup to the left of the circle and above it. For example, with the
            // circle at (900, 1500), density 3 and a content width of 300 px, x = 900 − 30 − 300 =
            // 570 and y = 1500 − 123 = 1377.
            int[] location = new int[2];
            rewardTimerView.mCircleProgress.getLocationOnScreen(location);
            locationX = location[0] - ScreenUtils.dip2px(activity, 10) - contentView.getMeasuredWidth();
            locationY = location[1] - ScreenUtils.dip2px(activity, 41);
        }
        popupWindow.showAtLocation(rewardTimerView.mCircleProgress, Gravity.NO_GRAVITY, locationX,
                locationY);
    }
    /**
     * 隐藏一次的提示框
     */
    public void hideOneCaseTip() {
        // Returns if the views are already unbound, since the demo view is hidden below.
        if (mDemoRewardtimerview == null) {
            return;
        }
        // Only an actual dismissal records the current server time. isShowOneCaseTip compares
        // later dates against that stored value.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            mDemoRewardtimerview.setVisibility(View.GONE);
            SharedPreferencesUtil.saveData(context, "login_dialog_small_video", TaoApplication.getInstance().getServerTime());
        }
    }
    /**
     * 跳转登录页面
     */
    private void clickDemoRewardtimerview() {
        isShowOneCaseTip = false;
        startActivity(WChatLoginActivity.class);
    }
    /**
     * 初始化奖励计时器视图
     */
    private void initRewardTimerView(RewardTimerView view) {
        // Does nothing without a logged-in user. Otherwise it hides the demo view and shows the
        // given one: disabled if all rewards for the day are taken, or enabled with the progress
        // saved on the Application.
        if (TaoApplication.getInstance().getUser_2() == null) {
            return;
        }
        boolean isReceiveRewardToAll = isReceiveRewardToAll();
        mDemoRewardtimerview.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        if (isReceiveRewardToAll) {
            view.setEnabled(false);
        } else {
            view.setEnabled(true);
            float currentProgress = TaoApplication.getInstance().getSmallVideoProgress();
            view.setProgress(currentProgress);
        }
    }

    /**
     * 是否已经领取完所有小视频奖励
     */
    private boolean isReceiveRewardToAll() {
        // A missing user counts as having received everything, so no reward is offered.
        if (TaoApplication.getInstance().getUser_2() == null) {
            return true;
        }
        // The key includes the user id, so each account has its own completion date. The default
        // of 0L is used when nothing has been stored yet.
        return TimeUtils.dataToLong(SharedPreferencesUtil.getData(context, "ALL_SMALLVIDEO_REWARD_OVER_TIME" + TaoApplication.getInstance().getUser_2().id, 0L))
                >= TimeUtils.dataToLong(TaoApplication.getInstance().getServerTime());
    }

    /**
     * 是否显示小视频单次提示框
     */
    private boolean isShowOneCaseTip() {
        return TimeUtils.dataToLong(SharedPreferencesUtil.getData(context, "login_dialog_small_video", 0L)) >=
                TimeUtils.dataToLong(TaoApplication.getInstance().getServerTime());
    }

}
