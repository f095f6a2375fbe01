package com.ly.taokandian.model.taskcenter;

import com.ly.taokandian.model.RewardEntity;

/**
 * cnt, type, coinToday and status are primitive ints, so they read 0 when the value is absent.
 */
public class TaskRewardEntity {
    public int cnt;//达到上限返回0，领取奖励后的改任务剩余次数
    public int type;//1=> 弹框，2=>Toast, 3=>邀请好友成功 4=>上传手机号成功
    public String msg;//点击任务后的弹框或者提示
    public int coinToday;//任务完成获取到的金币数
    public int status;//1=》今天首次审核通过
    public String button_msg;//按钮文案
    public RewardEntity reward;//领取任务后的奖励
}
