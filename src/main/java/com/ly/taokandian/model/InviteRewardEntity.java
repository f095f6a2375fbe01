package com.ly.taokandian.model;

/**
 * 填写邀请码的奖励
 */
public class InviteRewardEntity {
    public int num; // 奖励金币
    public int coin; // 奖励后的金币余额
}
