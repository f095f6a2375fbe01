package com.dalrevex.sdk.cache;

/**
 * A named key/value cache (ExpiringLruCache is the in-memory one).
 */
public interface Cache {
    void put(String key, Object value);

    <T> T get(String key);

    Object remove(String key);

    int size();
}
