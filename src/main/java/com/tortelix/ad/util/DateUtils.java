package com.tortelix.ad.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static long getCurrentTimestamp() {
        // Returns local time as the digits yyyyMMddhhmmss parsed into a long, not epoch
        // milliseconds. "hh" is the 12-hour field, 01-12.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddhhmmss");
        Date date = new Date();
        String value = format.format(date);
        return Long.valueOf(value);
    }

}
