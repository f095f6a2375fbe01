package com.dalrevex.sdk.entity;

import com.dalrevex.sdk.entity.ad.LayerConfig;

import java.util.List;

/**
 * Object to only contain an ad list
 */
public class AdItemList {
    private List<LayerConfig> ads;

    /**
     * Null until setAds is called; the list is stored as given.
     */
    public List<LayerConfig> getAds() {
        return ads;
    }

    public void setAds(List<LayerConfig> list) {
        this.ads = list;
    }
}
