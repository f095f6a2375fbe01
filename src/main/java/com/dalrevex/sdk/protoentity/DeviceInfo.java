package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.CodedInputStream;
import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.ExtensionRegistryLite;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.Parser;

import java.io.IOException;

//options->客户端设备信息

public final class DeviceInfo extends
        GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:DeviceInfo)
        DeviceInfoOrBuilder {
    /**
     * The constructor is private, so new instances are made only inside this class, for
     * DEFAULT_INSTANCE and for NEW_MUTABLE_INSTANCE.
     */
    private DeviceInfo() {
    }

    /**
     * String fields start as empty strings, never null, and every setter rejects null. The
     * isEmpty() checks in getSerializedSize, writeTo and VISIT therefore never see null. An empty
     * string is the only way to leave a string field unset.
     */
    private String name_ = "";

    /**
     * extra模块
     *
     * <pre>
     * 基础信息
     * </pre>
     * <p>
     * string name = 1;
     *
     * @return The name. 名字
     */
    public String getName() {
        return name_;
    }

    /**
     * extra模块
     *
     * <pre>
     * 基础信息
     * </pre>
     * <p>
     * string name = 1;
     *
     * @param value The name to set. 名字
     */
    private void setName(
            String value) {
        // Null is refused so the field stays non-null. Pass an empty string to clear it, which
        // also drops the field from the wire.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }


    /**
     * 0 doubles as unset. A timestamp of exactly 0 is neither counted in the size nor written.
     */
    private long timestamp_;

    /**
     * <pre>
     * 时间戳
     * </pre>
     * <p>
     * int64 timestamp = 2;
     *
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {

        timestamp_ = value;
    }


    private String deviceId_ = "";

    /**
     * deviceInfo模块
     *
     * <pre>
     * 基础信息
     * </pre>
     * <p>
     * string device_id = 3;
     *
     * @return The deviceId. 设备id
     */
    public String getDeviceId() {
        return deviceId_;
    }

    /**
     * deviceInfo模块
     *
     * <pre>
     * 基础信息
     * </pre>
     * <p>
     * string device_id = 3;
     *
     * @param value The deviceId to set. 设备id
     */
    private void setDeviceId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        deviceId_ = value;
    }



    private String androidId_ = "";

    /**
     * <pre>
     * Android 专属ID
     * </pre>
     * <p>
     * string android_id = 4;
     *
     * @return The androidId.
     */
    public String getAndroidId() {
        return androidId_;
    }

    /**
     * <pre>
     * Android 专属ID
     * </pre>
     * <p>
     * string android_id = 4;
     *
     * @param value The androidId to set.
     */
    private void setAndroidId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        androidId_ = value;
    }


    private String oaid_ = "";

    /**
     *
     * <pre>
     * OAID（如有）
     * </pre>
     * <p>
     * string oaid = 5;
     *
     * @return The oaid.
     */
    public String getOaid() {
        return oaid_;
    }

    /**
     *
     * <pre>
     * OAID（如有）
     * </pre>
     * <p>
     * string oaid = 5;
     *
     * @param value The oaid to set.
     */
    private void setOaid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        oaid_ = value;
    }


    /**
     * Stored as the enum's number, not the enum object, so values outside DeviceType that are read
     * from the stream are kept as they are.
     */
    private int osType_;

    /**
     *
     * <pre>
     * 设备类型
     * </pre>
     * <p>
     * .DeviceType osType = 6;
     *
     * @param value The osType to set.
     */
    private void setOsType(DeviceType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Only the number is kept. DeviceType.DEFAULT's number means unset and is left off the
        // wire.
        osType_ = value.getNumber();
    }


    private String brand_ = "";

    /**
     * <pre>
     *机型信息
     * </pre>
     * <p>
     * string brand = 7;
     *
     * @return The brand.
     */
    public String getBrand() {
        return brand_;
    }

    /**
     * <pre>
     *机型信息
     * </pre>
     * <p>
     * string brand = 7;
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


    private int platform_;

    /**
     * .PlatformType platform = 8;
     *
     * @param value The platform to set.
     */
    private void setPlatform(PlatformType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        platform_ = value.getNumber();
    }


    private String model_ = "";

    /**
     * <pre>
     *设备型号
     * </pre>
     * <p>
     * string model = 9;
     *
     * @return The model.
     */
    public String getModel() {
        return model_;
    }

    /**
     * <pre>
     *设备型号
     * </pre>
     * <p>
     * string model = 9;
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



    private String version_ = "";

    /**
     *
     * <pre>
     *设备操作系统版本
     * </pre>
     * <p>
     * string version = 10;
     *
     * @return The version.
     */
    public String getVersion() {
        return version_;
    }

    /**
     *
     * <pre>
     *设备操作系统版本
     * </pre>
     * <p>
     * string version = 10;
     *
     * @param value The version to set.
     */
    private void setVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        version_ = value;
    }



    private String appVersion_ = "";

    /**
     *
     * <pre>
     * app应用版本
     * </pre>
     * <p>
     * string app_version = 11;
     *
     * @return The appVersion. 版本号
     */
    public String getAppVersion() {
        return appVersion_;
    }

    /**
     *
     * <pre>
     * app应用版本
     * </pre>
     * <p>
     * string app_version = 11;
     *
     * @param value The appVersion to set. 版本号
     */
    private void setAppVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appVersion_ = value;
    }



    private long startTime_;

    /**
     * <pre>
     * 系统启动时间毫秒
     * </pre>
     * <p>
     * int64 startTime = 12;
     *
     * @param value The startTime to set.
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }


    private long endTime_;

    /**
     * <pre>
     * 系统结束时间毫秒
     * </pre>
     * <p>
     * int64 endTime = 13;
     *
     * @param value The endTime to set.
     */
    private void setEndTime(long value) {

        endTime_ = value;
    }


    /**
     * This is a plain int64 with no check against startTime_ and endTime_. Nothing in this class
     * derives one of these values from the others.
     */
    private long duration_;

    /**
     * <pre>
     * 系统运行时间毫秒
     * </pre>
     * <p>
     * int64 duration = 14;
     *
     * @param value The duration to set.
     */
    private void setDuration(long value) {

        duration_ = value;
    }


    /**
     * Per the field note, 16:9 would be reported as 1778, that is 16 / 9 ≈ 1.778 times 1000.
     * Nothing in this class scales the value, so whatever float the caller passes is written as
     * is.
     */
    private float ratio_;

    /**
     * <pre>
     * 显示x:y(比如16:9，就是1778)
     * </pre>
     * <p>
     * float ratio = 15;
     *
     * @param value The ratio to set. 解决
     */
    private void setRatio(float value) {

        ratio_ = value;
    }


    /**
     * language_ has no setter in this class and gets a value only from parsing or VISIT. The same
     * holds for mac_, bssid_, cpuAbi_, resolution_ and dpi_.
     */
    private String language_ = "";

    /**
     *
     * <pre>
     * 系统语言
     * </pre>
     * <p>
     * string language = 16;
     *
     * @return The language.
     */
    public String getLanguage() {
        return language_;
    }


    private String country_ = "";

    /**
     *
     * <pre>
     * 国家
     * </pre>
     * <p>
     * string country = 17;
     *
     * @return The country.
     */
    public String getCountry() {
        return country_;
    }

    /**
     *
     * <pre>
     * 国家
     * </pre>
     * <p>
     * string country = 17;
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


    private String timezone_ = "";

    /**
     *
     * <pre>
     * 时区
     * </pre>
     * <p>
     * string timezone = 18;
     *
     * @return The timezone.
     */
    public String getTimezone() {
        return timezone_;
    }

    /**
     *
     * <pre>
     * 时区
     * </pre>
     * <p>
     * string timezone = 18;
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


    private String carrier_ = "";

    /**
     *
     * <pre>
     * 运营商名称
     * </pre>
     * <p>
     * string carrier = 19;
     *
     * @return The carrier. 运营商
     */
    public String getCarrier() {
        return carrier_;
    }

    /**
     *
     * <pre>
     * 运营商名称
     * </pre>
     * <p>
     * string carrier = 19;
     *
     * @param value The carrier to set. 运营商
     */
    private void setCarrier(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        carrier_ = value;
    }


    private String networkName_ = "";

    /**
     *
     * <pre>
     * 网络名
     * </pre>
     * <p>
     * string networkName = 20;
     *
     * @return The networkName. 网络名
     */
    public String getNetworkName() {
        return networkName_;
    }

    /**
     *
     * <pre>
     * 网络名
     * </pre>
     * <p>
     * string networkName = 20;
     *
     * @param value The networkName to set. 网络名
     */
    private void setNetworkName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        networkName_ = value;
    }


    private String ssid_ = "";

    /**
     *
     * <pre>
     * 无ssid名
     * </pre>
     * <p>
     * string ssid = 21;
     *
     * @return The ssid.
     */
    public String getSsid() {
        return ssid_;
    }

    /**
     *
     * <pre>
     * 无ssid名
     * </pre>
     * <p>
     * string ssid = 21;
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


    private String ipAddress_ = "";

    /**
     * <pre>
     * IP
     * </pre>
     * <p>
     * string ipAddress = 22;
     *
     * @return The ipAddress.
     */
    public String getIpAddress() {
        return ipAddress_;
    }

    /**
     * <pre>
     * IP
     * </pre>
     * <p>
     * string ipAddress = 22;
     *
     * @param value The ipAddress to set.
     */
    private void setIpAddress(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ipAddress_ = value;
    }


    private String mac_ = "";

    /**
     *
     * <pre>
     * mac地址
     * </pre>
     * <p>
     * string mac = 23;
     *
     * @return The mac.
     */
    public String getMac() {
        return mac_;
    }


    private String bssid_ = "";

    /**
     *
     * <pre>
     * 网络ssid
     * </pre>
     * <p>
     * string bssid = 24;
     *
     * @return The bssid.
     */
    public String getBssid() {
        return bssid_;
    }


    private String cpuAbi_ = "";

    /**
     *
     * <pre>
     * CPU型号
     * </pre>
     * <p>
     * string cpuAbi = 25;
     *
     * @return The cpuAbi.
     */
    public String getCpuAbi() {
        return cpuAbi_;
    }


    private String resolution_ = "";

    /**
     *
     * <pre>
     * 屏幕分辨率
     * </pre>
     * <p>
     * string resolution = 26;
     *
     * @return The resolution.
     */
    public String getResolution() {
        return resolution_;
    }


    private String dpi_ = "";

    /**
     *
     * <pre>
     * 屏幕密度DPI
     * </pre>
     * <p>
     * string dpi = 27;
     *
     * @return The dpi.
     */
    public String getDpi() {
        return dpi_;
    }


    private int connectionType_;

    /**
     *
     * <pre>
     * 网络类型
     * </pre>
     * <p>
     * .NetworkType connectionType = 28;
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
     * <pre>
     * 网络运营商枚举
     * </pre>
     * <p>
     * .CarrierType operatorType = 29;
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
     *
     * <pre>
     * 纬度
     * </pre>
     * <p>
     * float latitude = 30;
     *
     * @param value The latitude to set.
     */
    private void setLatitude(float value) {

        latitude_ = value;
    }


    /**
     * A float keeps about 7 significant digits. For a longitude of 100.0 degrees the step between
     * representable values is 2^-17 ≈ 0.0000076 degrees, about 0.85 m at the equator.
     */
    private float longitude_;

    /**
     *
     * <pre>
     * 经度
     * </pre>
     * <p>
     * float longitude = 31;
     *
     * @param value The longitude to set.
     */
    private void setLongitude(float value) {

        longitude_ = value;
    }


    private String locationProvider_ = "";

    /**
     *
     * <pre>
     * 位置提供商
     * </pre>
     * <p>
     * string locationProvider = 32;
     *
     * @return The locationProvider.
     */
    public String getLocationProvider() {
        return locationProvider_;
    }

    /**
     *
     * <pre>
     * 位置提供商
     * </pre>
     * <p>
     * string locationProvider = 32;
     *
     * @param value The locationProvider to set.
     */
    private void setLocationProvider(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        locationProvider_ = value;
    }


    private String region_ = "";

    /**
     *
     * <pre>
     * 地区(广东省深圳市南山区)
     * </pre>
     * <p>
     * string region = 33;
     *
     * @return The region.
     */
    public String getRegion() {
        return region_;
    }

    /**
     *
     * <pre>
     * 地区(广东省深圳市南山区)
     * </pre>
     * <p>
     * string region = 33;
     *
     * @param value The region to set.
     */
    private void setRegion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        region_ = value;
    }


    private String address_ = "";

    /**
     *
     * <pre>
     * 详细地址：leancloud可以查到的
     * </pre>
     * <p>
     * string address = 34;
     *
     * @return The address.
     */
    public String getAddress() {
        return address_;
    }

    /**
     *
     * <pre>
     * 详细地址：leancloud可以查到的
     * </pre>
     * <p>
     * string address = 34;
     *
     * @param value The address to set.
     */
    private void setAddress(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        address_ = value;
    }


    private long userCreateTime_;

    /**
     * <pre>
     * 用户创建时间
     * </pre>
     * <p>
     * int64 userCreateTime = 35;
     *
     * @param value The userCreateTime to set.
     */
    private void setUserCreateTime(long value) {

        userCreateTime_ = value;
    }


    private long userUpdateTime_;

    /**
     * <pre>
     * 用户更新时间
     * </pre>
     * <p>
     * int64 userUpdateTime = 36;
     *
     * @param value The userUpdateTime to set.
     */
    private void setUserUpdateTime(long value) {

        userUpdateTime_ = value;
    }


    private long lastActiveTime_;

    /**
     * <pre>
     * 最后活跃时间
     * </pre>
     * <p>
     * int64 lastActiveTime = 37;
     *
     * @param value The lastActiveTime to set.
     */
    private void setLastActiveTime(long value) {

        lastActiveTime_ = value;
    }


    private long firstActiveTime_;

    /**
     * <pre>
     * 首次活跃时间
     * </pre>
     * <p>
     * int64 firstActiveTime = 38;
     *
     * @param value The firstActiveTime to set.
     */
    private void setFirstActiveTime(long value) {

        firstActiveTime_ = value;
    }


    private String city_ = "";

    /**
     *
     * <pre>
     * 城市
     * </pre>
     * <p>
     * string city = 39;
     *
     * @return The city.
     */
    public String getCity() {
        return city_;
    }

    /**
     *
     * <pre>
     * 城市
     * </pre>
     * <p>
     * string city = 39;
     *
     * @param value The city to set.
     */
    private void setCity(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        city_ = value;
    }


    private String district_ = "";

    /**
     *
     * <pre>
     * 区名：leancloud可以查到的
     * </pre>
     * <p>
     * string district = 40;
     *
     * @return The district.
     */
    public String getDistrict() {
        return district_;
    }

    /**
     *
     * <pre>
     * 区名：leancloud可以查到的
     * </pre>
     * <p>
     * string district = 40;
     *
     * @param value The district to set.
     */
    private void setDistrict(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        district_ = value;
    }


    private long loginTime_;

    /**
     * <pre>
     * 登录时间
     * </pre>
     * <p>
     * int64 loginTime = 41;
     *
     * @param value The loginTime to set.
     */
    private void setLoginTime(long value) {

        loginTime_ = value;
    }


    private long logoutTime_;

    /**
     * <pre>
     * 登出时间
     * </pre>
     * <p>
     * int64 logoutTime = 42;
     *
     * @param value The logoutTime to set.
     */
    private void setLogoutTime(long value) {

        logoutTime_ = value;
    }


    /**
     * Byte counts are plain int64. Negative values are accepted and, being non-zero, are written.
     */
    private long freeSpace_;

    /**
     * <pre>
     * 可用存储空间（字节）
     * </pre>
     * <p>
     * int64 freeSpace = 43;
     *
     * @param value The freeSpace to set.
     */
    private void setFreeSpace(long value) {

        freeSpace_ = value;
    }


    private long totalSpace_;

    /**
     * <pre>
     * 总存储空间（字节）
     * </pre>
     * <p>
     * int64 totalSpace = 44;
     *
     * @param value The totalSpace to set.
     */
    private void setTotalSpace(long value) {

        totalSpace_ = value;
    }


    private String street_ = "";

    /**
     *
     * <pre>
     * 街道
     * </pre>
     * <p>
     * string street = 45;
     *
     * @return The street.
     */
    public String getStreet() {
        return street_;
    }

    /**
     *
     * <pre>
     * 街道
     * </pre>
     * <p>
     * string street = 45;
     *
     * @param value The street to set.
     */
    private void setStreet(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        street_ = value;
    }


    private long uptime_;

    /**
     * <pre>
     * 系统运行时间（毫秒）
     * </pre>
     * <p>
     * int64 uptime = 46;
     *
     * @param value The uptime to set.
     */
    private void setUptime(long value) {

        uptime_ = value;
    }


    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, where -1 means not yet computed. The
        // cached value stays right only while fields are not changed after the first call. The
        // private setters are reached only through the Builder, which calls copyOnWrite first.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each field counts only when it differs from its default, using exactly the same tests as
        // writeTo. If the two ever disagree, the byte count reported for the message will not
        // match the bytes actually written.
        size = 0;
        if (!name_.isEmpty()) {
            // Worked size: a 3-character ASCII name under field 1 costs 1 tag byte + 1 length byte
            // + 3 data bytes = 5 bytes. Fields 16 and above need a 2-byte tag instead.
            size += CodedOutputStream.computeStringSize(1, getName());
        }
        if (timestamp_ != 0L) {
            size += CodedOutputStream.a(2, timestamp_);
        }
        if (!deviceId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getDeviceId());
        }
        if (!androidId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getAndroidId());
        }
        if (!oaid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getOaid());
        }
        // Enum fields are compared with the default constant's number, not with a literal 0, both
        // here and in writeTo.
        if (osType_ != DeviceType.DEFAULT.getNumber()) {
            size += CodedOutputStream.f(6, osType_);
        }
        if (!brand_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getBrand());
        }
        if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            size += CodedOutputStream.f(8, platform_);
        }
        if (!model_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getModel());
        }
        if (!version_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getVersion());
        }
        if (!appVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getAppVersion());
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
        // A float always costs 4 data bytes plus its tag. That is 5 bytes for field 15, and 6 for
        // fields 30 and 31.
        if (ratio_ != 0.0F) {
            size += CodedOutputStream.computeFloatSize(15, ratio_);
        }
        if (!language_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(16, getLanguage());
        }
        if (!country_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, getCountry());
        }
        if (!timezone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(18, getTimezone());
        }
        if (!carrier_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(19, getCarrier());
        }
        if (!networkName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(20, getNetworkName());
        }
        if (!ssid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(21, getSsid());
        }
        if (!ipAddress_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(22, getIpAddress());
        }
        if (!mac_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(23, getMac());
        }
        if (!bssid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(24, getBssid());
        }
        if (!cpuAbi_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(25, getCpuAbi());
        }
        if (!resolution_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(26, getResolution());
        }
        if (!dpi_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(27, getDpi());
        }
        if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            size += CodedOutputStream.f(28, connectionType_);
        }
        if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            size += CodedOutputStream.f(29, operatorType_);
        }
        // A real coordinate of exactly 0.0 cannot be told apart from unset and is not written.
        // -0.0F is also skipped, because it equals 0.0F.
        if (latitude_ != 0.0F) {
            size += CodedOutputStream.computeFloatSize(30, latitude_);
        }
        if (longitude_ != 0.0F) {
            size += CodedOutputStream.computeFloatSize(31, longitude_);
        }
        if (!locationProvider_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(32, getLocationProvider());
        }
        if (!region_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(33, getRegion());
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(34, getAddress());
        }
        if (userCreateTime_ != 0L) {
            size += CodedOutputStream.a(35, userCreateTime_);
        }
        if (userUpdateTime_ != 0L) {
            size += CodedOutputStream.a(36, userUpdateTime_);
        }
        if (lastActiveTime_ != 0L) {
            size += CodedOutputStream.a(37, lastActiveTime_);
        }
        if (firstActiveTime_ != 0L) {
            size += CodedOutputStream.a(38, firstActiveTime_);
        }
        if (!city_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(39, getCity());
        }
        if (!district_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(40, getDistrict());
        }
        if (loginTime_ != 0L) {
            size += CodedOutputStream.a(41, loginTime_);
        }
        if (logoutTime_ != 0L) {
            size += CodedOutputStream.a(42, logoutTime_);
        }
        if (freeSpace_ != 0L) {
            size += CodedOutputStream.a(43, freeSpace_);
        }
        if (totalSpace_ != 0L) {
            size += CodedOutputStream.a(44, totalSpace_);
        }
        if (!street_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(45, getStreet());
        }
        if (uptime_ != 0L) {
            size += CodedOutputStream.a(46, uptime_);
        }
        // The total is stored only after every field is counted, so another thread reading the
        // cache sees either -1 or the full total, never a partial sum.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number, and only when not default, matching
        // getSerializedSize test for test. No unknown fields are written, because parsing does not
        // keep them.
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (timestamp_ != 0L) {
            output.f(2, timestamp_);
        }
        if (!deviceId_.isEmpty()) {
            output.writeString(3, getDeviceId());
        }
        if (!androidId_.isEmpty()) {
            output.writeString(4, getAndroidId());
        }
        if (!oaid_.isEmpty()) {
            output.writeString(5, getOaid());
        }
        // An enum number outside the known constants is still written, as long as it differs from
        // DeviceType.DEFAULT's number.
        if (osType_ != DeviceType.DEFAULT.getNumber()) {
            output.m(6, osType_);
        }
        if (!brand_.isEmpty()) {
            output.writeString(7, getBrand());
        }
        if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            output.m(8, platform_);
        }
        if (!model_.isEmpty()) {
            output.writeString(9, getModel());
        }
        if (!version_.isEmpty()) {
            output.writeString(10, getVersion());
        }
        if (!appVersion_.isEmpty()) {
            output.writeString(11, getAppVersion());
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
        // NaN is not equal to 0.0F, so a NaN ratio is written. 0.0F and -0.0F are not.
        if (ratio_ != 0.0F) {
            output.writeFloat(15, ratio_);
        }
        if (!language_.isEmpty()) {
            output.writeString(16, getLanguage());
        }
        if (!country_.isEmpty()) {
            output.writeString(17, getCountry());
        }
        if (!timezone_.isEmpty()) {
            output.writeString(18, getTimezone());
        }
        if (!carrier_.isEmpty()) {
            output.writeString(19, getCarrier());
        }
        if (!networkName_.isEmpty()) {
            output.writeString(20, getNetworkName());
        }
        if (!ssid_.isEmpty()) {
            output.writeString(21, getSsid());
        }
        if (!ipAddress_.isEmpty()) {
            output.writeString(22, getIpAddress());
        }
        if (!mac_.isEmpty()) {
            output.writeString(23, getMac());
        }
        if (!bssid_.isEmpty()) {
            output.writeString(24, getBssid());
        }
        if (!cpuAbi_.isEmpty()) {
            output.writeString(25, getCpuAbi());
        }
        if (!resolution_.isEmpty()) {
            output.writeString(26, getResolution());
        }
        if (!dpi_.isEmpty()) {
            output.writeString(27, getDpi());
        }
        if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            output.m(28, connectionType_);
        }
        if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            output.m(29, operatorType_);
        }
        if (latitude_ != 0.0F) {
            output.writeFloat(30, latitude_);
        }
        if (longitude_ != 0.0F) {
            output.writeFloat(31, longitude_);
        }
        if (!locationProvider_.isEmpty()) {
            output.writeString(32, getLocationProvider());
        }
        if (!region_.isEmpty()) {
            output.writeString(33, getRegion());
        }
        if (!address_.isEmpty()) {
            output.writeString(34, getAddress());
        }
        if (userCreateTime_ != 0L) {
            output.f(35, userCreateTime_);
        }
        if (userUpdateTime_ != 0L) {
            output.f(36, userUpdateTime_);
        }
        if (lastActiveTime_ != 0L) {
            output.f(37, lastActiveTime_);
        }
        if (firstActiveTime_ != 0L) {
            output.f(38, firstActiveTime_);
        }
        if (!city_.isEmpty()) {
            output.writeString(39, getCity());
        }
        if (!district_.isEmpty()) {
            output.writeString(40, getDistrict());
        }
        if (loginTime_ != 0L) {
            output.f(41, loginTime_);
        }
        if (logoutTime_ != 0L) {
            output.f(42, logoutTime_);
        }
        if (freeSpace_ != 0L) {
            output.f(43, freeSpace_);
        }
        if (totalSpace_ != 0L) {
            output.f(44, totalSpace_);
        }
        if (!street_.isEmpty()) {
            output.writeString(45, getStreet());
        }
        if (uptime_ != 0L) {
            output.f(46, uptime_);
        }
    }


    /**
     * Starts from the shared empty default instance. The builder copies it before the first
     * change, so the default itself is never modified.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code DeviceInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceInfo, Builder> implements
            // @@protoc_insertion_point(builder_implements:DeviceInfo)
            DeviceInfoOrBuilder {
        // Construct using DeviceInfo.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE until its first setter runs.
            super(DEFAULT_INSTANCE);
        }



        /**
         * extra模块
         *
         * <pre>
         * 基础信息
         * </pre>
         * <p>
         * string name = 1;
         *
         * @param value The name to set. 名字
         */
        public Builder setName(
                String value) {
            // copyOnWrite runs before the change, so any message already built from this builder
            // keeps its old value. A null value throws NullPointerException from the instance
            // setter after the copy, and the field keeps its previous value.
            copyOnWrite();
            instance.setName(value);
            return this;
        }


        /**
         * <pre>
         * 时间戳
         * </pre>
         * <p>
         * int64 timestamp = 2;
         *
         * @param value The timestamp to set.
         */
        public Builder setTimestamp(long value) {
            // 0 is accepted, but it leaves the field off the wire, the same as never setting it.
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }


        /**
         * deviceInfo模块
         *
         * <pre>
         * 基础信息
         * </pre>
         * <p>
         * string device_id = 3;
         *
         * @param value The deviceId to set. 设备id
         */
        public Builder setDeviceId(
                String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }


        /**
         * <pre>
         * Android 专属ID
         * </pre>
         * <p>
         * string android_id = 4;
         *
         * @param value The androidId to set.
         */
        public Builder setAndroidId(
                String value) {
            copyOnWrite();
            instance.setAndroidId(value);
            return this;
        }


        /**
         *
         * <pre>
         * OAID（如有）
         * </pre>
         * <p>
         * string oaid = 5;
         *
         * @param value The oaid to set.
         */
        public Builder setOaid(
                String value) {
            copyOnWrite();
            instance.setOaid(value);
            return this;
        }


        /**
         *
         * <pre>
         * 设备类型
         * </pre>
         * <p>
         * .DeviceType osType = 6;
         *
         * @param value The osType to set.
         */
        public Builder setOsType(DeviceType value) {
            copyOnWrite();
            instance.setOsType(value);
            return this;
        }


        /**
         * <pre>
         *机型信息
         * </pre>
         * <p>
         * string brand = 7;
         *
         * @param value The brand to set.
         */
        public Builder setBrand(
                String value) {
            copyOnWrite();
            instance.setBrand(value);
            return this;
        }

        /**
         * .PlatformType platform = 8;
         *
         * @param value The platform to set.
         */
        public Builder setPlatform(PlatformType value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }


        /**
         * <pre>
         *设备型号
         * </pre>
         * <p>
         * string model = 9;
         *
         * @param value The model to set.
         */
        public Builder setModel(
                String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }


        /**
         *
         * <pre>
         *设备操作系统版本
         * </pre>
         * <p>
         * string version = 10;
         *
         * @param value The version to set.
         */
        public Builder setVersion(
                String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }


        /**
         *
         * <pre>
         * app应用版本
         * </pre>
         * <p>
         * string app_version = 11;
         *
         * @param value The appVersion to set.
         */
        public Builder setAppVersion(
                String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }


        /**
         * <pre>
         * 系统启动时间毫秒
         * </pre>
         * <p>
         * int64 startTime = 12;
         *
         * @param value The startTime to set.
         */
        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }


        /**
         * <pre>
         * 系统结束时间毫秒
         * </pre>
         * <p>
         * int64 endTime = 13;
         *
         * @param value The endTime to set.
         */
        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }


        /**
         * <pre>
         * 系统运行时间毫秒
         * </pre>
         * <p>
         * int64 duration = 14;
         *
         * @param value The duration to set.
         */
        public Builder setDuration(long value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }


        /**
         * <pre>
         * 显示x:y(比如16:9，就是1778)
         * </pre>
         * <p>
         * float ratio = 15;
         *
         * @param value The ratio to set. 解决
         */
        public Builder setRatio(float value) {
            // 0.0F or -0.0F here is the same as unset on the wire.
            copyOnWrite();
            instance.setRatio(value);
            return this;
        }


        /**
         *
         * <pre>
         * 国家
         * </pre>
         * <p>
         * string country = 17;
         *
         * @param value The country to set.
         */
        public Builder setCountry(
                String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }


        /**
         *
         * <pre>
         * 时区
         * </pre>
         * <p>
         * string timezone = 18;
         *
         * @param value The timezone to set.
         */
        public Builder setTimezone(
                String value) {
            copyOnWrite();
            instance.setTimezone(value);
            return this;
        }


        /**
         *
         * <pre>
         * 运营商名称
         * </pre>
         * <p>
         * string carrier = 19;
         *
         * @param value The carrier to set. 运营商
         */
        public Builder setCarrier(
                String value) {
            copyOnWrite();
            instance.setCarrier(value);
            return this;
        }


        /**
         *
         * <pre>
         * 网络名
         * </pre>
         * <p>
         * string networkName = 20;
         *
         * @param value The networkName to set. 网络名
         */
        public Builder setNetworkName(
                String value) {
            copyOnWrite();
            instance.setNetworkName(value);
            return this;
        }


        /**
         *
         * <pre>
         * 无ssid名
         * </pre>
         * <p>
         * string ssid = 21;
         *
         * @param value The ssid to set.
         */
        public Builder setSsid(
                String value) {
            copyOnWrite();
            instance.setSsid(value);
            return this;
        }


        /**
         * <pre>
         * IP
         * </pre>
         * <p>
         * string ipAddress = 22;
         *
         * @param value The ipAddress to set.
         */
        public Builder setIpAddress(
                String value) {
            copyOnWrite();
            instance.setIpAddress(value);
            return this;
        }


        /**
         *
         * <pre>
         * 网络类型
         * </pre>
         * <p>
         * .NetworkType connectionType = 28;
         *
         * @param value The connectionType to set.
         */
        public Builder setConnectionType(NetworkType value) {
            copyOnWrite();
            instance.setConnectionType(value);
            return this;
        }


        /**
         * <pre>
         * 网络运营商枚举
         * </pre>
         * <p>
         * .CarrierType operatorType = 29;
         *
         * @param value The operatorType to set.
         */
        public Builder setOperatorType(CarrierType value) {
            copyOnWrite();
            instance.setOperatorType(value);
            return this;
        }


        /**
         *
         * <pre>
         * 纬度
         * </pre>
         * <p>
         * float latitude = 30;
         *
         * @param value The latitude to set.
         */
        public Builder setLatitude(float value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }


        /**
         *
         * <pre>
         * 经度
         * </pre>
         * <p>
         * float longitude = 31;
         *
         * @param value The longitude to set.
         */
        public Builder setLongitude(float value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }


        /**
         *
         * <pre>
         * 位置提供商
         * </pre>
         * <p>
         * string locationProvider = 32;
         *
         * @param value The locationProvider to set.
         */
        public Builder setLocationProvider(
                String value) {
            copyOnWrite();
            instance.setLocationProvider(value);
            return this;
        }


        /**
         *
         * <pre>
         * 地区(广东省深圳市南山区)
         * </pre>
         * <p>
         * string region = 33;
         *
         * @param value The region to set.
         */
        public Builder setRegion(
                String value) {
            copyOnWrite();
            instance.setRegion(value);
            return this;
        }


        /**
         *
         * <pre>
         * 详细地址：leancloud可以查到的
         * </pre>
         * <p>
         * string address = 34;
         *
         * @param value The address to set.
         */
        public Builder setAddress(
                String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }


        /**
         * <pre>
         * 用户创建时间
         * </pre>
         * <p>
         * int64 userCreateTime = 35;
         *
         * @param value The userCreateTime to set.
         */
        public Builder setUserCreateTime(long value) {
            copyOnWrite();
            instance.setUserCreateTime(value);
            return this;
        }


        /**
         * <pre>
         * 用户更新时间
         * </pre>
         * <p>
         * int64 userUpdateTime = 36;
         *
         * @param value The userUpdateTime to set.
         */
        public Builder setUserUpdateTime(long value) {
            copyOnWrite();
            instance.setUserUpdateTime(value);
            return this;
        }


        /**
         * <pre>
         * 最后活跃时间
         * </pre>
         * <p>
         * int64 lastActiveTime = 37;
         *
         * @param value The lastActiveTime to set.
         */
        public Builder setLastActiveTime(long value) {
            copyOnWrite();
            instance.setLastActiveTime(value);
            return this;
        }


        /**
         * <pre>
         * 首次活跃时间
         * </pre>
         * <p>
         * int64 firstActiveTime = 38;
         *
         * @param value The firstActiveTime to set.
         */
        public Builder setFirstActiveTime(long value) {
            copyOnWrite();
            instance.setFirstActiveTime(value);
            return this;
        }


        /**
         *
         * <pre>
         * 城市
         * </pre>
         * <p>
         * string city = 39;
         *
         * @param value The city to set.
         */
        public Builder setCity(
                String value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }


        /**
         *
         * <pre>
         * 区名：leancloud可以查到的
         * </pre>
         * <p>
         * string district = 40;
         *
         * @param value The district to set.
         */
        public Builder setDistrict(
                String value) {
            copyOnWrite();
            instance.setDistrict(value);
            return this;
        }


        /**
         * <pre>
         * 登录时间
         * </pre>
         * <p>
         * int64 loginTime = 41;
         *
         * @param value The loginTime to set.
         */
        public Builder setLoginTime(long value) {
            copyOnWrite();
            instance.setLoginTime(value);
            return this;
        }


        /**
         * <pre>
         * 登出时间
         * </pre>
         * <p>
         * int64 logoutTime = 42;
         *
         * @param value The logoutTime to set.
         */
        public Builder setLogoutTime(long value) {
            copyOnWrite();
            instance.setLogoutTime(value);
            return this;
        }


        /**
         * <pre>
         * 可用存储空间（字节）
         * </pre>
         * <p>
         * int64 freeSpace = 43;
         *
         * @param value The freeSpace to set.
         */
        public Builder setFreeSpace(long value) {
            copyOnWrite();
            instance.setFreeSpace(value);
            return this;
        }


        /**
         * <pre>
         * 总存储空间（字节）
         * </pre>
         * <p>
         * int64 totalSpace = 44;
         *
         * @param value The totalSpace to set.
         */
        public Builder setTotalSpace(long value) {
            copyOnWrite();
            instance.setTotalSpace(value);
            return this;
        }


        /**
         *
         * <pre>
         * 街道
         * </pre>
         * <p>
         * string street = 45;
         *
         * @param value The street to set.
         */
        public Builder setStreet(
                String value) {
            copyOnWrite();
            instance.setStreet(value);
            return this;
        }


        /**
         * <pre>
         * 系统运行时间（毫秒）
         * </pre>
         * <p>
         * int64 uptime = 46;
         *
         * @param value The uptime to set.
         */
        public Builder setUptime(long value) {
            copyOnWrite();
            instance.setUptime(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with every field at its default; MERGE_FROM_STREAM fills such
                // an instance in place.
                return new DeviceInfo();
            }
            // A non-null result reports the message as initialized. No field here is required, so
            // there is nothing to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are no repeated or map fields to freeze, so making the instance immutable
            // needs no work here.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges or compares field by field with another instance. Each presence flag is a
            // not-default test: an empty string, 0, 0.0F or enum number 0 counts as absent. A
            // field in other that holds its default is therefore reported as absent.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DeviceInfo other = (DeviceInfo) arg1;
                // For strings, absent means empty only. A string holding just whitespace counts as
                // present.
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                androidId_ = visitor.visitString(!androidId_.isEmpty(), androidId_, !other.androidId_.isEmpty(), other.androidId_);
                oaid_ = visitor.visitString(!oaid_.isEmpty(), oaid_, !other.oaid_.isEmpty(), other.oaid_);
                // Enum fields are kept as their int number, so presence here is tested against 0
                // rather than against an enum constant.
                osType_ = visitor.visitInt(osType_ != 0, osType_, other.osType_ != 0, other.osType_);
                brand_ = visitor.visitString(!brand_.isEmpty(), brand_, !other.brand_.isEmpty(), other.brand_);
                platform_ = visitor.visitInt(platform_ != 0, platform_, other.platform_ != 0, other.platform_);
                model_ = visitor.visitString(!model_.isEmpty(), model_, !other.model_.isEmpty(), other.model_);
                version_ = visitor.visitString(!version_.isEmpty(), version_, !other.version_.isEmpty(), other.version_);
                appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_, other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_, other.endTime_ != 0L, other.endTime_);
                duration_ = visitor.visitLong(duration_ != 0L, duration_, other.duration_ != 0L, other.duration_);
                // Float tests follow Java rules. -0.0F equals 0.0F and counts as absent, while NaN
                // differs from 0.0F and counts as present.
                ratio_ = visitor.visitFloat(ratio_ != 0.0F, ratio_, other.ratio_ != 0.0F, other.ratio_);
                language_ = visitor.visitString(!language_.isEmpty(), language_, !other.language_.isEmpty(), other.language_);
                country_ = visitor.visitString(!country_.isEmpty(), country_, !other.country_.isEmpty(), other.country_);
                timezone_ = visitor.visitString(!timezone_.isEmpty(), timezone_, !other.timezone_.isEmpty(), other.timezone_);
                carrier_ = visitor.visitString(!carrier_.isEmpty(), carrier_, !other.carrier_.isEmpty(), other.carrier_);
                networkName_ = visitor.visitString(!networkName_.isEmpty(), networkName_, !other.networkName_.isEmpty(), other.networkName_);
                ssid_ = visitor.visitString(!ssid_.isEmpty(), ssid_, !other.ssid_.isEmpty(), other.ssid_);
                ipAddress_ = visitor.visitString(!ipAddress_.isEmpty(), ipAddress_, !other.ipAddress_.isEmpty(), other.ipAddress_);
                mac_ = visitor.visitString(!mac_.isEmpty(), mac_, !other.mac_.isEmpty(), other.mac_);
                bssid_ = visitor.visitString(!bssid_.isEmpty(), bssid_, !other.bssid_.isEmpty(), other.bssid_);
                cpuAbi_ = visitor.visitString(!cpuAbi_.isEmpty(), cpuAbi_, !other.cpuAbi_.isEmpty(), other.cpuAbi_);
                resolution_ = visitor.visitString(!resolution_.isEmpty(), resolution_, !other.resolution_.isEmpty(), other.resolution_);
                dpi_ = visitor.visitString(!dpi_.isEmpty(), dpi_, !other.dpi_.isEmpty(), other.dpi_);
                connectionType_ = visitor.visitInt(connectionType_ != 0, connectionType_, other.connectionType_ != 0, other.connectionType_);
                operatorType_ = visitor.visitInt(operatorType_ != 0, operatorType_, other.operatorType_ != 0, other.operatorType_);
                latitude_ = visitor.visitFloat(latitude_ != 0.0F, latitude_, other.latitude_ != 0.0F, other.latitude_);
                longitude_ = visitor.visitFloat(longitude_ != 0.0F, longitude_, other.longitude_ != 0.0F, other.longitude_);
                locationProvider_ = visitor.visitString(!locationProvider_.isEmpty(), locationProvider_, !other.locationProvider_.isEmpty(), other.locationProvider_);
                region_ = visitor.visitString(!region_.isEmpty(), region_, !other.region_.isEmpty(), other.region_);
                address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
                userCreateTime_ = visitor.visitLong(userCreateTime_ != 0L, userCreateTime_, other.userCreateTime_ != 0L, other.userCreateTime_);
                userUpdateTime_ = visitor.visitLong(userUpdateTime_ != 0L, userUpdateTime_, other.userUpdateTime_ != 0L, other.userUpdateTime_);
                lastActiveTime_ = visitor.visitLong(lastActiveTime_ != 0L, lastActiveTime_, other.lastActiveTime_ != 0L, other.lastActiveTime_);
                firstActiveTime_ = visitor.visitLong(firstActiveTime_ != 0L, firstActiveTime_, other.firstActiveTime_ != 0L, other.firstActiveTime_);
                city_ = visitor.visitString(!city_.isEmpty(), city_, !other.city_.isEmpty(), other.city_);
                district_ = visitor.visitString(!district_.isEmpty(), district_, !other.district_.isEmpty(), other.district_);
                loginTime_ = visitor.visitLong(loginTime_ != 0L, loginTime_, other.loginTime_ != 0L, other.loginTime_);
                logoutTime_ = visitor.visitLong(logoutTime_ != 0L, logoutTime_, other.logoutTime_ != 0L, other.logoutTime_);
                freeSpace_ = visitor.visitLong(freeSpace_ != 0L, freeSpace_, other.freeSpace_ != 0L, other.freeSpace_);
                totalSpace_ = visitor.visitLong(totalSpace_ != 0L, totalSpace_, other.totalSpace_ != 0L, other.totalSpace_);
                street_ = visitor.visitString(!street_.isEmpty(), street_, !other.street_.isEmpty(), other.street_);
                uptime_ = visitor.visitLong(uptime_ != 0L, uptime_, other.uptime_ != 0L, other.uptime_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // No presence bits to merge for this message.
                }
                return this;
            }
            // Reads fields from the stream into this instance until a zero tag or an end-group.
            // Each tag is the field number shifted left three bits, or-ed with the wire type. Any
            // renumbering or type change of a field must change its case label to match.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Every known field overwrites its member, so when a field appears twice
                        // in the input the last occurrence wins. Nothing is appended or combined.
                        int tag = input.a();
                        switch (tag) {
                            // Field number 0 is not a valid protobuf field, so a zero tag ends the
                            // loop.
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                            case 10:
                                name_ = input.m();
                                break;
                            // 16 is field 2 with wire type 0 (varint): 2 << 3 | 0.
                            case 16:
                                timestamp_ = input.g();
                                break;
                            case 26:
                                deviceId_ = input.m();
                                break;
                            case 34:
                                androidId_ = input.m();
                                break;
                            case 42:
                                oaid_ = input.m();
                                break;
                            // 48 is field 6 as a varint. The raw number is stored with no check
                            // against the DeviceType constants, so an unknown value survives a
                            // parse and is written back unchanged.
                            case 48:
                                osType_ = input.r();
                                break;
                            case 58:
                                brand_ = input.m();
                                break;
                            case 64:
                                platform_ = input.r();
                                break;
                            case 74:
                                model_ = input.m();
                                break;
                            case 82:
                                version_ = input.m();
                                break;
                            case 90:
                                appVersion_ = input.m();
                                break;
                            case 96:
                                startTime_ = input.g();
                                break;
                            case 104:
                                endTime_ = input.g();
                                break;
                            case 112:
                                duration_ = input.g();
                                break;
                            // 125 is field 15 with wire type 5 (32-bit): 15 << 3 | 5. Changing
                            // ratio to a double would need wire type 1, which makes the tag 121.
                            case 125:
                                ratio_ = input.readFloat();
                                break;
                            // From field 16 on, a tag no longer fits in one varint byte. 16 << 3 |
                            // 2 = 130 takes two bytes.
                            case 130:
                                language_ = input.m();
                                break;
                            case 138:
                                country_ = input.m();
                                break;
                            case 146:
                                timezone_ = input.m();
                                break;
                            case 154:
                                carrier_ = input.m();
                                break;
                            case 162:
                                networkName_ = input.m();
                                break;
                            case 170:
                                ssid_ = input.m();
                                break;
                            case 178:
                                ipAddress_ = input.m();
                                break;
                            case 186:
                                mac_ = input.m();
                                break;
                            case 194:
                                bssid_ = input.m();
                                break;
                            case 202:
                                cpuAbi_ = input.m();
                                break;
                            case 210:
                                resolution_ = input.m();
                                break;
                            case 218:
                                dpi_ = input.m();
                                break;
                            case 224:
                                connectionType_ = input.r();
                                break;
                            case 232:
                                operatorType_ = input.r();
                                break;
                            // 245 is field 30 as a 32-bit value: 30 << 3 | 5. The tag 253 for
                            // field 31 follows the same rule.
                            case 245:
                                latitude_ = input.readFloat();
                                break;
                            case 253:
                                longitude_ = input.readFloat();
                                break;
                            case 258:
                                locationProvider_ = input.m();
                                break;
                            case 266:
                                region_ = input.m();
                                break;
                            case 274:
                                address_ = input.m();
                                break;
                            case 280:
                                userCreateTime_ = input.g();
                                break;
                            case 288:
                                userUpdateTime_ = input.g();
                                break;
                            case 296:
                                lastActiveTime_ = input.g();
                                break;
                            case 304:
                                firstActiveTime_ = input.g();
                                break;
                            case 314:
                                city_ = input.m();
                                break;
                            case 322:
                                district_ = input.m();
                                break;
                            case 328:
                                loginTime_ = input.g();
                                break;
                            case 336:
                                logoutTime_ = input.g();
                                break;
                            case 344:
                                freeSpace_ = input.g();
                                break;
                            case 352:
                                totalSpace_ = input.g();
                                break;
                            case 362:
                                street_ = input.m();
                                break;
                            case 368:
                                uptime_ = input.g();
                                break;
                            // Unknown tags are skipped and their data is dropped, not stored.
                            // Re-serialising a parsed message therefore loses any field this class
                            // does not list. When skipField reports false, an end-group tag was
                            // met, and that also ends this message.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled instance is attached before rethrowing, so a caller that
                    // catches the exception can still see the fields read so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O failure is rewrapped as InvalidProtocolBufferException, so
                    // callers deal with a single exception type. Only the message text of the
                    // cause is kept.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // This case is reached by GET_DEFAULT_INSTANCE and also by falling through from
                // MERGE_FROM_STREAM. The parsed values were written into this instance, so after a
                // stream merge the return value is the shared default, not the merged message.
                // Putting another case between the two would change what a stream merge returns.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceInfo> parser = PARSER;
                // This is double-checked lazy creation. PARSER is volatile, so the unlocked first
                // read sees either null or a fully built parser. The second read under the lock
                // stops two threads from each creating one.
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<
                                                    DeviceInfo>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                // Any MethodToInvoke value not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }


    /**
     * Built once at class load and then made immutable. It is the shared empty message that
     * newBuilder, the Builder constructor and GET_DEFAULT_INSTANCE all start from.
     */
    private static final DeviceInfo DEFAULT_INSTANCE;

    static {
        // Every field holds its initializer value: empty strings, zeros, and enum number 0.
        DeviceInfo defaultInstance = new DeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }


    /**
     * Created lazily on the first GET_PARSER. It is volatile so the double-checked read in
     * dynamicMethod sees a complete object.
     */
    private static volatile Parser<DeviceInfo> PARSER;


}
