package com.ly.taokandian.eventbus;

/**
 * 登录状态变化（登录、退出登录）；logout 为 true 表示退出登录
 */
public class ChangeLoginStatusEvent {
    public boolean logout;

    public ChangeLoginStatusEvent() {
    }

    public ChangeLoginStatusEvent(boolean logout) {
        this.logout = logout;
    }
}
