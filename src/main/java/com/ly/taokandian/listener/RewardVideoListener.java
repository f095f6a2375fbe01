/*
 * Callback contract for the end of a reward video and for the reward ad closing.
 */
package com.ly.taokandian.listener;

public interface RewardVideoListener{

    //小视频播放完毕
    void onRewardVideo();

    //激励视频关闭
    void onRewardAdClose();


}
