package com.dalrevex.sdk.entity.ad;

/**
 * One key (ad account) of a platform, built by AdEntityFactory from an
 * InitResponseOuterClass.DeviceInfo. The fields are named after the message fields they hold; the
 * setters keep the names the factory calls.
 */
public class AccountKey {
    private String brand;
    private String model;
    private long firstInstallTime;
    private long lastUpdateTime;
    private int screenWidth;
    private int screenHeight;
    private int dpi;
    private int ramSize;
    private int storageSize;
    private int networkType;
    private double density;
    private int cpuCount;
    private long diskFree;
    private long diskTotal;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandBytes(com.dalrevex.sdk.protobuf.ByteString brand) {
        this.brand = brand.toStringUtf8();
    }

    public void setName(String model) {
        this.model = model;
    }

    public void setNameBytes(com.dalrevex.sdk.protobuf.ByteString model) {
        this.model = model.toStringUtf8();
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setLayers(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setType(int networkType) {
        this.networkType = networkType;
    }

    public void setTypeValue(int networkType) {
        this.networkType = networkType;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setSignature(long diskFree) {
        this.diskFree = diskFree;
    }

    public void setSignatureBytes(long diskTotal) {
        this.diskTotal = diskTotal;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public void setCpuCount(int cpuCount) {
        this.cpuCount = cpuCount;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setRamSize(int ramSize) {
        this.ramSize = ramSize;
    }

    public void setStorageSize(int storageSize) {
        this.storageSize = storageSize;
    }

    // Read side, named as the managers and adapters read a key: model is the key (the code or
    // position id at the network), brand the app id at the network, first_install_time the
    // key's time, screen_width its price, network_type the TT interstitial kind, screen_height
    // the GDT one, dpi the mute flag, ram_size the orientation, storage_size the full-screen
    // flag and cpu_count the auto-play policy.
    public String getKey() {
        return model;
    }

    public String getResponse() {
        return model;
    }

    public String getCodeId() {
        return model;
    }

    public String getAd() {
        return model;
    }

    public String getAppId() {
        return brand;
    }

    public long getCreateTime() {
        return firstInstallTime;
    }

    public long getValue() {
        return screenWidth;
    }

    public long getPrice() {
        return screenWidth;
    }

    public double getEcpm() {
        return screenWidth;
    }

    public int getTtInterType() {
        return networkType;
    }

    public int getGdtInterType() {
        return screenHeight;
    }

    public int getVideoMute() {
        return dpi;
    }

    public int getOrientation() {
        return ramSize;
    }

    public int getFullScreen() {
        return storageSize;
    }

    public int getAutoPlayPolicy() {
        return cpuCount;
    }

    public String getPlacementId() {
        return model;
    }

    public String getSlotId() {
        return model;
    }

    public String getPosId() {
        return model;
    }

    public int getScreenOrientation() {
        return ramSize;
    }

    public int getSoundType() {
        return dpi;
    }

    public int getSoundMode() {
        return dpi;
    }

    public int getRenderType() {
        return storageSize;
    }
}
