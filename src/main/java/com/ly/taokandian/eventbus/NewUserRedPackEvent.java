package com.ly.taokandian.eventbus;

/**
 * 新用户登录后弹出新人红包引导
 */
public class NewUserRedPackEvent {
}
