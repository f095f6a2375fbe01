package com.tortelix.all.utils;

import java.util.Locale;

public class StringUtil {

    /**
     * Like counts above 10000 are shown in 万 with one decimal: 12345 gives "1.2万", 20500 gives "2万".
     */
    public static String numToLength(int num) {
        if (num > 10000) {
            if (num % 10000 / 1000 > 0) {
                return String.format(Locale.getDefault(), "%.1f", num / 10000f) + "万";
            }
            return num / 10000 + "万";
        }
        return String.valueOf(num);
    }
}
