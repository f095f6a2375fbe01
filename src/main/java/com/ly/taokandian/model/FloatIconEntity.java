package com.ly.taokandian.model;

/**
 * 悬浮图标：redirect_type 1 为 app 内跳转（channel_id），其它打开 url
 */
public class FloatIconEntity {
    public String focus_pic;
    public int redirect_type;
    public int channel_id;
    public String url;
}
