/*
 * Plain holder for coin, son_num and has_union_reward account values.
 */
package com.ly.taokandian.model.taskcenter;

public class AccountEntity {
    public int coin;
    public int son_num;
    public int has_union_reward;
}
