package com.ly.taokandian.eventbus;

/**
 * 时段红包提示被点击，回到首页
 */
public class TimeRewardEvent {
}
