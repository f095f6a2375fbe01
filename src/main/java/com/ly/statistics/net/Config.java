/*
 * Constants shared by the reporting code: the default base URL and the HTTP status code counted as
 * success.
 */
package com.ly.statistics.net;

public class Config {
    public static final String BASE_URL = "http://tick.r.stats-service.example";
    public static final int HTTP_OK = 200;
}
