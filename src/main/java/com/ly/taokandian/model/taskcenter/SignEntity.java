package com.ly.taokandian.model.taskcenter;

import java.util.List;

/**
 * 打卡信息：today_sign 0 待完成 1 可打卡 2 已打卡
 */
public class SignEntity {
    public int total_days;
    public int today_sign;
    public List<SignDayEntity> list;
    public int today_coin;
    public int tomorrow_coin;
    public int remedy_sign;
}
