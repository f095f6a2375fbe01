/*
 * Process-wide key-value store held by a lazily created singleton. init keeps the context and
 * empties the map, and put, get, contains and remove act on the map directly.
 */
package vip.ddmao.soft.fmsdk.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FMCache {

    private Context context;
    private volatile Map<String, Object> cacheMap = new HashMap<>();

    private static volatile FMCache instance = null;

    /**
     * Double-checked locking on the volatile instance creates the singleton at most once.
     */
    public static FMCache getInstance() {
        if (null == instance) {
            synchronized (FMCache.class) {
                if (null == instance) {
                    instance = new FMCache();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        cacheMap.clear();
        Logger.debug("fm cache init...");
    }

    public void put(String key, Object value) {
        cacheMap.put(key, value);
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value; contains tells
     * them apart.
     */
    public Object get(String key) {
        return cacheMap.containsKey(key) ? cacheMap.get(key) : null;
    }

    public boolean contains(String key) {
        return cacheMap.containsKey(key);
    }

    public void remove(String key) {
        cacheMap.remove(key);
    }

    
}
