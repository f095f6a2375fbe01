/*
 * Holds SDK-wide static settings and tracks ad keys that failed. Failures are stored per key in
 * the ByteSink store named CACHE_DISK_FAIL_KEY. recordCacheFailure writes an entry there,
 * isInCoolDown reads it to decide whether a key must wait, and selectFallbackAd scans a layer's
 * keys for the one whose wait ends last. A separate in-memory set, filled by markBlocked and
 * emptied by clearBlocked, answers isKeyBlocked.
 */
package com.dalrevex.sdk;

import android.content.Context;

import com.dalrevex.sdk.entity.CacheFailKeyEntity;
import com.dalrevex.sdk.entity.ad.AdConfig2;
import com.dalrevex.sdk.entity.ad.AccountKey;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.ByteSink;
import com.dalrevex.sdk.util.Logger;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.PlatFormAccount;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GlobalManager {
    /**
     * SdkInitializer.initialize returns early while this flag is true.
     */
    public static boolean debugMode;
    public static String channel;
    public static String appId;
    /**
     * Created lazily by markBlocked and null until then; isKeyBlocked treats null as empty.
     */
    private static Set<String> blockedKeys;

    public static void recordCacheFailure(Context context, long time, String key) {
        // A first failure stores a new entity with count 0, and each later failure increments the
        // stored count. Either way the request time is replaced with AdStats.getKeyTime's result
        // and the entity is written back.
        CacheFailKeyEntity entity = (CacheFailKeyEntity) ByteSink.get("CACHE_DISK_FAIL_KEY").getAsObject(key);
        if (entity == null) {
            entity = new CacheFailKeyEntity(key, 0);
        } else {
            entity.addCount();
        }
        entity.setRequestTime(AdStats.getKeyTime(context, time, key));
        ByteSink.get("CACHE_DISK_FAIL_KEY").put(key, entity);
    }

    public static boolean isInCoolDown(String key) {
        CacheFailKeyEntity entity = (CacheFailKeyEntity) ByteSink.get("CACHE_DISK_FAIL_KEY").getAsObject(key);
        if (entity != null) {
            // Cool time is in seconds and request time in milliseconds, hence the factor 1000.
            // Example: request time 10,000, cool time 30 and now 25,000 give 15,000 < 30,000, so
            // the key is still cooling. A zero request time or cool time, or a request time equal
            // to now, counts as not cooling.
            long cooling = entity.getCoolTime();
            long now = System.currentTimeMillis();
            if (now != 0
                    && entity.getRequestTime() != 0
                    && cooling != 0
                    && entity.getRequestTime() != now
                    && now - entity.getRequestTime() < cooling * 1000
            ) {
                Logger.warn("GlobalManager", "key:" + key + " 在失败冷却时间内");
                return true;
            }
        }
        return false;
    }

    public static boolean isKeyBlocked(String key) {
        return blockedKeys != null && blockedKeys.contains(key);
    }

    /**
     * Scans every config of the layer and returns the key whose recorded cool-down has the most
     * time left, or null when no key has any left. Example: keys with 5,000 ms and 12,000 ms
     * remaining give the second. A key whose window has passed yields a negative remainder and
     * never beats the starting 0.
     */
    public static AccountKey selectFallbackAd(LayerConfig layer) {
        AccountKey result = null;
        if (layer == null || layer.getItems() == null)
            return result;

        long cooling = 0;
        List<AdConfig2> orderAdConfigs = layer.getItems();
        for (AdConfig2 conf : orderAdConfigs) {
            List<AccountKey> accountKeys = conf.getAccountKeys();
            PlatFormAccount.Mode mode = conf.getMode();
            if ((accountKeys != null && accountKeys.size() != 0)
                    || mode == PlatFormAccount.Mode.INTELLIGENCE
                    || mode == PlatFormAccount.Mode.DEFAULT) {
                // For INTELLIGENCE and DEFAULT modes the mode-specific key list replaces the plain
                // one, and a config without such a list is skipped.
                if (mode == PlatFormAccount.Mode.INTELLIGENCE
                        || mode == PlatFormAccount.Mode.DEFAULT) {
                    accountKeys = conf.getModeAccountKeys();
                    if (accountKeys == null) {
                        continue;
                    }
                }
                for (AccountKey key : accountKeys) {
                    CacheFailKeyEntity entity = (CacheFailKeyEntity) ByteSink.get("CACHE_DISK_FAIL_KEY").getAsObject(key.getKey());
                    if (entity != null) {
                        long keyCool = entity.getRequestTime() + entity.getCoolTime() * 1000 - System.currentTimeMillis();
                        if (cooling < keyCool) {
                            cooling = keyCool;
                            result = key;
                        }
                    }
                }
            }
        }
        return result;
    }


    /**
     * Platforms keep no expiry of their own here (isExpired is always false), so nothing is
     * reset; the cool-downs of the keys stay.
     */
    public static void resetCoolDown(long layerId, long platformId) {
    }

    public static void onTick(long delay, long timeLeft) {

    }

    public static boolean isExpired(long preload, long now) {
        return false;
    }

    /**
     * Duplicates collapse in the set, so marking the same key twice has no extra effect.
     */
    public static void markBlocked(String key) {
        if (blockedKeys == null) {
            blockedKeys = new HashSet<>();
        }
        blockedKeys.add(key);
    }

    public static void clearBlocked() {
        if (blockedKeys != null) {
            blockedKeys.clear();
        }
    }
}
