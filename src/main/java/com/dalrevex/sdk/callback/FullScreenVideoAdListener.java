/*
 * Extends AdListener with full-screen video events: cached, ready, completed, skipped, rewarded
 * and closed.
 */
package com.dalrevex.sdk.callback;

public interface FullScreenVideoAdListener extends AdListener{
    //广告缓存成功
    void onAdFullScreenVideoCached();
    //广告视频看完
    void onAdFullScreenVideoComplete();
    //广告关闭
    void onAdClose();
    //广告可以播放
    void onAdReady();
    //跳过广告
    void onSkippedVideo();
    //完成视频奖励
    void onAdFullScreenVideoReward();
}
