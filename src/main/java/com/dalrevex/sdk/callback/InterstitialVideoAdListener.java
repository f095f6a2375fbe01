/*
 * Extends AdListener with interstitial video events; it matches FullScreenVideoAdListener, except
 * that closing is reported through onAdDismiss.
 */
package com.dalrevex.sdk.callback;

public interface InterstitialVideoAdListener extends AdListener{
    //广告缓存成功
    void onAdFullScreenVideoCached();
    //广告视频看完
    void onAdFullScreenVideoComplete();
    //广告关闭
    void onAdDismiss();
    //广告可以播放
    void onAdReady();
    //完成视频奖励
    void onAdFullScreenVideoReward();
    //跳过广告
    void onSkippedVideo();

}
