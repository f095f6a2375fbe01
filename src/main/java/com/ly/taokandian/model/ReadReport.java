package com.ly.taokandian.model;

/**
 * 今日阅读奖励：短视频和小视频各得的金币
 */
public class ReadReport {
    public int today_short_reward;
    public int today_small_reward;
}
