package com.ly.taokandian.model.login;

/**
 * 微信授权信息，登录时以 JSON 上传
 */
public class WxEntity {
    public String openid;
    public String accesstoken;
    public String refreshtoken;
    public String gender;
    public String name;
    public String iconurl;
    public String unionid;
    public String real_name;
}
