package com.tortelix.all.ad;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens the https connections of the ad download service (redirects followed, 15 s timeouts).
 */
public class HttpsURLConnectionHelp {

    public static HttpsURLConnection getHttpsConnection(String url) throws IOException {
        HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
        conn.setInstanceFollowRedirects(true);
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        return conn;
    }
}
