package com.ly.taokandian.model.timereward;

/**
 * 领取时段红包的结果
 */
public class TakeRewardEntity {
    public int cnt; // 今日剩余次数
    public long take_time;
    public int next_type;
    public int reward;
}
