package com.ly.taokandian.model.timereward;

/**
 * 时段红包状态：上次领取时间（秒）和下一个红包的类型
 */
public class TimeRewardEntity {
    public long take_time;
    public int reward_type;
}
