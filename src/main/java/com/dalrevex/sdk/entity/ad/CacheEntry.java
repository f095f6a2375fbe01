package com.dalrevex.sdk.entity.ad;

import com.dalrevex.sdk.protoentity.InitResponseOuterClass;

import java.util.List;

/**
 * One cache group of the init response (InitResponseOuterClass.AdConfig): an ad type, its layers
 * and the names (tags) of the slots that share the group. The names serve as the group's sources
 * and as its key group in AdCacheStore.
 */
public class CacheEntry {
    private List<String> names;
    private List<LayerConfig> layers;
    private InitResponseOuterClass.AdType.Type adType;

    public void setName(List<String> names) {
        this.names = names;
    }

    public List<String> getSources() {
        return names;
    }

    public List<String> getKeys() {
        return names;
    }

    public void setLayers(List<LayerConfig> layers) {
        this.layers = layers;
    }

    public List<LayerConfig> getLayers() {
        return layers;
    }

    /** forNumber gives null for a number the enum does not know. */
    public void setAdTypeNumber(int adType) {
        this.adType = InitResponseOuterClass.AdType.Type.forNumber(adType);
    }

    public InitResponseOuterClass.AdType.Type getAdType() {
        return adType;
    }
}
