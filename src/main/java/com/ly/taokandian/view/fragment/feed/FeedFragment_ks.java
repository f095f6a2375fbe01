/*
 * Hosts a KsAdSDK feed page inside this lazily shown fragment and runs an interstitial-ad loop on
 * top of it. The first time the fragment is shown, the feed page is created, its page, video and
 * share listeners are attached, and its fragment is placed into R.id.container. An
 * application-wide lifecycle callback watches the SDK's proxy activity. When that activity starts,
 * a timer may open an interstitial, and closing the interstitial schedules the next one. Video
 * callbacks drive DurationEntity's start and end timing and update four status TextViews that the
 * generated view binding fills in.
 */
package com.ly.taokandian.view.fragment.feed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.elmevio.floatingview.a_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;
import com.ly.taokandian.R;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.RxTimer;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.view.fragment.LazyBaseFragment;

import java.util.Random;

/**
 * 快手广告 Feed
 */

public class FeedFragment_ks extends LazyBaseFragment {
    private static final String TAG = FeedFragment_ks.class.getSimpleName();

    TextView mItemType;
    TextView mItemPosition;
    TextView mItemPageStatus;
    TextView mItemVideoStatus;
    /**
     * Created by initContentPage and null until the fragment is first shown.
     */
    protected KsFeedPage mKsFeedPage;

    /**
     * Guards onFragmentShow so SDK setup and callback registration run once per fragment instance.
     */
    private boolean isInit;
    /**
     * Replaced on every showVideoAd call and cancelled when the SDK activity stops.
     */
    private RxTimer mTxTimer;
    /**
     * Set to 1 while an interstitial has been requested and not yet closed, otherwise 0; timer
     * ticks are ignored while it is 1.
     */
    private int isLoadingAd;
    /**
     * Kept so onFragmentDestroy can unregister the same instance from the Application.
     */
    private Application.ActivityLifecycleCallbacks mLifecycleCallbacks;

    @Override
    public int getContextView() {
        return R.layout.fragment_feed_ks;
    }

    @Override
    protected void onInit() {
    }

    @Override
    protected void onFragmentShow() {
        // Setup waits for the first show rather than onInit, so a fragment that is never shown
        // never loads the feed page.
        if (!isInit) {
            isInit = true;
            initData();
            initListener();
        }
    }

    @Override
    protected void onFragmentHide() {

    }

    @Override
    protected void onFragmentDestroy() {
        // The callbacks are registered on the Application, so without this they would keep firing
        // and holding this fragment after it is destroyed.
        if (mLifecycleCallbacks != null) {
            TaoApplication.getInstance().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
            mLifecycleCallbacks = null;
        }
    }

    @Override
    protected void onFragmentDestroyView() {

    }

    /**
     * Order matters: the listener setup and the fragment attachment both use the mKsFeedPage that
     * initContentPage creates.
     */
    public void initData() {
        initContentPage();
        initContentPageListener();
        showContentPage();
    }

    public void initListener() {
        mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.i(TAG, "onActivityCreated" + activity.getLocalClassName());

            }

