package com.ly.taokandian.utils;

import java.util.Locale;

/**
 * Coins to yuan: 10000 coins are 1 yuan (as in the reward popups).
 */
public class MoneyUtils {

    public static String toMoney(long coin) {
        return String.format(Locale.US, "%.2f", coin / 10000d);
    }
}
