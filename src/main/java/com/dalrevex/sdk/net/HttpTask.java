/*
 * Runs one HTTP request synchronously on the calling thread as soon as it is constructed, and
 * reports the result to a ResponseCallback. The method-based constructor sends a GET with params
 * appended to the URL, or a POST with params form-encoded into the body. The byte-array
 * constructor POSTs raw bytes. Each path asks a new HttpConnector for an HttpResponse, then calls
 * handleSuccess only for status 200 and handleError for anything else, including failures where
 * statusCode is 0.
 */
package com.dalrevex.sdk.net;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Map;

class HttpTask {
    // never assigned: the request runs synchronously in the constructors
    private Thread thread;

    /**
     * @param method   请求方法
     * @param url      请求url地址
     * @param params   请求参数
     * @param headers  请求header
     * @param callback 回调 ResponseCallback
     */
    HttpTask(String method, String url, Map<String, String> params,
             Map<String, String> headers, ResponseCallback callback) {
        // Only the exact strings "GET" and "POST" match; any other method sends nothing and never
        // calls the callback.
        switch (method) {
            case "GET":
                execute(url, params, headers, callback);
                break;
            case "POST":
                // Content is null here, so the body comes from params alone, and a null params map
                // posts no body.
                execute(url, params, null, headers, callback);
                break;
        }
    }

    HttpTask(final String url, final byte[] content,
             final Map<String, String> headers, final ResponseCallback callback) {
        execute(url, content, headers, callback);
    }

    private void execute(String url, Map<String, String> params,
                         Map<String, String> headers, ResponseCallback callback) {
        HttpConnector httpConnector = new HttpConnector();
        HttpResponse httpResponse = httpConnector.get(buildUrl(url, params), headers);
        // Only this GET path checks for a null callback; the request is still sent, but its result
        // is dropped.
        if (callback == null) {
            return;
        }
        if (httpResponse.statusCode == HttpURLConnection.HTTP_OK) {
            callback.handleSuccess(httpResponse);
        } else {
            callback.handleError(httpResponse);
        }
    }

    private void execute(String url, Map<String, String> params, String content,
                         Map<String, String> headers, ResponseCallback callback) {
        HttpConnector httpConnector = new HttpConnector();
        HttpResponse httpResponse = httpConnector.post(url,
                buildBody(params, content), contentType(params, content),
                headers);
        if (httpResponse.statusCode == HttpURLConnection.HTTP_OK) {
            callback.handleSuccess(httpResponse);
        } else {
            callback.handleError(httpResponse);
        }
    }

    private void execute(String url, byte[] content, Map<String, String> headers,
                         ResponseCallback callback) {
        HttpConnector httpConnector = new HttpConnector();
        // No content type is passed here; callers such as HttpClient supply Content-Type through
        // the headers map.
        HttpResponse httpResponse = httpConnector.post(url, content, null, headers);
        if (httpResponse.statusCode == HttpURLConnection.HTTP_OK) {
            callback.handleSuccess(httpResponse);
        } else {
            callback.handleError(httpResponse);
        }
    }

    private String contentType(Map<String, String> params, String content) {
        // A form body gets no Content-Type from this method. The JSON type applies only when
        // params is null and a non-empty string body is given.
        if (params != null) {
            return null;
        }
        if (!TextUtils.isEmpty(content)) {
            return "application/json;charset=utf-8";
        }
        return null;
    }

    void start() {
        if (thread != null)
            thread.start();
    }

    /**
     * 构造Get请求的URL地址
     *
     * @param url       地址
     * @param keyValues 参数
     * @return 拼接好的地址
     */
    private String buildUrl(String url, Map<String, String> keyValues) {
        if (keyValues != null) {
            url += "?";
            for (String key : keyValues.keySet()) {
                url += key + "=" + keyValues.get(key) + "&";
            }
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * 转换Body属性键值对为URL编码
     *
     * @param params  参数
     * @param content 内容
     * @return 转换后的string
     */
    private String buildBody(Map<String, String> params, String content) {
        // Params take priority over content; when both are absent the result is null and
        // HttpConnector sends no body.
        if (params != null) {
            return encodeForm(params);
        }
        if (!TextUtils.isEmpty(content)) {
            return content;
        }
        return null;
    }

    /**
     * 处理表单的拼接
     *
     * @param params 表单参数
     * @return url格式的表单数据
     */
    private String encodeForm(Map<String, String> params) {
        StringBuilder result = new StringBuilder();
        try {
            // The flag puts "&" between pairs but not before the first. {q="a b", n="1"} becomes
            // "q=a+b&n=1" in iteration order, because URLEncoder turns spaces into "+". An empty
            // map yields "".
            boolean first = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (first) {
                    first = false;
                } else {
                    result.append("&");
                }
                result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return result.toString();
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
