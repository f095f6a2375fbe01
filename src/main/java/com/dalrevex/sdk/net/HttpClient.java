package com.dalrevex.sdk.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * get, post and the byte-array post run the request on the caller's thread. Only post2 hands it to
 * the shared pool.
 */
public class HttpClient {

    /**
     * Shared by all post2 calls. At most five requests run at once and the rest wait in the queue.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(5);

    /**
     * Get请求
     *
     * @param url      请求url地址
     * @param params   请求参数
     * @param callback 回调 ResponseCallback
     */
    public static void get(String url, Map<String, String> params, ResponseCallback callback) {
        get(url, params, null, callback);
    }

    /**
     * Post请求
     *
     * @param url      请求url地址
     * @param params   请求参数
     * @param callback 回调 ResponseCallback
     */
    public static void post(String url, Map<String, String> params, Map<String, String> urlParams, ResponseCallback callback) {
        new HttpTask("POST", url, params, urlParams, callback).start();
    }

    /**
     * Get请求
     *
     * @param url      请求url地址
     * @param params   请求参数
     * @param callback 回调 ResponseCallback
     */
    public static void get(String url, Map<String, String> params,  Map<String, String> urlParams, ResponseCallback callback) {
        new HttpTask("GET", url, params, urlParams, callback).start();
    }

    /**
     * Post请求
     *
     * @param url      请求url地址
     * @param content  请求参数
     * @param callback 回调 ResponseCallback
     */
    public static void post2(final String url, final byte[] content, final ResponseCallback callback) {
        // Callbacks from post2 run on a pool thread, not the Android main thread.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> header = new HashMap<String, String>();
                header.put("Content-Type", "application/x-protobuf");
                new HttpTask(url, content, header, callback).start();
            }
        });
    }

    /**
     * Post请求
     *
     * @param url      请求url地址
     * @param content  请求参数
     * @param callback 回调 ResponseCallback
     */
    public static void post(String url, byte[] content, ResponseCallback callback) {
        // Runs on the calling thread. On the Android main thread, network access throws
        // NetworkOnMainThreadException.
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/x-protobuf");
        new HttpTask(url, content, header, callback).start();
    }
}
