package com.dalrevex.sdk.callback;

/**
 * Banner ads also report video playback events on top of the AdListener base.
 */
public interface BannerAdListener  extends AdListener{
    void onAdStart();//视频开始播放
    void onAdPause();//视频播放暂停
    void onAdResume();//视频播放恢复
    void onAdFinish();//视频播放完成
    void onAdSkip();//视频播放跳过
}
