package com.ly.taokandian.api.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plain GET requests outside Retrofit: the body is read on a worker thread, turned into the
 * listener's result there, and handed to the listener on the main thread (null when the request
 * fails).
 */
public class HttpRequester {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface OnRequestListener<T> {
        /** Parses the response body on the worker thread; null leaves it to the default parse. */
        T onRequestInBackground(String resultData);

        void onRequest(T result);
    }

    public static <T> void get(final String url, final OnRequestListener<T> listener) {
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                String body = read(url);
                result = listener.onRequestInBackground(body);
                if (result == null) {
                    result = parse(body, listener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final T out = result;
            MAIN.post(() -> listener.onRequest(out));
        });
    }

    private static String read(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    /** The body's "data" (or the whole body) read as the listener's type argument. */
    private static <T> T parse(String body, OnRequestListener<T> listener) {
        JsonElement json = JsonParser.parseString(body);
        if (json.isJsonObject() && ((JsonObject) json).has("data")) {
            json = ((JsonObject) json).get("data");
        }
        Type type = String.class;
        for (Type t : listener.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == OnRequestListener.class) {
                type = ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return new Gson().fromJson(json, type);
    }
}
