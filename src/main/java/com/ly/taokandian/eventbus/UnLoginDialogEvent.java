package com.ly.taokandian.eventbus;

/**
 * 未登录提示弹窗被关闭
 */
public class UnLoginDialogEvent {
}
