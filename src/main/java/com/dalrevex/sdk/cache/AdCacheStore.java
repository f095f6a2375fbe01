/*
 * Keeps a process-wide list of cache entries, created on the first add, and answers lookups over
 * it: the layers for an ad type, the key group holding a given key, and whether two keys share a
 * group. Every lookup except getEntries returns null or false when nothing has been added yet.
 */
package com.dalrevex.sdk.cache;

import com.dalrevex.sdk.entity.ad.CacheEntry;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AdCacheStore {

    private static List<CacheEntry> entries;

    public static void addEntry(CacheEntry entry) {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        entries.add(entry);
    }

    /**
     * Returns the live shared list, so changes made by the caller affect the store; before the
     * first add a fresh empty list is returned and not kept.
     */
    public static List<CacheEntry> getEntries() {
        if (entries == null) {
            return new ArrayList<>();
        }
        return entries;
    }

    /**
     * Scans every entry without stopping, so when several entries share the type number the layers
     * of the last one win; null when none matches. Types are compared by protobuf number.
     */
    public static List<LayerConfig> getAdsByType(InitResponseOuterClass.AdType.Type type) {
        List<LayerConfig> list = null;
        if (entries == null || type == null) {
            return list;
        }
        for (CacheEntry item : entries) {
            if (item.getAdType().getNumber() == type.getNumber()) {
                list = item.getLayers();
            }
        }
        return list;
    }

    /**
     * Returns the whole key list of the first entry containing the target, which CacheAdManager
     * treats as a group of equivalent values; null for an empty target, no entries or no match.
     */
    public static List<String> findKeysContaining(String targetKey) {
        List<String> list = null;
        if (StringUtils.isEmpty(targetKey) || entries == null) {
            return list;
        }
        for (CacheEntry item : entries) {
            if (item.getKeys() != null && item.getKeys().contains(targetKey)) {
                list = item.getKeys();
                break;
            }
        }
        return list;
    }

    /**
     * True only when a single entry lists both keys; keys found in different entries do not count.
     */
    public static boolean containsBothKeys(String key1, String key2) {
        if (StringUtils.isEmpty(key1) || StringUtils.isEmpty(key2)) {
            return false;
        }
        if (entries == null) {
            return false;
        }
        for (CacheEntry item : entries) {
            if (item.getKeys() != null && item.getKeys().contains(key1) && item.getKeys().contains(key2)) {
                return true;
            }
        }
        return false;
    }
}
