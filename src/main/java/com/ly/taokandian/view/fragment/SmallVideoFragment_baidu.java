/*
 * Hosts a Baidu CpuAdView inside a frame, creates it and requests its data once in onInit, and
 * forwards show, hide, destroy-view and back events to it. Two flags decide resuming: isPause
 * follows fragment visibility and isPauseVideo follows playVideo and pauseVideo. The view is
 * resumed only when both flags are false. A per-install user id is generated once and kept in
 * shared preferences.
 */
package com.ly.taokandian.view.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.github.ikidou.fragmentBackHandler.b_2;
import com.ly.taokandian.R;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.utils.SharedPreferencesUtil;

import java.util.UUID;

public class SmallVideoFragment_baidu extends LazyBaseFragment implements b_2 {
    private static final String TAG = SmallVideoFragment_baidu.class.getSimpleName();
    public boolean isVideoPlay;
    FrameLayout fl_smallvideo_container;
    private boolean isPause;
    private boolean isPauseVideo;

    private CpuAdView mCpuView;
    public SmallVideoFragment_baidu() {
    }

    @Override
    protected void onInit() {
        // initView must come first, because initData calls requestData on the view that initView
        // creates.
        initView();
        initData();

    }

    @Override
    protected void onFragmentShow() {
        isPause = false;
        super.onResume();
        if (mCpuView != null) {
            // A video paused through pauseVideo stays paused when the fragment is shown again.
            if (!isPauseVideo) {
                mCpuView.onResume();
            }
        }

    }


    @Override
    protected void onFragmentHide() {
        isPause = true;
        super.onPause();
        if (mCpuView != null) {
            mCpuView.onPause();
        }
    }


    @Override
    protected void onFragmentDestroyView() {
        if (mCpuView != null) {
            mCpuView.onDestroy();
        }
    }

    @Override
    protected void onFragmentDestroy() {

    }


    public void initView() {
        String outerId = SharedPreferencesUtil.getData(context, "OUTER_ID", "");
        // An empty or missing stored value causes a new id to be created. A 36-character random
        // UUID minus its 4 dashes leaves 32 hex digits, and the first 16 are kept. That id is
        // saved so later launches reuse it.
        if (TextUtils.isEmpty(outerId)) {
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            SharedPreferencesUtil.saveData(context, "OUTER_ID", outerId);
        }
//        生成cpu请求的自定义参数
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR) // 设置字体大小
                .setLpDarkMode(false) // 设置暗黑模式
                .setCustomUserId(outerId)// 设置用户id
                .build();

        //初始化CPU广告
        mCpuView = new CpuAdView(activity, getString(R.string.baidu_unoin_id), 1094, requestParam);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        fl_smallvideo_container.addView(mCpuView, params1);
    }

    @Override
    public int getContextView() {
        return R.layout.fragment_small_video_baidu;
    }


    public void initData(){
        mCpuView.requestData();
    }

    @Override
    public boolean onBackPressed() {
        if (mCpuView != null) {
            return mCpuView.onKeyBackDown(KeyEvent.KEYCODE_BACK, null);
        }
        return true;
    }
    public void playVideo() {
        isPauseVideo = false;
        if (mCpuView != null) {
            // Resumes only while the fragment is shown. Otherwise the next onFragmentShow resumes
            // the view, because isPauseVideo is now false.
            if (!isPause)
                mCpuView.onResume();
        }
    }

    public void pauseVideo() {
        isPauseVideo = true;
        if (mCpuView != null) {
            mCpuView.onPause();
        }
    }

    public void videoPush(VideoEntity videoEntity){

    }

}
