package com.tortelix.ad.util.http;

import android.os.Handler;
import android.os.Looper;

import com.tortelix.ad.util.LogUtils2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plain HTTP(S) calls of the SDK on a background pool. Each result is handed back on the main
 * thread: the response body for HTTP 200, else null.
 */
public class HttpUtils {

    public interface ResultCallback {
        void onResult(String result);
    }

    private static volatile String userAgent;
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setUserAgent(String agent) {
        userAgent = agent;
    }

    public static void getAsync(final String url, final Map<String, String> headers, final ResultCallback callback) {
        execute("GET", url, headers, null, callback);
    }

    public static void postAsync(final String url, final Map<String, String> headers, final String body, final ResultCallback callback) {
        execute("POST", url, headers, body, callback);
    }

    private static void execute(final String method, final String url, final Map<String, String> headers, final String body, final ResultCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    result = request(method, url, headers, body);
                } catch (Exception e) {
                    LogUtils2.logError("HttpUtils", method + " " + url + ": " + e);
                }
                if (callback != null) {
                    final String r = result;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(r);
                        }
                    });
                }
            }
        });
    }

    static String request(String method, String url, Map<String, String> headers, String body) throws IOException {
        HttpURLConnection connection = url.startsWith("https")
                ? (HttpURLConnection) HttpsConnector.openTrustedConnection(url)
                : (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
