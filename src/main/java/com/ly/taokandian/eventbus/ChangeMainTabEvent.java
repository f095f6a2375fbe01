package com.ly.taokandian.eventbus;

/**
 * 首页底部 tab 需要按开关和登录状态重新计算
 */
public class ChangeMainTabEvent {
}
