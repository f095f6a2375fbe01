package com.ly.taokandian.utils;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.ly.taokandian.app.TaoApplication;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the request bodies ("key=value&key=value", values sent as given, like the hand-built
 * "token=..." bodies) and the parameter text of the request header.
 */
public class StringUtil {

    public static String getMapToString(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null) return "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return sb.toString();
    }

    /**
     * The app and device parameters sent with every request of the app's own API.
     */
    public static String getParem(Context context) {
        Map<String, String> map = new LinkedHashMap<>();
        TaoApplication app = TaoApplication.getInstance();
        map.put("token", app == null ? "" : app.getToken());
        map.put("version", DeviceUtils.getVersionName(context));
        map.put("channel", app == null ? "" : app.getChannel());
        map.put("package", context.getPackageName());
        map.put("brand", DeviceUtils.getDeviceBrand());
        map.put("model", Build.MODEL);
        map.put("os_version", Build.VERSION.RELEASE);
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return getMapToString(map);
    }

    public static String objToJson(Object obj) {
        return new Gson().toJson(obj);
    }

    /**
     * Counts above 10000 are shown in 万 with one decimal when the thousands digit is not 0:
     * 12345 gives "1.2万", 20500 gives "2万".
     */
    public static String numToLength(long num) {
        if (num > 10000) {
            if (num % 10000 / 1000 > 0) {
                return String.format(Locale.getDefault(), "%.1f", num / 10000f) + "万";
            }
            return num / 10000 + "万";
        }
        return String.valueOf(num);
    }
}
