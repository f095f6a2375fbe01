package com.dalrevex.sdk.util;

/**
 * value is read on every request, so a change applies to later requests.
 */
public class Config {
    // sent as the user-agent header of every request
    public static String value = "";
}
