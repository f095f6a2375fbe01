package com.ly.taokandian.model;

/**
 * 阅读/观看红包奖励：num 金币，reward_double 1 表示可以看视频翻倍
 */
public class ReadRewardEntity {
    public int num;
    public int reward_double;
}
