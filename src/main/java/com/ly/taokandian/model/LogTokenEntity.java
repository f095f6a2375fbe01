package com.ly.taokandian.model;

/**
 * 日志服务的临时凭证（接口直接返回，不包在 BaseEntity 里）
 */
public class LogTokenEntity {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String Expiration;
    public int StatusCode;
}
