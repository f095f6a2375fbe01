package com.tortelix.ad.util;

import android.text.TextUtils;

import com.tortelix.ad.util.http.HttpUtils;

import java.util.List;

/**
 * Sends the tracking URLs of one ad event (impression, click, video progress, download, ...) as
 * plain GETs; the answers are not read.
 */
public class ReportUtil {

    public static void report(List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                HttpUtils.getAsync(url, null, null);
            }
        }
    }
}
