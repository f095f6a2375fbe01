package com.tortelix.ad.util.http;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens (without connecting) an HTTPS connection checked against the platform's trusted
 * certificates, following redirects, so callers can still set request headers.
 */
public class HttpsConnector {

    public static URLConnection openTrustedConnection(String url) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(true);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        return connection;
    }
}
