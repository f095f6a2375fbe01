/*
 * Tracks the request state of one ad source: the network key, the chosen layer config and the one
 * before it, counters, cache flags, and a list of items that each pair a layer config with a
 * client event. Managers fill a group through the setters, derive per-request groups with
 * forRequest or copy, and regroup items with splitAd when the current ad changes. shiftAndSetAd
 * and shiftAndSelectAd save the replaced ad as lastAd, which forRequest later prefers. The alias
 * members near the end only forward to other members, so several getters return the same field
 * under different names.
 */
package com.dalrevex.sdk.entity;

import com.dalrevex.sdk.ad2.AdViewAdapter;
import com.dalrevex.sdk.entity.ad.AccountKey;
import com.dalrevex.sdk.entity.ad.AdConfig2;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.protoentity.ClientEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A group of ad items for one ad source, together with the settings they were requested with.
 */
public class AdGroup<T extends AdViewAdapter> {
    /**
     * Created once in the constructor and returned live by getItems, so callers that add or remove
     * through getItems change this group directly.
     */
    private final List<AdGroupItem> items;
    private T data;
    /**
     * lastAd is written only by the two shift methods; forRequest uses it ahead of currentAd.
     */
    private LayerConfig currentAd, lastAd;
    private AdConfig2 source;
    private AccountKey bid;
    private int position;
    private String sourceName;
    private String placement;
    private int sequence;
    private boolean valid, cacheEnabled, filled, expired;
    private int weight;
    private int timeout;
    private int showCount, clickCount;
    private int rank;
    /**
     * Set true only in groups built by forRequest.
     */
    private boolean cacheHit;
    private String requestKey;
    private long lastUpdate;
    private int loadState;
    private int retryCount;
    private long createTime;
    private int minCount, maxCount;
    private boolean initPreload;

    public AdGroup(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        items = new ArrayList<>();
        // Stamped at construction, so a group made by copy, splitAd or forRequest gets a fresh
        // time, not the time of the group it came from.
        createTime = System.currentTimeMillis();
    }

    /**
     * Carries over only the current ad, weight, timeout, placement, position, sequence and the
     * filled and valid flags; items, source, bid, data, counters and request key start empty, null
     * or zero in the copy.
     */
    public AdGroup<T> copy() {
        AdGroup<T> group = new AdGroup<>(cacheEnabled);
        group.currentAd = currentAd;
        group.weight = weight;
        group.timeout = timeout;
        group.placement = placement;
        group.position = position;
        group.sequence = sequence;
        group.filled = filled;
        group.valid = valid;
        return group;
    }

