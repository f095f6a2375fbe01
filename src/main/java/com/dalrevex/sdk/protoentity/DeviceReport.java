/*
 * Defines a protocol buffer lite message carrying a device and app report: text identifiers, enum
 * codes kept as ints, counters and times as longs, screen sizes as ints, and usage figures as
 * floats. Callers fill it through the nested Builder, whose public setters forward to the private
 * per-field setters on the message it wraps. getSerializedSize and writeTo walk field numbers 1 to
 * 49 in ascending order and skip any field still at its default value, so the two must stay in
 * step. dynamicMethod is the single dispatch point for creating instances and builders, merging,
 * parsing a stream into the fields, and handing out the shared parser.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.CodedInputStream;
import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.ExtensionRegistryLite;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.Parser;

import java.io.IOException;

public final class DeviceReport extends
        GeneratedMessageLite<DeviceReport, DeviceReport.Builder> implements
        DeviceInfoOrBuilder {
  /**
   * Each string field starts as the empty string instead of null, because getSerializedSize,
   * writeTo and VISIT call isEmpty on every one of them and would throw on null. Numeric and enum
   * fields are left at Java's zero, which the serializer treats as absent for the numeric fields.
   */
  private DeviceReport() {
    appId_ = "";
    deviceId_ = "";
    imei_ = "";
    imsi_ = "";
    macAddress_ = "";
    ipAddress_ = "";
    brand_ = "";
    model_ = "";
    osVersion_ = "";
    kernelVersion_ = "";
    language_ = "";
    timezone_ = "";
    country_ = "";
    region_ = "";
    carrier_ = "";
    networkName_ = "";
    buildId_ = "";
    manufacturer_ = "";
    hardware_ = "";
    fingerprint_ = "";
    userAgent_ = "";
    locale_ = "";
    appVersion_ = "";
    channel_ = "";
    packageName_ = "";
    sessionId_ = "";
  }
  /**
   * Field 1, length-delimited, wire tag 10; omitted from output while empty.
   */
  private String appId_;
  /**
   * <pre>
   * 应用ID
   * </pre>
   *
   * @return The appId.
   */
  public String getAppId() {
    return appId_;
  }
  private void setAppId(
          String value) {
    // Rejecting null keeps the constructor's non-null rule for strings; the Builder's setAppId
    // reaches this check, so a null from a caller surfaces as a NullPointerException here.
    if (value == null) {
      throw new NullPointerException();
    }

    appId_ = value;
  }
  /**
   * Field 2, varint, wire tag 16; this class has no getter for it, so it is read only by
   * serialization and VISIT.
   */
  private long startTime_;
  private void setStartTime(long value) {

    startTime_ = value;
  }

  /**
   * Field 3, wire tag 26.
   */
  private String deviceId_;
  /**
   * <pre>
   * 设备唯一标识
   * </pre>
   *
   * @return The deviceId.
   */
  public String getDeviceId() {
    return deviceId_;
  }
  private void setDeviceId(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    deviceId_ = value;
  }
  /**
   * Field 4, wire tag 34.
   */
  private String imei_;
  /**
   * <pre>
   * IMEI
   * </pre>
   *
   * @return The imei.
   */
  public String getImei() {
    return imei_;
  }
  private void setImei(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    imei_ = value;
  }
  /**
   * Field 5, wire tag 42.
   */
  private String imsi_;
  /**
   * <pre>
   * IMSI
   * </pre>
   *
   * @return The imsi.
   */
  public String getImsi() {
    return imsi_;
  }
  private void setImsi(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    imsi_ = value;
  }
  /**
   * Field 6, varint, wire tag 48; holds a DeviceType number, and parsing may store a number that
   * matches no constant because the raw int is kept as read.
   */
  private int platform_;
  /**
   * <pre>
   * 平台类型
   * </pre>
   *
   * @param value The platform to set.
   */
  private void setPlatform(DeviceType value) {
    // A null enum is refused here rather than being turned into some default code.
    if (value == null) {
      throw new NullPointerException();
    }

    // Only the numeric code is kept, so the enum object itself is not retained by the message.
    platform_ = value.getNumber();
  }

  /**
   * Field 7, wire tag 58.
   */
  private String macAddress_;
  /**
   * <pre>
   * MAC地址
   * </pre>
   *
   * @return The macAddress.
   */
  public String getMacAddress() {
    return macAddress_;
  }
  private void setMacAddress(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    macAddress_ = value;
  }
  /**
   * Field 8, varint, wire tag 64; holds a PlatformType number, written only when it differs from
   * UNKNOWN_PLATFORM's number.
   */
  private int osType_;
  /**
   * <pre>
   * 操作系统类型
   * </pre>
   *
   * @param value The osType to set.
   */
  private void setOsType(PlatformType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    osType_ = value.getNumber();
  }

  /**
   * Field 9, wire tag 74.
   */
  private String ipAddress_;
  /**
   * <pre>
   * IP地址
   * </pre>
   *
   * @return The ipAddress.
   */
  public String getIpAddress() {
    return ipAddress_;
  }
  private void setIpAddress(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    ipAddress_ = value;
  }
  /**
   * Field 10, wire tag 82.
   */
  private String brand_;
  /**
   * <pre>
   * 设备品牌
   * </pre>
   *
   * @return The brand.
   */
  public String getBrand() {
    return brand_;
  }
  private void setBrand(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    brand_ = value;
  }
  /**
   * Field 11, wire tag 90.
   */
  private String model_;
  /**
   * <pre>
   * 设备型号
   * </pre>
   *
   * @return The model.
   */
  public String getModel() {
    return model_;
  }
  private void setModel(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    model_ = value;
  }
  /**
   * Field 12, varint, wire tag 96.
   */
  private long bootTime_;
  private void setBootTime(long value) {

    bootTime_ = value;
  }

  /**
   * Field 13, varint, wire tag 104.
   */
  private long idleTime_;
  private void setIdleTime(long value) {

    idleTime_ = value;
  }

  /**
   * Field 14, varint, wire tag 112.
   */
  private long diskUsage_;
  private void setDiskUsage(long value) {

    diskUsage_ = value;
  }

  /**
   * Field 15, 32-bit fixed, wire tag 125; a value equal to 0.0F, including -0.0F, which compares
   * equal to it, is not written.
   */
  private float batteryPercent_;
  private void setBatteryPercent(float value) {

    batteryPercent_ = value;
  }

  /**
   * Field 16, wire tag 130; in this class it is assigned only by stream parsing or VISIT.
   */
  private String osVersion_;
  /**
   * <pre>
   * 操作系统版本
   * </pre>
   *
   * @return The osVersion.
   */
  public String getOsVersion() {
    return osVersion_;
  }
  /**
   * Field 17, wire tag 138.
   */
  private String kernelVersion_;
  /**
   * <pre>
   * 内核版本
   * </pre>
   *
   * @return The kernelVersion.
   */
  public String getKernelVersion() {
    return kernelVersion_;
  }
  private void setKernelVersion(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    kernelVersion_ = value;
  }
  /**
   * Field 18, wire tag 146.
   */
  private String language_;
  /**
   * <pre>
   * 语言
   * </pre>
   *
   * @return The language.
   */
  public String getLanguage() {
    return language_;
  }
  private void setLanguage(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    language_ = value;
  }
  /**
   * Field 19, wire tag 154.
   */
  private String timezone_;
  /**
   * <pre>
   * 时区
   * </pre>
   *
   * @return The timezone.
   */
  public String getTimezone() {
    return timezone_;
  }
  private void setTimezone(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    timezone_ = value;
  }
  /**
   * Field 20, wire tag 162.
   */
  private String country_;
  /**
   * <pre>
   * 国家
   * </pre>
   *
   * @return The country.
   */
  public String getCountry() {
    return country_;
  }
  private void setCountry(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    country_ = value;
  }
  /**
   * Field 21, wire tag 170.
   */
  private String region_;
  /**
   * <pre>
   * 地区
   * </pre>
   *
   * @return The region.
   */
  public String getRegion() {
    return region_;
  }
  private void setRegion(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    region_ = value;
  }
  /**
   * Field 22, wire tag 178.
   */
  private String carrier_;
  /**
   * <pre>
   * 运营商
   * </pre>
   *
   * @return The carrier.
   */
  public String getCarrier() {
    return carrier_;
  }
  private void setCarrier(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    carrier_ = value;
  }
  /**
   * Field 23, wire tag 186; assigned in this class only by parsing or VISIT.
   */
  private String networkName_;
  /**
   * <pre>
   * 网络名称
   * </pre>
   *
   * @return The networkName.
   */
  public String getNetworkName() {
    return networkName_;
  }

  /**
   * Field 24, wire tag 194; assigned in this class only by parsing or VISIT.
   */
  private String buildId_;
  /**
   * <pre>
   * 系统构建ID
   * </pre>
   *
   * @return The buildId.
   */
  public String getBuildId() {
    return buildId_;
  }
  /**
   * Field 25, wire tag 202; assigned in this class only by parsing or VISIT.
   */
  private String manufacturer_;
  /**
   * <pre>
   * 厂商
   * </pre>
   *
   * @return The manufacturer.
   */
  public String getManufacturer() {
    return manufacturer_;
  }

  /**
   * Field 26, wire tag 210; assigned in this class only by parsing or VISIT.
   */
  private String hardware_;
  /**
   * <pre>
   * 硬件信息
   * </pre>
   *
   * @return The hardware.
   */
  public String getHardware() {
    return hardware_;
  }

  /**
   * Field 27, wire tag 218; assigned in this class only by parsing or VISIT.
   */
  private String fingerprint_;
  /**
   * <pre>
   * 系统指纹
   * </pre>
   *
   * @return The fingerprint.
   */
  public String getFingerprint() {
    return fingerprint_;
  }

  /**
   * Field 28, varint, wire tag 224; holds a NetworkType number, omitted while it equals
   * CONNECTION_UNKNOWN's number.
   */
  private int connectionType_;
  /**
   * <pre>
   * 网络类型
   * </pre>
   *
   * @param value The connectionType to set.
   */
  private void setConnectionType(NetworkType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    connectionType_ = value.getNumber();
  }

  /**
   * Field 29, varint, wire tag 232; holds a CarrierType number, omitted while it equals
   * UNKNOWN_OPERATOR's number.
   */
  private int operatorType_;
  /**
   * <pre>
   * 运营商类型
   * </pre>
   *
   * @param value The operatorType to set.
   */
  private void setOperatorType(CarrierType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    operatorType_ = value.getNumber();
  }

  /**
   * Field 30, 32-bit fixed, wire tag 245.
   */
  private float cpuUsage_;
  private void setCpuUsage(float value) {

    cpuUsage_ = value;
  }

  /**
   * Field 31, 32-bit fixed, wire tag 253.
   */
  private float memUsage_;
  private void setMemUsage(float value) {

    memUsage_ = value;
  }

  /**
   * Field 32, wire tag 258.
   */
  private String userAgent_;
  /**
   * <pre>
   * 用户代理
   * </pre>
   *
   * @return The userAgent.
   */
  public String getUserAgent() {
    return userAgent_;
  }
  private void setUserAgent(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    userAgent_ = value;
  }
  /**
   * Field 33, wire tag 266.
   */
  private String locale_;
  /**
   * <pre>
   * 本地化设置
   * </pre>
   *
   * @return The locale.
   */
  public String getLocale() {
    return locale_;
  }
  private void setLocale(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    locale_ = value;
  }
  /**
   * Field 34, wire tag 274.
   */
  private String appVersion_;
  /**
   * <pre>
   * 应用版本
   * </pre>
   *
   * @return The appVersion.
   */
  public String getAppVersion() {
    return appVersion_;
  }
  private void setAppVersion(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    appVersion_ = value;
  }
  /**
   * Field 35, varint, wire tag 280.
   */
  private long firstTime_;
  private void setFirstTime(long value) {

    firstTime_ = value;
  }

  /**
   * Field 36, varint, wire tag 288.
   */
  private long lastTime_;
  private void setLastTime(long value) {

    lastTime_ = value;
  }

  /**
   * Field 37, varint, wire tag 296.
   */
  private long totalBytes_;
  private void setTotalBytes(long value) {

    totalBytes_ = value;
  }

  /**
   * Field 38, varint, wire tag 304.
   */
  private long rxBytes_;
  private void setRxBytes(long value) {

    rxBytes_ = value;
  }

  /**
   * Field 39, wire tag 314.
   */
  private String channel_;
  /**
   * <pre>
   * 渠道标识
   * </pre>
   *
   * @return The channel.
   */
  public String getChannel() {
    return channel_;
  }
  private void setChannel(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    channel_ = value;
  }
  /**
   * Field 40, wire tag 322.
   */
  private String packageName_;
  /**
   * <pre>
   * 应用包名
   * </pre>
   *
   * @return The packageName.
   */
  public String getPackageName() {
    return packageName_;
  }
  private void setPackageName(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    packageName_ = value;
  }
  /**
   * Field 41, varint, wire tag 328.
   */
  private long sessionCount_;
  private void setSessionCount(long value) {

    sessionCount_ = value;
  }

  /**
   * Field 42, varint, wire tag 336.
   */
  private long freeSpace_;
  private void setFreeSpace(long value) {

    freeSpace_ = value;
  }

  /**
   * Field 43, varint, wire tag 344.
   */
  private long totalSpace_;
  private void setTotalSpace(long value) {

    totalSpace_ = value;
  }

  /**
   * Field 44, varint, wire tag 352; there is no setter, so only parsing or VISIT give it a
   * non-zero value.
   */
  private long uptime_;

  /**
   * Field 45, varint, wire tag 360.
   */
  private long timestamp_;
  private void setTimestamp(long value) {

    timestamp_ = value;
  }

  /**
   * Field 46, wire tag 370.
   */
  private String sessionId_;
  /**
   * <pre>
   * 会话ID
   * </pre>
   *
   * @return The sessionId.
   */
  public String getSessionId() {
    return sessionId_;
  }
  private void setSessionId(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    sessionId_ = value;
  }
  /**
   * Field 47, varint, wire tag 376; zero counts as unset and is not written.
   */
  private int screenWidth_;
  private void setScreenWidth(int value) {

    screenWidth_ = value;
  }

  /**
   * Field 48, varint, wire tag 384.
   */
  private int screenHeight_;
  private void setScreenHeight(int value) {

    screenHeight_ = value;
  }

  /**
   * Field 49, varint, wire tag 392; the highest field number in this message.
   */
  private long durationMs_;
  private void setDurationMs(long value) {

    durationMs_ = value;
  }

  /**
   * Adds up the encoded size of every field that holds a non-default value, using the same tests
   * as writeTo, so the total matches the bytes writeTo produces. For a message whose only set
   * field is appId "ab", the sum is 1 tag byte, 1 length byte and 2 data bytes, giving 4.
   */
  @Override
  public int getSerializedSize() {
    // q_2 caches the computed size; -1 means not computed yet
    int size = q_2;
    // Once a size has been stored below, every later call returns it here without looking at the
    // fields again.
    if (size != -1) {
      return size;
    }

    // The cached sentinel has to be cleared before adding, or the -1 would be counted in the
    // total.
    size = 0;
    if (!appId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getAppId());
    }
    if (startTime_ != 0L) {
      size += CodedOutputStream.a(2, startTime_);
    }
    if (!deviceId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getDeviceId());
    }
    if (!imei_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getImei());
    }
    if (!imsi_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getImsi());
    }
    // Enum fields are compared with the enum's named default number, not with a literal zero, so
    // the skip rule follows whatever number that constant carries.
    if (platform_ != DeviceType.DEFAULT.getNumber()) {
      size += CodedOutputStream.f(6, platform_);
    }
    if (!macAddress_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, getMacAddress());
    }
    if (osType_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
      size += CodedOutputStream.f(8, osType_);
    }
    if (!ipAddress_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getIpAddress());
    }
    if (!brand_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(10, getBrand());
    }
    if (!model_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(11, getModel());
    }
    if (bootTime_ != 0L) {
      size += CodedOutputStream.a(12, bootTime_);
    }
    if (idleTime_ != 0L) {
      size += CodedOutputStream.a(13, idleTime_);
    }
    if (diskUsage_ != 0L) {
      size += CodedOutputStream.a(14, diskUsage_);
    }
    // Float fields cost a fixed 4 data bytes plus the tag when present; 0.0F and -0.0F both skip
    // this branch.
    if (batteryPercent_ != 0.0F) {
      size += CodedOutputStream.computeFloatSize(15, batteryPercent_);
    }
    if (!osVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(16, getOsVersion());
    }
    if (!kernelVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(17, getKernelVersion());
    }
    if (!language_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(18, getLanguage());
    }
    if (!timezone_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(19, getTimezone());
    }
    if (!country_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(20, getCountry());
    }
    if (!region_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(21, getRegion());
    }
    if (!carrier_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(22, getCarrier());
    }
    // From field 16 upward the tag no longer fits in one varint byte, so each of these fields
    // costs one more byte than the same value under fields 1 to 15.
    if (!networkName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(23, getNetworkName());
    }
    if (!buildId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(24, getBuildId());
    }
    if (!manufacturer_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(25, getManufacturer());
    }
    if (!hardware_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(26, getHardware());
    }
    if (!fingerprint_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(27, getFingerprint());
    }
    if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
      size += CodedOutputStream.f(28, connectionType_);
    }
    if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
      size += CodedOutputStream.f(29, operatorType_);
    }
    if (cpuUsage_ != 0.0F) {
      size += CodedOutputStream.computeFloatSize(30, cpuUsage_);
    }
    if (memUsage_ != 0.0F) {
      size += CodedOutputStream.computeFloatSize(31, memUsage_);
    }
    if (!userAgent_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(32, getUserAgent());
    }
    if (!locale_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(33, getLocale());
    }
    if (!appVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(34, getAppVersion());
    }
    if (firstTime_ != 0L) {
      size += CodedOutputStream.a(35, firstTime_);
    }
    if (lastTime_ != 0L) {
      size += CodedOutputStream.a(36, lastTime_);
    }
    if (totalBytes_ != 0L) {
      size += CodedOutputStream.a(37, totalBytes_);
    }
    if (rxBytes_ != 0L) {
      size += CodedOutputStream.a(38, rxBytes_);
    }
    if (!channel_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(39, getChannel());
    }
    if (!packageName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(40, getPackageName());
    }
    if (sessionCount_ != 0L) {
      size += CodedOutputStream.a(41, sessionCount_);
    }
    if (freeSpace_ != 0L) {
      size += CodedOutputStream.a(42, freeSpace_);
    }
    if (totalSpace_ != 0L) {
      size += CodedOutputStream.a(43, totalSpace_);
    }
    if (uptime_ != 0L) {
      size += CodedOutputStream.a(44, uptime_);
    }
    if (timestamp_ != 0L) {
      size += CodedOutputStream.a(45, timestamp_);
    }
    if (!sessionId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(46, getSessionId());
    }
    if (screenWidth_ != 0) {
      size += CodedOutputStream.a(47, screenWidth_);
    }
    if (screenHeight_ != 0) {
      size += CodedOutputStream.a(48, screenHeight_);
    }
    if (durationMs_ != 0L) {
      size += CodedOutputStream.a(49, durationMs_);
    }
    // Storing the result is what lets the early return above work on later calls.
    q_2 = size;
    return size;
  }

  /**
   * Emits fields in ascending field-number order, and each branch's condition must match the one
   * in getSerializedSize, or a caller that reserved space from that size would get a different
   * number of bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output) {
    // Empty strings are skipped, so a reader cannot tell an empty value from one that was never
    // set.
    if (!appId_.isEmpty()) {
      output.writeString(1, getAppId());
    }
    if (startTime_ != 0L) {
      output.f(2, startTime_);
    }
    if (!deviceId_.isEmpty()) {
      output.writeString(3, getDeviceId());
    }
    if (!imei_.isEmpty()) {
      output.writeString(4, getImei());
    }
    if (!imsi_.isEmpty()) {
      output.writeString(5, getImsi());
    }
    // The enum code is written as its raw int, even when parsing stored a number that has no
    // matching constant.
    if (platform_ != DeviceType.DEFAULT.getNumber()) {
      output.m(6, platform_);
    }
    if (!macAddress_.isEmpty()) {
      output.writeString(7, getMacAddress());
    }
    if (osType_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
      output.m(8, osType_);
    }
    if (!ipAddress_.isEmpty()) {
      output.writeString(9, getIpAddress());
    }
    if (!brand_.isEmpty()) {
      output.writeString(10, getBrand());
    }
    if (!model_.isEmpty()) {
      output.writeString(11, getModel());
    }
    if (bootTime_ != 0L) {
      output.f(12, bootTime_);
    }
    if (idleTime_ != 0L) {
      output.f(13, idleTime_);
    }
    if (diskUsage_ != 0L) {
      output.f(14, diskUsage_);
    }
    // NaN differs from 0.0F, so a NaN battery figure is written while -0.0F is not.
    if (batteryPercent_ != 0.0F) {
      output.writeFloat(15, batteryPercent_);
    }
    if (!osVersion_.isEmpty()) {
      output.writeString(16, getOsVersion());
    }
    if (!kernelVersion_.isEmpty()) {
      output.writeString(17, getKernelVersion());
    }
    if (!language_.isEmpty()) {
      output.writeString(18, getLanguage());
    }
    if (!timezone_.isEmpty()) {
      output.writeString(19, getTimezone());
    }
    if (!country_.isEmpty()) {
      output.writeString(20, getCountry());
    }
    if (!region_.isEmpty()) {
      output.writeString(21, getRegion());
    }
    if (!carrier_.isEmpty()) {
      output.writeString(22, getCarrier());
    }
    if (!networkName_.isEmpty()) {
      output.writeString(23, getNetworkName());
    }
    if (!buildId_.isEmpty()) {
      output.writeString(24, getBuildId());
    }
    if (!manufacturer_.isEmpty()) {
      output.writeString(25, getManufacturer());
    }
    if (!hardware_.isEmpty()) {
      output.writeString(26, getHardware());
    }
    if (!fingerprint_.isEmpty()) {
      output.writeString(27, getFingerprint());
    }
    if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
      output.m(28, connectionType_);
    }
    if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
      output.m(29, operatorType_);
    }
    if (cpuUsage_ != 0.0F) {
      output.writeFloat(30, cpuUsage_);
    }
    if (memUsage_ != 0.0F) {
      output.writeFloat(31, memUsage_);
    }
    if (!userAgent_.isEmpty()) {
      output.writeString(32, getUserAgent());
    }
    if (!locale_.isEmpty()) {
      output.writeString(33, getLocale());
    }
    if (!appVersion_.isEmpty()) {
      output.writeString(34, getAppVersion());
    }
    if (firstTime_ != 0L) {
      output.f(35, firstTime_);
    }
    if (lastTime_ != 0L) {
      output.f(36, lastTime_);
    }
    if (totalBytes_ != 0L) {
      output.f(37, totalBytes_);
    }
    if (rxBytes_ != 0L) {
      output.f(38, rxBytes_);
    }
    if (!channel_.isEmpty()) {
      output.writeString(39, getChannel());
    }
    if (!packageName_.isEmpty()) {
      output.writeString(40, getPackageName());
    }
    if (sessionCount_ != 0L) {
      output.f(41, sessionCount_);
    }
    if (freeSpace_ != 0L) {
      output.f(42, freeSpace_);
    }
    if (totalSpace_ != 0L) {
      output.f(43, totalSpace_);
    }
    if (uptime_ != 0L) {
      output.f(44, uptime_);
    }
    if (timestamp_ != 0L) {
      output.f(45, timestamp_);
    }
    if (!sessionId_.isEmpty()) {
      output.writeString(46, getSessionId());
    }
    // Screen sizes are int fields and go through a different writer call than the long fields
    // above.
    if (screenWidth_ != 0) {
      output.h(47, screenWidth_);
    }
    if (screenHeight_ != 0) {
      output.h(48, screenHeight_);
    }
    // Field 49 comes last, keeping the ascending order that getSerializedSize also follows.
    if (durationMs_ != 0L) {
      output.f(49, durationMs_);
    }
  }

  /**
   * Builders are made from the shared default instance, so a new builder starts with every field
   * at its default.
   */
  public static DeviceReport.Builder newBuilder() {
    return DEFAULT_INSTANCE.X();
  }
  /**
   * The shared empty message, built with the private constructor; GET_DEFAULT_INSTANCE returns it,
   * the parser is created from it, and the Builder constructor passes it to its superclass.
   */
  private static final DeviceReport DEFAULT_INSTANCE = new DeviceReport();

  static {
    // Static initializers run in textual order, so this block sees the instance assigned just
    // above; placing it earlier would make it run against null.
    DEFAULT_INSTANCE.W();
  }

  /**
   * Every lifecycle request from the base class arrives here as a MethodToInvoke value; any value
   * without a case ends at the UnsupportedOperationException after the switch.
   */
  @Override
  protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      // A fresh mutable message with empty strings and zero numbers, built through the private
      // constructor.
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceReport();
      }
      case IS_INITIALIZED: {
        return DeviceReport.DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      // The builder's private constructor is reachable here because Builder is nested in this
      // class.
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines this message with another field by field: for each field the visitor receives a
      // has-value flag and the value from both sides, and its result is written back into this
      // message.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
                (GeneratedMessageLite.Visitor) arg0;
        DeviceReport other = (DeviceReport) arg1;
        // For strings the has-value flag is non-empty; for numbers it is non-zero, matching the
        // skip rules used when serializing.
        appId_ = visitor.visitString(
                !appId_.isEmpty(), appId_,
                !other.appId_.isEmpty(), other.appId_);
        startTime_ = visitor.visitLong(startTime_ != 0, startTime_,
                other.startTime_ != 0, other.startTime_);
        deviceId_ = visitor.visitString(
                !deviceId_.isEmpty(), deviceId_,
                !other.deviceId_.isEmpty(), other.deviceId_);
        imei_ = visitor.visitString(
                !imei_.isEmpty(), imei_,
                !other.imei_.isEmpty(), other.imei_);
        imsi_ = visitor.visitString(
                !imsi_.isEmpty(), imsi_,
                !other.imsi_.isEmpty(), other.imsi_);
        // Enum fields are checked against 0 here, while serialization compares them with the
        // enum's default number; both tests match only while that number is 0.
        platform_ = visitor.visitInt(platform_ != 0, platform_,
                other.platform_ != 0, other.platform_);
        macAddress_ = visitor.visitString(
                !macAddress_.isEmpty(), macAddress_,
                !other.macAddress_.isEmpty(), other.macAddress_);
        osType_ = visitor.visitInt(osType_ != 0, osType_,
                other.osType_ != 0, other.osType_);
        ipAddress_ = visitor.visitString(
                !ipAddress_.isEmpty(), ipAddress_,
                !other.ipAddress_.isEmpty(), other.ipAddress_);
        brand_ = visitor.visitString(
                !brand_.isEmpty(), brand_,
                !other.brand_.isEmpty(), other.brand_);
        model_ = visitor.visitString(
                !model_.isEmpty(), model_,
                !other.model_.isEmpty(), other.model_);
        bootTime_ = visitor.visitLong(bootTime_ != 0, bootTime_,
                other.bootTime_ != 0, other.bootTime_);
        idleTime_ = visitor.visitLong(idleTime_ != 0, idleTime_,
                other.idleTime_ != 0, other.idleTime_);
        diskUsage_ = visitor.visitLong(diskUsage_ != 0, diskUsage_,
                other.diskUsage_ != 0, other.diskUsage_);
        // Floats use the same != 0F test, so -0.0F on either side counts as having no value.
        batteryPercent_ = visitor.visitFloat(batteryPercent_ != 0F, batteryPercent_,
                other.batteryPercent_ != 0F, other.batteryPercent_);
        osVersion_ = visitor.visitString(
                !osVersion_.isEmpty(), osVersion_,
                !other.osVersion_.isEmpty(), other.osVersion_);
        kernelVersion_ = visitor.visitString(
                !kernelVersion_.isEmpty(), kernelVersion_,
                !other.kernelVersion_.isEmpty(), other.kernelVersion_);
        language_ = visitor.visitString(
                !language_.isEmpty(), language_,
                !other.language_.isEmpty(), other.language_);
        timezone_ = visitor.visitString(
                !timezone_.isEmpty(), timezone_,
                !other.timezone_.isEmpty(), other.timezone_);
        country_ = visitor.visitString(
                !country_.isEmpty(), country_,
                !other.country_.isEmpty(), other.country_);
        region_ = visitor.visitString(
                !region_.isEmpty(), region_,
                !other.region_.isEmpty(), other.region_);
        carrier_ = visitor.visitString(
                !carrier_.isEmpty(), carrier_,
                !other.carrier_.isEmpty(), other.carrier_);
        networkName_ = visitor.visitString(
                !networkName_.isEmpty(), networkName_,
                !other.networkName_.isEmpty(), other.networkName_);
        buildId_ = visitor.visitString(
                !buildId_.isEmpty(), buildId_,
                !other.buildId_.isEmpty(), other.buildId_);
        manufacturer_ = visitor.visitString(
                !manufacturer_.isEmpty(), manufacturer_,
                !other.manufacturer_.isEmpty(), other.manufacturer_);
        hardware_ = visitor.visitString(
                !hardware_.isEmpty(), hardware_,
                !other.hardware_.isEmpty(), other.hardware_);
        fingerprint_ = visitor.visitString(
                !fingerprint_.isEmpty(), fingerprint_,
                !other.fingerprint_.isEmpty(), other.fingerprint_);
        connectionType_ = visitor.visitInt(connectionType_ != 0, connectionType_,
                other.connectionType_ != 0, other.connectionType_);
        operatorType_ = visitor.visitInt(operatorType_ != 0, operatorType_,
                other.operatorType_ != 0, other.operatorType_);
        cpuUsage_ = visitor.visitFloat(cpuUsage_ != 0F, cpuUsage_,
                other.cpuUsage_ != 0F, other.cpuUsage_);
        memUsage_ = visitor.visitFloat(memUsage_ != 0F, memUsage_,
                other.memUsage_ != 0F, other.memUsage_);
        userAgent_ = visitor.visitString(
                !userAgent_.isEmpty(), userAgent_,
                !other.userAgent_.isEmpty(), other.userAgent_);
        locale_ = visitor.visitString(
                !locale_.isEmpty(), locale_,
                !other.locale_.isEmpty(), other.locale_);
        appVersion_ = visitor.visitString(
                !appVersion_.isEmpty(), appVersion_,
                !other.appVersion_.isEmpty(), other.appVersion_);
        firstTime_ = visitor.visitLong(firstTime_ != 0, firstTime_,
                other.firstTime_ != 0, other.firstTime_);
        lastTime_ = visitor.visitLong(lastTime_ != 0, lastTime_,
                other.lastTime_ != 0, other.lastTime_);
        totalBytes_ = visitor.visitLong(totalBytes_ != 0, totalBytes_,
                other.totalBytes_ != 0, other.totalBytes_);
        rxBytes_ = visitor.visitLong(rxBytes_ != 0, rxBytes_,
                other.rxBytes_ != 0, other.rxBytes_);
        channel_ = visitor.visitString(
                !channel_.isEmpty(), channel_,
                !other.channel_.isEmpty(), other.channel_);
        packageName_ = visitor.visitString(
                !packageName_.isEmpty(), packageName_,
                !other.packageName_.isEmpty(), other.packageName_);
        sessionCount_ = visitor.visitLong(sessionCount_ != 0, sessionCount_,
                other.sessionCount_ != 0, other.sessionCount_);
        freeSpace_ = visitor.visitLong(freeSpace_ != 0, freeSpace_,
                other.freeSpace_ != 0, other.freeSpace_);
        totalSpace_ = visitor.visitLong(totalSpace_ != 0, totalSpace_,
                other.totalSpace_ != 0, other.totalSpace_);
        uptime_ = visitor.visitLong(uptime_ != 0, uptime_,
                other.uptime_ != 0, other.uptime_);
        timestamp_ = visitor.visitLong(timestamp_ != 0, timestamp_,
                other.timestamp_ != 0, other.timestamp_);
        sessionId_ = visitor.visitString(
                !sessionId_.isEmpty(), sessionId_,
                !other.sessionId_.isEmpty(), other.sessionId_);
        screenWidth_ = visitor.visitInt(screenWidth_ != 0, screenWidth_,
                other.screenWidth_ != 0, other.screenWidth_);
        screenHeight_ = visitor.visitInt(screenHeight_ != 0, screenHeight_,
                other.screenHeight_ != 0, other.screenHeight_);
        durationMs_ = visitor.visitLong(durationMs_ != 0, durationMs_,
                other.durationMs_ != 0, other.durationMs_);
        GeneratedMessageLite.MergeFromVisitor mergeFrom =
                GeneratedMessageLite.MergeFromVisitor.a;
        // Returns this message, now holding the merged field values.
        return this;
      }
      // Reads tags until the end of input or until an unknown field cannot be skipped, writing
      // each recognised value straight into this message; a field that appears twice keeps the
      // later value.
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
                (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and wire type as number * 8 + type, so the case
            // labels below follow from the field numbers.
            int tag = input.a();
            switch (tag) {
              // tag 0 marks the end of the input
              case 0:
                done = true;
                break;
              // 10 = 1 * 8 + 2: field 1 sent length-delimited.
              case 10: {
                String s = input.m();

                appId_ = s;
                break;
              }
              // 16 = 2 * 8 + 0: field 2 as a varint.
              case 16: {

                startTime_ = input.g();
                break;
              }
              case 26: {
                String s = input.m();

                deviceId_ = s;
                break;
              }
              case 34: {
                String s = input.m();

                imei_ = s;
                break;
              }
              case 42: {
                String s = input.m();

                imsi_ = s;
                break;
              }
              // 48 = 6 * 8 + 0; the raw int is stored without checking it against the DeviceType
              // constants.
              case 48: {
                int rawValue = input.r();

                platform_ = rawValue;
                break;
              }
              case 58: {
                String s = input.m();

                macAddress_ = s;
                break;
              }
              case 64: {
                int rawValue = input.r();

                osType_ = rawValue;
                break;
              }
              case 74: {
                String s = input.m();

                ipAddress_ = s;
                break;
              }
              case 82: {
                String s = input.m();

                brand_ = s;
                break;
              }
              case 90: {
                String s = input.m();

                model_ = s;
                break;
              }
              case 96: {

                bootTime_ = input.g();
                break;
              }
              case 104: {

                idleTime_ = input.g();
                break;
              }
              case 112: {

                diskUsage_ = input.g();
                break;
              }
              // 125 = 15 * 8 + 5: field 15 as a 32-bit fixed value.
              case 125: {

                batteryPercent_ = input.e();
                break;
              }
              // 130 = 16 * 8 + 2; it is the first tag above 127 and so takes two bytes on the
              // wire.
              case 130: {
                String s = input.m();

                osVersion_ = s;
                break;
              }
              case 138: {
                String s = input.m();

                kernelVersion_ = s;
                break;
              }
              case 146: {
                String s = input.m();

                language_ = s;
                break;
              }
              case 154: {
                String s = input.m();

                timezone_ = s;
                break;
              }
              case 162: {
                String s = input.m();

                country_ = s;
                break;
              }
              case 170: {
                String s = input.m();

                region_ = s;
                break;
              }
              case 178: {
                String s = input.m();

                carrier_ = s;
                break;
              }
              case 186: {
                String s = input.m();

                networkName_ = s;
                break;
              }
              case 194: {
                String s = input.m();

                buildId_ = s;
                break;
              }
              case 202: {
                String s = input.m();

                manufacturer_ = s;
                break;
              }
              case 210: {
                String s = input.m();

                hardware_ = s;
                break;
              }
              case 218: {
                String s = input.m();

                fingerprint_ = s;
                break;
              }
              // 224 = 28 * 8 + 0; the NetworkType code is kept unchecked, like the other enum
              // fields.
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
              // 245 = 30 * 8 + 5, and 253 below is 31 * 8 + 5, the other 32-bit float.
              case 245: {

                cpuUsage_ = input.e();
                break;
              }
              case 253: {

                memUsage_ = input.e();
                break;
              }
              // 258 = 32 * 8 + 2.
              case 258: {
                String s = input.m();

                userAgent_ = s;
                break;
              }
              case 266: {
                String s = input.m();

                locale_ = s;
                break;
              }
              case 274: {
                String s = input.m();

                appVersion_ = s;
                break;
              }
              case 280: {

                firstTime_ = input.g();
                break;
              }
              case 288: {

                lastTime_ = input.g();
                break;
              }
              case 296: {

                totalBytes_ = input.g();
                break;
              }
              case 304: {

                rxBytes_ = input.g();
                break;
              }
              case 314: {
                String s = input.m();

                channel_ = s;
                break;
              }
              case 322: {
                String s = input.m();

                packageName_ = s;
                break;
              }
              case 328: {

                sessionCount_ = input.g();
                break;
              }
              case 336: {

                freeSpace_ = input.g();
                break;
              }
              case 344: {

                totalSpace_ = input.g();
                break;
              }
              case 352: {

                // uptime_ is filled only through this case or VISIT.
                uptime_ = input.g();
                break;
              }
              case 360: {

                timestamp_ = input.g();
                break;
              }
              case 370: {
                String s = input.m();

                sessionId_ = s;
                break;
              }
              // 376 = 47 * 8 + 0; screenWidth_ and screenHeight_ are read into ints, unlike the
              // long fields.
              case 376: {

                screenWidth_ = input.h();
                break;
              }
              case 384: {

                screenHeight_ = input.h();
                break;
              }
              // 392 = 49 * 8 + 0, the last known field.
              case 392: {

                durationMs_ = input.g();
                break;
              }
              // Receives every other tag, including a known field number sent with an unexpected
              // wire type, such as field 1 as tag 8 instead of 10; parsing stops when c returns
              // false.
              default: {
                if (!input.c(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // A malformed stream leaves this method as an unchecked RuntimeException that carries
          // the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are first turned into an InvalidProtocolBufferException with the
          // same message text, so callers see one exception shape for both kinds of failure.
          throw new RuntimeException(
                  new InvalidProtocolBufferException(
                          e.getMessage()).setUnfinishedMessage(this));
        }
        // falls through: after parsing, the default instance is returned
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Creates the parser lazily with double-checked locking, so at most one instance is stored
      // even when threads race.
      case GET_PARSER: {
        Parser<DeviceReport> parser = PARSER;
        if (parser == null) {
          synchronized (DeviceReport.class) {
            // Read again inside the lock, because another thread may have set PARSER between the
            // first check and acquiring the lock.
            parser = PARSER;
            if (parser == null) {
              parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceReport>(
                              DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  /**
   * volatile, so a thread that reads a non-null PARSER also sees the parser fully built.
   */
  private static volatile Parser<DeviceReport> PARSER;


  /**
   * Mutable front end for building a message: each public setter calls Y() and then the matching
   * private setter on the DeviceReport cast from a, then returns this for chaining. New setters
   * should follow the same pattern so that validation stays in the message's own setters.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  DeviceReport, Builder> implements
          DeviceInfoOrBuilder {
    /**
     * Private, so builders come only from newBuilder or the NEW_BUILDER case; the shared default
     * instance is handed to the superclass.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 应用ID
     * </pre>
     *
     * @param value The appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppId(
            String value) {
      // A null value passes Y() and is only rejected by the message's setter, which throws
      // NullPointerException.
      Y();
      ((DeviceReport) a)
                    .setAppId(value);
      return this;
    }

    /**
     * <pre>
     * 启动时间戳
     * </pre>
     *
     * @param value The startTime to set.
     * @return This builder for chaining.
     */
    public Builder setStartTime(long value) {
      // Zero is accepted but indistinguishable from unset, since field 2 is skipped when it is
      // zero.
      Y();
      ((DeviceReport) a)
                    .setStartTime(value);
      return this;
    }

    /**
     * <pre>
     * 设备唯一标识
     * </pre>
     *
     * @param value The deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceId(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setDeviceId(value);
      return this;
    }

    /**
     * <pre>
     * IMEI
     * </pre>
     *
     * @param value The imei to set.
     * @return This builder for chaining.
     */
    public Builder setImei(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setImei(value);
      return this;
    }

    /**
     * <pre>
     * IMSI
     * </pre>
     *
     * @param value The imsi to set.
     * @return This builder for chaining.
     */
    public Builder setImsi(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setImsi(value);
      return this;
    }

    /**
     * <pre>
     * 平台类型
     * </pre>
     *
     * @param value The platform to set.
     * @return This builder for chaining.
     */
    public Builder setPlatform(DeviceType value) {
      // The DeviceType constant's number is what gets stored, and a null constant throws before
      // anything is assigned.
      Y();
      ((DeviceReport) a)
                    .setPlatform(value);
      return this;
    }


    /**
     * <pre>
     * MAC地址
     * </pre>
     *
     * @param value The macAddress to set.
     * @return This builder for chaining.
     */
    public Builder setMacAddress(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setMacAddress(value);
      return this;
    }

    /**
     * <pre>
     * 操作系统类型
     * </pre>
     *
     * @param value The osType to set.
     * @return This builder for chaining.
     */
    public Builder setOsType(PlatformType value) {
      // Choosing UNKNOWN_PLATFORM leaves osType out of the encoded output.
      Y();
      ((DeviceReport) a)
                    .setOsType(value);
      return this;
    }

    /**
     * <pre>
     * IP地址
     * </pre>
     *
     * @param value The ipAddress to set.
     * @return This builder for chaining.
     */
    public Builder setIpAddress(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setIpAddress(value);
      return this;
    }

    /**
     * <pre>
     * 设备品牌
     * </pre>
     *
     * @param value The brand to set.
     * @return This builder for chaining.
     */
    public Builder setBrand(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setBrand(value);
      return this;
    }

    /**
     * <pre>
     * 设备型号
     * </pre>
     *
     * @param value The model to set.
     * @return This builder for chaining.
     */
    public Builder setModel(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setModel(value);
      return this;
    }

    /**
     * <pre>
     * 设备启动时间
     * </pre>
     *
     * @param value The bootTime to set.
     * @return This builder for chaining.
     */
    public Builder setBootTime(long value) {
      Y();
      ((DeviceReport) a)
                    .setBootTime(value);
      return this;
    }

    /**
     * <pre>
     * 空闲时间
     * </pre>
     *
     * @param value The idleTime to set.
     * @return This builder for chaining.
     */
    public Builder setIdleTime(long value) {
      Y();
      ((DeviceReport) a)
                    .setIdleTime(value);
      return this;
    }

    /**
     * <pre>
     * 磁盘使用情况
     * </pre>
     *
     * @param value The diskUsage to set.
     * @return This builder for chaining.
     */
    public Builder setDiskUsage(long value) {
      Y();
      ((DeviceReport) a)
                    .setDiskUsage(value);
      return this;
    }

    /**
     * <pre>
     * 电池百分比
     * </pre>
     *
     * @param value The batteryPercent to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryPercent(float value) {
      // Passing 0.0F or -0.0F means the battery field is not written at all.
      Y();
      ((DeviceReport) a)
                    .setBatteryPercent(value);
      return this;
    }

    /**
     * <pre>
     * 内核版本
     * </pre>
     *
     * @param value The kernelVersion to set.
     * @return This builder for chaining.
     */
    public Builder setKernelVersion(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setKernelVersion(value);
      return this;
    }

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * @param value The language to set.
     * @return This builder for chaining.
     */
    public Builder setLanguage(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setLanguage(value);
      return this;
    }

    /**
     * <pre>
     * 时区
     * </pre>
     *
     * @param value The timezone to set.
     * @return This builder for chaining.
     */
    public Builder setTimezone(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setTimezone(value);
      return this;
    }

    /**
     * <pre>
     * 国家
     * </pre>
     *
     * @param value The country to set.
     * @return This builder for chaining.
     */
    public Builder setCountry(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setCountry(value);
      return this;
    }

    /**
     * <pre>
     * 地区
     * </pre>
     *
     * @param value The region to set.
     * @return This builder for chaining.
     */
    public Builder setRegion(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setRegion(value);
      return this;
    }

    /**
     * <pre>
     * 运营商
     * </pre>
     *
     * @param value The carrier to set.
     * @return This builder for chaining.
     */
    public Builder setCarrier(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setCarrier(value);
      return this;
    }

    /**
     * <pre>
     * 网络类型
     * </pre>
     *
     * @param value The connectionType to set.
     * @return This builder for chaining.
     */
    public Builder setConnectionType(NetworkType value) {
      // Choosing CONNECTION_UNKNOWN leaves field 28 out of the encoded output.
      Y();
      ((DeviceReport) a)
                    .setConnectionType(value);
      return this;
    }
    /**
     * <pre>
     * 运营商类型
     * </pre>
     *
     * @param value The operatorType to set.
     * @return This builder for chaining.
     */
    public Builder setOperatorType(CarrierType value) {
      // Choosing UNKNOWN_OPERATOR leaves field 29 out of the encoded output.
      Y();
      ((DeviceReport) a)
                    .setOperatorType(value);
      return this;
    }

    /**
     * <pre>
     * CPU使用率
     * </pre>
     *
     * @param value The cpuUsage to set.
     * @return This builder for chaining.
     */
    public Builder setCpuUsage(float value) {
      // As with every float field here, a zero value of either sign is not serialized.
      Y();
      ((DeviceReport) a)
                    .setCpuUsage(value);
      return this;
    }

    /**
     * <pre>
     * 内存使用率
     * </pre>
     *
     * @param value The memUsage to set.
     * @return This builder for chaining.
     */
    public Builder setMemUsage(float value) {
      Y();
      ((DeviceReport) a)
                    .setMemUsage(value);
      return this;
    }

    /**
     * <pre>
     * 用户代理
     * </pre>
     *
     * @param value The userAgent to set.
     * @return This builder for chaining.
     */
    public Builder setUserAgent(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setUserAgent(value);
      return this;
    }

    /**
     * <pre>
     * 本地化设置
     * </pre>
     *
     * @param value The locale to set.
     * @return This builder for chaining.
     */
    public Builder setLocale(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setLocale(value);
      return this;
    }

    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * @param value The appVersion to set.
     * @return This builder for chaining.
     */
    public Builder setAppVersion(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setAppVersion(value);
      return this;
    }

    /**
     * <pre>
     * 首次上报时间
     * </pre>
     *
     * @param value The firstTime to set.
     * @return This builder for chaining.
     */
    public Builder setFirstTime(long value) {
      Y();
      ((DeviceReport) a)
                    .setFirstTime(value);
      return this;
    }

    /**
     * <pre>
     * 最后上报时间
     * </pre>
     *
     * @param value The lastTime to set.
     * @return This builder for chaining.
     */
    public Builder setLastTime(long value) {
      Y();
      ((DeviceReport) a)
                    .setLastTime(value);
      return this;
    }

    /**
     * <pre>
     * 总流量
     * </pre>
     *
     * @param value The totalBytes to set.
     * @return This builder for chaining.
     */
    public Builder setTotalBytes(long value) {
      Y();
      ((DeviceReport) a)
                    .setTotalBytes(value);
      return this;
    }

    /**
     * <pre>
     * 接收流量
     * </pre>
     *
     * @param value The rxBytes to set.
     * @return This builder for chaining.
     */
    public Builder setRxBytes(long value) {
      Y();
      ((DeviceReport) a)
                    .setRxBytes(value);
      return this;
    }

    /**
     * <pre>
     * 渠道标识
     * </pre>
     *
     * @param value The channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannel(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setChannel(value);
      return this;
    }

    /**
     * <pre>
     * 应用包名
     * </pre>
     *
     * @param value The packageName to set.
     * @return This builder for chaining.
     */
    public Builder setPackageName(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setPackageName(value);
      return this;
    }

    /**
     * <pre>
     * 会话计数
     * </pre>
     *
     * @param value The sessionCount to set.
     * @return This builder for chaining.
     */
    public Builder setSessionCount(long value) {
      Y();
      ((DeviceReport) a)
                    .setSessionCount(value);
      return this;
    }

    /**
     * <pre>
     * 可用空间
     * </pre>
     *
     * @param value The freeSpace to set.
     * @return This builder for chaining.
     */
    public Builder setFreeSpace(long value) {
      Y();
      ((DeviceReport) a)
                    .setFreeSpace(value);
      return this;
    }

    /**
     * <pre>
     * 总空间
     * </pre>
     *
     * @param value The totalSpace to set.
     * @return This builder for chaining.
     */
    public Builder setTotalSpace(long value) {
      Y();
      ((DeviceReport) a)
                    .setTotalSpace(value);
      return this;
    }

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      // Writes field 45; zero is treated as absent.
      Y();
      ((DeviceReport) a)
                    .setTimestamp(value);
      return this;
    }

    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * @param value The sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionId(
            String value) {
      Y();
      ((DeviceReport) a)
                    .setSessionId(value);
      return this;
    }

    /**
     * <pre>
     * 屏幕宽度
     * </pre>
     *
     * @param value The screenWidth to set.
     * @return This builder for chaining.
     */
    public Builder setScreenWidth(int value) {
      // Writes the int field 47; zero is treated as absent.
      Y();
      ((DeviceReport) a)
                    .setScreenWidth(value);
      return this;
    }

    /**
     * <pre>
     * 屏幕高度
     * </pre>
     *
     * @param value The screenHeight to set.
     * @return This builder for chaining.
     */
    public Builder setScreenHeight(int value) {
      Y();
      ((DeviceReport) a)
                    .setScreenHeight(value);
      return this;
    }

    /**
     * <pre>
     * 持续时间
     * </pre>
     *
     * @param value The durationMs to set.
     * @return This builder for chaining.
     */
    public Builder setDurationMs(long value) {
      // Sets field 49, the last one that writeTo emits.
      Y();
      ((DeviceReport) a)
                    .setDurationMs(value);
      return this;
    }
  }

}
