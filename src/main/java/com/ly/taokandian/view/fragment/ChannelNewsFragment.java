/*
 * Shows one Baidu content feed channel. newInstance stores the channel id in the arguments.
 * initData reads it back, shows loadview and builds a CpuAdView into flContent, and the feed
 * listener hides loadview once content appears or loading fails. A per-install user id kept in
 * shared preferences goes with each request. While the view exists, application-wide activity
 * callbacks watch for the Baidu landing activity and, as it starts, resumes and stops, call a_2
 * and start and end news timing in DurationEntity.
 */
package com.ly.taokandian.view.fragment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.elmevio.floatingview.a_2;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;

import java.util.UUID;

public class ChannelNewsFragment extends BaseFragment {
    private static final String TAG = ChannelNewsFragment.class.getSimpleName();
    private static final String ARG_CHANNEL = "channel";
    FrameLayout flContent;
    View loadview;

    private int channel;
    private CpuAdView mCpuView;
    private Application.ActivityLifecycleCallbacks mLifecycleCallbacks;

    public ChannelNewsFragment() {
    }

    public static ChannelNewsFragment newInstance(CategoryEntity categoryEntity) {
        ChannelNewsFragment fragment = new ChannelNewsFragment();
        // A null id throws NullPointerException on unboxing. channel is also kept in the
        // arguments, so a fragment recreated by the system keeps its channel.
        fragment.channel = categoryEntity.getId().intValue();
        Bundle args = new Bundle();
        args.putInt(ARG_CHANNEL, fragment.channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // When BaseFragment reuses the cached root, flContent still holds the old CpuAdView and no
        // new request is made. After a fresh inflate, flContent is a new view, so the check fails
        // and a new feed is built.
        if (mCpuView != null && mCpuView.getParent() == flContent) {
            return;
        }
        // Reading the arguments restores the channel when the system recreates the fragment
        // through the empty constructor, which leaves channel at 0.
        if (getArguments() != null) {
            channel = getArguments().getInt(ARG_CHANNEL);
        }
        loadview.setVisibility(View.VISIBLE);
        requestBaiduUnion();
    }

    @Override
    public void initListener() {
        // The callbacks are application-wide. Each onCreateView registers them, and
        // onDestroyView removes them.
        TaoApplication.getInstance().registerActivityLifecycleCallbacks(mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.i(TAG,"onActivityCreated" + activity.getLocalClassName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only an activity whose local class name equals this string triggers the a_2
                // calls and the start of news timing.
                if ("com.baidu.mobads.sdk.api.AppActivity".equals(activity.getLocalClassName())) {
                    a_2.a().a(activity);
                    a_2.a().b(activity);
                    DurationEntity.getInstance().startNews();
                }

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                if ("com.baidu.mobads.sdk.api.AppActivity".equals(activity.getLocalClassName())) {
                    a_2.a().a(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if ("com.baidu.mobads.sdk.api.AppActivity".equals(activity.getLocalClassName())) {

                    // This passes the fragment's own host activity to a_2, not the landing
                    // activity that stopped.
                    a_2.a().a(getActivity());
                    a_2.a().c();
                    // Paired with startNews in onActivityStarted, so each visit to the landing
                    // activity is timed from its start to its stop.
                    DurationEntity.getInstance().endNews();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }


        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }
    private void requestBaiduUnion() {
        LogUtils.i(TAG, "requestBaiduUnion");

        // Stable per-install user id for the news feed, generated once and persisted
        String userId = SharedPreferencesUtil.getData(context, "NEWS_OUTER_ID", "");
        // An empty stored value means no id exists yet, so the id is created on the first request
        // and reused on every later one.
        if (TextUtils.isEmpty(userId)) {
            // A dashless UUID is 32 hex digits, and only the first 16 are kept as the id.
            userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            SharedPreferencesUtil.saveData(context, "NEWS_OUTER_ID", userId);
        }
        CPUWebAdRequestParam param = new CPUWebAdRequestParam
                .Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setLpDarkMode(false)
                .setCustomUserId(userId)
                .build();

        mCpuView = new CpuAdView(activity , "YOUR_BAIDU_APP_ID", channel , param,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    public void loadDataError(String s) {
                        LogUtils.d(TAG, "loadDataError: " + s);
                        // A failed load only hides the loader; nothing here tries again.
                        loadview.setVisibility(View.GONE);
                    }

                    public void onAdClick() {
                        com.elmevio.floatingview.a_2.a().c();
                        LogUtils.d(TAG, "onAdClick: ");
                    }

                    public void onAdImpression(String s) {
                        LogUtils.d(TAG, "impressionAdNums =  " + s);
                    }

                    public void onContentClick() {
                        LogUtils.d(TAG, "onContentClick: ");
                        com.elmevio.floatingview.a_2.a().c();
                    }

                    public void onContentImpression(String s) {
                        LogUtils.d(TAG, "impressionContentNums =  " + s);
                        com.elmevio.floatingview.a_2.a().c();
                        // The first content impression ends the loading state.
                        loadview.setVisibility(View.GONE);
                    }
                });
        mCpuView.requestData();
        // The view is added after requestData is called. Its parent being flContent is what
        // initData checks to detect a reused view.
        flContent.addView(mCpuView);
    }


    @Override
    public void onDestroyView() {
        // Removes the callbacks that initListener registered for this view, so the next
        // onCreateView can register a fresh set.
        if (mLifecycleCallbacks != null) {
            TaoApplication.getInstance().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
            mLifecycleCallbacks = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getContextView() {
        return R.layout.fragment_channel_news;
    }

}
