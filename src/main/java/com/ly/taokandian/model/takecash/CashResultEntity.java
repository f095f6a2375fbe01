/*
 * Holds a cash-out response: daily limit count, reward and result code.
 */
package com.ly.taokandian.model.takecash;

public class CashResultEntity {
    /*当日提现上限*/
    public int day_limit_cnt;
    /*提现奖励*/
    public int reward;
    public int code;
}
