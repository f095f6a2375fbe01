package com.ly.taokandian.model.goldcoin;

/**
 * 一条金币收支记录：create_time 秒，reward_num 带符号的金币数（如 "-3000"、"50"）
 */
public class GoldCoinEntity {
    public long create_time;
    public String msg;
    public String reward_num;
}
