package com.ly.taokandian.model.takecash;

import java.util.List;

/**
 * 提现页：商品、账户信息和运营商
 */
public class TakeCashPageInfoEntity {
    public List<GoodsEntity> goods;
    public WxInfoEntity wx_info;
    public AliInfoEntity alipay_info;
    public String company;
}
