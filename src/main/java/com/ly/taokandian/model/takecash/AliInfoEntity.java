package com.ly.taokandian.model.takecash;

/**
 * 支付宝提现账户
 */
public class AliInfoEntity {
    public String account;
    public String real_name;
    public String id_card;
}
