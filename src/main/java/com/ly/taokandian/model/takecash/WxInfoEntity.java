package com.ly.taokandian.model.takecash;

/**
 * 微信提现账户
 */
public class WxInfoEntity {
    public String wx_icon;
    public String wx_name;
    public String real_name;
    public String id_card;
}
