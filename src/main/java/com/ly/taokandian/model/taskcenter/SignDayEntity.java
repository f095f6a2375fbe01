package com.ly.taokandian.model.taskcenter;

/**
 * 打卡日：第 d 天，flag -1 未打卡，num 奖励，need_coin 当天需赚金币，remedy 1 可补签
 */
public class SignDayEntity {
    public int d;
    public int flag;
    public int num;
    public int need_coin;
    public int remedy;
}
