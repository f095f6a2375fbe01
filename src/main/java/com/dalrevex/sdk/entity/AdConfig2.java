/*
 * Holds the settings of one ad unit as plain fields filled through setters, and translates between
 * the ad-type enum of the init response and the string suffixes used in labels. parseAdType turns
 * a suffix into the enum, getAdTypeString turns the stored enum back into a suffix, and
 * setAdTypeNumber sets the enum from its wire number. AdSpaceConfig keeps a list of these objects
 * for each ad space. The setters assign their arguments directly, so lists passed in are held by
 * reference and the getters hand back those same list objects.
 */
package com.dalrevex.sdk.entity;

import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;

import java.util.List;

/**
 * Configuration content of a single ad unit
 */
public class AdConfig2 {
    private String adSlotId;
    private String slotName;
    private List<Long> timeList;
    private List<LayerConfig> adList;
    private long startTime, endTime, expireTime, updateTime;
    private String placement, label, source, extraInfo, configKey;
    private int count, maxCount, priority;
    /**
     * Starts false, so a unit counts as disabled until setEnabled(true) is called.
     */
    private boolean enabled = false;

    private InitResponseOuterClass.AdType.Type adType;

    public static InitResponseOuterClass.AdType.Type parseAdType(String spaceId) {
        InitResponseOuterClass.AdType.Type adTypeNumber;
        int index;
        // A null spaceId throws NullPointerException, as any switch on a null String does.
        switch (spaceId) {
            case "_spread":
                index = 0;
                break;
            case "_tempnative":
                index = 2;
                break;
            case "_banner":
                index = 3;
                break;
            case "_rewardvideo":
                index = 4;
                break;
            case "_instl":
                index = 1;
                break;
            default:
                index = -1;
                break;
        }
        // The first switch picks an index and this one turns it into a constant. For example
        // "_banner" gives 3 and then BANNER, "_instl" gives 1 and then PLUG_IN_SCREEN, and any
        // unlisted string gives -1 and then DEFAULT.
        switch (index) {
            case 0:
                adTypeNumber = InitResponseOuterClass.AdType.Type.OPEN_SCREEN;
                break;
            case 1:
                adTypeNumber = InitResponseOuterClass.AdType.Type.PLUG_IN_SCREEN;
                break;
            case 2:
                adTypeNumber = InitResponseOuterClass.AdType.Type.INFORMATION_FLOW;
                break;
            case 3:
                adTypeNumber = InitResponseOuterClass.AdType.Type.BANNER;
                break;
            case 4:
                adTypeNumber = InitResponseOuterClass.AdType.Type.MOTIVATIONAL_VIDEO;
                break;
            default:
                adTypeNumber = InitResponseOuterClass.AdType.Type.DEFAULT;
                break;
        }
        return adTypeNumber;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setAdType(InitResponseOuterClass.AdType.Type adType) {
        this.adType = adType;
    }

    public void setTimeList(List<Long> timeList) {
        this.timeList = timeList;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<Long> getTimeList() {
        return timeList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public void setAdList(List<LayerConfig> adList) {
        this.adList = adList;
    }

    public String getSlotId() {
        return adSlotId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setExtraInfo(String extra) {
        this.extraInfo = extra;
    }

    public List<LayerConfig> getAdList() {
        return adList;
    }

    public InitResponseOuterClass.AdType.Type getAdType() {
        return adType;
    }

    public String getConfigKey() {
        return configKey;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public String getPlacement() {
        return placement;
    }

    public String getSource() {
        return source;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Returns the label suffix of the ad type.
     */
    public String getAdTypeString() {
        String adTypeString;
        // Switching on the enum throws NullPointerException while adType is null, which it is
        // until setAdType or setAdTypeNumber has stored a constant.
        switch (adType) {
            case OPEN_SCREEN:
                adTypeString = "_spread";
                break;
            case PLUG_IN_SCREEN:
                adTypeString = "_instl";
                break;
            case INFORMATION_FLOW:
                adTypeString = "_tempnative";
                break;
            case BANNER:
                adTypeString = "_banner";
                break;
            case MOTIVATIONAL_VIDEO:
                adTypeString = "_rewardvideo";
                break;
            // The suffixes for FULL_SCREEN_VIDEO and DRAW_INFORMATION_FLOW are not listed in
            // parseAdType, so feeding them back through it yields DEFAULT; the other five suffixes
            // map back to their own constant.
            case FULL_SCREEN_VIDEO:
                adTypeString = "_fullscreenvideo";
                break;
            case DRAW_INFORMATION_FLOW:
                adTypeString = "_drawnative";
                break;
            default:
                // Any other constant, DEFAULT included, becomes "unknown" followed by the
                // constant's string form.
                adTypeString = "unknown" + adType;
                break;
        }
        return adTypeString;
    }

    public void setAdTypeNumber(int adType) {
        // forNumber returns null for a number with no matching constant, which leaves adType null
        // and makes a later getAdTypeString call throw.
        this.adType = InitResponseOuterClass.AdType.Type.forNumber(adType);
    }

    /** The slot id (its source), as the click counters read it. */
    public String getId() {
        return getSource();
    }
}
