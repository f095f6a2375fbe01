/*
 * Performs one blocking GET or POST through HttpURLConnection and turns the outcome into an
 * HttpResponse instead of throwing. Each request opens a connection with fixed timeouts, adds the
 * caller's headers and the user-agent, connects, writes the body if there is one, and hands the
 * connection to readResponse. Any exception along the way goes to handleException, including one
 * raised while reading the status or body stream. Callers therefore always get a response object
 * and must check statusCode and exception rather than catch.
 */
package com.dalrevex.sdk.net;

import android.text.TextUtils;

import com.dalrevex.sdk.util.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.UUID;

/**
 * encapsulate low-level HTTP communication.
 */
class HttpConnector {

    static {
        UUID.randomUUID().toString();
    }

    /**
     * Get请求
     *
     * @param url     请求url
     * @param headers 请求header
     * @return HttpResponse response
     */
    HttpResponse get(String url, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            // Input mode and headers are set before connect, since request properties can no
            // longer be changed once the connection is open.
            conn = openConnection2(url, "GET");
            conn.setDoInput(true);
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            conn.connect();
            return readResponse(conn);
        } catch (Exception e) {
            return handleException(conn, e);
        }
    }

    /**
     * Post请求
     *
     * @param url         请求url
     * @param content     请求内容
     * @param contentType ContentType
     * @param headers     请求header
     * @return HttpResponse response
     */
    HttpResponse post(String url, String content, String contentType, Map<String, String> headers) {
        // A null or empty string means no body at all; any other string is sent as its UTF-8
        // bytes, so "é" becomes two bytes.
        if (content != null && !"".equals(content)) {
            return post(url, content.getBytes(Charset.forName("UTF-8")), contentType, headers);
        }
        return post(url, (byte[]) null, contentType, headers);
    }

    /**
     * Post请求
     *
     * @param url         请求url
     * @param content     请求内容
     * @param contentType ContentType
     * @param headers     请求header
     * @return HttpResponse response
     */
    HttpResponse post(String url, byte[] content, String contentType,
                      Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection2(url, "POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            if (!TextUtils.isEmpty(contentType)) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            conn.connect();
            // The body is written only when it is non-empty, so an empty array leaves the POST
            // without a body.
            if (content != null && content.length > 0) {
                OutputStream output = conn.getOutputStream();
                output.write(content);
                output.close();
            }
            return readResponse(conn);
        } catch (Exception e) {
            return handleException(conn, e);
        }
    }

    private HttpURLConnection openConnection2(String url, String method) throws IOException {
        HttpURLConnection conn;
        conn = (HttpURLConnection) new URL(url).openConnection();
        // Connecting may take up to 10 s and each read may wait up to 15 s; a timeout throws and
        // sends the request to handleException.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(method);
        return conn;
    }

    private void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers != null) {
            for (String key : headers.keySet()) {
                conn.setRequestProperty(key, headers.get(key));
            }
        }
        // The user-agent is set after the caller's headers, so it replaces a "user-agent" entry in
        // the map. Both callers skip applyHeaders when the map is null, and such requests carry no
        // user-agent from Config.
        conn.setRequestProperty("user-agent", Config.value);
    }

    private HttpResponse readResponse(HttpURLConnection connection) throws IOException {
        HttpResponse response;
        response = new HttpResponse();
        // getResponseCode sends the request. For statuses of 400 and above getInputStream throws,
        // so those responses end in handleException with statusCode still 0 and are not returned
        // here.
        response.statusCode = connection.getResponseCode();
        connection.getContentLength();
        response.stream = connection.getInputStream();
        response.errorStream = connection.getErrorStream();
        return response;
    }

    private HttpResponse handleException(HttpURLConnection conn, Exception e) {
        if (conn != null) {
            conn.disconnect();
        }
        e.printStackTrace();
        // statusCode keeps its default of 0, which callers treat as a failure because it is not
        // 200.
        HttpResponse result = new HttpResponse();
        result.exception = e;
        return result;
    }
}
