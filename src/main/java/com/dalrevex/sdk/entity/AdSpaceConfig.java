/*
 * Describes one ad space: its name, app id, placement, numeric ad type, active time window, reload
 * interval and last reload time, and the list of AdConfig2 units in it. Every member except
 * getAdTypeString only stores or returns a field. getAdTypeString turns the int ad type into the
 * suffix strings that AdConfig2 also uses.
 */
package com.dalrevex.sdk.entity;

import java.util.List;

public class AdSpaceConfig {
    private String spaceName;
    private List<AdConfig2> adConfigs;
    private long startTime, endTime, reloadInterval, lastReloadTime;
    private String placement, appId;
    private int slotIndex;
    /**
     * Zero by default, which getAdTypeString reports as "unknown0".
     */
    private int adType;

    public String getSpaceName() {
        return spaceName;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public void reserved(String extra, String wake, String limit) {
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setAdConfigs(List<AdConfig2> adConfigs) {
        this.adConfigs = adConfigs;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setReloadInterval(long reloadInterval) {
        this.reloadInterval = reloadInterval;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public int getAdType() {
        return adType;
    }

    public void setLastReloadTime(long lastReloadTime) {
        this.lastReloadTime = lastReloadTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getReloadInterval() {
        return reloadInterval;
    }

    public long getLastReloadTime() {
        return lastReloadTime;
    }

    public String getPlacement() {
        return placement;
    }

    public List<AdConfig2> getAdConfigs() {
        return adConfigs;
    }

    /**
     * Returns the label suffix of the numeric ad type.
     */
    public String getAdTypeString() {
        String adTypeString;
        // Codes 5 and 6 both give "_rewardvideo", and unlisted codes such as 7 give "unknown7".
        // The int codes are mapped here directly, not through the enum that AdConfig2 uses.
        switch (adType) {
            case 1:
                adTypeString = "_spread";
                break;
            case 2:
                adTypeString = "_instl";
                break;
            case 3:
                adTypeString = "_tempnative";
                break;
            case 4:
                adTypeString = "_banner";
                break;
            case 5:
            case 6:
                adTypeString = "_rewardvideo";
                break;
            case 8:
                adTypeString = "_fullscreenvideo";
                break;
            default:
                adTypeString = "unknown" + adType;
                break;
        }
        return adTypeString;
    }
}
