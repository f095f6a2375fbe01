package com.ly.taokandian.model.game;

/**
 * 游戏服务返回：status_code 200 为成功
 */
public class DyGameBaseEntity<T> {
    public int status_code;
    public String message;
    public T data;
}
