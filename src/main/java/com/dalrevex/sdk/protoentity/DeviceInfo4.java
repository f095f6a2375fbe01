package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.am;
import com.dalrevex.sdk.protobuf.by;

import java.io.IOException;

/**
 * Message of 45 fields, numbered 1 to 45, holding device, app, network, location and storage
 * values. The field number in each field's doc comment is the number used on the wire, so numbers
 * must not be reused or renumbered once data has been written.
 */
public final class DeviceInfo4 extends
        GeneratedMessageLite<DeviceInfo4, DeviceInfo4.Builder> implements
        AppInfoOrBuilder {
    /**
     * Every string field starts as "" and never as null. writeTo, getSerializedSize and the visit
     * step call isEmpty() on each of them without a null check.
     */
    private DeviceInfo4() {
        deviceId_ = "";
        brand_ = "";
        model_ = "";
        osVersion_ = "";
        imei_ = "";
        appKey_ = "";
        channel_ = "";
        sdkVersion_ = "";
        ipAddress_ = "";
        macAddress_ = "";
        ssid_ = "";
        carrier_ = "";
        locale_ = "";
        timezone_ = "";
        country_ = "";
        language_ = "";
        resolution_ = "";
        density_ = "";
        cpuModel_ = "";
        memory_ = "";
        bssid_ = "";
        userAgent_ = "";
        serialNumber_ = "";
        pkgName_ = "";
        pkgVersion_ = "";
        adId_ = "";
    }

    private String deviceId_;

    /**
     * <code>string deviceId = 1;</code>
     *
     * @return The deviceId.
     */
    public String getDeviceId() {
        return deviceId_;
    }

    /**
     * <code>string deviceId = 1;</code>
     *
     * @param value The deviceId to set.
     */
    private void setDeviceId(
            String value) {
        // Rejecting null here keeps the "strings are never null" rule the constructor sets up. An
        // empty string is accepted and simply leaves the field unwritten.
        if (value == null) {
            throw new NullPointerException();
        }

        deviceId_ = value;
    }

    /**
     * int64 fields start at 0, which also means "not written" in writeTo.
     */
    private long timestamp_;

    /**
     * <code>int64 timestamp = 2;</code>
     *
     * @param value The Timestamp to set.
     */
    private void setTimestamp(long value) {

        timestamp_ = value;
    }

    private String brand_;

    /**
     * <code>string brand = 3;</code>
     *
     * @return The brand.
     */
    public String getBrand() {
        return brand_;
    }

    /**
     * <code>string brand = 3;</code>
     *
     * @param value The brand to set.
     */
    private void setBrand(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        brand_ = value;
    }

    private String model_;

    /**
     * <code>string model = 4;</code>
     *
     * @return The model.
     */
    public String getModel() {
        return model_;
    }

    /**
     * <code>string model = 4;</code>
     *
     * @param value The model to set.
     */
    private void setModel(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        model_ = value;
    }

    private String osVersion_;

    /**
     * <code>string osVersion = 5;</code>
     *
     * @return The osVersion.
     */
    public String getOsVersion() {
        return osVersion_;
    }

    /**
     * <code>string osVersion = 5;</code>
     *
     * @param value The osVersion to set.
     */
    private void setOsVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        osVersion_ = value;
    }

    /**
     * Enum-typed fields are kept as their int number, not as the enum constant, so values parsed
     * from the wire that have no matching constant can still be held.
     */
    private int networkType_;

    /**
     * <code>DeviceType networkType = 6;</code>
     *
     * @param value The networkType to set.
     */
    private void setNetworkType(DeviceType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Only the number is kept. A later read gives back the int, not the constant passed in.
        networkType_ = value.getNumber();
    }

    private String imei_;

    /**
     * <code>string imei = 7;</code>
     *
     * @return The imei.
     */
    public String getImei() {
        return imei_;
    }

    /**
     * <code>string imei = 7;</code>
     *
     * @param value The imei to set.
     */
    private void setImei(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        imei_ = value;
    }

    private int platform_;

    /**
     * <code>PlatformType platform = 8;</code>
     *
     * @param value The platform to set.
     */
    private void setPlatform(PlatformType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        platform_ = value.getNumber();
    }

    private String appKey_;

    /**
     * <code>string app_key = 9;</code>
     *
     * @return The appKey.
     */
    public String getAppKey() {
        return appKey_;
    }

    /**
     * <code>string app_key = 9;</code>
     *
     * @param value The appKey to set.
     */
    private void setAppKey(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appKey_ = value;
    }

    private String channel_;

    /**
     * <code>string channel = 10;</code>
     *
     * @return The channel.
     */
    public String getChannel() {
        return channel_;
    }

    /**
     * <code>string channel = 10;</code>
     *
     * @param value The channel to set.
     */
    private void setChannel(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        channel_ = value;
    }

    private String sdkVersion_;

    /**
     * <code>string sdk_version = 11;</code>
     *
     * @return The sdkVersion.
     */
    public String getSdkVersion() {
        return sdkVersion_;
    }

    /**
     * <code>string sdk_version = 11;</code>
     *
     * @param value The sdkVersion to set.
     */
    private void setSdkVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sdkVersion_ = value;
    }

    private long startTime_;

    /**
     * <code>int64 startTime = 12;</code>
     *
     * @param value The startTime to set.
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }

    private long endTime_;

    /**
     * <code>int64 endTime = 13;</code>
     *
     * @param value The endTime to set.
     */
    private void setEndTime(long value) {

        endTime_ = value;
    }

    private long duration_;

    /**
     * <code>int64 duration = 14;</code>
     *
     * @param value The duration to set.
     */
    private void setDuration(long value) {

        duration_ = value;
    }

    /**
     * Float fields start at 0F. Both 0F and -0.0F are left out by writeTo.
     */
    private float batteryLevel_;

    /**
     * <code>float batteryLevel = 15;</code>
     *
     * @param value The batteryLevel to set.
     */
    private void setBatteryLevel(float value) {

        batteryLevel_ = value;
    }

    private String ipAddress_;

    /**
     * <code>string ipAddress = 16;</code>
     *
     * @return The ipAddress.
     */
    public String getIpAddress() {
        return ipAddress_;
    }

    private String macAddress_;

    /**
     * <code>string macAddress = 17;</code>
     *
     * @return The macAddress.
     */
    public String getMacAddress() {
        return macAddress_;
    }

    /**
     * <code>string macAddress = 17;</code>
     *
     * @param value The macAddress to set.
     */
    private void setMacAddress(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        macAddress_ = value;
    }

    private String ssid_;

    /**
     * <code>string ssid = 18;</code>
     *
     * @return The ssid.
     */
    public String getSsid() {
        return ssid_;
    }

    /**
     * <code>string ssid = 18;</code>
     *
     * @param value The ssid to set.
     */
    private void setSsid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ssid_ = value;
    }

    private String carrier_;

    /**
     * <code>string carrier = 19;</code>
     *
     * @return The carrier.
     */
    public String getCarrier() {
        return carrier_;
    }

    /**
     * <code>string carrier = 19;</code>
     *
     * @param value The carrier to set.
     */
    private void setCarrier(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        carrier_ = value;
    }

    private String locale_;

    /**
     * <code>string locale = 20;</code>
     *
     * @return The locale.
     */
    public String getLocale() {
        return locale_;
    }

    /**
     * <code>string locale = 20;</code>
     *
     * @param value The locale to set.
     */
    private void setLocale(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        locale_ = value;
    }

    private String timezone_;

    /**
     * <code>string timezone = 21;</code>
     *
     * @return The timezone.
     */
    public String getTimezone() {
        return timezone_;
    }

    /**
     * <code>string timezone = 21;</code>
     *
     * @param value The timezone to set.
     */
    private void setTimezone(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        timezone_ = value;
    }

    private String country_;

    /**
     * <code>string country = 22;</code>
     *
     * @return The country.
     */
    public String getCountry() {
        return country_;
    }

    /**
     * <code>string country = 22;</code>
     *
     * @param value The country to set.
     */
    private void setCountry(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        country_ = value;
    }

    private String language_;

    /**
     * <code>string language = 23;</code>
     *
     * @return The language.
     */
    public String getLanguage() {
        return language_;
    }

    private String resolution_;

    /**
     * <code>string resolution = 24;</code>
     *
     * @return The resolution.
     */
    public String getResolution() {
        return resolution_;
    }

    private String density_;

    /**
     * <code>string density = 25;</code>
     *
     * @return The density.
     */
    public String getDensity() {
        return density_;
    }

    private String cpuModel_;

    /**
     * <code>string cpuModel = 26;</code>
     *
     * @return The cpuModel.
     */
    public String getCpuModel() {
        return cpuModel_;
    }

    private String memory_;

    /**
     * <code>string memory = 27;</code>
     *
     * @return The memory.
     */
    public String getMemory() {
        return memory_;
    }

    private int connectionType_;

    /**
     * <code>NetworkType connectionType = 28;</code>
     *
     * @param value The connectionType to set.
     */
    private void setConnectionType(NetworkType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        connectionType_ = value.getNumber();
    }

    private int operatorType_;

    /**
     * <code>CarrierType operatorType = 29;</code>
     *
     * @param value The operatorType to set.
     */
    private void setOperatorType(CarrierType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        operatorType_ = value.getNumber();
    }

    private float latitude_;

    /**
     * <code>float latitude = 30;</code>
     *
     * @param value The latitude to set.
     */
    private void setLatitude(float value) {

        latitude_ = value;
    }

    private float longitude_;

    /**
     * <code>float longitude = 31;</code>
     *
     * @param value The longitude to set.
     */
    private void setLongitude(float value) {

        longitude_ = value;
    }

    private String bssid_;

    /**
     * <code>string bssid = 32;</code>
     *
     * @return The bssid.
     */
    public String getBssid() {
        return bssid_;
    }

    /**
     * <code>string bssid = 32;</code>
     *
     * @param value The bssid to set.
     */
    private void setBssid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bssid_ = value;
    }

    private String userAgent_;

    /**
     * <code>string userAgent = 33;</code>
     *
     * @return The userAgent.
     */
    public String getUserAgent() {
        return userAgent_;
    }

    /**
     * <code>string userAgent = 33;</code>
     *
     * @param value The userAgent to set.
     */
    private void setUserAgent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userAgent_ = value;
    }

    private String serialNumber_;

    /**
     * <code>string serialNumber = 34;</code>
     *
     * @return The serialNumber.
     */
    public String getSerialNumber() {
        return serialNumber_;
    }

    /**
     * <code>string serialNumber = 34;</code>
     *
     * @param value The serialNumber to set.
     */
    private void setSerialNumber(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        serialNumber_ = value;
    }

    private long bootTime_;

    /**
     * <code>int64 bootTime = 35;</code>
     *
     * @param value The bootTime to set.
     */
    private void setBootTime(long value) {

        bootTime_ = value;
    }

    private long idleTime_;

    /**
     * <code>int64 idleTime = 36;</code>
     *
     * @param value The idleTime to set.
     */
    private void setIdleTime(long value) {

        idleTime_ = value;
    }

    private long cacheSize_;

    /**
     * <code>int64 cacheSize = 37;</code>
     *
     * @param value The cacheSize to set.
     */
    private void setCacheSize(long value) {

        cacheSize_ = value;
    }

    private long freeSpace_;

    /**
     * <code>int64 freeSpace = 38;</code>
     *
     * @param value The freeSpace to set.
     */
    private void setFreeSpace(long value) {

        freeSpace_ = value;
    }

    private String pkgName_;

    /**
     * <code>string pkgName = 39;</code>
     *
     * @return The pkgName.
     */
    public String getPkgName() {
        return pkgName_;
    }

    /**
     * <code>string pkgName = 39;</code>
     *
     * @param value The pkgName to set.
     */
    private void setPkgName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        pkgName_ = value;
    }

    private String pkgVersion_;

    /**
     * <code>string pkgVersion = 40;</code>
     *
     * @return The pkgVersion.
     */
    public String getPkgVersion() {
        return pkgVersion_;
    }

    /**
     * <code>string pkgVersion = 40;</code>
     *
     * @param value The pkgVersion to set.
     */
    private void setPkgVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        pkgVersion_ = value;
    }

    private long freeStorage_;

    /**
     * <code>int64 freeStorage = 41;</code>
     *
     * @param value The freeStorage to set.
     */
    private void setFreeStorage(long value) {

        freeStorage_ = value;
    }

    private long totalStorage_;

    /**
     * <code>int64 totalStorage = 42;</code>
     *
     * @param value The totalStorage to set.
     */
    private void setTotalStorage(long value) {

        totalStorage_ = value;
    }

    private long freeMemory_;

    /**
     * <code>int64 freeMemory = 43;</code>
     *
     * @param value The freeMemory to set.
     */
    private void setFreeMemory(long value) {

        freeMemory_ = value;
    }

    private String adId_;

    /**
     * <code>string adId = 44;</code>
     *
     * @return The adId.
     */
    public String getAdId() {
        return adId_;
    }

    /**
     * <code>string adId = 44;</code>
     *
     * @param value The adId to set.
     */
    private void setAdId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        adId_ = value;
    }

    private long uptime_;

    /**
     * <code>int64 uptime = 45;</code>
     *
     * @param value The uptime to set.
     */
    private void setUptime(long value) {

        uptime_ = value;
    }

    /**
     * Writes every field whose value differs from its default, in ascending field-number order.
     * Any change to which fields are written, or under what condition, has to be made the same way
     * in getSerializedSize. If the two disagree, the size reported for a message no longer matches
     * the bytes actually written.
     */
    @Override
    public void writeTo(CodedOutputStream output) {
        // A proto3-style rule applies throughout: empty strings, zero numbers and default enum
        // numbers are not written. After a round trip, "set to empty or zero" and "never set"
        // cannot be told apart.
        if (!deviceId_.isEmpty()) {
            output.b(1, getDeviceId());
        }
        // For int64 fields, the tag on the read side is field << 3 with wire type 0 (varint). For
        // example, field 2 gives tag 16. Under the protobuf varint format, a negative value such
        // as a negative timestamp takes the full ten bytes.
        if (timestamp_ != 0L) {
            output.f(2, timestamp_);
        }
        if (!brand_.isEmpty()) {
            output.b(3, getBrand());
        }
        if (!model_.isEmpty()) {
            output.b(4, getModel());
        }
        if (!osVersion_.isEmpty()) {
            output.b(5, getOsVersion());
        }
        // Enum fields are compared against the number of their enum's default constant, not
        // against a literal 0. A field holding that number is left out of the output.
        if (networkType_ != DeviceType.DEFAULT.getNumber()) {
            output.m(6, networkType_);
        }
        if (!imei_.isEmpty()) {
            output.b(7, getImei());
        }
        if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            output.m(8, platform_);
        }
        if (!appKey_.isEmpty()) {
            output.b(9, getAppKey());
        }
        if (!channel_.isEmpty()) {
            output.b(10, getChannel());
        }
        if (!sdkVersion_.isEmpty()) {
            output.b(11, getSdkVersion());
        }
        if (startTime_ != 0L) {
            output.f(12, startTime_);
        }
        if (endTime_ != 0L) {
            output.f(13, endTime_);
        }
        if (duration_ != 0L) {
            output.f(14, duration_);
        }
        // Java's != treats -0.0F as equal to 0F, so a negative zero is not written and reads back
        // as +0.0. NaN compares unequal to 0F, so it is written.
        if (batteryLevel_ != 0F) {
            output.b(15, batteryLevel_);
        }
        if (!ipAddress_.isEmpty()) {
            output.b(16, getIpAddress());
        }
        if (!macAddress_.isEmpty()) {
            output.b(17, getMacAddress());
        }
        if (!ssid_.isEmpty()) {
            output.b(18, getSsid());
        }
        if (!carrier_.isEmpty()) {
            output.b(19, getCarrier());
        }
        if (!locale_.isEmpty()) {
            output.b(20, getLocale());
        }
        if (!timezone_.isEmpty()) {
            output.b(21, getTimezone());
        }
        if (!country_.isEmpty()) {
            output.b(22, getCountry());
        }
        if (!language_.isEmpty()) {
            output.b(23, getLanguage());
        }
        if (!resolution_.isEmpty()) {
            output.b(24, getResolution());
        }
        if (!density_.isEmpty()) {
            output.b(25, getDensity());
        }
        if (!cpuModel_.isEmpty()) {
            output.b(26, getCpuModel());
        }
        if (!memory_.isEmpty()) {
            output.b(27, getMemory());
        }
        if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            output.m(28, connectionType_);
        }
        if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            output.m(29, operatorType_);
        }
        if (latitude_ != 0F) {
            output.b(30, latitude_);
        }
        if (longitude_ != 0F) {
            output.b(31, longitude_);
        }
        if (!bssid_.isEmpty()) {
            output.b(32, getBssid());
        }
        if (!userAgent_.isEmpty()) {
            output.b(33, getUserAgent());
        }
        if (!serialNumber_.isEmpty()) {
            output.b(34, getSerialNumber());
        }
        if (bootTime_ != 0L) {
            output.f(35, bootTime_);
        }
        if (idleTime_ != 0L) {
            output.f(36, idleTime_);
        }
        if (cacheSize_ != 0L) {
            output.f(37, cacheSize_);
        }
        if (freeSpace_ != 0L) {
            output.f(38, freeSpace_);
        }
        if (!pkgName_.isEmpty()) {
            output.b(39, getPkgName());
        }
        if (!pkgVersion_.isEmpty()) {
            output.b(40, getPkgVersion());
        }
        if (freeStorage_ != 0L) {
            output.f(41, freeStorage_);
        }
        if (totalStorage_ != 0L) {
            output.f(42, totalStorage_);
        }
        if (freeMemory_ != 0L) {
            output.f(43, freeMemory_);
        }
        if (!adId_.isEmpty()) {
            output.b(44, getAdId());
        }
        if (uptime_ != 0L) {
            output.f(45, uptime_);
        }
    }

    /**
     * Returns the encoded length of this message. The first call computes it; later calls return
     * the stored result.
     */
    @Override
    public int getSerializedSize() {
        // Any stored value other than -1 is returned as is. Nothing in this class resets the
        // stored total, so it only holds while the fields are unchanged since it was computed.
        int size = this.q_2;
        if (size != -1) return size;

        // Recomputed from zero. The fields and skip conditions below match writeTo one for one, so
        // the total equals what writeTo emits.
        size = 0;
        if (!deviceId_.isEmpty()) {
            size += CodedOutputStream.a(1, getDeviceId());
        }
        if (timestamp_ != 0L) {
            size += CodedOutputStream.a(2, timestamp_);
        }
        if (!brand_.isEmpty()) {
            size += CodedOutputStream.a(3, getBrand());
        }
        if (!model_.isEmpty()) {
            size += CodedOutputStream.a(4, getModel());
        }
        if (!osVersion_.isEmpty()) {
            size += CodedOutputStream.a(5, getOsVersion());
        }
        // Enum fields are sized with the same default test as writeTo, so a field holding the
        // default enum number adds nothing to the total.
        if (networkType_ != DeviceType.DEFAULT.getNumber()) {
            size += CodedOutputStream
                    .f(6, networkType_);
        }
        if (!imei_.isEmpty()) {
            size += CodedOutputStream.a(7, getImei());
        }
        if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            size += CodedOutputStream
                    .f(8, platform_);
        }
        if (!appKey_.isEmpty()) {
            size += CodedOutputStream.a(9, getAppKey());
        }
        if (!channel_.isEmpty()) {
            size += CodedOutputStream.a(10, getChannel());
        }
        if (!sdkVersion_.isEmpty()) {
            size += CodedOutputStream.a(11, getSdkVersion());
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream.a(12, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream.a(13, endTime_);
        }
        if (duration_ != 0L) {
            size += CodedOutputStream.a(14, duration_);
        }
        // Same float test as writeTo. A negative zero adds nothing here because it is not written
        // there either.
        if (batteryLevel_ != 0F) {
            size += CodedOutputStream.a(15, batteryLevel_);
        }
        if (!ipAddress_.isEmpty()) {
            size += CodedOutputStream.a(16, getIpAddress());
        }
        if (!macAddress_.isEmpty()) {
            size += CodedOutputStream.a(17, getMacAddress());
        }
        if (!ssid_.isEmpty()) {
            size += CodedOutputStream.a(18, getSsid());
        }
        if (!carrier_.isEmpty()) {
            size += CodedOutputStream.a(19, getCarrier());
        }
        if (!locale_.isEmpty()) {
            size += CodedOutputStream.a(20, getLocale());
        }
        if (!timezone_.isEmpty()) {
            size += CodedOutputStream.a(21, getTimezone());
        }
        if (!country_.isEmpty()) {
            size += CodedOutputStream.a(22, getCountry());
        }
        if (!language_.isEmpty()) {
            size += CodedOutputStream.a(23, getLanguage());
        }
        if (!resolution_.isEmpty()) {
            size += CodedOutputStream.a(24, getResolution());
        }
        if (!density_.isEmpty()) {
            size += CodedOutputStream.a(25, getDensity());
        }
        if (!cpuModel_.isEmpty()) {
            size += CodedOutputStream.a(26, getCpuModel());
        }
        if (!memory_.isEmpty()) {
            size += CodedOutputStream.a(27, getMemory());
        }
        if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            size += CodedOutputStream
                    .f(28, connectionType_);
        }
        if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            size += CodedOutputStream
                    .f(29, operatorType_);
        }
        if (latitude_ != 0F) {
            size += CodedOutputStream.a(30, latitude_);
        }
        if (longitude_ != 0F) {
            size += CodedOutputStream.a(31, longitude_);
        }
        if (!bssid_.isEmpty()) {
            size += CodedOutputStream.a(32, getBssid());
        }
        if (!userAgent_.isEmpty()) {
            size += CodedOutputStream.a(33, getUserAgent());
        }
        if (!serialNumber_.isEmpty()) {
            size += CodedOutputStream.a(34, getSerialNumber());
        }
        if (bootTime_ != 0L) {
            size += CodedOutputStream.a(35, bootTime_);
        }
        if (idleTime_ != 0L) {
            size += CodedOutputStream.a(36, idleTime_);
        }
        if (cacheSize_ != 0L) {
            size += CodedOutputStream.a(37, cacheSize_);
        }
        if (freeSpace_ != 0L) {
            size += CodedOutputStream.a(38, freeSpace_);
        }
        if (!pkgName_.isEmpty()) {
            size += CodedOutputStream.a(39, getPkgName());
        }
        if (!pkgVersion_.isEmpty()) {
            size += CodedOutputStream.a(40, getPkgVersion());
        }
        if (freeStorage_ != 0L) {
            size += CodedOutputStream.a(41, freeStorage_);
        }
        if (totalStorage_ != 0L) {
            size += CodedOutputStream.a(42, totalStorage_);
        }
        if (freeMemory_ != 0L) {
            size += CodedOutputStream.a(43, freeMemory_);
        }
        if (!adId_.isEmpty()) {
            size += CodedOutputStream.a(44, getAdId());
        }
        if (uptime_ != 0L) {
            size += CodedOutputStream.a(45, uptime_);
        }
        // Stored so the next call can return early. It must not be -1 for that to work, and a sum
        // of field sizes is never negative unless it overflows int.
        this.q_2 = size;
        return size;
    }

    /**
     * Builder for DeviceInfo4. Each setter forwards to the matching private setter on the message
     * held in a, and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<DeviceInfo4, Builder> implements
            AppInfoOrBuilder {
        /**
         * Starts from the shared default instance, so a new builder begins with all fields at
         * their defaults.
         */
        private Builder() {
            super(defaultInstance);
        }

        /**
         * <code>string deviceId = 1;</code>
         *
         * @param value The deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceId(
                String value) {
            // Y() runs before the message in a is changed, in every setter. A null argument still
            // throws NullPointerException from the message's own setter, after Y() has run.
            Y();
            ((DeviceInfo4) a).setDeviceId(value);
            return this;
        }

        /**
         * <code>int64 timestamp = 2;</code>
         *
         * @param value The Timestamp to set.
         * @return This builder for chaining.
         */
        public Builder setTimestamp(long value) {
            Y();
            ((DeviceInfo4) a).setTimestamp(value);
            return this;
        }

        /**
         * <code>string brand = 3;</code>
         *
         * @param value The brand to set.
         * @return This builder for chaining.
         */
        public Builder setBrand(
                String value) {
            Y();
            ((DeviceInfo4) a).setBrand(value);
            return this;
        }

        /**
         * <code>string model = 4;</code>
         *
         * @param value The model to set.
         * @return This builder for chaining.
         */
        public Builder setModel(
                String value) {
            Y();
            ((DeviceInfo4) a).setModel(value);
            return this;
        }

        /**
         * <code>string osVersion = 5;</code>
         *
         * @param value The osVersion to set.
         * @return This builder for chaining.
         */
        public Builder setOsVersion(
                String value) {
            Y();
            ((DeviceInfo4) a).setOsVersion(value);
            return this;
        }

        /**
         * <code>DeviceType networkType = 6;</code>
         *
         * @param value The networkType to set.
         * @return This builder for chaining.
         */
        public Builder setNetworkType(DeviceType value) {
            Y();
            ((DeviceInfo4) a).setNetworkType(value);
            return this;
        }

        /**
         * <code>string imei = 7;</code>
         *
         * @param value The imei to set.
         * @return This builder for chaining.
         */
        public Builder setImei(
                String value) {
            Y();
            ((DeviceInfo4) a).setImei(value);
            return this;
        }

        /**
         * <code>PlatformType platform = 8;</code>
         *
         * @param value The platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatform(PlatformType value) {
            Y();
            ((DeviceInfo4) a).setPlatform(value);
            return this;
        }

        /**
         * <code>string app_key = 9;</code>
         *
         * @param value The appKey to set.
         * @return This builder for chaining.
         */
        public Builder setAppKey(
                String value) {
            Y();
            ((DeviceInfo4) a).setAppKey(value);
            return this;
        }

        /**
         * <code>string channel = 10;</code>
         *
         * @param value The channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannel(
                String value) {
            Y();
            ((DeviceInfo4) a).setChannel(value);
            return this;
        }

        /**
         * <code>string sdk_version = 11;</code>
         *
         * @param value The sdkVersion to set.
         * @return This builder for chaining.
         */
        public Builder setSdkVersion(
                String value) {
            Y();
            ((DeviceInfo4) a).setSdkVersion(value);
            return this;
        }

        /**
         * <code>int64 startTime = 12;</code>
         *
         * @param value The startTime to set.
         * @return This builder for chaining.
         */
        public Builder setStartTime(long value) {
            Y();
            ((DeviceInfo4) a).setStartTime(value);
            return this;
        }

        /**
         * <code>int64 endTime = 13;</code>
         *
         * @param value The endTime to set.
         * @return This builder for chaining.
         */
        public Builder setEndTime(long value) {
            Y();
            ((DeviceInfo4) a).setEndTime(value);
            return this;
        }

        /**
         * <code>int64 duration = 14;</code>
         *
         * @param value The duration to set.
         * @return This builder for chaining.
         */
        public Builder setDuration(long value) {
            Y();
            ((DeviceInfo4) a).setDuration(value);
            return this;
        }

        /**
         * <code>float batteryLevel = 15;</code>
         *
         * @param value The batteryLevel to set.
         * @return This builder for chaining.
         */
        public Builder setBatteryLevel(float value) {
            Y();
            ((DeviceInfo4) a).setBatteryLevel(value);
            return this;
        }

        /**
         * <code>string macAddress = 17;</code>
         *
         * @param value The macAddress to set.
         * @return This builder for chaining.
         */
        public Builder setMacAddress(
                String value) {
            Y();
            ((DeviceInfo4) a).setMacAddress(value);
            return this;
        }

        /**
         * <code>float latitude = 30;</code>
         *
         * @param value The latitude to set.
         * @return This builder for chaining.
         */
        public Builder setLatitude(float value) {
            Y();
            ((DeviceInfo4) a).setLatitude(value);
            return this;
        }

        /**
         * <code>float longitude = 31;</code>
         *
         * @param value The longitude to set.
         * @return This builder for chaining.
         */
        public Builder setLongitude(float value) {
            Y();
            ((DeviceInfo4) a).setLongitude(value);
            return this;
        }

        /**
         * <code>string ssid = 18;</code>
         *
         * @param value The ssid to set.
         * @return This builder for chaining.
         */
        public Builder setSsid(
                String value) {
            Y();
            ((DeviceInfo4) a).setSsid(value);
            return this;
        }

        /**
         * <code>string carrier = 19;</code>
         *
         * @param value The carrier to set.
         * @return This builder for chaining.
         */
        public Builder setCarrier(
                String value) {
            Y();
            ((DeviceInfo4) a).setCarrier(value);
            return this;
        }

        /**
         * <code>string locale = 20;</code>
         *
         * @param value The locale to set.
         * @return This builder for chaining.
         */
        public Builder setLocale(
                String value) {
            Y();
            ((DeviceInfo4) a).setLocale(value);
            return this;
        }

        /**
         * <code>string timezone = 21;</code>
         *
         * @param value The timezone to set.
         * @return This builder for chaining.
         */
        public Builder setTimezone(
                String value) {
            Y();
            ((DeviceInfo4) a).setTimezone(value);
            return this;
        }

        /**
         * <code>string country = 22;</code>
         *
         * @param value The country to set.
         * @return This builder for chaining.
         */
        public Builder setCountry(
                String value) {
            Y();
            ((DeviceInfo4) a).setCountry(value);
            return this;
        }

        /**
         * <code>NetworkType connectionType = 28;</code>
         *
         * @param value The connectionType to set.
         * @return This builder for chaining.
         */
        public Builder setConnectionType(NetworkType value) {
            Y();
            ((DeviceInfo4) a).setConnectionType(value);
            return this;
        }

        /**
         * <code>CarrierType operatorType = 29;</code>
         *
         * @param value The operatorType to set.
         * @return This builder for chaining.
         */
        public Builder setOperatorType(CarrierType value) {
            Y();
            ((DeviceInfo4) a).setOperatorType(value);
            return this;
        }

        /**
         * <code>string bssid = 32;</code>
         *
         * @param value The bssid to set.
         * @return This builder for chaining.
         */
        public Builder setBssid(
                String value) {
            Y();
            ((DeviceInfo4) a).setBssid(value);
            return this;
        }

        /**
         * <code>string userAgent = 33;</code>
         *
         * @param value The userAgent to set.
         * @return This builder for chaining.
         */
        public Builder setUserAgent(
                String value) {
            Y();
            ((DeviceInfo4) a).setUserAgent(value);
            return this;
        }

        /**
         * <code>string serialNumber = 34;</code>
         *
         * @param value The serialNumber to set.
         * @return This builder for chaining.
         */
        public Builder setSerialNumber(
                String value) {
            Y();
            ((DeviceInfo4) a).setSerialNumber(value);
            return this;
        }

        /**
         * <code>int64 bootTime = 35;</code>
         *
         * @param value The bootTime to set.
         * @return This builder for chaining.
         */
        public Builder setBootTime(long value) {
            Y();
            ((DeviceInfo4) a).setBootTime(value);
            return this;
        }

        /**
         * <code>int64 idleTime = 36;</code>
         *
         * @param value The idleTime to set.
         * @return This builder for chaining.
         */
        public Builder setIdleTime(long value) {
            Y();
            ((DeviceInfo4) a).setIdleTime(value);
            return this;
        }

        /**
         * <code>int64 cacheSize = 37;</code>
         *
         * @param value The cacheSize to set.
         * @return This builder for chaining.
         */
        public Builder setCacheSize(long value) {
            Y();
            ((DeviceInfo4) a).setCacheSize(value);
            return this;
        }

        /**
         * <code>int64 freeSpace = 38;</code>
         *
         * @param value The freeSpace to set.
         * @return This builder for chaining.
         */
        public Builder setFreeSpace(long value) {
            Y();
            ((DeviceInfo4) a).setFreeSpace(value);
            return this;
        }

        /**
         * <code>string pkgName = 39;</code>
         *
         * @param value The pkgName to set.
         * @return This builder for chaining.
         */
        public Builder setPkgName(
                String value) {
            Y();
            ((DeviceInfo4) a).setPkgName(value);
            return this;
        }

        /**
         * <code>string pkgVersion = 40;</code>
         *
         * @param value The pkgVersion to set.
         * @return This builder for chaining.
         */
        public Builder setPkgVersion(
                String value) {
            Y();
            ((DeviceInfo4) a).setPkgVersion(value);
            return this;
        }

        /**
         * <code>int64 freeStorage = 41;</code>
         *
         * @param value The freeStorage to set.
         * @return This builder for chaining.
         */
        public Builder setFreeStorage(long value) {
            Y();
            ((DeviceInfo4) a).setFreeStorage(value);
            return this;
        }

        /**
         * <code>int64 totalStorage = 42;</code>
         *
         * @param value The totalStorage to set.
         * @return This builder for chaining.
         */
        public Builder setTotalStorage(long value) {
            Y();
            ((DeviceInfo4) a).setTotalStorage(value);
            return this;
        }

        /**
         * <code>int64 freeMemory = 43;</code>
         *
         * @param value The freeMemory to set.
         * @return This builder for chaining.
         */
        public Builder setFreeMemory(long value) {
            Y();
            ((DeviceInfo4) a).setFreeMemory(value);
            return this;
        }

        /**
         * <code>string adId = 44;</code>
         *
         * @param value The adId to set.
         * @return This builder for chaining.
         */
        public Builder setAdId(
                String value) {
            Y();
            ((DeviceInfo4) a).setAdId(value);
            return this;
        }

        /**
         * <code>int64 uptime = 45;</code>
         *
         * @param value The uptime to set.
         * @return This builder for chaining.
         */
        public Builder setUptime(long value) {
            Y();
            ((DeviceInfo4) a).setUptime(value);
            return this;
        }
    }

    /**
     * A single entry point that dispatches on the requested operation. Cases that break out of the
     * switch return defaultInstance at the end, and operations not listed throw.
     */
    @Override
    protected final Object a(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // A fresh instance starts with every string empty and every number zero. This is the
            // state that the parse and visit steps build on.
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceInfo4();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new DeviceInfo4.Builder();
            }
            // Each field is passed to the visitor together with a "has a value" flag for this
            // message and for other. String fields count as set when non-empty, and numeric fields
            // when non-zero. Whatever the visitor returns replaces this field.
            case VISIT: {
                GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) arg0;
                DeviceInfo4 other = (DeviceInfo4) arg1;
                deviceId_ = visitor.a(
                        !deviceId_.isEmpty(), deviceId_,
                        !other.deviceId_.isEmpty(), other.deviceId_);
                timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L, other.timestamp_);
                brand_ = visitor.a(
                        !brand_.isEmpty(), brand_,
                        !other.brand_.isEmpty(), other.brand_);
                model_ = visitor.a(
                        !model_.isEmpty(), model_,
                        !other.model_.isEmpty(), other.model_);
                osVersion_ = visitor.a(
                        !osVersion_.isEmpty(), osVersion_,
                        !other.osVersion_.isEmpty(), other.osVersion_);
                // In this step, enum fields count as set only when their number is not 0.
                networkType_ = visitor.a(networkType_ != 0, networkType_,
                        other.networkType_ != 0, other.networkType_);
                imei_ = visitor.a(
                        !imei_.isEmpty(), imei_,
                        !other.imei_.isEmpty(), other.imei_);
                platform_ = visitor.a(platform_ != 0, platform_,
                        other.platform_ != 0, other.platform_);
                appKey_ = visitor.a(
                        !appKey_.isEmpty(), appKey_,
                        !other.appKey_.isEmpty(), other.appKey_);
                channel_ = visitor.a(
                        !channel_.isEmpty(), channel_,
                        !other.channel_.isEmpty(), other.channel_);
                sdkVersion_ = visitor.a(
                        !sdkVersion_.isEmpty(), sdkVersion_,
                        !other.sdkVersion_.isEmpty(), other.sdkVersion_);
                startTime_ = visitor.a(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.a(endTime_ != 0L, endTime_,
                        other.endTime_ != 0L, other.endTime_);
                duration_ = visitor.a(duration_ != 0L, duration_,
                        other.duration_ != 0L, other.duration_);
                batteryLevel_ = visitor.a(batteryLevel_ != 0F, batteryLevel_,
                        other.batteryLevel_ != 0F, other.batteryLevel_);
                ipAddress_ = visitor.a(
                        !ipAddress_.isEmpty(), ipAddress_,
                        !other.ipAddress_.isEmpty(), other.ipAddress_);
                macAddress_ = visitor.a(
                        !macAddress_.isEmpty(), macAddress_,
                        !other.macAddress_.isEmpty(), other.macAddress_);
                ssid_ = visitor.a(
                        !ssid_.isEmpty(), ssid_,
                        !other.ssid_.isEmpty(), other.ssid_);
                carrier_ = visitor.a(
                        !carrier_.isEmpty(), carrier_,
                        !other.carrier_.isEmpty(), other.carrier_);
                locale_ = visitor.a(
                        !locale_.isEmpty(), locale_,
                        !other.locale_.isEmpty(), other.locale_);
                timezone_ = visitor.a(
                        !timezone_.isEmpty(), timezone_,
                        !other.timezone_.isEmpty(), other.timezone_);
                country_ = visitor.a(
                        !country_.isEmpty(), country_,
                        !other.country_.isEmpty(), other.country_);
                language_ = visitor.a(
                        !language_.isEmpty(), language_,
                        !other.language_.isEmpty(), other.language_);
                resolution_ = visitor.a(
                        !resolution_.isEmpty(), resolution_,
                        !other.resolution_.isEmpty(), other.resolution_);
                density_ = visitor.a(
                        !density_.isEmpty(), density_,
                        !other.density_.isEmpty(), other.density_);
                cpuModel_ = visitor.a(
                        !cpuModel_.isEmpty(), cpuModel_,
                        !other.cpuModel_.isEmpty(), other.cpuModel_);
                memory_ = visitor.a(
                        !memory_.isEmpty(), memory_,
                        !other.memory_.isEmpty(), other.memory_);
                connectionType_ = visitor.a(connectionType_ != 0, connectionType_,
                        other.connectionType_ != 0, other.connectionType_);
                operatorType_ = visitor.a(operatorType_ != 0, operatorType_,
                        other.operatorType_ != 0, other.operatorType_);
                latitude_ = visitor.a(latitude_ != 0F, latitude_,
                        other.latitude_ != 0F, other.latitude_);
                longitude_ = visitor.a(longitude_ != 0F, longitude_,
                        other.longitude_ != 0F, other.longitude_);
                bssid_ = visitor.a(
                        !bssid_.isEmpty(), bssid_,
                        !other.bssid_.isEmpty(), other.bssid_);
                userAgent_ = visitor.a(
                        !userAgent_.isEmpty(), userAgent_,
                        !other.userAgent_.isEmpty(), other.userAgent_);
                serialNumber_ = visitor.a(
                        !serialNumber_.isEmpty(), serialNumber_,
                        !other.serialNumber_.isEmpty(), other.serialNumber_);
                bootTime_ = visitor.a(bootTime_ != 0L, bootTime_,
                        other.bootTime_ != 0L, other.bootTime_);
                idleTime_ = visitor.a(idleTime_ != 0L, idleTime_,
                        other.idleTime_ != 0L, other.idleTime_);
                cacheSize_ = visitor.a(cacheSize_ != 0L, cacheSize_,
                        other.cacheSize_ != 0L, other.cacheSize_);
                freeSpace_ = visitor.a(freeSpace_ != 0L, freeSpace_,
                        other.freeSpace_ != 0L, other.freeSpace_);
                pkgName_ = visitor.a(
                        !pkgName_.isEmpty(), pkgName_,
                        !other.pkgName_.isEmpty(), other.pkgName_);
                pkgVersion_ = visitor.a(
                        !pkgVersion_.isEmpty(), pkgVersion_,
                        !other.pkgVersion_.isEmpty(), other.pkgVersion_);
                freeStorage_ = visitor.a(freeStorage_ != 0L, freeStorage_,
                        other.freeStorage_ != 0L, other.freeStorage_);
                totalStorage_ = visitor.a(totalStorage_ != 0L, totalStorage_,
                        other.totalStorage_ != 0L, other.totalStorage_);
                freeMemory_ = visitor.a(freeMemory_ != 0L, freeMemory_,
                        other.freeMemory_ != 0L, other.freeMemory_);
                adId_ = visitor.a(
                        !adId_.isEmpty(), adId_,
                        !other.adId_.isEmpty(), other.adId_);
                uptime_ = visitor.a(uptime_ != 0L, uptime_,
                        other.uptime_ != 0L, other.uptime_);
                GeneratedMessageLite.j mergeVisitor = GeneratedMessageLite.j.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) arg0;
                am extensionRegistry =
                        (am) arg1;
                try {
                    boolean done = false;
                    // Fields can arrive in any order, and a field seen twice keeps only its last
                    // value, because each case simply assigns.
                    while (!done) {
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 ends the loop. A message with no fields therefore parses to
                            // the defaults set in the constructor.
                            case 0:
                                done = true;
                                break;
                            // Each case value is (field number << 3) | wire type. For example, 10
                            // = (1 << 3) | 2, which is field 1, length-delimited. If a field
                            // number or type is changed in writeTo, the matching case here has to
                            // change as well.
                            case 10: {
                                deviceId_ = input.m();
                                break;
                            }
                            // 16 = (2 << 3) | 0, which is field 2, timestamp, encoded as a varint.
                            case 16: {
                                timestamp_ = input.g();
                                break;
                            }
                            case 26: {
                                brand_ = input.m();
                                break;
                            }
                            case 34: {
                                model_ = input.m();
                                break;
                            }
                            case 42: {
                                osVersion_ = input.m();
                                break;
                            }
                            // The raw enum number is stored without checking it against
                            // DeviceType. A number this code does not know is kept, and writeTo
                            // writes it out again unchanged.
                            case 48: {
                                int rawValue = input.r();

                                networkType_ = rawValue;
                                break;
                            }
                            case 58: {
                                imei_ = input.m();
                                break;
                            }
                            case 64: {
                                int rawValue = input.r();

                                platform_ = rawValue;
                                break;
                            }
                            case 74: {
                                appKey_ = input.m();
                                break;
                            }
                            case 82: {
                                channel_ = input.m();
                                break;
                            }
                            case 90: {
                                sdkVersion_ = input.m();
                                break;
                            }
                            case 96: {
                                startTime_ = input.g();
                                break;
                            }
                            case 104: {
                                endTime_ = input.g();
                                break;
                            }
                            case 112: {
                                duration_ = input.g();
                                break;
                            }
                            // 125 = (15 << 3) | 5, which is field 15, a float as a fixed 32-bit
                            // value.
                            case 125: {
                                batteryLevel_ = input.e();
                                break;
                            }
                            // From field 16 onward the tag value exceeds 127, so as a varint it
                            // takes two bytes on the wire. Here 130 = (16 << 3) | 2.
                            case 130: {
                                ipAddress_ = input.m();
                                break;
                            }
                            case 138: {
                                macAddress_ = input.m();
                                break;
                            }
                            case 146: {
                                ssid_ = input.m();
                                break;
                            }
                            case 154: {
                                carrier_ = input.m();
                                break;
                            }
                            case 162: {
                                locale_ = input.m();
                                break;
                            }
                            case 170: {
                                timezone_ = input.m();
                                break;
                            }
                            case 178: {
                                country_ = input.m();
                                break;
                            }
                            case 186: {
                                language_ = input.m();
                                break;
                            }
                            case 194: {
                                resolution_ = input.m();
                                break;
                            }
                            case 202: {
                                density_ = input.m();
                                break;
                            }
                            case 210: {
                                cpuModel_ = input.m();
                                break;
                            }
                            case 218: {
                                memory_ = input.m();
                                break;
                            }
                            case 224: {
                                int rawValue = input.r();

                                connectionType_ = rawValue;
                                break;
                            }
                            case 232: {
                                int rawValue = input.r();

                                operatorType_ = rawValue;
                                break;
                            }
                            // 245 = (30 << 3) | 5, which is field 30, latitude, as a fixed 32-bit
                            // float. 253 below is field 31 in the same way.
                            case 245: {
                                latitude_ = input.e();
                                break;
                            }
                            case 253: {
                                longitude_ = input.e();
                                break;
                            }
                            case 258: {
                                bssid_ = input.m();
                                break;
                            }
                            case 266: {
                                userAgent_ = input.m();
                                break;
                            }
                            case 274: {
                                serialNumber_ = input.m();
                                break;
                            }
                            case 280: {
                                bootTime_ = input.g();
                                break;
                            }
                            case 288: {
                                idleTime_ = input.g();
                                break;
                            }
                            case 296: {
                                cacheSize_ = input.g();
                                break;
                            }
                            case 304: {
                                freeSpace_ = input.g();
                                break;
                            }
                            case 314: {
                                pkgName_ = input.m();
                                break;
                            }
                            case 322: {
                                pkgVersion_ = input.m();
                                break;
                            }
                            case 328: {
                                freeStorage_ = input.g();
                                break;
                            }
                            case 336: {
                                totalStorage_ = input.g();
                                break;
                            }
                            case 344: {
                                freeMemory_ = input.g();
                                break;
                            }
                            // 354 = (44 << 3) | 2, which is field 44, adId. 360 below = (45 << 3)
                            // | 0, which is field 45, uptime.
                            case 354: {
                                adId_ = input.m();
                                break;
                            }
                            case 360: {
                                uptime_ = input.g();
                                break;
                            }
                            // Any tag not listed above goes to input.c(tag), and parsing stops as
                            // soon as that call returns false.
                            default: {
                                if (!input.c(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse failure is rethrown unchecked, with this partly filled message
                    // attached. Fields read before the failure keep their new values.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are converted into InvalidProtocolBufferException
                    // carrying the same message text, so callers see a single exception type,
                    // again wrapped and with this message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
                // Falls through to the final return, so this case returns defaultInstance and not
                // this. The parsed values live in this instance.
                break;
            }
            // Has no body of its own and falls through to the final return of defaultInstance.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                if (parser == null) {            // double-checked locking
                    synchronized (DeviceInfo4.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            }
            // Any operation without a case above is rejected here instead of silently returning
            // the default instance.
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return defaultInstance;
    }

    /**
     * A single shared instance with all fields at their defaults. Builders start from it, the
     * parser is built from it, and several operations return it.
     */
    private static final DeviceInfo4 defaultInstance;

    static {
        // Built once when the class loads, before newBuilder or GET_PARSER can run, so both always
        // see a non-null default instance.
        defaultInstance = new DeviceInfo4();
        defaultInstance.W();
    }

    /**
     * The only public way shown here to create a Builder. The Builder constructor is private.
     */
    public static DeviceInfo4.Builder newBuilder() {
        return defaultInstance.X();
    }

    /**
     * The field is volatile, which the double-checked pattern in GET_PARSER relies on. Without it,
     * a thread could see a non-null reference to a parser that is not fully built. The parser is
     * created at most once, from defaultInstance.
     */
    private static volatile by<DeviceInfo4> parser;
}
