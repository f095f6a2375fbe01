package com.ly.taokandian.model.goldcoin;

import java.util.List;

/**
 * 金币明细分页
 */
public class RewardLogEntity {
    public List<GoldCoinEntity> reward_log;
    public int total_page;
}
