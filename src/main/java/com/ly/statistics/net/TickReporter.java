/*
 * Lazily created singleton that sends tick data as a GET query string. The base URL comes from the
 * system property stats.base.url when it is set, and from Config.BASE_URL otherwise. report passes
 * the map to HttpClient.getWithQuery and adapts the callback: on success it calls onSuccess with
 * null and logs the response, and on failure it passes the message to onError.
 */
package com.ly.statistics.net;

import android.content.Context;

import com.ly.statistics.util.Logger;

import java.util.Map;

public class TickReporter {
    private static final String TAG = TickReporter.class.getSimpleName();
    private static TickReporter instance;
    private static Context appContext;

    /**
     * Double-checked locking builds one instance. The application context is kept only from the
     * first call, so the first caller must pass a non-null context.
     */
    public static TickReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (TickReporter.class) {
                if (instance == null) {
                    appContext = context.getApplicationContext();
                    instance = new TickReporter();
                }
            }
        }
        return instance;
    }


    /**
     * 上传Tick数据
     */
    public void report(Map<String, Object> params, final ReportCallback callback) {
        HttpClient.getInstance().getWithQuery(getUrl(), params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    // The response body is not handed to the caller; only success is signalled.
                    callback.onSuccess(null);
                }
                Logger.log(TAG, result);
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }

    private String getUrl() {
        // The property is read on each call, so changing it affects later reports.
        return System.getProperty("stats.base.url", Config.BASE_URL);
    }

    /**
     * 网络请求回调
     */
    public interface ReportCallback<T> {
        void onSuccess(T data);

        void onError(String msg);
    }
}
