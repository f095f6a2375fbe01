package com.ly.taokandian.model;

/**
 * 领取到的奖励
 */
public class RewardEntity {
    public int num; // 奖励金币
    public int coinToday; // 今日已得金币，0 表示未给出
}
