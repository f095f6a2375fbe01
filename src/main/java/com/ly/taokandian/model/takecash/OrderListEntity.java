package com.ly.taokandian.model.takecash;

import java.util.List;

/**
 * 提现记录分页
 */
public class OrderListEntity {
    public List<OrderEntity> list;
    public int total_page;
}
