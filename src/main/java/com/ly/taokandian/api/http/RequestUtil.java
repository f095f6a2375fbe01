package com.ly.taokandian.api.http;

import android.content.Context;

/**
 * Requests made with HttpRequester, against the app's API host (the setting tkd.api.base, as
 * ApiService reads it).
 */
public class RequestUtil {
    private static String baseUrl() {
        String base = System.getProperty("tkd.api.base", "https://api.app.example");
        return base.endsWith("/") ? base : base + "/";
    }

    /** Hot search words: title, heat and the result page's URL. */
    public static <T> void requestHotWord(Context context, HttpRequester.OnRequestListener<T> listener) {
        HttpRequester.get(baseUrl() + "search/hotword", listener);
    }
}
