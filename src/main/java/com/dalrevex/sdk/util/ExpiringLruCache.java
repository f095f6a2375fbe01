/*
 * Keeps named, process-wide caches whose values can carry an expiry time, on top of an LRU cache
 * that evicts the least recently used entry once the entry count passes its capacity. getInstance
 * hands out one shared instance per name. Each value is wrapped with an absolute expiry in
 * milliseconds, where -1 means none, and an expired entry is only dropped when a read finds it.
 */
package com.dalrevex.sdk.util;

import android.support.v4.util.LruCache;

import java.util.HashMap;
import java.util.Map;

public final class ExpiringLruCache implements com.dalrevex.sdk.cache.Cache {
    private final String cacheName;
    private final LruCache<String, CacheEntry> cache;
    private static final Map<String, ExpiringLruCache> instances = new HashMap<>();

    /**
     * The capacity only matters the first time a name is seen; a later call with the same name
     * returns the existing cache whatever capacity it passes.
     */
    public static synchronized ExpiringLruCache getInstance(String name, int maxCapacity) {
        ExpiringLruCache instance = instances.get(name);
        if (null == instance) {
            synchronized (ExpiringLruCache.class) {
                instance = instances.get(name);
                if (null == instance) {
                    instance = new ExpiringLruCache(name, new LruCache<String, CacheEntry>(maxCapacity));
                    instances.put(name, instance);
                }
            }
        }
        return instance;
    }

    private ExpiringLruCache(String cacheName, LruCache<String, CacheEntry> cache) {
        this.cacheName = cacheName;
        this.cache = cache;
    }

    public void put(String key, Object value) {
        putWithExpiry(key, value, -1);
    }

    @Override
    public String toString() {
        return cacheName + "@" + Integer.toHexString(hashCode());
    }

    public Object remove(String key) {
        CacheEntry e = cache.remove(key);
        if (null == e) {
            return null;
        }
        return e.value;
    }

    public void putWithExpiry(String key, Object value, int expiryInSec) {
        // A null value is ignored and leaves any entry already stored under the key in place.
        if (null == value) {
            return;
        }
        // Multiplying by 1000L makes the product a long, e.g. 60 seconds gives now + 60000 ms; any
        // negative argument stores -1, so the entry never expires.
        long expiryTime = expiryInSec < 0 ? -1l : System.currentTimeMillis() + expiryInSec * 1000L;
        cache.put(key, new CacheEntry(expiryTime, value));
    }

    public <T> T get(String key) {
        return getOrDefault(key, null);
    }

    public <T> T getOrDefault(String key, T def) {
        final CacheEntry cacheEntry = cache.get(key);
        if (null == cacheEntry) {
            return def;
        }
        // The strict less-than keeps an entry valid through its exact expiry millisecond; until a
        // read lands here, expired entries still count toward size() and the capacity.
        if (cacheEntry.expireTime != -1 && cacheEntry.expireTime < System.currentTimeMillis()) {
            // expired
            cache.remove(key);
            return def;
        }
        return (T) cacheEntry.value;
    }

    public int size() {
        return cache.size();
    }

    private static final class CacheEntry {
        long expireTime;
        Object value;

        CacheEntry(long expireTime, Object value) {
            this.expireTime = expireTime;
            this.value = value;
        }
    }
}
