/*
 * Shared HTTP helper built on HttpURLConnection. get, getWithQuery and post put the method and URL
 * in a map and run a RequestTask on ThreadPool's executor. The task's background step calls doGet
 * or doPost, which return a Bundle. On status 200 the Bundle holds code 1 and the body; otherwise
 * it holds code 2 and the status or exception message. onPostExecute then turns that code into
 * onSuccess or onFailure. Timeouts, headers and doInput are fields of the single instance, so a
 * setter changes every later request from any caller.
 */
package com.ly.statistics.net;

import android.os.AsyncTask;
import android.os.Bundle;

import com.ly.statistics.util.Logger;
import com.ly.statistics.util.ThreadPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HttpClient {
    /**
     * Created eagerly; getInstance always returns this one object.
     */
    private static HttpClient INSTANCE = new HttpClient();
    /**
     * Both timeouts are in milliseconds and are passed straight to each connection.
     */
    private int readTimeout = 15000;
    private int connectTimeout = 15000;
    private HttpCallback callback;
    private boolean doInput = true;
    /**
     * When null, no extra request properties are set.
     */
    private Map<String, String> headers = null;

    private HttpClient() {
    }


    /**
     * Each setter returns this so calls can be chained, and it changes the shared instance for all
     * callers.
     */
    public HttpClient setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public HttpClient setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpClient setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public HttpClient setDoInput(boolean doInput) {
        this.doInput = doInput;
        return this;
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * get请求 ,带参数
     */
    public void getWithQuery(String url, Map<String, Object> params, HttpCallback callback) {
        // With null params the URL is used unchanged. Otherwise "?" and the query string are
        // appended, so an empty map gives the URL followed by a bare "?".
        if (params != null) {
            StringBuffer paramsBuf = new StringBuffer();
            paramsBuf.append(url).append("?").append(UrlParams.toQueryString(params));
            get(paramsBuf.toString(), callback);
        } else {
            get(url, callback);
        }
    }


    public void get(String url, final HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "GET");
        params.put("url", url);
        // The request runs on the executor, and the callback is called later from onPostExecute.
        new RequestTask(callback).executeOnExecutor(ThreadPool.getExecutor(), params);
    }


    /**
     * Runs synchronously on the calling thread; RequestTask calls it from the background. Every
     * failure is returned in the Bundle rather than thrown.
     */
    public Bundle doGet(String url) {
        URL realUrl = null;
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        Bundle bundle = new Bundle();
        try {
            realUrl = new URL(url);
            conn = (HttpURLConnection) realUrl.openConnection();
            if (headers != null) {
                for (String key : headers.keySet()) {
                    conn.setRequestProperty(key, headers.get(key));
                }
            }
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setDoInput(doInput);
            // Any status other than 200, including other 2xx codes, is reported as code 2 with the
            // status number as text.
            if (conn.getResponseCode() == Config.HTTP_OK) {
                inputStream = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder result = new StringBuilder();
                String line = "";
                // readLine drops line breaks, so a multi-line body arrives joined with no
                // separators.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                bundle.putInt("code", 1);
                bundle.putString("result", result.toString());
            } else {
                bundle.putInt("code", 2);
                bundle.putString("result", conn.getResponseCode() + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
            bundle.putInt("code", 2);
            // getMessage can be null. dispatchResult reads it with a default of "", so onFailure
            // then receives an empty string.
            bundle.putString("result", e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bundle;
    }

    /**
     * The form parameters travel as the second map given to the task; runRequest reads them as
     * params[1].
     */
    public void post(String url, Map<String, String> params, final HttpCallback callback) {
        Map<String, String> pm = new HashMap<>();
        pm.put("method", "POST");
        pm.put("url", url);
        new RequestTask(callback).executeOnExecutor(ThreadPool.getExecutor(), pm, params);
    }

    public Bundle doPost(String url, String bodyStr) {
        Logger.log("HttpUrlConnectionUtil", "post------------------init");
        // A null body throws here, outside the try, so the exception is not turned into a code-2
        // Bundle.
        byte[] data = bodyStr.getBytes();
        URL realUrl = null;
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        Bundle bundle = new Bundle();
        try {
            realUrl = new URL(url);
            conn = (HttpURLConnection) realUrl.openConnection();
            if (headers != null) {
                for (String key : headers.keySet()) {
                    conn.setRequestProperty(key, headers.get(key));
                }
            }
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setDoInput(doInput);
            conn.setDoOutput(true);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body is written before getResponseCode, which sends the request and waits for
            // the status.
            conn.getOutputStream().write(data);
            if (conn.getResponseCode() == Config.HTTP_OK) {
                inputStream = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder result = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                Logger.log("HttpUrlConnectionUtil", "post------------------init2");
                bundle.putInt("code", 1);
                bundle.putString("result", result.toString());
            } else {
                bundle.putInt("code", 2);
                bundle.putString("result", conn.getResponseCode() + "");
            }

        } catch (Exception e) {
            bundle.putInt("code", 2);
            bundle.putString("result", e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bundle;
    }


    /**
     * Joins entries as key=value separated by &, with no URL encoding; for example a=1 and b=2
     * give "a=1&b=2" in map iteration order. A null map gives an empty buffer, and a null value is
     * appended as "null".
     */
    private StringBuffer toFormBody(Map<String, String> map) {

        StringBuffer buffer = new StringBuffer();
        if (map == null) {
            return buffer;
        }
        Set<Map.Entry<String, String>> entries = map.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        Map.Entry<String, String> entry = null;
        while (iterator.hasNext()) {
            entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            buffer.append(key);
            buffer.append('=');
            buffer.append(value);
            if (iterator.hasNext()) {
                buffer.append('&');
            }
        }
        return buffer;
    }


    /**
     * Both methods run on the thread that runs AsyncTask.onPostExecute.
     */
    public interface HttpCallback {
        void onSuccess(String result);

        void onFailure(String msg);
    }


    /**
     * An inner class, so each task uses the outer instance's current headers, timeouts and helper
     * methods.
     */
    private class RequestTask extends AsyncTask<Map<String, String>, Integer, Bundle> {

        HttpCallback listener;

        public RequestTask(HttpCallback listener) {
            this.listener = listener;
        }

        @Override
        protected Bundle doInBackground(Map<String, String>... params) {
            // Runs on the executor thread, so network work stays off the caller's thread.
            return runRequest(params);
        }

        @Override
        protected void onPostExecute(Bundle bundle) {
            dispatchResult(bundle);
        }


        protected Bundle runRequest(Map<String, String>... params) {
            // A null result makes dispatchResult return early, so the callback is never called.
            if (params == null || params.length == 0) {
                return null;
            }
            Map<String, String> method = params[0];
            if (method == null) {
                return null;
            }
            String type = method.get("method");
            String url = method.get("url");
            if ("POST".equals(type)) {
                Map<String, String> ps = params[1];
                String post = "";
                // With a "no_param" key the "body" entry is sent as is; otherwise the whole map is
                // form-encoded.
                if (ps != null && ps.containsKey("no_param")) {
                    post = ps.get("body");
                } else {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(toFormBody(ps));
                    post = buffer.toString();
                }
                return doPost(url, post);
            } else if ("GET".equals(type)) {
                return doGet(url);
            }
            // An unknown method also yields null, so the callback is never called.
            return null;
        }


        protected void dispatchResult(Bundle bundle) {
            if (bundle == null) {
                return;
            }
            // A Bundle without a code defaults to 2 and is treated as a failure.
            if (bundle.getInt("code", 2) == 1) {
                if (listener != null) {
                    listener.onSuccess(bundle.getString("result", ""));
                }
            } else {
                if (listener != null) {
                    listener.onFailure(bundle.getString("result", ""));
                }
            }
        }
    }
}
