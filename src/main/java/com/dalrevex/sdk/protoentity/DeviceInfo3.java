/*
 * Holds a flat set of app, device, network, screen and location values as one protocol-buffer lite
 * message, and converts it to and from the wire format. Callers fill it through the nested
 * Builder, whose setters forward to private setters on the message. The message itself exposes
 * getters only for its string fields. dynamicMethod is the single entry point the base class uses
 * to create instances, visit fields, parse a stream, and hand out the shared default instance and
 * parser. getSerializedSize and writeTo walk the same fields under the same conditions and skip
 * any field that holds its default, so the computed size matches the bytes written.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.CodedInputStream;
import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.ExtensionRegistryLite;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.Parser;

import java.io.IOException;

/**
 * Every field starts at its proto3 default: empty string, zero, or enum number zero. The class is
 * final and its constructor private, so new instances are created only inside this class. The
 * calls shown are in dynamicMethod's NEW_MUTABLE_INSTANCE case and in the static block.
 */
public final class DeviceInfo3 extends
        GeneratedMessageLite<DeviceInfo3, DeviceInfo3.Builder> implements
        NetworkInfoOrBuilder {
    /**
     * Leaves every field at its initializer. The empty-string initializers matter because
     * dynamicMethod, getSerializedSize and writeTo call isEmpty() on every string field without a
     * null check.
     */
    private DeviceInfo3() {
    }

    /**
     * Field 1. An empty string means unset: it is not written, and VISIT passes false as its
     * presence flag.
     */
    private String appId_ = "";

    /**
     * <code>string appId = 1;</code>
     */
    public String getAppId() {
        return appId_;
    }

    private void setAppId(
            String value) {
        // A null value throws here before assignment, so the field keeps its earlier non-null
        // value. The isEmpty() calls elsewhere depend on this. Every private String setter below
        // repeats the same guard.
        if (value == null) {
            throw new NullPointerException();
        }

        appId_ = value;
    }

    /**
     * Field 2, tag 18 = (2 << 3) | 2, which is length-delimited. Like every string field, it is
     * written only when non-empty.
     */
    private String appVersion_ = "";

    /**
     * <code>string appVersion = 2;</code>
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

    private String sdkVersion_ = "";

    /**
     * <code>string sdkVersion = 3;</code>
     */
    public String getSdkVersion() {
        return sdkVersion_;
    }

    private void setSdkVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sdkVersion_ = value;
    }

    private String deviceId_ = "";

    /**
     * <code>string deviceId = 4;</code>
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

    private String deviceModel_ = "";

    /**
     * <code>string deviceModel = 5;</code>
     */
    public String getDeviceModel() {
        return deviceModel_;
    }

    private void setDeviceModel(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        deviceModel_ = value;
    }

    /**
     * Field 6, tag 50 = (6 << 3) | 2. It is the last string before the first numeric field.
     */
    private String osVersion_ = "";

    /**
     * <code>string osVersion = 6;</code>
     */
    public String getOsVersion() {
        return osVersion_;
    }

    private void setOsVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        osVersion_ = value;
    }

    /**
     * Field 7, tag 56 = (7 << 3) | 0, which is wire type varint. Zero counts as unset, so a
     * timestamp of exactly 0 is never written and reads back as 0.
     */
    private long timestamp_;

    /**
     * Accepts any long, including negatives. There is no range check here or in the Builder.
     */
    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    private String brand_ = "";

    /**
     * <code>string brand = 8;</code>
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

    private String manufacturer_ = "";

    /**
     * <code>string manufacturer = 9;</code>
     */
    public String getManufacturer() {
        return manufacturer_;
    }

    private void setManufacturer(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        manufacturer_ = value;
    }

    /**
     * Field 10, tag 82 = (10 << 3) | 2. It is the last field whose tag is below 88.
     */
    private String imei_ = "";

    /**
     * <code>string imei = 10;</code>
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
     * Stores the enum's number, not the constant. Any integer parsed from tag 88 is kept even if
     * no DeviceType constant has that number, and it is written back unchanged.
     */
    private int osType_;

    private void setOsType(DeviceType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Only the number is kept. Later reads of this field within the class compare integers,
        // never DeviceType constants.
        this.osType_ = value.getNumber();
    }

    /**
     * Field 12, tag 96 = (12 << 3) | 0. getSerializedSize and writeTo skip it when it equals
     * PlatformType.UNKNOWN_PLATFORM's number.
     */
    private int platform_;

    private void setPlatform(PlatformType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.platform_ = value.getNumber();
    }

    /**
     * Field 13 has neither a setter nor a getter here. It changes only through VISIT and through
     * tag 104 = (13 << 3) | 0 in MERGE_FROM_STREAM, and it is written whenever it is non-zero.
     */
    private long sessionId_;

    private long startTime_;

    private void setStartTime(long value) {
        startTime_ = value;
    }

    private String ip_ = "";

    /**
     * <code>string ip = 15;</code>
     */
    public String getIp() {
        return ip_;
    }

    private void setIp(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ip_ = value;
    }

    private String mac_ = "";

    /**
     * <code>string mac = 16;</code>
     */
    public String getMac() {
        return mac_;
    }

    private void setMac(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        mac_ = value;
    }

    /**
     * Field 17, tag 136 = (17 << 3) | 0. From field 16 on, tags are 128 or more and take two
     * varint bytes on the wire.
     */
    private long uptime_;

    private void setUptime(long value) {
        uptime_ = value;
    }

    private String androidId_ = "";

    /**
     * <code>string androidId = 18;</code>
     */
    public String getAndroidId() {
        return androidId_;
    }

    private void setAndroidId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        androidId_ = value;
    }

    private String serialNumber_ = "";

    /**
     * <code>string serialNumber = 19;</code>
     */
    public String getSerialNumber() {
        return serialNumber_;
    }

    private void setSerialNumber(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        serialNumber_ = value;
    }

    private String userAgent_ = "";

    /**
     * <code>string userAgent = 20;</code>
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

    private String locale_ = "";

    /**
     * <code>string locale = 21;</code>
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
     * Field 22, int32, tag 176 = (22 << 3) | 0. A negative width passes the != 0 checks and is
     * serialized like any other non-zero value.
     */
    private int screenWidth_;

    private void setScreenWidth(int value) {
        screenWidth_ = value;
    }

    private int screenHeight_;

    private void setScreenHeight(int value) {
        screenHeight_ = value;
    }

    private int dpi_;

    private void setDpi(int value) {
        dpi_ = value;
    }

    /**
     * Field 25 is a float on wire type 5 (tag 205 = (25 << 3) | 5), four fixed bytes. In Java
     * -0.0F == 0F, so negative zero counts as unset and is not written. NaN compares unequal to 0F
     * and is written.
     */
    private float density_;

    private void setDensity(float value) {
        density_ = value;
    }

    /**
     * Field 26, tag 210 = (26 << 3) | 2.
     */
    private String resolution_ = "";

    /**
     * <code>string resolution = 26;</code>
     */
    public String getResolution() {
        return resolution_;
    }

    private void setResolution(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        resolution_ = value;
    }

    private String language_ = "";

    /**
     * <code>string language = 27;</code>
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

    private String country_ = "";

    /**
     * <code>string country = 28;</code>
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

    private String networkOperator_ = "";

    /**
     * <code>string networkOperator = 29;</code>
     */
    public String getNetworkOperator() {
        return networkOperator_;
    }

    private void setNetworkOperator(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        networkOperator_ = value;
    }

    private String simOperator_ = "";

    /**
     * <code>string simOperator = 30;</code>
     */
    public String getSimOperator() {
        return simOperator_;
    }

    private void setSimOperator(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        simOperator_ = value;
    }

    private String carrier_ = "";

    /**
     * <code>string carrier = 31;</code>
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

    private String region_ = "";

    /**
     * <code>string region = 32;</code>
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
     * Field 33, tag 264 = (33 << 3) | 0. It is written whenever the stored number differs from
     * NetworkType.CONNECTION_UNKNOWN's number.
     */
    private int connectionType_;

    private void setConnectionType(NetworkType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.connectionType_ = value.getNumber();
    }

    /**
     * Field 34, tag 272 = (34 << 3) | 0. Like the other enum fields, it keeps raw numbers parsed
     * from the stream.
     */
    private int operatorType_;

    private void setOperatorType(CarrierType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.operatorType_ = value.getNumber();
    }

    /**
     * Field 35 is a double on wire type 1 (tag 281 = (35 << 3) | 1), eight fixed bytes. An exact
     * 0.0 is indistinguishable from unset: it is not written, and a reader sees the default 0.0.
     */
    private double latitude_;

    private void setLatitude(double value) {
        latitude_ = value;
    }

    /**
     * Field 36, tag 289 = (36 << 3) | 1. It follows the same 0.0-means-unset rule as latitude_.
     */
    private double longitude_;

    private void setLongitude(double value) {
        longitude_ = value;
    }

    private String address_ = "";

    /**
     * <code>string address = 37;</code>
     */
    public String getAddress() {
        return address_;
    }

    private void setAddress(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        address_ = value;
    }

    /**
     * Field 38, the highest field number here. Tag 304 = (38 << 3) | 0, and it is the last field
     * written by writeTo.
     */
    private long createTime_;

    private void setCreateTime(long value) {
        createTime_ = value;
    }

    /**
     * Single dispatch point the base class calls with an operation code. arg0 and arg1 mean
     * different things per case: the visitor and the other message for VISIT, the input stream and
     * the extension registry for MERGE_FROM_STREAM. Other cases ignore them. Any operation code
     * not listed throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a new instance with all fields at their defaults, separate from
                // DEFAULT_INSTANCE.
                return new DeviceInfo3();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Every field is a scalar or a string, with no collection to lock, and this case
                // does no work and returns null.
                return null;
            }
            case NEW_BUILDER: {
                // Each call yields a separate Builder through the private constructor, starting
                // from DEFAULT_INSTANCE.
                return new Builder();
            }
            case VISIT: {
                // For each field, the visitor receives this message's presence flag and value,
                // then the other message's flag and value. Whatever it returns replaces this
                // message's field. Presence means non-empty for strings and non-zero for numbers
                // and enum numbers.
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                DeviceInfo3 other = (DeviceInfo3) arg1;
                // With both sides empty, the visitor sees (false, "", false, "").
                appId_ = visitor.visitString(
                        !appId_.isEmpty(), appId_,
                        !other.appId_.isEmpty(), other.appId_);
                appVersion_ = visitor.visitString(
                        !appVersion_.isEmpty(), appVersion_,
                        !other.appVersion_.isEmpty(), other.appVersion_);
                sdkVersion_ = visitor.visitString(
                        !sdkVersion_.isEmpty(), sdkVersion_,
                        !other.sdkVersion_.isEmpty(), other.sdkVersion_);
                deviceId_ = visitor.visitString(
                        !deviceId_.isEmpty(), deviceId_,
                        !other.deviceId_.isEmpty(), other.deviceId_);
                deviceModel_ = visitor.visitString(
                        !deviceModel_.isEmpty(), deviceModel_,
                        !other.deviceModel_.isEmpty(), other.deviceModel_);
                osVersion_ = visitor.visitString(
                        !osVersion_.isEmpty(), osVersion_,
                        !other.osVersion_.isEmpty(), other.osVersion_);
                // Example: with timestamp_ 0 and other.timestamp_ 5, the visitor sees (false, 0,
                // true, 5), and the choice of result is left to the visitor.
                timestamp_ = visitor.visitLong(timestamp_ != 0, timestamp_,
                        other.timestamp_ != 0, other.timestamp_);
                brand_ = visitor.visitString(
                        !brand_.isEmpty(), brand_,
                        !other.brand_.isEmpty(), other.brand_);
                manufacturer_ = visitor.visitString(
                        !manufacturer_.isEmpty(), manufacturer_,
                        !other.manufacturer_.isEmpty(), other.manufacturer_);
                imei_ = visitor.visitString(
                        !imei_.isEmpty(), imei_,
                        !other.imei_.isEmpty(), other.imei_);
                // Enum fields are visited as plain ints. Presence here is judged against 0, not
                // against the enum's default constant.
                osType_ = visitor.visitInt(osType_ != 0, osType_,
                        other.osType_ != 0, other.osType_);
                platform_ = visitor.visitInt(platform_ != 0, platform_,
                        other.platform_ != 0, other.platform_);
                sessionId_ = visitor.visitLong(sessionId_ != 0, sessionId_,
                        other.sessionId_ != 0, other.sessionId_);
                startTime_ = visitor.visitLong(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                ip_ = visitor.visitString(
                        !ip_.isEmpty(), ip_,
                        !other.ip_.isEmpty(), other.ip_);
                mac_ = visitor.visitString(
                        !mac_.isEmpty(), mac_,
                        !other.mac_.isEmpty(), other.mac_);
                uptime_ = visitor.visitLong(uptime_ != 0, uptime_,
                        other.uptime_ != 0, other.uptime_);
                androidId_ = visitor.visitString(
                        !androidId_.isEmpty(), androidId_,
                        !other.androidId_.isEmpty(), other.androidId_);
                serialNumber_ = visitor.visitString(
                        !serialNumber_.isEmpty(), serialNumber_,
                        !other.serialNumber_.isEmpty(), other.serialNumber_);
                userAgent_ = visitor.visitString(
                        !userAgent_.isEmpty(), userAgent_,
                        !other.userAgent_.isEmpty(), other.userAgent_);
                locale_ = visitor.visitString(
                        !locale_.isEmpty(), locale_,
                        !other.locale_.isEmpty(), other.locale_);
                screenWidth_ = visitor.visitInt(screenWidth_ != 0, screenWidth_,
                        other.screenWidth_ != 0, other.screenWidth_);
                screenHeight_ = visitor.visitInt(screenHeight_ != 0, screenHeight_,
                        other.screenHeight_ != 0, other.screenHeight_);
                dpi_ = visitor.visitInt(dpi_ != 0, dpi_,
                        other.dpi_ != 0, other.dpi_);
                // Float presence uses != 0F, so -0.0F on either side counts as absent.
                density_ = visitor.visitFloat(density_ != 0F, density_,
                        other.density_ != 0F, other.density_);
                resolution_ = visitor.visitString(
                        !resolution_.isEmpty(), resolution_,
                        !other.resolution_.isEmpty(), other.resolution_);
                language_ = visitor.visitString(
                        !language_.isEmpty(), language_,
                        !other.language_.isEmpty(), other.language_);
                country_ = visitor.visitString(
                        !country_.isEmpty(), country_,
                        !other.country_.isEmpty(), other.country_);
                networkOperator_ = visitor.visitString(
                        !networkOperator_.isEmpty(), networkOperator_,
                        !other.networkOperator_.isEmpty(), other.networkOperator_);
                simOperator_ = visitor.visitString(
                        !simOperator_.isEmpty(), simOperator_,
                        !other.simOperator_.isEmpty(), other.simOperator_);
                carrier_ = visitor.visitString(
                        !carrier_.isEmpty(), carrier_,
                        !other.carrier_.isEmpty(), other.carrier_);
                region_ = visitor.visitString(
                        !region_.isEmpty(), region_,
                        !other.region_.isEmpty(), other.region_);
                connectionType_ = visitor.visitInt(connectionType_ != 0, connectionType_,
                        other.connectionType_ != 0, other.connectionType_);
                operatorType_ = visitor.visitInt(operatorType_ != 0, operatorType_,
                        other.operatorType_ != 0, other.operatorType_);
                // Doubles follow the same rule: exactly 0.0 counts as absent.
                latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_,
                        other.latitude_ != 0D, other.latitude_);
                longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_,
                        other.longitude_ != 0D, other.longitude_);
                address_ = visitor.visitString(
                        !address_.isEmpty(), address_,
                        !other.address_.isEmpty(), other.address_);
                createTime_ = visitor.visitLong(createTime_ != 0, createTime_,
                        other.createTime_ != 0, other.createTime_);
                GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // Returns this, the message whose fields were just reassigned.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // The registry is cast but not consulted in this loop, since every tag handled
                // below is a plain field of this message.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads tag after tag until a zero tag or the default branch ends the loop. Each
                // case assigns straight into a field, so values accumulate onto whatever this
                // instance already held.
                boolean done = false;
                while (!done) {
                    try {
                        // Each protobuf tag is (field number << 3) | wire type. The cases below
                        // match whole tags, so a known field number that arrives with an
                        // unexpected wire type falls to the default branch.
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 is never a valid field tag, and it ends the loop here.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = (1 << 3) | 2: field 1, length-delimited. Assignment
                            // replaces the old value, so if field 1 appears twice the last
                            // occurrence wins. The same holds for every case below.
                            case 10: {
                                String s = input.m();

                                appId_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.m();

                                appVersion_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.m();

                                sdkVersion_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.m();

                                deviceId_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.m();

                                deviceModel_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.m();

                                osVersion_ = s;
                                break;
                            }
                            // Tag 56 = (7 << 3) | 0: field 7 as a varint.
                            case 56: {

                                timestamp_ = input.g();
                                break;
                            }
                            case 66: {
                                String s = input.m();

                                brand_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.m();

                                manufacturer_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.m();

                                imei_ = s;
                                break;
                            }
                            // Tag 88 = (11 << 3) | 0. The raw number is stored without checking it
                            // against DeviceType, so a number with no matching constant is kept
                            // and later written back unchanged.
                            case 88: {
                                int rawValue = input.r();

                                osType_ = rawValue;
                                break;
                            }
                            case 96: {
                                int rawValue = input.r();

                                platform_ = rawValue;
                                break;
                            }
                            case 104: {

                                sessionId_ = input.g();
                                break;
                            }
                            case 112: {

                                startTime_ = input.g();
                                break;
                            }
                            case 122: {
                                String s = input.m();

                                ip_ = s;
                                break;
                            }
                            // Tag 130 = (16 << 3) | 2. It is the first tag here at or above 128,
                            // so it takes two bytes on the wire.
                            case 130: {
                                String s = input.m();

                                mac_ = s;
                                break;
                            }
                            case 136: {

                                uptime_ = input.g();
                                break;
                            }
                            case 146: {
                                String s = input.m();

                                androidId_ = s;
                                break;
                            }
                            case 154: {
                                String s = input.m();

                                serialNumber_ = s;
                                break;
                            }
                            case 162: {
                                String s = input.m();

                                userAgent_ = s;
                                break;
                            }
                            case 170: {
                                String s = input.m();

                                locale_ = s;
                                break;
                            }
                            // Tag 176 = (22 << 3) | 0. Screen width, height and dpi all arrive as
                            // varints.
                            case 176: {

                                screenWidth_ = input.h();
                                break;
                            }
                            case 184: {

                                screenHeight_ = input.h();
                                break;
                            }
                            case 192: {

                                dpi_ = input.h();
                                break;
                            }
                            // Tag 205 = (25 << 3) | 5: fixed 32-bit, the float encoding.
                            case 205: {

                                density_ = input.e();
                                break;
                            }
                            case 210: {
                                String s = input.m();

                                resolution_ = s;
                                break;
                            }
                            case 218: {
                                String s = input.m();

                                language_ = s;
                                break;
                            }
                            case 226: {
                                String s = input.m();

                                country_ = s;
                                break;
                            }
                            case 234: {
                                String s = input.m();

                                networkOperator_ = s;
                                break;
                            }
                            case 242: {
                                String s = input.m();

                                simOperator_ = s;
                                break;
                            }
                            case 250: {
                                String s = input.m();

                                carrier_ = s;
                                break;
                            }
                            case 258: {
                                String s = input.m();

                                region_ = s;
                                break;
                            }
                            // Tag 264 = (33 << 3) | 0. As with osType_, the raw enum number is
                            // kept unchecked.
                            case 264: {
                                int rawValue = input.r();

                                connectionType_ = rawValue;
                                break;
                            }
                            case 272: {
                                int rawValue = input.r();

                                operatorType_ = rawValue;
                                break;
                            }
                            // Tag 281 = (35 << 3) | 1: fixed 64-bit, the double encoding.
                            case 281: {

                                latitude_ = input.d();
                                break;
                            }
                            case 289: {

                                longitude_ = input.d();
                                break;
                            }
                            case 298: {
                                String s = input.m();

                                address_ = s;
                                break;
                            }
                            // Tag 304 = (38 << 3) | 0, the highest tag this message recognizes.
                            case 304: {

                                createTime_ = input.g();
                                break;
                            }
                            // Handles any other tag, including a known field number with a
                            // different wire type, by passing the tag to the stream's call. When
                            // that call returns false, the loop ends as if tag 0 had been read.
                            default: {
                                if (!input.c(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The parse error is rethrown unchecked with this partially merged message
                        // attached. Fields set before the failure stay reachable through the
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into the same protobuf exception type with
                        // the same message attached, then wrapped the same way. Callers therefore
                        // see a single failure form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // This is also the result of MERGE_FROM_STREAM after its loop ends, because that
                // case falls through. The merged data lives in this instance, not in the returned
                // default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The first, unlocked read avoids synchronizing once
                // PARSER exists. The second read, inside the lock, stops two threads that both saw
                // null from each creating a parser.
                if (PARSER == null) {
                    synchronized (DeviceInfo3.class) {
                        if (PARSER == null) {
                            // The parser is built around DEFAULT_INSTANCE. Class initialization
                            // has already run the static block by the time any instance can reach
                            // this method.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceInfo3>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any operation code not listed above lands here and throws.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Adds up the encoded size of every field that writeTo would emit, using the same conditions
     * in the same order. If a condition changes in one method but not the other, the reported size
     * will no longer match the bytes written.
     */
    @Override
    public int getSerializedSize() {
        // A stored value other than -1 is returned at once without recomputing. -1 makes the code
        // below compute the size and store it.
        int size = this.q_2;
        if (size != -1) return size;

        size = 0;
        // Example: with only appId set to "abc", this adds 1 tag byte + 1 length byte + 3 UTF-8
        // bytes = 5, and every other check adds nothing.
        if (!appId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getAppId());
        }
        if (!appVersion_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getAppVersion());
        }
        if (!sdkVersion_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getSdkVersion());
        }
        if (!deviceId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getDeviceId());
        }
        if (!deviceModel_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getDeviceModel());
        }
        if (!osVersion_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getOsVersion());
        }
        // Numeric fields use the same != 0 test as writeTo, so a zero contributes no bytes.
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .a(7, timestamp_);
        }
        if (!brand_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getBrand());
        }
        if (!manufacturer_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getManufacturer());
        }
        if (!imei_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getImei());
        }
        // Enum fields are compared against each enum's default constant rather than against 0.
        // writeTo uses the identical comparison.
        if (osType_ != DeviceType.DEFAULT.getNumber()) {
            size += CodedOutputStream
                    .f(11, osType_);
        }
        if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            size += CodedOutputStream
                    .f(12, platform_);
        }
        if (sessionId_ != 0L) {
            size += CodedOutputStream
                    .a(13, sessionId_);
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream
                    .a(14, startTime_);
        }
        if (!ip_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(15, getIp());
        }
        if (!mac_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(16, getMac());
        }
        if (uptime_ != 0L) {
            size += CodedOutputStream
                    .a(17, uptime_);
        }
        if (!androidId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(18, getAndroidId());
        }
        if (!serialNumber_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(19, getSerialNumber());
        }
        if (!userAgent_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(20, getUserAgent());
        }
        if (!locale_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(21, getLocale());
        }
        if (screenWidth_ != 0) {
            size += CodedOutputStream
                    .a(22, screenWidth_);
        }
        if (screenHeight_ != 0) {
            size += CodedOutputStream
                    .a(23, screenHeight_);
        }
        if (dpi_ != 0) {
            size += CodedOutputStream
                    .a(24, dpi_);
        }
        // Example: a non-zero density adds 2 tag bytes (205 is at least 128) plus 4 fixed bytes =
        // 6.
        if (density_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(25, density_);
        }
        if (!resolution_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(26, getResolution());
        }
        if (!language_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(27, getLanguage());
        }
        if (!country_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(28, getCountry());
        }
        if (!networkOperator_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(29, getNetworkOperator());
        }
        if (!simOperator_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(30, getSimOperator());
        }
        if (!carrier_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(31, getCarrier());
        }
        if (!region_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(32, getRegion());
        }
        if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            size += CodedOutputStream
                    .f(33, connectionType_);
        }
        if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            size += CodedOutputStream
                    .f(34, operatorType_);
        }
        // Example: a non-zero latitude adds 2 tag bytes (281) plus 8 fixed bytes = 10.
        if (latitude_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(35, latitude_);
        }
        if (longitude_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(36, longitude_);
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(37, getAddress());
        }
        if (createTime_ != 0L) {
            size += CodedOutputStream
                    .a(38, createTime_);
        }
        // The computed total is stored so that the check at the top returns it on later calls.
        this.q_2 = size;
        return size;
    }

    /**
     * Writes fields in ascending field-number order, each under the condition used in
     * getSerializedSize. Fields at their default produce no bytes, so an all-default message
     * writes nothing at all.
     */
    @Override
    public void writeTo(CodedOutputStream output) {
        if (!appId_.isEmpty()) {
            // Strings are written only when non-empty. An explicitly set empty string therefore
            // cannot be told apart from one never set.
            output.writeString(1, getAppId());
        }
        if (!appVersion_.isEmpty()) {
            output.writeString(2, getAppVersion());
        }
        if (!sdkVersion_.isEmpty()) {
            output.writeString(3, getSdkVersion());
        }
        if (!deviceId_.isEmpty()) {
            output.writeString(4, getDeviceId());
        }
        if (!deviceModel_.isEmpty()) {
            output.writeString(5, getDeviceModel());
        }
        if (!osVersion_.isEmpty()) {
            output.writeString(6, getOsVersion());
        }
        if (timestamp_ != 0L) {
            output.f(7, timestamp_);
        }
        if (!brand_.isEmpty()) {
            output.writeString(8, getBrand());
        }
        if (!manufacturer_.isEmpty()) {
            output.writeString(9, getManufacturer());
        }
        if (!imei_.isEmpty()) {
            output.writeString(10, getImei());
        }
        // Enums are written as their stored int, which may be a number parsed from the stream with
        // no matching constant.
        if (osType_ != DeviceType.DEFAULT.getNumber()) {
            output.m(11, osType_);
        }
        if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            output.m(12, platform_);
        }
        if (sessionId_ != 0L) {
            output.f(13, sessionId_);
        }
        if (startTime_ != 0L) {
            output.f(14, startTime_);
        }
        if (!ip_.isEmpty()) {
            output.writeString(15, getIp());
        }
        if (!mac_.isEmpty()) {
            output.writeString(16, getMac());
        }
        if (uptime_ != 0L) {
            output.f(17, uptime_);
        }
        if (!androidId_.isEmpty()) {
            output.writeString(18, getAndroidId());
        }
        if (!serialNumber_.isEmpty()) {
            output.writeString(19, getSerialNumber());
        }
        if (!userAgent_.isEmpty()) {
            output.writeString(20, getUserAgent());
        }
        if (!locale_.isEmpty()) {
            output.writeString(21, getLocale());
        }
        if (screenWidth_ != 0) {
            output.h(22, screenWidth_);
        }
        if (screenHeight_ != 0) {
            output.h(23, screenHeight_);
        }
        if (dpi_ != 0) {
            output.h(24, dpi_);
        }
        // -0.0F compares equal to 0F and is skipped here. NaN is written.
        if (density_ != 0F) {
            output.writeFloat(25, density_);
        }
        if (!resolution_.isEmpty()) {
            output.writeString(26, getResolution());
        }
        if (!language_.isEmpty()) {
            output.writeString(27, getLanguage());
        }
        if (!country_.isEmpty()) {
            output.writeString(28, getCountry());
        }
        if (!networkOperator_.isEmpty()) {
            output.writeString(29, getNetworkOperator());
        }
        if (!simOperator_.isEmpty()) {
            output.writeString(30, getSimOperator());
        }
        if (!carrier_.isEmpty()) {
            output.writeString(31, getCarrier());
        }
        if (!region_.isEmpty()) {
            output.writeString(32, getRegion());
        }
        if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            output.m(33, connectionType_);
        }
        if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            output.m(34, operatorType_);
        }
        if (latitude_ != 0D) {
            output.writeDouble(35, latitude_);
        }
        if (longitude_ != 0D) {
            output.writeDouble(36, longitude_);
        }
        if (!address_.isEmpty()) {
            output.writeString(37, getAddress());
        }
        // Field 38 is written last, keeping the output in field-number order.
        if (createTime_ != 0L) {
            output.f(38, createTime_);
        }
    }

    /**
     * Public entry point for building a message. The result comes from a call on the shared
     * DEFAULT_INSTANCE, not from the private Builder constructor directly.
     */
    public static DeviceInfo3.Builder newBuilder() {
        return DEFAULT_INSTANCE.X();
    }

    /**
     * Exposes one chained setter for each field except field 13. Each setter first calls Y(), then
     * forwards the value to the message's private setter, so the null checks and the
     * enum-to-number conversion happen there.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<DeviceInfo3, DeviceInfo3.Builder> implements
            NetworkInfoOrBuilder {
        // Construct using com.dalrevex.sdk.protoentity.DeviceInfo3.newBuilder()
        private Builder() {
            // Starts from DEFAULT_INSTANCE, which must already exist. The static block guarantees
            // this for any code that can reach this constructor.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string appId = 1;</code>
         */
        public DeviceInfo3.Builder setAppId(
                String value) {
            // Y() precedes the forward in every Builder setter. New setters should keep that
            // order.
            Y();
            ((DeviceInfo3) this.a).setAppId(value);
            return this;
        }

        /**
         * <code>string appVersion = 2;</code>
         */
        public DeviceInfo3.Builder setAppVersion(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setAppVersion(value);
            return this;
        }

        /**
         * <code>string sdkVersion = 3;</code>
         */
        public DeviceInfo3.Builder setSdkVersion(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setSdkVersion(value);
            return this;
        }

        /**
         * <code>string deviceId = 4;</code>
         */
        public DeviceInfo3.Builder setDeviceId(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setDeviceId(value);
            return this;
        }

        /**
         * <code>string deviceModel = 5;</code>
         */
        public DeviceInfo3.Builder setDeviceModel(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setDeviceModel(value);
            return this;
        }

        /**
         * <code>string osVersion = 6;</code>
         */
        public DeviceInfo3.Builder setOsVersion(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setOsVersion(value);
            return this;
        }

        /**
         * <code>int64 timestamp = 7;</code>
         */
        public DeviceInfo3.Builder setTimestamp(long value) {
            // Any long is accepted. Passing 0 makes the field unset, and it is then not
            // serialized.
            Y();
            ((DeviceInfo3) this.a).setTimestamp(value);
            return this;
        }

        /**
         * <code>string brand = 8;</code>
         */
        public DeviceInfo3.Builder setBrand(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setBrand(value);
            return this;
        }

        /**
         * <code>string manufacturer = 9;</code>
         */
        public DeviceInfo3.Builder setManufacturer(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setManufacturer(value);
            return this;
        }

        /**
         * <code>string imei = 10;</code>
         */
        public DeviceInfo3.Builder setImei(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setImei(value);
            return this;
        }

        /**
         * <code>DeviceType osType = 11;</code>
         */
        public DeviceInfo3.Builder setOsType(DeviceType value) {
            // A null argument throws NullPointerException out of the message's setter, and the
            // field keeps its earlier number.
            Y();
            ((DeviceInfo3) this.a).setOsType(value);
            return this;
        }

        /**
         * <code>PlatformType platform = 12;</code>
         */
        public DeviceInfo3.Builder setPlatform(PlatformType value) {
            Y();
            ((DeviceInfo3) this.a).setPlatform(value);
            return this;
        }

        /**
         * <code>int64 startTime = 14;</code>
         */
        public DeviceInfo3.Builder setStartTime(long value) {
            Y();
            ((DeviceInfo3) this.a).setStartTime(value);
            return this;
        }

        /**
         * <code>string ip = 15;</code>
         */
        public DeviceInfo3.Builder setIp(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setIp(value);
            return this;
        }

        /**
         * <code>string mac = 16;</code>
         */
        public DeviceInfo3.Builder setMac(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setMac(value);
            return this;
        }

        /**
         * <code>int64 uptime = 17;</code>
         */
        public DeviceInfo3.Builder setUptime(long value) {
            Y();
            ((DeviceInfo3) this.a).setUptime(value);
            return this;
        }

        /**
         * <code>string androidId = 18;</code>
         */
        public DeviceInfo3.Builder setAndroidId(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setAndroidId(value);
            return this;
        }

        /**
         * <code>string serialNumber = 19;</code>
         */
        public DeviceInfo3.Builder setSerialNumber(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setSerialNumber(value);
            return this;
        }

        /**
         * <code>string userAgent = 20;</code>
         */
        public DeviceInfo3.Builder setUserAgent(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setUserAgent(value);
            return this;
        }

        /**
         * <code>string locale = 21;</code>
         */
        public DeviceInfo3.Builder setLocale(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setLocale(value);
            return this;
        }

        /**
         * <code>int32 screenWidth = 22;</code>
         */
        public DeviceInfo3.Builder setScreenWidth(int value) {
            // No range check is applied. Zero means unset, while negatives are kept and written.
            Y();
            ((DeviceInfo3) this.a).setScreenWidth(value);
            return this;
        }

        /**
         * <code>int32 screenHeight = 23;</code>
         */
        public DeviceInfo3.Builder setScreenHeight(int value) {
            Y();
            ((DeviceInfo3) this.a).setScreenHeight(value);
            return this;
        }

        /**
         * <code>int32 dpi = 24;</code>
         */
        public DeviceInfo3.Builder setDpi(int value) {
            Y();
            ((DeviceInfo3) this.a).setDpi(value);
            return this;
        }

        /**
         * <code>float density = 25;</code>
         */
        public DeviceInfo3.Builder setDensity(float value) {
            // Passing 0F or -0.0F leaves the field effectively unset for serialization.
            Y();
            ((DeviceInfo3) this.a).setDensity(value);
            return this;
        }

        /**
         * <code>string resolution = 26;</code>
         */
        public DeviceInfo3.Builder setResolution(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setResolution(value);
            return this;
        }

        /**
         * <code>string language = 27;</code>
         */
        public DeviceInfo3.Builder setLanguage(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setLanguage(value);
            return this;
        }

        /**
         * <code>string country = 28;</code>
         */
        public DeviceInfo3.Builder setCountry(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setCountry(value);
            return this;
        }

        /**
         * <code>string networkOperator = 29;</code>
         */
        public DeviceInfo3.Builder setNetworkOperator(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setNetworkOperator(value);
            return this;
        }

        /**
         * <code>string simOperator = 30;</code>
         */
        public DeviceInfo3.Builder setSimOperator(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setSimOperator(value);
            return this;
        }

        /**
         * <code>string carrier = 31;</code>
         */
        public DeviceInfo3.Builder setCarrier(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setCarrier(value);
            return this;
        }

        /**
         * <code>string region = 32;</code>
         */
        public DeviceInfo3.Builder setRegion(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setRegion(value);
            return this;
        }

        /**
         * <code>NetworkType connectionType = 33;</code>
         */
        public DeviceInfo3.Builder setConnectionType(NetworkType value) {
            Y();
            ((DeviceInfo3) this.a).setConnectionType(value);
            return this;
        }

        /**
         * <code>CarrierType operatorType = 34;</code>
         */
        public DeviceInfo3.Builder setOperatorType(CarrierType value) {
            Y();
            ((DeviceInfo3) this.a).setOperatorType(value);
            return this;
        }

        /**
         * <code>double latitude = 35;</code>
         */
        public DeviceInfo3.Builder setLatitude(double value) {
            // Passing exactly 0.0 makes the field look unset to serialization and to VISIT.
            Y();
            ((DeviceInfo3) this.a).setLatitude(value);
            return this;
        }

        /**
         * <code>double longitude = 36;</code>
         */
        public DeviceInfo3.Builder setLongitude(double value) {
            Y();
            ((DeviceInfo3) this.a).setLongitude(value);
            return this;
        }

        /**
         * <code>string address = 37;</code>
         */
        public DeviceInfo3.Builder setAddress(
                String value) {
            Y();
            ((DeviceInfo3) this.a).setAddress(value);
            return this;
        }

        /**
         * <code>int64 createTime = 38;</code>
         */
        public DeviceInfo3.Builder setCreateTime(long value) {
            // Last Builder setter. Field 38 is the highest field number this message handles.
            Y();
            ((DeviceInfo3) this.a).setCreateTime(value);
            return this;
        }
    }

    /**
     * Shared default, created once. The Builder constructor, newBuilder, GET_DEFAULT_INSTANCE and
     * GET_PARSER all read it.
     */
    private static final DeviceInfo3 DEFAULT_INSTANCE;

    static {
        // Runs at class initialization, before any static method or instance of this class can be
        // used, so DEFAULT_INSTANCE is never null when read.
        DEFAULT_INSTANCE = new DeviceInfo3();
        // W() runs on the shared instance right after construction, before anything else can see
        // it.
        DEFAULT_INSTANCE.W();
    }

    /**
     * volatile makes the parser written under the lock in GET_PARSER visible to threads that take
     * the unlocked first check.
     */
    private static volatile Parser<DeviceInfo3> PARSER;

}
