/*
 * Holds one telemetry record of sixty-two string, int, long, float and double fields and converts
 * it to and from the protocol buffer wire format using the lite runtime in
 * com.dalrevex.sdk.protobuf. Callers get a builder from newBuilder; each public builder setter
 * calls copyOnWrite and then the matching private setter on the builder's instance, and the string
 * getters read the fields directly. The runtime drives everything else through dynamicMethod: it
 * creates empty instances and builders, visits fields pairwise, and fills fields from a
 * CodedInputStream. getSerializedSize and writeTo emit only fields that differ from their empty or
 * zero default, always in ascending field-number order from 1 to 62. One immutable
 * DEFAULT_INSTANCE, created in the static block, seeds every builder and the lazily created
 * parser.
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
 * The constructor is private, so instances come only from the runtime through dynamicMethod, from
 * DEFAULT_INSTANCE, or from a builder. The Builder below implements ConfigOrBuilder too, so code
 * typed against that interface can take either a built message or a builder.
 */
public final class TelemetryEvent extends GeneratedMessageLite<TelemetryEvent, TelemetryEvent.Builder>
        implements ConfigOrBuilder {

    /**
     * The constructor sets every string field to the empty string, and every string setter rejects
     * null. The size, write and VISIT paths call isEmpty on these fields with no null check, and
     * they treat an empty string as unset, so an empty value is never written to the wire.
     */
    private java.lang.String appId_;
    private java.lang.String sessionId_;
    private java.lang.String userId_;
    private java.lang.String deviceModel_;
    private java.lang.String osVersion_;
    private java.lang.String region_;
    private java.lang.String buildNumber_;
    private java.lang.String packageName_;
    private java.lang.String cpuModel_;
    private java.lang.String memoryInfo_;
    private java.lang.String storageInfo_;
    private java.lang.String batteryLevel_;
    private java.lang.String networkName_;
    private java.lang.String ipAddress_;
    private java.lang.String macAddress_;
    private java.lang.String wifiName_;
    private java.lang.String bssid_;
    private java.lang.String carrierName_;
    private java.lang.String imsi_;
    private java.lang.String imei_;
    private java.lang.String androidId_;
    private java.lang.String oaid_;
    private java.lang.String gaid_;
    private java.lang.String adTrackingId_;
    private java.lang.String deviceBrand_;
    private java.lang.String province_;
    private java.lang.String city_;
    private java.lang.String district_;
    private java.lang.String address_;
    private java.lang.String userAgent_;
    private java.lang.String referer_;
    private java.lang.String cookie_;
    private java.lang.String country_;
    private java.lang.String language_;
    private java.lang.String timezone_;
    private java.lang.String extraInfo_;
    /**
     * Holds the number of a BatteryState constant when set through setNetworkStandard, or the raw
     * integer read for tag 384. It is written only when it differs from BatteryState.UNKNOWN_BS's
     * number.
     */
    private int networkStandard_;
    /**
     * Floating-point fields count as unset when they compare equal to zero. In Java -0.0 == 0.0,
     * so a negative zero is left out on write and reads back as 0.0. NaN compares unequal to zero,
     * so NaN is written.
     */
    private double latitude_;
    private double longitude_;
    /**
     * Long and int fields count as unset at zero. A stored 0 is left out of the wire form and
     * reads back as 0, so a real zero, such as a start time of 0, cannot be told apart from a
     * value that was never set.
     */
    private long timestamp_;
    private long startTime_;
    private long endTime_;
    private long durationMillis_;
    private long uptime_;
    private long freeStorage_;
    private long totalStorage_;
    private long installTime_;
    private int screenWidth_;
    private int screenHeight_;
    private int density_;
    private float brightness_;
    private float volume_;
    private float speed_;
    private float angle_;
    /**
     * osType_, platformType_, connectionType_ and operatorType_ hold enum numbers taken through
     * getNumber in their setters. orientation_, cpuCores_, cpuFrequency_ and locationType_ are
     * plain ints that are stored and written as given.
     */
    private int orientation_;
    private int cpuCores_;
    private int cpuFrequency_;
    private int osType_;
    private int platformType_;
    private int connectionType_;
    private int operatorType_;
    private int locationType_;

    /**
     * Gives a new instance its empty state: all thirty-six strings become "" and all numeric
     * fields keep Java's zero default. NEW_MUTABLE_INSTANCE and the static block both depend on
     * this starting point.
     */
    private TelemetryEvent() {
        this.appId_ = "";
        this.sessionId_ = "";
        this.userId_ = "";
        this.deviceModel_ = "";
        this.osVersion_ = "";
        this.region_ = "";
        this.buildNumber_ = "";
        this.packageName_ = "";
        this.cpuModel_ = "";
        this.memoryInfo_ = "";
        this.storageInfo_ = "";
        this.batteryLevel_ = "";
        this.networkName_ = "";
        this.ipAddress_ = "";
        this.macAddress_ = "";
        this.wifiName_ = "";
        this.bssid_ = "";
        this.carrierName_ = "";
        this.imsi_ = "";
        this.imei_ = "";
        this.androidId_ = "";
        this.oaid_ = "";
        this.gaid_ = "";
        this.adTrackingId_ = "";
        this.deviceBrand_ = "";
        this.province_ = "";
        this.city_ = "";
        this.district_ = "";
        this.address_ = "";
        this.userAgent_ = "";
        this.referer_ = "";
        this.cookie_ = "";
        this.country_ = "";
        this.language_ = "";
        this.timezone_ = "";
        this.extraInfo_ = "";
    }

    /**
     * Stores the constant's number rather than the constant itself, so the same int field can also
     * hold numbers from the stream that match no constant. A null argument throws
     * NullPointerException before the field changes.
     */
    private void setNetworkStandard(BatteryState value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.networkStandard_ = value.getNumber();
    }

    /**
     * The primitive setters store the value exactly as given, with no range or sign check. The
     * Builder calls them only after copyOnWrite, so a built message is never changed in place
     * through this path.
     */
    private void setLatitude(double value) {
        latitude_ = value;
    }

    private void setLongitude(double value) {
        longitude_ = value;
    }

    private void setTimestamp(long value) {
        timestamp_ = value;
    }

    private void setStartTime(long value) {
        startTime_ = value;
    }

    private void setEndTime(long value) {
        endTime_ = value;
    }

    private void setDurationMillis(long value) {
        durationMillis_ = value;
    }

    private void setUptime(long value) {
        uptime_ = value;
    }

    private void setFreeStorage(long value) {
        freeStorage_ = value;
    }

    private void setTotalStorage(long value) {
        totalStorage_ = value;
    }

    private void setInstallTime(long value) {
        installTime_ = value;
    }

    private void setScreenWidth(int value) {
        screenWidth_ = value;
    }

    private void setScreenHeight(int value) {
        screenHeight_ = value;
    }

    private void setDensity(int value) {
        density_ = value;
    }

    private void setBrightness(float value) {
        brightness_ = value;
    }

    private void setVolume(float value) {
        volume_ = value;
    }

    private void setSpeed(float value) {
        speed_ = value;
    }

    private void setAngle(float value) {
        angle_ = value;
    }

    private void setOrientation(int value) {
        orientation_ = value;
    }

    private void setCpuCores(int value) {
        cpuCores_ = value;
    }

    private void setCpuFrequency(int value) {
        cpuFrequency_ = value;
    }

    /**
     * Stores DeviceType's number. getSerializedSize and writeTo later compare the field against
     * DeviceType.DEFAULT's number, not against 0, to decide whether to emit field 6.
     */
    private void setOsType(DeviceType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        osType_ = value.getNumber();
    }

    /**
     * Stores PlatformType's number. Field 8 is emitted only when this number differs from
     * PlatformType.UNKNOWN_PLATFORM's number.
     */
    private void setPlatformType(PlatformType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.platformType_ = value.getNumber();
    }

    /**
     * Stores NetworkType's number for field 28, which is skipped on write when it equals
     * NetworkType.CONNECTION_UNKNOWN's number. Null is rejected before assignment.
     */
    private void setConnectionType(NetworkType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.connectionType_ = value.getNumber();
    }

    /**
     * Stores CarrierType's number for field 29, which is skipped on write when it equals
     * CarrierType.UNKNOWN_OPERATOR's number.
     */
    private void setOperatorType(CarrierType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.operatorType_ = value.getNumber();
    }

    /**
     * This type field takes a plain int, unlike the enum-typed setters above, so any value is
     * accepted, including negatives. It is written whenever it is non-zero.
     */
    private void setLocationType(int value) {
        locationType_ = value;
    }

    /**
     * Each string setter throws NullPointerException on null and leaves the old value in place. An
     * empty string is accepted, and it has the same effect as clearing the field, because empty
     * strings are not serialized.
     */
    private void setAppId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appId_ = value;
    }

    private void setSessionId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sessionId_ = value;
    }

    private void setUserId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userId_ = value;
    }

    private void setDeviceModel(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        deviceModel_ = value;
    }

    private void setOsVersion(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        osVersion_ = value;
    }

    private void setRegion(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        region_ = value;
    }

    private void setBuildNumber(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        buildNumber_ = value;
    }

    private void setPackageName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        packageName_ = value;
    }

    /**
     * The null check comes before the assignment, so a failed call leaves the instance exactly as
     * it was. Because the builder runs copyOnWrite first, the copy exists even when this call
     * throws.
     */
    private void setMemoryInfo(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        memoryInfo_ = value;
    }

    private void setStorageInfo(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        storageInfo_ = value;
    }

    private void setBatteryLevel(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        batteryLevel_ = value;
    }

    private void setNetworkName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        networkName_ = value;
    }

    private void setIpAddress(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ipAddress_ = value;
    }

    private void setMacAddress(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        macAddress_ = value;
    }

    private void setAdTrackingId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        adTrackingId_ = value;
    }

    private void setDeviceBrand(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        deviceBrand_ = value;
    }

    private void setCity(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        city_ = value;
    }

    private void setCountry(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        country_ = value;
    }

    private void setLanguage(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        language_ = value;
    }

    private void setTimezone(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        timezone_ = value;
    }

    /**
     * Like every string setter here, this one stores the reference it receives without trimming or
     * validation. Any non-null text, including whitespace only, counts as present and is written.
     */
    private void setAndroidId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        androidId_ = value;
    }

    private void setOaid(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        oaid_ = value;
    }

    private void setGaid(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        gaid_ = value;
    }

    private void setProvince(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        province_ = value;
    }

    private void setDistrict(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        district_ = value;
    }

    private void setAddress(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        address_ = value;
    }

    private void setUserAgent(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userAgent_ = value;
    }

    private void setReferer(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        referer_ = value;
    }

    private void setCookie(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        cookie_ = value;
    }

    /**
     * extraInfo_ is field 62, the highest field number. Its tag, (62 << 3) | 2 = 498, is the last
     * case handled when parsing.
     */
    private void setExtraInfo(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        extraInfo_ = value;
    }

    /**
     * Entry point the lite runtime calls for each lifecycle step. Every listed branch returns, and
     * any MethodToInvoke value not listed falls through to the UnsupportedOperationException at
     * the end.
     */
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            // Returns a new instance in the empty state from the constructor, which parsing and
            // visiting then fill.
            case NEW_MUTABLE_INSTANCE: {
                return new TelemetryEvent();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // The message has no list, map or nested message fields, so there is nothing to freeze
            // and this branch returns null.
            case MAKE_IMMUTABLE: {
                return null;
            }
            // Builders are created here or through newBuilder; the Builder constructor is private.
            case NEW_BUILDER: {
                return new Builder();
            }
            // Passes each field, in field-number order, through the visitor with a presence flag
            // for each side. The flag is non-empty for strings and non-zero for numbers, and the
            // field takes whatever the visitor returns. For example, with appId_ empty and
            // other.appId_ equal to "x", the flags are false and true; which value ends up stored
            // is the visitor's choice. Each field has its own independent call, so a new field
            // needs its own line here as well as in parsing, sizing and writing.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TelemetryEvent other = (TelemetryEvent) arg1;
                appId_ = visitor.visitString(!appId_.isEmpty(), appId_,
                        !other.appId_.isEmpty(), other.appId_);
                timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L, other.timestamp_);
                sessionId_ = visitor.visitString(!sessionId_.isEmpty(), sessionId_,
                        !other.sessionId_.isEmpty(), other.sessionId_);
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                        !other.userId_.isEmpty(), other.userId_);
                deviceModel_ = visitor.visitString(!deviceModel_.isEmpty(), deviceModel_,
                        !other.deviceModel_.isEmpty(), other.deviceModel_);
                // Enum-backed ints use 0 as their presence test here, while sizing and writing
                // compare them with a named constant's number.
                osType_ = visitor.visitInt(osType_ != 0, osType_,
                        other.osType_ != 0, other.osType_);
                osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_,
                        !other.osVersion_.isEmpty(), other.osVersion_);
                platformType_ = visitor.visitInt(platformType_ != 0, platformType_,
                        other.platformType_ != 0, other.platformType_);
                region_ = visitor.visitString(!region_.isEmpty(), region_,
                        !other.region_.isEmpty(), other.region_);
                buildNumber_ = visitor.visitString(!buildNumber_.isEmpty(), buildNumber_,
                        !other.buildNumber_.isEmpty(), other.buildNumber_);
                packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_,
                        !other.packageName_.isEmpty(), other.packageName_);
                screenWidth_ = visitor.visitInt(screenWidth_ != 0, screenWidth_,
                        other.screenWidth_ != 0, other.screenWidth_);
                screenHeight_ = visitor.visitInt(screenHeight_ != 0, screenHeight_,
                        other.screenHeight_ != 0, other.screenHeight_);
                density_ = visitor.visitInt(density_ != 0, density_,
                        other.density_ != 0, other.density_);
                brightness_ = visitor.visitFloat(brightness_ != 0F, brightness_,
                        other.brightness_ != 0F, other.brightness_);
                cpuModel_ = visitor.visitString(!cpuModel_.isEmpty(), cpuModel_,
                        !other.cpuModel_.isEmpty(), other.cpuModel_);
                memoryInfo_ = visitor.visitString(!memoryInfo_.isEmpty(), memoryInfo_,
                        !other.memoryInfo_.isEmpty(), other.memoryInfo_);
                storageInfo_ = visitor.visitString(!storageInfo_.isEmpty(), storageInfo_,
                        !other.storageInfo_.isEmpty(), other.storageInfo_);
                batteryLevel_ = visitor.visitString(!batteryLevel_.isEmpty(), batteryLevel_,
                        !other.batteryLevel_.isEmpty(), other.batteryLevel_);
                networkName_ = visitor.visitString(!networkName_.isEmpty(), networkName_,
                        !other.networkName_.isEmpty(), other.networkName_);
                ipAddress_ = visitor.visitString(!ipAddress_.isEmpty(), ipAddress_,
                        !other.ipAddress_.isEmpty(), other.ipAddress_);
                macAddress_ = visitor.visitString(!macAddress_.isEmpty(), macAddress_,
                        !other.macAddress_.isEmpty(), other.macAddress_);
                wifiName_ = visitor.visitString(!wifiName_.isEmpty(), wifiName_,
                        !other.wifiName_.isEmpty(), other.wifiName_);
                bssid_ = visitor.visitString(!bssid_.isEmpty(), bssid_,
                        !other.bssid_.isEmpty(), other.bssid_);
                carrierName_ = visitor.visitString(!carrierName_.isEmpty(), carrierName_,
                        !other.carrierName_.isEmpty(), other.carrierName_);
                imsi_ = visitor.visitString(!imsi_.isEmpty(), imsi_,
                        !other.imsi_.isEmpty(), other.imsi_);
                imei_ = visitor.visitString(!imei_.isEmpty(), imei_,
                        !other.imei_.isEmpty(), other.imei_);
                connectionType_ = visitor.visitInt(connectionType_ != 0, connectionType_,
                        other.connectionType_ != 0, other.connectionType_);
                operatorType_ = visitor.visitInt(operatorType_ != 0, operatorType_,
                        other.operatorType_ != 0, other.operatorType_);
                androidId_ = visitor.visitString(!androidId_.isEmpty(), androidId_,
                        !other.androidId_.isEmpty(), other.androidId_);
                oaid_ = visitor.visitString(!oaid_.isEmpty(), oaid_,
                        !other.oaid_.isEmpty(), other.oaid_);
                gaid_ = visitor.visitString(!gaid_.isEmpty(), gaid_,
                        !other.gaid_.isEmpty(), other.gaid_);
                adTrackingId_ = visitor.visitString(!adTrackingId_.isEmpty(), adTrackingId_,
                        !other.adTrackingId_.isEmpty(), other.adTrackingId_);
                deviceBrand_ = visitor.visitString(!deviceBrand_.isEmpty(), deviceBrand_,
                        !other.deviceBrand_.isEmpty(), other.deviceBrand_);
                // Doubles use != 0D for presence, so -0.0 counts as absent on both sides, while
                // NaN counts as present.
                latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_,
                        other.latitude_ != 0D, other.latitude_);
                longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_,
                        other.longitude_ != 0D, other.longitude_);
                province_ = visitor.visitString(!province_.isEmpty(), province_,
                        !other.province_.isEmpty(), other.province_);
                city_ = visitor.visitString(!city_.isEmpty(), city_,
                        !other.city_.isEmpty(), other.city_);
                district_ = visitor.visitString(!district_.isEmpty(), district_,
                        !other.district_.isEmpty(), other.district_);
                address_ = visitor.visitString(!address_.isEmpty(), address_,
                        !other.address_.isEmpty(), other.address_);
                locationType_ = visitor.visitInt(locationType_ != 0, locationType_,
                        other.locationType_ != 0, other.locationType_);
                userAgent_ = visitor.visitString(!userAgent_.isEmpty(), userAgent_,
                        !other.userAgent_.isEmpty(), other.userAgent_);
                referer_ = visitor.visitString(!referer_.isEmpty(), referer_,
                        !other.referer_.isEmpty(), other.referer_);
                cookie_ = visitor.visitString(!cookie_.isEmpty(), cookie_,
                        !other.cookie_.isEmpty(), other.cookie_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
                        other.endTime_ != 0L, other.endTime_);
                durationMillis_ = visitor.visitLong(durationMillis_ != 0L, durationMillis_,
                        other.durationMillis_ != 0L, other.durationMillis_);
                networkStandard_ = visitor.visitInt(networkStandard_ != 0, networkStandard_,
                        other.networkStandard_ != 0, other.networkStandard_);
                volume_ = visitor.visitFloat(volume_ != 0F, volume_,
                        other.volume_ != 0F, other.volume_);
                speed_ = visitor.visitFloat(speed_ != 0F, speed_,
                        other.speed_ != 0F, other.speed_);
                angle_ = visitor.visitFloat(angle_ != 0F, angle_,
                        other.angle_ != 0F, other.angle_);
                orientation_ = visitor.visitInt(orientation_ != 0, orientation_,
                        other.orientation_ != 0, other.orientation_);
                country_ = visitor.visitString(!country_.isEmpty(), country_,
                        !other.country_.isEmpty(), other.country_);
                language_ = visitor.visitString(!language_.isEmpty(), language_,
                        !other.language_.isEmpty(), other.language_);
                uptime_ = visitor.visitLong(uptime_ != 0L, uptime_,
                        other.uptime_ != 0L, other.uptime_);
                freeStorage_ = visitor.visitLong(freeStorage_ != 0L, freeStorage_,
                        other.freeStorage_ != 0L, other.freeStorage_);
                totalStorage_ = visitor.visitLong(totalStorage_ != 0L, totalStorage_,
                        other.totalStorage_ != 0L, other.totalStorage_);
                cpuCores_ = visitor.visitInt(cpuCores_ != 0, cpuCores_,
                        other.cpuCores_ != 0, other.cpuCores_);
                cpuFrequency_ = visitor.visitInt(cpuFrequency_ != 0, cpuFrequency_,
                        other.cpuFrequency_ != 0, other.cpuFrequency_);
                timezone_ = visitor.visitString(!timezone_.isEmpty(), timezone_,
                        !other.timezone_.isEmpty(), other.timezone_);
                installTime_ = visitor.visitLong(installTime_ != 0L, installTime_,
                        other.installTime_ != 0L, other.installTime_);
                extraInfo_ = visitor.visitString(!extraInfo_.isEmpty(), extraInfo_,
                        !other.extraInfo_.isEmpty(), other.extraInfo_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                // Returns this instance, whose fields now hold the visitor's results.
                return this;
            }
            // Fills this instance from the stream. Every case overwrites its field, so a field
            // that appears twice keeps the last value read, and a field missing from the stream
            // keeps whatever this instance already held.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Ends when the tag is 0 or when skipField reports that reading should stop.
                    // Each pass consumes exactly one field.
                    while (!done) {
                        // tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        // The switch matches the whole tag, not just the field number. So a known
                        // field with an unexpected wire type goes to default and is skipped. For
                        // example, field 1 sent as a varint has tag (1 << 3) | 0 = 8, which is not
                        // a case here, so appId_ is left alone.
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            // Tags this message does not know are skipped and dropped, not kept.
                            // skipField returns false on an end-group tag, which also stops the
                            // loop. Java switch order does not matter, so listing default first
                            // has no effect on which case matches.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }

                            // 10 = (1 << 3) | 2, so field 1 with the length-delimited wire type.
                            // The value read is assigned straight to appId_.
                            case 10: {
                                java.lang.String s = input.m();

                                appId_ = s;
                                break;
                            }
                            // 16 = (2 << 3) | 0, so field 2 with the varint wire type. timestamp_
                            // is the only long that sits between the string fields at the start.
                            case 16: {

                                timestamp_ = input.g();
                                break;
                            }
                            case 26: {
                                java.lang.String s = input.m();

                                sessionId_ = s;
                                break;
                            }
                            case 34: {
                                java.lang.String s = input.m();

                                userId_ = s;
                                break;
                            }
                            case 42: {
                                java.lang.String s = input.m();

                                deviceModel_ = s;
                                break;
                            }
                            // 48 = (6 << 3) | 0. The raw number is stored without checking it
                            // against DeviceType's constants, so a number this code does not know
                            // survives a read and a write unchanged.
                            case 48: {
                                int rawValue = input.r();

                                osType_ = rawValue;
                                break;
                            }
                            case 58: {
                                java.lang.String s = input.m();

                                osVersion_ = s;
                                break;
                            }
                            // 64 = (8 << 3) | 0, field 8. As with field 6, the raw number goes
                            // into platformType_ unchecked.
                            case 64: {
                                int rawValue = input.r();

                                platformType_ = rawValue;
                                break;
                            }
                            case 74: {
                                java.lang.String s = input.m();

                                region_ = s;
                                break;
                            }
                            case 82: {
                                java.lang.String s = input.m();

                                buildNumber_ = s;
                                break;
                            }
                            case 90: {
                                java.lang.String s = input.m();

                                packageName_ = s;
                                break;
                            }
                            // 96 = (12 << 3) | 0, field 12. Screen width, screen height and
                            // density use tags 96, 104 and 112, which step by 8 because their
                            // field numbers step by 1.
                            case 96: {

                                screenWidth_ = input.h();
                                break;
                            }
                            case 104: {

                                screenHeight_ = input.h();
                                break;
                            }
                            case 112: {

                                density_ = input.h();
                                break;
                            }
                            // 125 = (15 << 3) | 5, so field 15 with the 32-bit fixed wire type.
                            // readFloat takes four bytes, whatever the value.
                            case 125: {

                                brightness_ = input.readFloat();
                                break;
                            }
                            // 130 = (16 << 3) | 2. From field 16 on, every tag is 128 or more, so
                            // it takes two bytes as a varint. That is why the size code counts two
                            // tag bytes for these fields.
                            case 130: {
                                java.lang.String s = input.m();

                                cpuModel_ = s;
                                break;
                            }
                            case 138: {
                                java.lang.String s = input.m();

                                memoryInfo_ = s;
                                break;
                            }
                            case 146: {
                                java.lang.String s = input.m();

                                storageInfo_ = s;
                                break;
                            }
                            case 154: {
                                java.lang.String s = input.m();

                                batteryLevel_ = s;
                                break;
                            }
                            case 162: {
                                java.lang.String s = input.m();

                                networkName_ = s;
                                break;
                            }
                            case 170: {
                                java.lang.String s = input.m();

                                ipAddress_ = s;
                                break;
                            }
                            case 178: {
                                java.lang.String s = input.m();

                                macAddress_ = s;
                                break;
                            }
                            case 186: {
                                java.lang.String s = input.m();

                                wifiName_ = s;
                                break;
                            }
                            case 194: {
                                java.lang.String s = input.m();

                                bssid_ = s;
                                break;
                            }
                            case 202: {
                                java.lang.String s = input.m();

                                carrierName_ = s;
                                break;
                            }
                            case 210: {
                                java.lang.String s = input.m();

                                imsi_ = s;
                                break;
                            }
                            case 218: {
                                java.lang.String s = input.m();

                                imei_ = s;
                                break;
                            }
                            // 224 = (28 << 3) | 0, field 28. It is stored raw, like the other
                            // enum-backed fields at 232 (field 29) and 384 (field 48).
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
                            case 242: {
                                java.lang.String s = input.m();

                                androidId_ = s;
                                break;
                            }
                            case 250: {
                                java.lang.String s = input.m();

                                oaid_ = s;
                                break;
                            }
                            case 258: {
                                java.lang.String s = input.m();

                                gaid_ = s;
                                break;
                            }
                            case 266: {
                                java.lang.String s = input.m();

                                adTrackingId_ = s;
                                break;
                            }
                            case 274: {
                                java.lang.String s = input.m();

                                deviceBrand_ = s;
                                break;
                            }
                            // 281 = (35 << 3) | 1, so field 35 with the 64-bit fixed wire type.
                            // readDouble takes eight bytes; longitude at 289 = (36 << 3) | 1 is
                            // read the same way.
                            case 281: {

                                latitude_ = input.readDouble();
                                break;
                            }
                            case 289: {

                                longitude_ = input.readDouble();
                                break;
                            }
                            case 298: {
                                java.lang.String s = input.m();

                                province_ = s;
                                break;
                            }
                            case 306: {
                                java.lang.String s = input.m();

                                city_ = s;
                                break;
                            }
                            case 314: {
                                java.lang.String s = input.m();

                                district_ = s;
                                break;
                            }
                            case 322: {
                                java.lang.String s = input.m();

                                address_ = s;
                                break;
                            }
                            // 328 = (41 << 3) | 0, field 41. Its value goes into a plain int
                            // field, with no enum involved.
                            case 328: {
                                int rawValue = input.h();

                                locationType_ = rawValue;
                                break;
                            }
                            case 338: {
                                java.lang.String s = input.m();

                                userAgent_ = s;
                                break;
                            }
                            case 346: {
                                java.lang.String s = input.m();

                                referer_ = s;
                                break;
                            }
                            case 354: {
                                java.lang.String s = input.m();

                                cookie_ = s;
                                break;
                            }
                            // 360, 368 and 376 are (45 << 3), (46 << 3) and (47 << 3) with wire
                            // type 0: start time, end time and duration, each assigned directly.
                            case 360: {

                                startTime_ = input.g();
                                break;
                            }
                            case 368: {

                                endTime_ = input.g();
                                break;
                            }
                            case 376: {

                                durationMillis_ = input.g();
                                break;
                            }
                            case 384: {
                                int rawValue = input.r();

                                networkStandard_ = rawValue;
                                break;
                            }
                            // 397 = (49 << 3) | 5, field 49 as 32-bit fixed. Speed at 405 and
                            // angle at 413 follow, 8 apart.
                            case 397: {

                                volume_ = input.readFloat();
                                break;
                            }
                            case 405: {

                                speed_ = input.readFloat();
                                break;
                            }
                            case 413: {

                                angle_ = input.readFloat();
                                break;
                            }
                            case 416: {

                                orientation_ = input.h();
                                break;
                            }
                            case 426: {
                                java.lang.String s = input.m();

                                country_ = s;
                                break;
                            }
                            case 434: {
                                java.lang.String s = input.m();

                                language_ = s;
                                break;
                            }
                            // 440, 448 and 456 are fields 55, 56 and 57 with wire type 0, stored
                            // as longs without any check on the relation between free and total
                            // storage.
                            case 440: {

                                uptime_ = input.g();
                                break;
                            }
                            case 448: {

                                freeStorage_ = input.g();
                                break;
                            }
                            case 456: {

                                totalStorage_ = input.g();
                                break;
                            }
                            case 464: {

                                cpuCores_ = input.h();
                                break;
                            }
                            case 472: {

                                cpuFrequency_ = input.h();
                                break;
                            }
                            case 482: {
                                java.lang.String s = input.m();

                                timezone_ = s;
                                break;
                            }
                            case 488: {

                                installTime_ = input.g();
                                break;
                            }
                            // 498 = (62 << 3) | 2, the last known tag; any higher tag is skipped
                            // by default.
                            case 498: {
                                java.lang.String s = input.m();

                                extraInfo_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled instance to the exception through
                    // setUnfinishedMessage and rethrows it unchecked, because dynamicMethod
                    // declares no checked exceptions. Callers must unwrap the RuntimeException to
                    // reach the parse error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other IOException is turned into an InvalidProtocolBufferException with
                    // the same message, so both failure kinds reach the caller in the same wrapped
                    // form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed values live in this instance; the branch returns DEFAULT_INSTANCE,
                // not this.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Creates the parser lazily with double-checked locking. Threads that see null take
            // the class lock, and only the first to re-check inside it builds the parser. PARSER
            // is volatile, so later readers see a fully built object.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (TelemetryEvent.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TelemetryEvent>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Getters return the stored string as is. An unset field reads as "", never null, from the
     * constructor's defaults.
     */
    public java.lang.String getAppId() {
        return appId_;
    }

    public java.lang.String getSessionId() {
        return sessionId_;
    }

    public java.lang.String getUserId() {
        return userId_;
    }

    public java.lang.String getDeviceModel() {
        return deviceModel_;
    }

    public java.lang.String getOsVersion() {
        return osVersion_;
    }

    public java.lang.String getRegion() {
        return region_;
    }

    public java.lang.String getBuildNumber() {
        return buildNumber_;
    }

    public java.lang.String getPackageName() {
        return packageName_;
    }

    public java.lang.String getCpuModel() {
        return cpuModel_;
    }

    public java.lang.String getMemoryInfo() {
        return memoryInfo_;
    }

    public java.lang.String getStorageInfo() {
        return storageInfo_;
    }

    public java.lang.String getBatteryLevel() {
        return batteryLevel_;
    }

    public java.lang.String getNetworkName() {
        return networkName_;
    }

    public java.lang.String getIpAddress() {
        return ipAddress_;
    }

    public java.lang.String getMacAddress() {
        return macAddress_;
    }

    public java.lang.String getWifiName() {
        return wifiName_;
    }

    public java.lang.String getAdTrackingId() {
        return adTrackingId_;
    }

    public java.lang.String getBssid() {
        return bssid_;
    }

    public java.lang.String getLanguage() {
        return language_;
    }

    public java.lang.String getTimezone() {
        return timezone_;
    }

    public java.lang.String getCarrierName() {
        return carrierName_;
    }

    public java.lang.String getImsi() {
        return imsi_;
    }

    public java.lang.String getImei() {
        return imei_;
    }

    public java.lang.String getAddress() {
        return address_;
    }

    public java.lang.String getGaid() {
        return gaid_;
    }

    public java.lang.String getOaid() {
        return oaid_;
    }

    public java.lang.String getAndroidId() {
        return androidId_;
    }

    public java.lang.String getDeviceBrand() {
        return deviceBrand_;
    }

    public java.lang.String getProvince() {
        return province_;
    }

    public java.lang.String getCity() {
        return city_;
    }

    public java.lang.String getDistrict() {
        return district_;
    }

    public java.lang.String getUserAgent() {
        return userAgent_;
    }

    public java.lang.String getReferer() {
        return referer_;
    }

    public java.lang.String getCookie() {
        return cookie_;
    }

    public java.lang.String getCountry() {
        return country_;
    }

    public java.lang.String getExtraInfo() {
        return extraInfo_;
    }

    /**
     * Returns the encoded byte count. It is computed once and then served from
     * memoizedSerializedSize on later calls.
     */
    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Any other value, including 0 for a message with every
        // field at its default, is returned directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        // Each term below must test the same condition as the matching write in writeTo. If they
        // differ, a caller that sizes a buffer from this method would get a count that does not
        // match the bytes written.
        size = 0;
        // For appId_ = "ab", computeStringSize(1, "ab") counts 1 tag byte, 1 length byte and 2
        // content bytes, giving 4.
        if (!appId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getAppId());
        }
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .a(2, timestamp_);
        }
        if (!sessionId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSessionId());
        }
        if (!userId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getUserId());
        }
        if (!deviceModel_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getDeviceModel());
        }
        // Enum-backed fields are compared with a named constant's number rather than with 0. The
        // same constants are used in writeTo, so the two methods agree on which of these fields
        // are present.
        if (osType_ != DeviceType.DEFAULT.getNumber()) {
            size += CodedOutputStream
                    .f(6, osType_);
        }
        if (!osVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getOsVersion());
        }
        if (platformType_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            size += CodedOutputStream
                    .f(8, platformType_);
        }
        if (!region_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getRegion());
        }
        if (!buildNumber_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getBuildNumber());
        }
        if (!packageName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getPackageName());
        }
        if (screenWidth_ != 0) {
            size += CodedOutputStream
                    .a(12, screenWidth_);
        }
        if (screenHeight_ != 0) {
            size += CodedOutputStream
                    .a(13, screenHeight_);
        }
        if (density_ != 0) {
            size += CodedOutputStream
                    .a(14, density_);
        }
        // A float costs its tag plus four fixed bytes. For field 15 the tag is one byte, so
        // brightness adds 5 whenever it is non-zero.
        if (brightness_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(15, brightness_);
        }
        // From field 16 on, the tag takes two bytes. For example, cpuModel_ = "x" adds 2 tag bytes
        // + 1 length byte + 1 content byte = 4.
        if (!cpuModel_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(16, getCpuModel());
        }
        if (!memoryInfo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, getMemoryInfo());
        }
        if (!storageInfo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(18, getStorageInfo());
        }
        if (!batteryLevel_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(19, getBatteryLevel());
        }
        if (!networkName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(20, getNetworkName());
        }
        if (!ipAddress_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(21, getIpAddress());
        }
        if (!macAddress_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(22, getMacAddress());
        }
        if (!wifiName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(23, getWifiName());
        }
        if (!bssid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(24, getBssid());
        }
        if (!carrierName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(25, getCarrierName());
        }
        if (!imsi_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(26, getImsi());
        }
        if (!imei_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(27, getImei());
        }
        if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            size += CodedOutputStream
                    .f(28, connectionType_);
        }
        if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            size += CodedOutputStream
                    .f(29, operatorType_);
        }
        if (!androidId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(30, getAndroidId());
        }
        if (!oaid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(31, getOaid());
        }
        if (!gaid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(32, getGaid());
        }
        if (!adTrackingId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(33, getAdTrackingId());
        }
        if (!deviceBrand_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(34, getDeviceBrand());
        }
        // A double costs its tag plus eight fixed bytes. Field 35's tag, 281, takes two bytes, so
        // a non-zero latitude adds 10.
        if (latitude_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(35, latitude_);
        }
        if (longitude_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(36, longitude_);
        }
        if (!province_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(37, getProvince());
        }
        if (!city_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(38, getCity());
        }
        if (!district_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(39, getDistrict());
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(40, getAddress());
        }
        if (locationType_ != 0) {
            size += CodedOutputStream
                    .a(41, locationType_);
        }
        if (!userAgent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(42, getUserAgent());
        }
        if (!referer_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(43, getReferer());
        }
        if (!cookie_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(44, getCookie());
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream
                    .a(45, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream
                    .a(46, endTime_);
        }
        if (durationMillis_ != 0L) {
            size += CodedOutputStream
                    .a(47, durationMillis_);
        }
        // The presence test for field 48 uses BatteryState.UNKNOWN_BS, matching the test in
        // writeTo for the same field.
        if (networkStandard_ != BatteryState.UNKNOWN_BS.getNumber()) {
            size += CodedOutputStream
                    .f(48, networkStandard_);
        }
        if (volume_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(49, volume_);
        }
        if (speed_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(50, speed_);
        }
        if (angle_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(51, angle_);
        }
        if (orientation_ != 0) {
            size += CodedOutputStream
                    .a(52, orientation_);
        }
        if (!country_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(53, getCountry());
        }
        if (!language_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(54, getLanguage());
        }
        if (uptime_ != 0L) {
            size += CodedOutputStream
                    .a(55, uptime_);
        }
        if (freeStorage_ != 0L) {
            size += CodedOutputStream
                    .a(56, freeStorage_);
        }
        if (totalStorage_ != 0L) {
            size += CodedOutputStream
                    .a(57, totalStorage_);
        }
        if (cpuCores_ != 0) {
            size += CodedOutputStream
                    .a(58, cpuCores_);
        }
        if (cpuFrequency_ != 0) {
            size += CodedOutputStream
                    .a(59, cpuFrequency_);
        }
        if (!timezone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(60, getTimezone());
        }
        if (installTime_ != 0L) {
            size += CodedOutputStream
                    .a(61, installTime_);
        }
        if (!extraInfo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(62, getExtraInfo());
        }
        // Caches the total. Later calls on this instance return the cached value instead of
        // re-summing.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes the present fields in ascending field-number order, 1 through 62. It uses exactly the
     * presence tests of getSerializedSize, so the byte count written equals the size that method
     * reports. A field at its empty or zero default produces no bytes.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!appId_.isEmpty()) {
            output.writeString(1, getAppId());
        }
        // Field 2 is written right after field 1, even though it is the only long among the early
        // string fields, so the output stays in field-number order.
        if (timestamp_ != 0L) {
            output.f(2, timestamp_);
        }
        if (!sessionId_.isEmpty()) {
            output.writeString(3, getSessionId());
        }
        if (!userId_.isEmpty()) {
            output.writeString(4, getUserId());
        }
        if (!deviceModel_.isEmpty()) {
            output.writeString(5, getDeviceModel());
        }
        // An osType_ equal to DeviceType.DEFAULT's number is left out. A reader then sees the int
        // default for field 6.
        if (osType_ != DeviceType.DEFAULT.getNumber()) {
            output.m(6, osType_);
        }
        if (!osVersion_.isEmpty()) {
            output.writeString(7, getOsVersion());
        }
        if (platformType_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            output.m(8, platformType_);
        }
        if (!region_.isEmpty()) {
            output.writeString(9, getRegion());
        }
        if (!buildNumber_.isEmpty()) {
            output.writeString(10, getBuildNumber());
        }
        if (!packageName_.isEmpty()) {
            output.writeString(11, getPackageName());
        }
        if (screenWidth_ != 0) {
            output.h(12, screenWidth_);
        }
        if (screenHeight_ != 0) {
            output.h(13, screenHeight_);
        }
        if (density_ != 0) {
            output.h(14, density_);
        }
        // A brightness_ of 0F or -0F is not written, while NaN is, because of how != treats those
        // float values.
        if (brightness_ != 0F) {
            output.writeFloat(15, brightness_);
        }
        if (!cpuModel_.isEmpty()) {
            output.writeString(16, getCpuModel());
        }
        if (!memoryInfo_.isEmpty()) {
            output.writeString(17, getMemoryInfo());
        }
        if (!storageInfo_.isEmpty()) {
            output.writeString(18, getStorageInfo());
        }
        if (!batteryLevel_.isEmpty()) {
            output.writeString(19, getBatteryLevel());
        }
        if (!networkName_.isEmpty()) {
            output.writeString(20, getNetworkName());
        }
        if (!ipAddress_.isEmpty()) {
            output.writeString(21, getIpAddress());
        }
        if (!macAddress_.isEmpty()) {
            output.writeString(22, getMacAddress());
        }
        if (!wifiName_.isEmpty()) {
            output.writeString(23, getWifiName());
        }
        if (!bssid_.isEmpty()) {
            output.writeString(24, getBssid());
        }
        if (!carrierName_.isEmpty()) {
            output.writeString(25, getCarrierName());
        }
        if (!imsi_.isEmpty()) {
            output.writeString(26, getImsi());
        }
        if (!imei_.isEmpty()) {
            output.writeString(27, getImei());
        }
        if (connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            output.m(28, connectionType_);
        }
        if (operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            output.m(29, operatorType_);
        }
        if (!androidId_.isEmpty()) {
            output.writeString(30, getAndroidId());
        }
        if (!oaid_.isEmpty()) {
            output.writeString(31, getOaid());
        }
        if (!gaid_.isEmpty()) {
            output.writeString(32, getGaid());
        }
        if (!adTrackingId_.isEmpty()) {
            output.writeString(33, getAdTrackingId());
        }
        if (!deviceBrand_.isEmpty()) {
            output.writeString(34, getDeviceBrand());
        }
        // Latitude and longitude are tested separately, so a point on the equator writes only
        // longitude and reads back with latitude 0.0.
        if (latitude_ != 0D) {
            output.writeDouble(35, latitude_);
        }
        if (longitude_ != 0D) {
            output.writeDouble(36, longitude_);
        }
        if (!province_.isEmpty()) {
            output.writeString(37, getProvince());
        }
        if (!city_.isEmpty()) {
            output.writeString(38, getCity());
        }
        if (!district_.isEmpty()) {
            output.writeString(39, getDistrict());
        }
        if (!address_.isEmpty()) {
            output.writeString(40, getAddress());
        }
        // locationType_ is tested against 0, not against an enum constant, matching its plain-int
        // setter.
        if (locationType_ != 0) {
            output.h(41, locationType_);
        }
        if (!userAgent_.isEmpty()) {
            output.writeString(42, getUserAgent());
        }
        if (!referer_.isEmpty()) {
            output.writeString(43, getReferer());
        }
        if (!cookie_.isEmpty()) {
            output.writeString(44, getCookie());
        }
        if (startTime_ != 0L) {
            output.f(45, startTime_);
        }
        if (endTime_ != 0L) {
            output.f(46, endTime_);
        }
        if (durationMillis_ != 0L) {
            output.f(47, durationMillis_);
        }
        // Field 48 is written only when it differs from BatteryState.UNKNOWN_BS's number, the same
        // test used in getSerializedSize.
        if (networkStandard_ != BatteryState.UNKNOWN_BS.getNumber()) {
            output.m(48, networkStandard_);
        }
        if (volume_ != 0F) {
            output.writeFloat(49, volume_);
        }
        if (speed_ != 0F) {
            output.writeFloat(50, speed_);
        }
        if (angle_ != 0F) {
            output.writeFloat(51, angle_);
        }
        if (orientation_ != 0) {
            output.h(52, orientation_);
        }
        if (!country_.isEmpty()) {
            output.writeString(53, getCountry());
        }
        if (!language_.isEmpty()) {
            output.writeString(54, getLanguage());
        }
        if (uptime_ != 0L) {
            output.f(55, uptime_);
        }
        if (freeStorage_ != 0L) {
            output.f(56, freeStorage_);
        }
        if (totalStorage_ != 0L) {
            output.f(57, totalStorage_);
        }
        if (cpuCores_ != 0) {
            output.h(58, cpuCores_);
        }
        if (cpuFrequency_ != 0) {
            output.h(59, cpuFrequency_);
        }
        if (!timezone_.isEmpty()) {
            output.writeString(60, getTimezone());
        }
        if (installTime_ != 0L) {
            output.f(61, installTime_);
        }
        // Field 62 is the last write. Nothing follows it, so the output ends after the highest
        // present field.
        if (!extraInfo_.isEmpty()) {
            output.writeString(62, getExtraInfo());
        }
    }

    /**
     * The shared empty, immutable instance. Builders start from it, GET_DEFAULT_INSTANCE returns
     * it, and the parser is built around it.
     */
    private static final TelemetryEvent DEFAULT_INSTANCE;

    static {
        // Built with the private constructor, so every string is "" and every number is zero.
        DEFAULT_INSTANCE = new TelemetryEvent();
        // Marks the shared instance immutable before any builder or parser can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable front end for TelemetryEvent. Each setter calls copyOnWrite and then the matching
     * private setter on the held instance, and returns this so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TelemetryEvent, TelemetryEvent.Builder> implements ConfigOrBuilder {
        /**
         * Starts from DEFAULT_INSTANCE. copyOnWrite runs before the first change, so the shared
         * default is never changed through a builder.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs before the null check in instance.setAppId. A null value therefore
         * throws NullPointerException after the copy is made, but leaves appId_ unchanged.
         */
        public Builder setAppId(java.lang.String value) {
            copyOnWrite();
            instance.setAppId(value);
            return this;
        }

        /**
         * Timestamp goes straight through to the instance; 0 is accepted and means field 2 is not
         * written.
         */
        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public Builder setSessionId(java.lang.String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public Builder setUserId(java.lang.String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public Builder setDeviceModel(java.lang.String value) {
            copyOnWrite();
            instance.setDeviceModel(value);
            return this;
        }

        /**
         * Passes the enum constant down; the instance stores only its number, so the DeviceType
         * object itself is not kept.
         */
        public Builder setOsType(DeviceType value) {
            copyOnWrite();
            instance.setOsType(value);
            return this;
        }

        public Builder setOsVersion(java.lang.String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }

        public Builder setPlatformType(PlatformType value) {
            copyOnWrite();
            instance.setPlatformType(value);
            return this;
        }

        public Builder setRegion(java.lang.String value) {
            copyOnWrite();
            instance.setRegion(value);
            return this;
        }

        public Builder setBuildNumber(java.lang.String value) {
            copyOnWrite();
            instance.setBuildNumber(value);
            return this;
        }

        public Builder setPackageName(java.lang.String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        /**
         * Width, height and density accept any int, including 0 and negatives. Only 0 is treated
         * as absent on write.
         */
        public Builder setScreenWidth(int value) {
            copyOnWrite();
            instance.setScreenWidth(value);
            return this;
        }

        public Builder setScreenHeight(int value) {
            copyOnWrite();
            instance.setScreenHeight(value);
            return this;
        }

        public Builder setDensity(int value) {
            copyOnWrite();
            instance.setDensity(value);
            return this;
        }

        public Builder setBrightness(float value) {
            copyOnWrite();
            instance.setBrightness(value);
            return this;
        }

        public Builder setMemoryInfo(java.lang.String value) {
            copyOnWrite();
            instance.setMemoryInfo(value);
            return this;
        }

        public Builder setStorageInfo(java.lang.String value) {
            copyOnWrite();
            instance.setStorageInfo(value);
            return this;
        }

        public Builder setBatteryLevel(java.lang.String value) {
            copyOnWrite();
            instance.setBatteryLevel(value);
            return this;
        }

        public Builder setNetworkName(java.lang.String value) {
            copyOnWrite();
            instance.setNetworkName(value);
            return this;
        }

        public Builder setIpAddress(java.lang.String value) {
            copyOnWrite();
            instance.setIpAddress(value);
            return this;
        }

        public Builder setMacAddress(java.lang.String value) {
            copyOnWrite();
            instance.setMacAddress(value);
            return this;
        }

        public Builder setConnectionType(NetworkType value) {
            copyOnWrite();
            instance.setConnectionType(value);
            return this;
        }

        public Builder setOperatorType(CarrierType value) {
            copyOnWrite();
            instance.setOperatorType(value);
            return this;
        }

        public Builder setAndroidId(java.lang.String value) {
            copyOnWrite();
            instance.setAndroidId(value);
            return this;
        }

        public Builder setOaid(java.lang.String value) {
            copyOnWrite();
            instance.setOaid(value);
            return this;
        }

        public Builder setGaid(java.lang.String value) {
            copyOnWrite();
            instance.setGaid(value);
            return this;
        }

        public Builder setAdTrackingId(java.lang.String value) {
            copyOnWrite();
            instance.setAdTrackingId(value);
            return this;
        }

        public Builder setDeviceBrand(java.lang.String value) {
            copyOnWrite();
            instance.setDeviceBrand(value);
            return this;
        }

        /**
         * Any double is accepted. A value of 0.0 makes the coordinate disappear from the wire
         * form.
         */
        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }

        public Builder setProvince(java.lang.String value) {
            copyOnWrite();
            instance.setProvince(value);
            return this;
        }

        public Builder setCity(java.lang.String value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }

        public Builder setDistrict(java.lang.String value) {
            copyOnWrite();
            instance.setDistrict(value);
            return this;
        }

        public Builder setAddress(java.lang.String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }

        /**
         * Accepts any int. A non-zero value is written as field 41 without being checked against
         * any set of known types.
         */
        public Builder setLocationType(int value) {
            copyOnWrite();
            instance.setLocationType(value);
            return this;
        }

        public Builder setUserAgent(java.lang.String value) {
            copyOnWrite();
            instance.setUserAgent(value);
            return this;
        }

        public Builder setReferer(java.lang.String value) {
            copyOnWrite();
            instance.setReferer(value);
            return this;
        }

        public Builder setCookie(java.lang.String value) {
            copyOnWrite();
            instance.setCookie(value);
            return this;
        }

        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        public Builder setDurationMillis(long value) {
            copyOnWrite();
            instance.setDurationMillis(value);
            return this;
        }

        /**
         * Takes a BatteryState and stores its number in the field named networkStandard_. Null
         * throws in the private setter after copyOnWrite.
         */
        public Builder setNetworkStandard(BatteryState value) {
            copyOnWrite();
            instance.setNetworkStandard(value);
            return this;
        }

        /**
         * Volume, speed and angle share the float rules: zero or negative zero is left out on
         * write, and any other value, including NaN, is written.
         */
        public Builder setVolume(float value) {
            copyOnWrite();
            instance.setVolume(value);
            return this;
        }

        public Builder setSpeed(float value) {
            copyOnWrite();
            instance.setSpeed(value);
            return this;
        }

        public Builder setAngle(float value) {
            copyOnWrite();
            instance.setAngle(value);
            return this;
        }

        public Builder setOrientation(int value) {
            copyOnWrite();
            instance.setOrientation(value);
            return this;
        }

        public Builder setCountry(java.lang.String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        public Builder setLanguage(java.lang.String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }

        public Builder setUptime(long value) {
            copyOnWrite();
            instance.setUptime(value);
            return this;
        }

        public Builder setFreeStorage(long value) {
            copyOnWrite();
            instance.setFreeStorage(value);
            return this;
        }

        public Builder setTotalStorage(long value) {
            copyOnWrite();
            instance.setTotalStorage(value);
            return this;
        }

        public Builder setCpuCores(int value) {
            copyOnWrite();
            instance.setCpuCores(value);
            return this;
        }

        public Builder setCpuFrequency(int value) {
            copyOnWrite();
            instance.setCpuFrequency(value);
            return this;
        }

        public Builder setTimezone(java.lang.String value) {
            copyOnWrite();
            instance.setTimezone(value);
            return this;
        }

        /**
         * Install time is a long like the other time fields. Zero means field 61 is not written.
         */
        public Builder setInstallTime(long value) {
            copyOnWrite();
            instance.setInstallTime(value);
            return this;
        }

        public Builder setExtraInfo(java.lang.String value) {
            copyOnWrite();
            instance.setExtraInfo(value);
            return this;
        }
    }

    /**
     * Returns a builder seeded from the shared default, so every field starts empty or zero.
     */
    public static TelemetryEvent.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Lazily created by the GET_PARSER branch. It is volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<TelemetryEvent> PARSER;

}
