package com.ly.taokandian.model.taskcenter;

/**
 * 新人福利的一天：第 d 天，num 奖励（10000 为 1 元），duration 需观看秒数，flag -1 未领取
 */
public class WelfareItemEntity {
    private int d;
    private int num;
    private int duration;
    private int flag;

    public int getD() {
        return d;
    }

    public void setD(int d) {
        this.d = d;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
