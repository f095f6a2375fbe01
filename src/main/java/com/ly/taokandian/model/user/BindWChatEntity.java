package com.ly.taokandian.model.user;

/**
 * 绑定微信实名的结果
 */
public class BindWChatEntity {
    public String iconurl;

    public String getIconurl() {
        return iconurl;
    }
}
