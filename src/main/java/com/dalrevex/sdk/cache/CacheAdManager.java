/*
 * Tracks preloaded ad slots in a process-wide singleton, along with the state of each slot's cache
 * key. Keys take the form name_sortIndex_weight. markCaching records a key as in flight,
 * markSuccess moves it to the success list, and putCacheAd stores the loaded adapter in the shared
 * "CACHE_MEMORY_AD" expiring LRU cache; getCacheAd2 or takeSuccessAd then hand the adapter out and
 * clear the key. Preload items are registered with addPreloadAd2 and started either directly
 * through handlePreloadKey or by a background CacheAdThread that refills uncached items. Lookups
 * by ad group match preload items on price or source name, and may widen the ad type through the
 * key groups in AdCacheStore.
 */
package com.dalrevex.sdk.cache;

import android.content.Context;
import android.text.TextUtils;

import com.dalrevex.sdk.ad.AdItem;
import com.dalrevex.sdk.ad.InterstitialManager;
import com.dalrevex.sdk.ad.DrawNativeAdManager;
import com.dalrevex.sdk.ad.NativeTemplateManager;
import com.dalrevex.sdk.ad.RewardVideoManager;
import com.dalrevex.sdk.ad.SplashManager;
import com.dalrevex.sdk.ad2.AdViewAdapter;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.entity.ad.AccountKey;
import com.dalrevex.sdk.entity.ad.AdConfig2;
import com.dalrevex.sdk.event.ThreadPools;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.util.ExpiringLruCache;
import com.dalrevex.sdk.util.Logger;
import com.dalrevex.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CacheAdManager {
    private static String TAG = "CacheAdModel";
    private static CacheAdManager instance;
    /**
     * Preload items, newest first because addPreloadAd2 inserts at index 0; searches therefore
     * prefer the most recently added match.
     */
    private final List<AdItem> preloadAds = new ArrayList<>();
    private final Map<String, AdViewAdapter> cacheAds = new HashMap<>();
    /**
     * Keys whose preload has started but not yet succeeded; this is a List, so a key marked twice
     * appears twice.
     */
    private final List<String> cachedKeys = new ArrayList<>();
    /**
     * Keys whose preload finished; filled only by markSuccess moving a key out of cachedKeys.
     */
    private final List<String> successKeys = new ArrayList<>();
    /**
     * Background refill worker, created once and afterwards only woken; whether it exists decides
     * between starting it and waking it.
     */
    private CacheAdThread cacheThread;

    public CacheAdManager() {
    }

    public static CacheAdManager getInstance() {
        if (instance == null) {
            instance = new CacheAdManager();
        }
        return instance;
    }

    /**
     * Clears the in-flight mark and the stored adapter for the key but leaves any success mark in
     * place; only the first occurrence is removed from the list.
     */
    public void removeCacheAd(String key, int sortIndex, int weight) {
        String key2 = buildCacheKey(key, sortIndex, weight);
        if (cachedKeys.contains(key2)) {
            cachedKeys.remove(key2);
        }
        ExpiringLruCache.getInstance("CACHE_MEMORY_AD", Integer.MAX_VALUE).remove(key2);
    }

    /**
     * Moves an already loaded preload onto a new layer. It finds the preload item of this ad type
     * whose price and ad id match the group, and succeeds only if one of the group's account keys
     * is in flight or loaded.
     */
    public boolean copyCacheAd2(long price, AdGroup ad, String adTypeValue) {
        Logger.verbose(TAG, "尝试拷贝预加载到新分层");
        AdItem oldPreloadAd = null;
        for (AdItem item : preloadAds) {
            if (item.getAdTypeValue().equals(adTypeValue) && item.getPrice() == price && item.getAdId().equals(ad.getSourceName())) {
                oldPreloadAd = item;
                break;
            }
        }
        if (oldPreloadAd == null) {
            Logger.info(TAG, "copyCacheAd(oldPreloadAd is null)");
            Logger.verbose(TAG, "无可用拷贝");
            return false;
        }
        AdConfig2 source = ad.getSource();
        List<AccountKey> keys = source.getKeys();
        // With no explicit keys, the source's default keys are used only in INTELLIGENCE or
        // DEFAULT mode; in any other mode the list stays empty and the next check returns false.
        if (keys == null || keys.size() == 0) {
            InitResponseOuterClass.PlatFormAccount.Mode mode = source.getMode();
            if (mode == InitResponseOuterClass.PlatFormAccount.Mode.INTELLIGENCE || mode == InitResponseOuterClass.PlatFormAccount.Mode.DEFAULT) {
                keys = source.getDefaultKeys();
            }
        }
        if (keys == null || keys.size() == 0) {
            return false;
        }
        boolean cached = false;
        boolean success = false;
        AccountKey key;
        // Raw account keys are compared with the tracked lists here, not keys in name_sort_weight
        // form; the loop stops at the first key found in either list.
        for (int i = 0; i < keys.size(); i++) {
            key = keys.get(i);
            cached = cachedKeys.contains(key.getKey());
            if (cached) {
                break;
            }
            success = successKeys.contains(key.getKey());
            if (success) {
                break;
            }
        }
        if (!cached && !success) {
            return false;
        }
        // The old item's adapter and bid are handed to the new group, and the old item is pointed
        // at the new group, so adapter, group and item refer to each other; key is reused to hold
        // the old bid.
        AdViewAdapter data = oldPreloadAd.getEntity().getData();
        key = oldPreloadAd.getEntity().getBid();
        ad.setBid(key);
        oldPreloadAd.setEntity(ad);
        ad.setData(data);
        data.setAdData(ad);
        String cacheKey = key.getKey();
        // Stores the adapter under the bid key with the group's position and sequence; for
        // example, bid key k, position 1 and sequence 3 give k_1_3.
        putCacheAd(cacheKey, ad.getPosition(), ad.getSequence(), data);
        Logger.verbose(TAG, "拷贝成功");
        return true;
    }


    /**
     * Joins the parts with underscores; for example, ("abc", 2, 5) gives abc_2_5, and a null name
     * becomes the text null.
     */
    public String buildCacheKey(String cacheName, int sortIndex, int weight) {
        String cacheKey = cacheName + "_" + sortIndex + "_" + weight;
        return cacheKey;
    }

    /**
     * True while a key is in flight or already loaded; callers rely on this to avoid starting a
     * second preload for the same key.
     */
    public boolean hasCache(String adTypeValue, int sortIndex, int weight) {
        String key = buildCacheKey(adTypeValue, sortIndex, weight);
        boolean has = cachedKeys.contains(key) || successKeys.contains(key);
        if (has) {
            return true;
        }
        return false;
    }

    public boolean isCacheSuccess(String adTypeValue, int sortIndex, int weight) {
        String key = buildCacheKey(adTypeValue, sortIndex, weight);
        if (successKeys.contains(key)) {
            return true;
        }
        return false;
    }

    /**
     * One-shot read: the adapter is removed from the LRU cache and the success mark is cleared
     * even when the lookup returns null.
     */
    public AdViewAdapter getCacheAd2(String adTypeValue, int sortIndex, int weight) {
        String key = buildCacheKey(adTypeValue, sortIndex, weight);
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        Logger.verbose(TAG, "getCacheAd(" + key + ")");
        AdViewAdapter scm = (AdViewAdapter) ExpiringLruCache.getInstance("CACHE_MEMORY_AD", Integer.MAX_VALUE).get(key);
        ExpiringLruCache.getInstance("CACHE_MEMORY_AD", Integer.MAX_VALUE).remove(key);
        removeSuccessKey(key);
        return scm;
    }

    /**
     * When the ad type belongs to a key group in AdCacheStore, each value in the group is tried in
     * order and the first slot found wins; otherwise only the given type is searched.
     */
    private String pickAvailableSlot(List<String> cache, AdGroup ad, String adTypeValue) {
        List<String> mapped = AdCacheStore.findKeysContaining(adTypeValue);
        String selected = null;
        if (mapped != null) {
            for (String key : mapped) {
                selected = selectPlSlotId(cache, ad, key);
                if (!StringUtils.isEmpty(selected)) {
                    break;
                }
            }
        } else {
            selected = selectPlSlotId(cache, ad, adTypeValue);
        }
        return selected;
    }

    public void markCaching(String adTypeValue, int sortIndex, int weight) {
        String key = buildCacheKey(adTypeValue, sortIndex, weight);
        cachedKeys.add(key);
    }

    /**
     * Removes preload items whose type is the key, or any value in its key group, and whose price
     * text equals priceText; TextUtils.equals treats two nulls as equal.
     */
    public void removePreloadAds(String key, String priceText) {
        Iterator<AdItem> itemIterator = preloadAds.iterator();
        List<String> mapSameId = AdCacheStore.findKeysContaining(key);
        while (itemIterator.hasNext()) {
            boolean flg = false;
            AdItem item = itemIterator.next();
            if (mapSameId != null) {
                for (String id : mapSameId) {
                    flg = TextUtils.equals(item.getAdTypeValue(), id);
                    if (flg) {
                        break;
                    }
                }
            } else {
                flg = TextUtils.equals(item.getAdTypeValue(), key);
            }
            boolean flg2 = TextUtils.equals(item.getPriceText(), priceText);
            if (flg && flg2) {
                itemIterator.remove();
            }
        }
    }

    /**
     * Only whether some other ad type's item is uncached matters here, since the thread builds its
     * own candidate list. The name part checked is the item's ad type value.
     */
    public void startCachingOthers(Context context, String adTypeValue, int sortIndex, int weight) {
        List<AdItem> supportItems = new ArrayList<>();
        for (AdItem item : CacheAdManager.getInstance().getPreloadAds()) {
            if (!CacheAdManager.getInstance().hasCache(item.getAdTypeValue(), sortIndex, weight) && !TextUtils.equals(adTypeValue, item.getAdTypeValue())) {
                supportItems.add(item);
            }
        }
        if (supportItems.size() <= 0) {
            return;
        }
        // The first call submits the thread to the IO executor; later calls only notify it, which
        // ends its 30-second wait early.
        if (cacheThread == null) {
            cacheThread = new CacheAdThread(context);
            ThreadPools.getInstance().getIoExecutor().execute(cacheThread);
        } else {
            cacheThread.wakeUp();
        }
    }

    /**
     * Unlike startCachingOthers, this leaves an existing thread waiting instead of waking it.
     */
    public void startCacheThread(Context context) {
        if (cacheThread == null) {
            cacheThread = new CacheAdThread(context);
            ThreadPools.getInstance().getIoExecutor().execute(cacheThread);
        }
    }

    /**
     * Overwrites any adapter already stored under the same key; the in-flight and success lists
     * are not touched here.
     */
    public void putCacheAd(String adTypeValue, int sortIndex, int weight, AdViewAdapter adViewAdapter) {
        String key = buildCacheKey(adTypeValue, sortIndex, weight);
        Logger.verbose(TAG, "addCacheAd(" + key + " " + adViewAdapter + ")");
        ExpiringLruCache.getInstance("CACHE_MEMORY_AD", Integer.MAX_VALUE).put(key, adViewAdapter);
    }

    /**
     * With removeAfterGet false, the adapter and success mark stay, so the same slot can be read
     * again. A null result means no matching preload item has a success key.
     */
    public AdViewAdapter takeSuccessAd(AdGroup adData, String adTypeValue, boolean removeAfterGet) {
        String cacheKey = pickAvailableSlot(successKeys, adData, adTypeValue);
        if (StringUtils.isEmpty(cacheKey)) {
            return null;
        }
        Logger.verbose(TAG, "getCacheAd(" + cacheKey + ")");
        AdViewAdapter scm = (AdViewAdapter) ExpiringLruCache.getInstance("CACHE_MEMORY_AD", Integer.MAX_VALUE).get(cacheKey);
        if (removeAfterGet) {
            ExpiringLruCache.getInstance("CACHE_MEMORY_AD", Integer.MAX_VALUE).remove(cacheKey);
            removeSuccessKey(cacheKey);
        }
        return scm;
    }

    /**
     * Collects the keys of items of this type whose price equals the group's current ad price, or
     * whose ad id equals its source name. It then returns the first of these, in preload order,
     * that appears in cacheKeys.
     */
    private String selectPlSlotId(List<String> cacheKeys, AdGroup ad, String adTypeName) {
        String cacheKey;
        List<String> plAdSlotIdList = new ArrayList<>();
        for (int i = 0; i < preloadAds.size(); i++) {
            AdItem item = preloadAds.get(i);
            if (item.getAdTypeValue().equals(adTypeName)) {
                // The item's price text forms the name part of the key, matching how
                // handlePreloadKey and CacheAdThread mark keys.
                cacheKey = buildCacheKey(item.getPriceText(), item.getSortIndex(), item.getWeight());
                if (item.getPrice() == ad.getCurrentAd().getPrice()) {
                    plAdSlotIdList.add(cacheKey);
                } else if (item.getAdId().equals(ad.getSourceName())) {
                    plAdSlotIdList.add(cacheKey);
                }
            }
        }
        for (String e : plAdSlotIdList) {
            Logger.verbose(TAG, "plAdSlotIdList:" + e);
            if (cacheKeys.contains(e)) {
                Logger.verbose(TAG, "getCachePlAdSlotId(" + e + ")");
                return e;
            }
        }
        return null;
    }

    public boolean hasSuccessAd(AdGroup adData, String adTypeValue) {
        String cacheKey = pickAvailableSlot(successKeys, adData, adTypeValue);
        if (StringUtils.isEmpty(cacheKey)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Removes items of this type and price unless their key is in flight or loaded, so a running
     * or finished preload keeps its item; returns whether anything was removed.
     */
    public boolean removePreloadByPosition(long price, String adTypeValue) {
        Iterator<AdItem> itemIterator = preloadAds.iterator();
        boolean removeAny = false;
        while (itemIterator.hasNext()) {
            AdItem item = itemIterator.next();
            if (item.getAdTypeValue().equals(adTypeValue) && item.getPrice() == price) {
                String plAdSlotId = buildCacheKey(item.getPriceText(), item.getSortIndex(), item.getWeight());
                if (cachedKeys.contains(plAdSlotId) || successKeys.contains(plAdSlotId)) {
                    continue;
                } else {
                    itemIterator.remove();
                    removeAny = true;
                }
            }
        }
        return removeAny;
    }

    /**
     * Matches items whose ad type value equals cacheName and whose ad id equals the adTypeValue
     * argument; items with a protected key are skipped, as in removePreloadByPosition.
     */
    public boolean removePreloadByScreen(String adTypeValue, String cacheName) {
        Iterator<AdItem> itemIterator = preloadAds.iterator();
        boolean removeAny = false;
        while (itemIterator.hasNext()) {
            AdItem item = itemIterator.next();
            if (item.getAdTypeValue().equals(cacheName) && item.getAdId().equals(adTypeValue)) {
                String plAdSlotId = buildCacheKey(item.getPriceText(), item.getSortIndex(), item.getWeight());
                if (cachedKeys.contains(plAdSlotId) || successKeys.contains(plAdSlotId)) {
                    continue;
                }
                itemIterator.remove();
                removeAny = true;
            }
        }
        return removeAny;
    }

    public void removeSuccessKey(String key) {
        Logger.verbose(TAG, "removeCacheSuccAd(" + key + ")");
        if (successKeys.contains(key)) {
            successKeys.remove(key);
        }
    }

    /**
     * Promotes only keys marked in flight; a success for a key that was never marked, or was
     * already promoted, is ignored.
     */
    public void markSuccess(String adTypeValue, int sortIndex, int weight) {
        String key = buildCacheKey(adTypeValue, sortIndex, weight);
        Logger.verbose(TAG, "addCacheSuccAd(" + key + ")");
        if (cachedKeys.contains(key)) {
            cachedKeys.remove(key);
            successKeys.add(key);
        }
    }

    /**
     * Returns null without registering anything when data or adName is null; otherwise builds the
     * item and inserts it at the front.
     */
    public AdItem addPreloadAd2(AdGroup data, String adName, int sortIndex, int weight, InitResponseOuterClass.AdType.Type type, boolean enabled) {
        Logger.verbose(TAG, "addPreloadAd(" + "String " + adName + ", int " + sortIndex + ", int " + weight + ", InitResponseOuterClass.AdType.Type " + type + ", boolean " + enabled + ")");
        if (data == null || adName == null) {
            return null;
        }
        AdItem item = new AdItem();
        item.setSortIndex(sortIndex);
        item.setWeight(weight);
        item.setEntity(data);
        item.setAdTypeValue(adName);
        item.setAdType(type);
        item.setEnabled(enabled);
        preloadAds.add(0, item);
        Logger.verbose(TAG, "addPreloadAd(" + preloadAds.size() + ")");
        return item;
    }

    /**
     * Marks the key in flight before dispatching, so hasCache turns true at once and a second call
     * for the same key returns early. Types without a case are marked but not preloaded here.
     */
    public void handlePreloadKey(Context context, AdItem item, boolean isTest) {
        if (getInstance().hasCache(item.getPriceText(), item.getSortIndex(), item.getWeight())) {
            Logger.verbose("HandleKey", "[" + item.getAdTypeValue() + "]存在相同key的缓存，不再进行缓存 " + item.getPriceText() + " " + item.getSortIndex() + " " + item.getWeight());
            return;
        }
        getInstance().markCaching(item.getPriceText(), item.getSortIndex(), item.getWeight());
        Logger.verbose(TAG, "handleKey(" + item.getAdTypeValue() + "," + isTest + ")");
        InitResponseOuterClass.AdType.Type type = item.getAdType();
        switch (type) {
            case MOTIVATIONAL_VIDEO:
                RewardVideoManager.getInstance(context, item.getAdTypeValue()).preload(item.getEntity(), isTest);
                break;
            case INFORMATION_FLOW:
                NativeTemplateManager.getInstance(context, item.getAdTypeValue()).preload(item.getEntity(), isTest);
                break;
            case DRAW_INFORMATION_FLOW:
                DrawNativeAdManager.getInstance(context, item.getAdTypeValue()).preload(item.getEntity(), isTest);
                break;
            case PLUG_IN_SCREEN:
                InterstitialManager.getInstance(context, item.getAdTypeValue()).preload(item.getEntity(), isTest);
                break;
            case OPEN_SCREEN:
                SplashManager.getInstance(context, item.getAdTypeValue()).preload(item.getEntity(), isTest);
                break;
            default:
        }
    }

    public List<AdItem> getPreloadAds() {
        return preloadAds;
    }

    /**
     * Looks for an enabled item that shares the same key, has a different ad type value and has
     * not started caching; returns true on the first such item.
     */
    public boolean hasOtherPreload(String adTypeValue, String plAdCache, int sort, int weight) {
        boolean hasOther = false;
        String sortWeightKey = buildCacheKey(plAdCache, sort, weight);
        for (int i = 0; i < preloadAds.size(); i++) {
            AdItem adModel = preloadAds.get(i);
            if (!adModel.isEnabled()) {
                continue;
            }
            String curSortWeightKey = buildCacheKey(adModel.getPriceText(), adModel.getSortIndex(), adModel.getWeight());
            boolean curCurrSortWeght = TextUtils.equals(sortWeightKey, curSortWeightKey);
            if (curCurrSortWeght) {
                if (!TextUtils.equals(adModel.getAdTypeValue(), adTypeValue)) {
                    boolean inCacheQueue = getInstance().hasCache(adModel.getPriceText(), adModel.getSortIndex(), adModel.getWeight());
                    if (!inCacheQueue) {
                        hasOther = true;
                        break;
                    }
                }
            }
        }
        return hasOther;
    }
}
