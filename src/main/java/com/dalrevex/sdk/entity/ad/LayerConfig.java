package com.dalrevex.sdk.entity.ad;

import java.util.List;

/**独立配置信息
 */
public class LayerConfig {
    int level;//层级
    int minCount;
    int maxCount;
    int weight;//权重
    int type;//分层类型 (Layered.type)
    long timestamp;
    long expireTime;//过期时间
    List<LayerRule> rules;//请求规则
    List<AdConfig2> items;//广告列表
    List<AdConfig2> backupItems;//resetItems() 时恢复的广告列表

    public LayerConfig() {
    }

    /**
     * A null item list counts as zero items rather than throwing.
     */
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returns null when the list is null or the index is past the end; a negative index still
     * throws.
     */
    public AdConfig2 getItem(int index) {
        return items != null && items.size() > index ? items.get(index) : null;
    }

    public void setName(int type) {
        this.type = type;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBackupItems(List<AdConfig2> backupItems) {
        this.backupItems = backupItems;
    }

    public List<AdConfig2> getBackupItems() {
        return backupItems;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRules(List<LayerRule> rules) {
        this.rules = rules;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setWeight(long weight) {
        this.weight = (int) weight;
    }

    public void setItems(List<AdConfig2> items) {
        this.items = items;
    }

    public int getLevel() {
        return level;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getWeight() {
        return weight;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public List<LayerRule> getRules() {
        return rules;
    }

    public List<AdConfig2> getItems() {
        return items;
    }

    /**
     * Puts the backup list back as the live list, sharing the same object. Later changes to items
     * also change backupItems. If no backup was set, items becomes null and getItemCount() returns
     * 0.
     */
    public void resetItems() {
        items = backupItems;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    // Read side as the managers read a layer: min_version (minCount) is its request mode
    // (1 = parallel), max_version (expireTime) its priority (1 = preloads) and the weight its
    // price.
    public int getRequestMode() {
        return minCount;
    }

    public int getPriority() {
        return (int) expireTime;
    }

    public long getPrice() {
        return weight;
    }

    /** The layer's index; results of layer 0 move to the request that reuses a cached ad. */
    public int getSequence() {
        return level;
    }
}
