/*
 * Hosts the small-video detail layout in a transparent window and stops all Jzvd players in
 * initData. onBack simply finishes the activity.
 */
package com.ly.taokandian.view.activity;

import cn.jzvd.Jzvd;

import com.ly.taokandian.R;

public class SmallVideoDetailActivity extends BaseActivity {

    private static final String TAG = SmallVideoDetailActivity.class.getSimpleName();

    @Override
    public int getContextView() {
        isTransparent = true;
        return R.layout.activity_small_video_detail;
    }

    @Override
    public void initData() {
        Jzvd.releaseAllVideos();
    }

    @Override
    public void initView() {

    }

    @Override
    public String setTitle() {
        return null;
    }

    public void onBack() {
        finish();
    }
}
