package com.ly.taokandian.model.takecash;

/**
 * 提现商品。button_status 1 可提现 2 余额不足 3 条件未达成 6 去赚金币 7 今日已提现 8 打卡天数不足 9 游戏额度不足，其它已售罄
 */
public class GoodsEntity {
    public String id;
    public String good_name;
    public int price; // 所需金币
    public int button_status;
    public String task_id; // 需先完成的任务，"0" 或空为无
    public String cash_desc;
    public String notes;
    public boolean isChoose; // 本地选中状态
}
