package com.ly.taokandian.model.taskcenter;

/**
 * 领取新人福利的奖励
 */
public class WelfareRewardEntity {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