    /**
     * Moves the items with a non-zero count that do not match the current ad of {@code source}
     * into a new group, takes over the items and current ad of {@code source} and returns the
     * new group, or null if no item was moved.
     */
    public AdGroup<T> splitAd(AdGroup<T> source) {
        Iterator<AdGroupItem> iterator = items.iterator();
        List<AdGroupItem> itemList = new ArrayList<>();
        while (iterator.hasNext()) {
            AdGroupItem item = iterator.next();
            // Items whose client event has a zero count always stay in this group.
            if (item.response.getCount() != 0) {
                if (source != null) {
                    // The source's current ad is reread for every item, and an item moves only if
                    // that ad is set and its timestamp differs from the item's. Example: with the
                    // source's current ad at timestamp 5, items (ts 1, count 2), (ts 5, count 0)
                    // and (ts 5, count 1) move only the first.
                    currentAd = source.getCurrentAd();
                    if (currentAd != null && item.ad.getTimestamp() != currentAd.getTimestamp()) {
                        itemList.add(item);
                        iterator.remove();
                    }
                } else {
                    // Without a source, every item with a non-zero count moves.
                    itemList.add(item);
                    iterator.remove();
                }
            }
        }
        // After the walk this group adopts the source's items and current ad, so the kept and
        // adopted items sit together in one list.
        if (source.items.size() > 0) {
            items.addAll(source.items);
        }
        currentAd = source.currentAd;
        if (itemList.size() > 0) {
            // The new group takes this group's settings and counters, but a fixed timeout of 20000
            // and the source's current ad rather than the ad of the moved items.
            AdGroup<T> group = new AdGroup<>(cacheEnabled);
            group.currentAd = currentAd;
            group.source = this.source;
            group.bid = this.bid;
            group.position = this.position;
            group.sequence = sequence;
            group.sourceName = this.sourceName;
            group.placement = placement;
            group.weight = weight;
            group.timeout = 20000;
            group.data = data;
            group.filled = this.filled;
            group.showCount = this.showCount;
            group.clickCount = this.clickCount;
            group.rank = rank;
            group.items.addAll(itemList);
            // Items that stayed or were adopted are repointed at the new current ad only when
            // something moved; when nothing moved they keep their own ads.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setAd(currentAd);
            }
            return group;
        }
        return null;
    }

    /**
     * Builds a fresh group for one request keyed by key and flagged as a cache hit, using the
     * saved previous ad if there is one and otherwise the current ad; items, data, weight, timeout
     * and the click count are not carried over.
     */
    public AdGroup<T> forRequest(String key) {
        AdGroup<T> origin = new AdGroup<>(cacheEnabled);
        if (this.lastAd != null) {
            origin.currentAd = lastAd;
        } else {
            origin.currentAd = this.currentAd;
        }
        origin.requestKey = key;
        origin.source = source;
        origin.bid = bid;
        origin.position = position;
        origin.sequence = sequence;
        origin.sourceName = sourceName;
        origin.placement = placement;
        origin.cacheEnabled = cacheEnabled;
        origin.showCount = showCount;
        origin.valid = valid;
        origin.cacheHit = true;
        return origin;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setCreateTime(long create) {
        createTime = create;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCurrentAd(LayerConfig ad) {
        this.currentAd = ad;
    }

    public void setSource(AdConfig2 source) {
        this.source = source;
        // A null source leaves the previous sourceName in place.
        if (source != null) {
            this.sourceName = source.getName();
        }
    }

    public void setBid(AccountKey bid) {
        this.bid = bid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Saves the replaced ad in lastAd so a later forRequest can still use it.
     */
    public void shiftAndSetAd(LayerConfig ad) {
        lastAd = currentAd;
        currentAd = ad;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public boolean isValid() {
        return valid;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isFilled() {
        return filled;
    }

    public T getData() {
        return data;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getPosition() {
        return position;
    }

    public void setShowCount(int count) {
        this.showCount = count;
    }

    public int getSequence() {
        return sequence;
    }

    public void setClickCount(int count) {
        this.clickCount = count;
    }

    public AdConfig2 getSource() {
        return source;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public AccountKey getBid() {
        return bid;
    }

    public LayerConfig getCurrentAd() {
        return currentAd;
    }

    /**
     * Joins the two without a separator, for example "src" and "_banner" give "src_banner"; a null
     * part is written as "null".
     */
    public String getSourceKey() {
        return sourceName + placement;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getWeight() {
        return weight;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public List<AdGroupItem> getItems() {
        return items;
    }

    public int getLoadState() {
        return loadState;
    }

    public boolean isExpired() {
        return expired;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isCacheHit() {
        return cacheHit;
    }

    public String getRequestKey() {
        return requestKey;
    }

    /**
     * Picks the first entry whose timestamp equals id; a null list or no match leaves currentAd
     * unchanged.
     */
    public void selectCurrentAd(long id, List<LayerConfig> list) {
        if (list == null) {
            return;
        }
        for (LayerConfig item : list) {
            if (id == item.getTimestamp()) {
                currentAd = item;
                break;
            }
        }
    }

    public void shiftAndSelectAd(long id, List<LayerConfig> list) {
        if (list == null) {
            return;
        }
        // lastAd is overwritten before the search, so when no entry matches, lastAd and currentAd
        // end up as the same ad.
        this.lastAd = currentAd;
        for (LayerConfig item : list) {
            if (id == item.getTimestamp()) {
                currentAd = item;
                break;
            }
        }
    }

    // Members the managers and adapters call under their own names.
    public void setPlatform(AdConfig2 platform) {
        setSource(platform);
    }

    public String getPlatformName() {
        return sourceName;
    }

    /** The ad-type suffix of the registry key (e.g. "_rewardvideo"). */
    public void setBackupItems(String placement) {
        setPlacement(placement);
    }

    /** The requested width and height (the slot's AdSourceItem). */
    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * getWidth and getExpressWidth both return minCount, and the two height getters both return
     * maxCount.
     */
    public int getWidth() {
        return minCount;
    }

    public int getHeight() {
        return maxCount;
    }

    public int getExpressWidth() {
        return minCount;
    }

    public int getExpressHeight() {
        return maxCount;
    }

    /** Set for the preload of a slot's first request round (LoadAdRunnable's second flag). */
    public void setParallel(boolean initPreload) {
        this.initPreload = initPreload;
    }

    public boolean isInitPreload() {
        return initPreload;
    }

    /**
     * Always false; no field backs it.
     */
    public boolean isUseDialogFrame() {
        return false;
    }

    /** The key of the network ad unit: its app id and code (position) id. */
    public AccountKey getConfig() {
        return bid;
    }

    /**
     * Returns the same bid as getConfig, as does getSlotInfo.
     */
    public AccountKey getSlotConfig() {
        return bid;
    }

    public AccountKey getSlotInfo() {
        return bid;
    }

    public String getDescription() {
        return getSourceKey();
    }

    public void setLayer(LayerConfig ad) {
        setCurrentAd(ad);
    }

    public void setLayerKey(long id, List<LayerConfig> list) {
        selectCurrentAd(id, list);
    }

    /**
     * Forwards to splitAd, so it also changes this group's items and current ad, and returns null
     * when nothing moved.
     */
    public AdGroup<T> getAd(AdGroup<T> source) {
        return splitAd(source);
    }

    /**
     * Pairs a layer config with its client event; splitAd reads the event's count and the config's
     * timestamp, so both must be non-null in any group that is split.
     */
    public static class AdGroupItem {
        private LayerConfig ad;
        private ClientEvent response;

        public AdGroupItem(LayerConfig ad, ClientEvent response) {
            this.ad = ad;
            this.response = response;
        }

        public LayerConfig getAd() {
            return ad;
        }

        public void setAd(LayerConfig ad) {
            this.ad = ad;
        }

        public void setResponse(ClientEvent response) {
            this.response = response;
        }

        public ClientEvent getResponse() {
            return response;
        }
    }
}
