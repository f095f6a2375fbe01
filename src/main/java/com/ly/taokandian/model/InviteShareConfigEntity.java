package com.ly.taokandian.model;

import java.util.List;

/**
 * 分享配置：各分享渠道开关、下载方式、分享文案和邀请图片
 */
public class InviteShareConfigEntity {
    public int wx_friend;
    public int moments;
    public int qq_friend;
    public int qzone;
    public int download_type;
    public String url;
    public int ab_taoqu_sdk;
    public String share_title;
    public String share_second_title;
    public List<String> pic;
}
