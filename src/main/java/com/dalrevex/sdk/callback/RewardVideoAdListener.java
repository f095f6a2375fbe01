/*
 * Adds rewarded video events to AdListener: ready, cached, completed, rewarded and closed, with
 * the reward reported separately from completion.
 */
package com.dalrevex.sdk.callback;

/**激励广告回调
 */
public interface RewardVideoAdListener extends AdListener{
    void onAdReady();
    /**
     * 激励视频广告关闭
     */
    void onAdClose();
    /**
     * 激励视频广告奖励
     */
    void onAdRewardVideoReward();
    /**
     * 激励视频广告缓存成功
     */
    void onAdRewardVideoCached();
    /**
     * 激励视频广告播放完成
     */
    void onAdRewardVideoComplete();
}
