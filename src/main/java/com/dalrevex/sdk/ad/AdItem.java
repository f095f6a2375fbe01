/*
 * Holds one ad candidate's pricing, weight, expiry and identity values, plus an optional AdGroup
 * it can be filled from; apart from setEntity, each setter and getter only stores or returns one
 * field.
 */
package com.dalrevex.sdk.ad;

import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;

/**
 * 平台 对象
 */
public class AdItem {
    private int sortIndex;
    private String adType;
    private long price;
    private int weight;
    private long expireTime;
    private String priceText;
    private String adId;
    /**
     * Starts true, so a new item counts as enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;
    private AdGroup entity;
    private InitResponseOuterClass.AdType.Type adTypeValue;

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {

        this.sortIndex = sortIndex;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    /**
     * Stores the string form in adType, which getAdTypeValue returns; the enum form goes through
     * setAdType and getAdType and is kept in adTypeValue.
     */
    public void setAdTypeValue(String adType) {
        this.adType = adType;
    }

    public void setAdType(InitResponseOuterClass.AdType.Type adTypeValue) {
        this.adTypeValue = adTypeValue;
    }

    /**
     * Keeps the group, then overwrites price, expireTime, priceText and adId from it. If this runs
     * after those fields' own setters, the group's values replace theirs; setters called
     * afterwards replace the group's values. entity, its current ad, its source and its bid must
     * all be non-null, since each is dereferenced.
     */
    public void setEntity(AdGroup entity) {
        this.entity = entity;
        price = entity.getCurrentAd().getPrice();
        expireTime = entity.getSource().getPrice();
        // priceText is the bid value as text, so a bid value of 25 becomes "25".
        priceText = String.valueOf(entity.getBid().getValue());
        adId = entity.getSourceName();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getWeight() {
        return weight;
    }

    public String getAdTypeValue() {
        return adType;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public long getPrice() {
        return this.price;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getPriceText() {
        return priceText;
    }

    public AdGroup getEntity() {
        return entity;
    }

    public InitResponseOuterClass.AdType.Type getAdType() {
        return adTypeValue;
    }

    public String getAdId() {

        return adId;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
