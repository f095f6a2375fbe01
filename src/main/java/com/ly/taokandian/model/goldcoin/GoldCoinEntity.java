package com.ly.taokandian.model.goldcoin;

/**
 * 一条金币收支记录
 */
public class GoldCoinEntity {
    public String create_time;
    public String msg;
    public int reward_num;
}