            @Override
            public void onActivityStarted(Activity activity) {
                //快手
                if ("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$FragmentActivity5".equals(activity.getLocalClassName())) {
                    // Only the SDK proxy activity, matched by its local class name, triggers the
                    // start, resume, pause and stop handling here; other activities are ignored.
                    showVideoAd(activity);
                    //显示悬浮球
                    if(TaoApplication.getInstance().isLogin()){
                        a_2.a().a(activity);
                        a_2.a().b(activity);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if ("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$FragmentActivity5".equals(activity.getLocalClassName())) {
                    if(TaoApplication.getInstance().isLogin()){
                        a_2.a().a(activity);
                        a_2.a().b(activity);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if ("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$FragmentActivity5".equals(activity.getLocalClassName())) {
                    //隐藏悬浮球
                    if(TaoApplication.getInstance().isLogin()){
                        a_2.a().c(activity);
                        // The second call passes this fragment's host activity rather than the
                        // activity being paused.
                        a_2.a().a(getActivity());
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if ("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$FragmentActivity5".equals(activity.getLocalClassName())) {
                    // Cancelling drops any pending interstitial once the SDK activity is no longer
                    // visible; isLoadingAd is left unchanged.
                    if(mTxTimer!=null){
                        mTxTimer.cancel();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        // Registering on the Application lets these callbacks observe activities across the whole
        // app, including the SDK's.
        TaoApplication.getInstance().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    /**
     * Schedules one interstitial attempt after the stored interval, multiplied by 1000 before it
     * is passed to the timer. For example, a stored value of 30 gives 30000, and a missing value
     * defaults to 0. Each closed ad calls this method again, so ads keep repeating while the
     * checks pass.
     */
    private void showVideoAd(Activity activity) {
        final int interval = SharedPreferencesUtil.getData(activity, "SP_DISCOVER_PLUG_SCREEN_INTERVAL", 0).intValue();
        mTxTimer = new RxTimer();
        mTxTimer.timer(interval * 1000, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                // Skips the tick if an earlier ad is still open, so two interstitials are not
                // requested at once.
                if (isLoadingAd==1) return;
                if (isShowVideoAd() && !activity.isFinishing()) {

                    // Set before loadInterAd so that a tick arriving during loading is ignored;
                    // only onAdClose clears it.
                    isLoadingAd=1;

                    com.blankj.utilcode.util.LogUtils.d(TAG,"interval:"+interval);
                    //展示广告
                    AdManager.getInstance().loadInterAd(activity, "RTLSLUOK", new AdManager.InterAdListener() {
                        @Override
                        public void onAdClose() {
                            isLoadingAd=0;
                            // Re-arms the loop with a new RxTimer, still using the activity
                            // captured by the first call.
                            showVideoAd(activity);
                        }
                    });
                }
            }
        });
    }

    /**
     * Decides each tick: the my_tab switch must be on, the stored status must be non-zero, and a
     * random draw must fall within the stored rate.
     */
    private boolean isShowVideoAd() {
        if (!TaoApplication.getInstance().getSwitch_info().my_tab) {
            return false;
        }
        //先判断开关是否打开
        int status = SharedPreferencesUtil.getData(activity, "SP_DISCOVER_PLUG_SCREEN_STATUS", 0).intValue();
        com.blankj.utilcode.util.LogUtils.d(TAG,"status:"+status);
        if (status == 0) return false;
        int rate = SharedPreferencesUtil.getData(activity, "SP_DISCOVER_PLUG_SCREEN_RATE", 0).intValue();
        com.blankj.utilcode.util.LogUtils.d(TAG,"rate:"+rate);
        // num is uniform in 1..100, so rate acts as a percentage. A rate of 30 passes for num
        // 1..30, about 30% of ticks; 0 never passes, and 100 or more always does.
        int num = new Random().nextInt(100) + 1;
        if (num <= rate)
            return true;
        return false;
    }


    private void initContentPage() {
        KsAdSDK.setThemeMode(1);
        //传入自有广告位 id 创建 KsScene， 加载信息流内容
        KsScene scene = new KsScene.Builder(5323002438L)
                .build();
        // The returned page is kept for the listener setup and fragment attachment that follow in
        // initData.
        mKsFeedPage = KsAdSDK.getLoadManager().loadFeedPage(scene);
    }

    /**
     * commitAllowingStateLoss lets the replace go ahead even after the host has saved its state,
     * though the change is then not restored.
     */
    private void showContentPage() {
        // 转换成Fragment
        getChildFragmentManager().beginTransaction().
                replace(R.id.container, mKsFeedPage.getFragment()).
                commitAllowingStateLoss();
    }

    protected void initContentPageListener() {
        // 设置页面监听
        // 获取页面加载结果
        // 获取页面交互的不同回调状态
        mKsFeedPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Enter:" + contentItem);
                setFloatingPageStatus(contentItem, "Enter");
                a_2.a().e();
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Resume:" + contentItem);
                setFloatingPageStatus(contentItem, "Resume");
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Pause" + contentItem);
                setFloatingPageStatus(contentItem, "Pause");
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Leave: " + contentItem);
                setFloatingPageStatus(contentItem, "Leave");
            }
        });

        //设置视频回调
        mKsFeedPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayStart: " + contentItem);
                setFloatingVideoStatus("PlayStart");
                // Start and resume call startVideo, while pause, completion and error call
                // endVideo, so DurationEntity gets a start and end around each stretch of
                // playback.
                DurationEntity.getInstance().startVideo();
                //显示下一个任务
                a_2.a().c();
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayPaused: " + contentItem);
                setFloatingVideoStatus("PlayPaused");
                DurationEntity.getInstance().endVideo();
                //隐藏任务
                a_2.a().d();
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayResume: " + contentItem);
                setFloatingVideoStatus("PlayResume");
                DurationEntity.getInstance().startVideo();
                //显示下一个任务
                a_2.a().c();
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayCompleted: " + contentItem);
                setFloatingVideoStatus("PlayCompleted");
                DurationEntity.getInstance().endVideo();
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i2) {
                Log.d("ContentPage", "视频PlayError: " + contentItem);
                setFloatingVideoStatus("PlayError");
                DurationEntity.getInstance().endVideo();
                //隐藏任务
                a_2.a().d();
            }
        });

        //监听分享行为
        mKsFeedPage.setShareListener(new KsContentPage.KsShareListener() {
            @Override
            public void onClickShareButton(String s) {
                Log.d("ContentPage", "TestContentAllianceActivity onClickShareButton shareData: " + s);
            }
        });
    }

    /**
     * Maps materialType 1, 2 and 3 to content, ad and third ad, and any other value to unknown.
     * For example, materialType 2 at position 5 shows "item position: 5" and "item type: ad".
     */
    private void setFloatingPageStatus(KsContentPage.ContentItem contentItem, String status) {
        mItemPosition.setText("item position: " + contentItem.position);
        String itemType = "unknown";
        if (contentItem.materialType == 1) {
            itemType = "content";
        } else if (contentItem.materialType == 2) {
            itemType = "ad";
        } else if (contentItem.materialType == 3) {
            itemType = "third ad";
        }
        mItemType.setText("item type: " + itemType);
        mItemPageStatus.setText("item page: " + status);
    }

    private void setFloatingVideoStatus(String status) {
        // Only the video TextView changes; position and type keep whatever the last page callback
        // wrote.
        mItemVideoStatus.setText("item videoStatus: " + status);
    }
}
