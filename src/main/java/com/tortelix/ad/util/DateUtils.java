package com.tortelix.ad.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static long getCurrentTimestamp() {
        // Returns local time as the digits yyyyMMddHHmmss parsed into a long, not epoch
        // milliseconds. "HH" is the 24-hour field, 00-23.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        String value = format.format(date);
        return Long.valueOf(value);
    }

}
