package com.ly.taokandian.model.takecash;

import java.util.List;

/**
 * 提现方式分类
 */
public class CashCategoryEntity {
    public List<Category> list;

    public static class Category {
        public String name;
        public int pay_type;
    }
}
