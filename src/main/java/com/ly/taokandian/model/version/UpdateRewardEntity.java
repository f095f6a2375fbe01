package com.ly.taokandian.model.version;

/**
 * 升级奖励
 */
public class UpdateRewardEntity {
    public int self_update_reward;
}
