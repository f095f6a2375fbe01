package com.ly.taokandian.model;

/**
 * 接口统一返回：code 0 为成功，message 为提示，data 为内容，server_time 为服务器时间（秒）
 */
public class BaseEntity<T> {
    public int code;
    public String message;
    public T data;
    public long server_time;
}
