package com.ly.taokandian.model;

/**
 * 首页导航文案（游客模式）
 */
public class GuestIndexText {
    public String tip_text;
    public String button_text;
}
