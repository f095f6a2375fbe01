package com.ly.taokandian.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 刮刮乐顶部轮播：滚动展示的中奖用户（打码的手机号）和本组卡片的奖励合计
 */
public class LuckyBannerEntity {
    private static int coin;

    public static List<String> getList() {
        Random random = new Random();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(String.format(Locale.US, "1%d%d****%04d", 3 + random.nextInt(7), random.nextInt(10), random.nextInt(10000)));
        }
        return list;
    }

    public static int getCoin() {
        return coin;
    }

    public static void addCoin(int num) {
        coin += num;
    }
}
