package com.ly.taokandian.utils;

/**
 * The runtime platform, looked up once.
 */
public class Platform {
    private static final Platform PLATFORM = new Platform();

    public static Platform get() {
        return PLATFORM;
    }
}
