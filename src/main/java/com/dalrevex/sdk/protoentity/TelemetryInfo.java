/*
 * Holds one device and app telemetry record as a protobuf-lite message of string, long, int, float
 * and enum-number fields, and converts it to and from the protobuf wire format. Values come in
 * through the nested Builder, whose setters forward to private setters here that reject null
 * strings and enums, or through dynamicMethod's MERGE_FROM_STREAM case, which assigns fields by
 * wire tag. getSerializedSize and writeTo walk the same fields in the same ascending field-number
 * order and skip each field left at its default, so the two must change together whenever a field
 * is added or renumbered. A shared defaultInstance, built in the static initializer, feeds
 * newBuilder, the Builder constructor and the lazily created parser.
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
 * The constructor is private, and the only constructor calls shown are in the static initializer
 * and the NEW_MUTABLE_INSTANCE case. All fields are private and six string fields have no setter
 * (locale_, regionCode_, userAgent_, buildFingerprint_, hardwareName_, kernelVersion_), so within
 * this class those six change only through VISIT or stream parsing.
 */
public final class TelemetryInfo extends GeneratedMessageLite<TelemetryInfo, TelemetryInfo.Builder> implements CommonOrBuilder {
    /**
     * Built once when the class loads. Its strings are empty and its numbers zero, which is the
     * state that most of the size and write checks treat as "not present".
     */
    private static final TelemetryInfo defaultInstance;
    /**
     * Declared volatile because GET_PARSER uses double-checked locking. Without volatile, a thread
     * that skips the synchronized block could see the reference before the parser it points to is
     * fully built.
     */
    private static volatile Parser<TelemetryInfo> parser;
    /**
     * Holds the number of a NetworkType constant, not the enum itself. Parsing stores the raw int
     * from the stream, so a number with no matching constant is kept as it is.
     */
    private int connectionType_;
    /**
     * Holds a CarrierType number; it is written as field 29 only when it differs from
     * CarrierType.UNKNOWN_OPERATOR's number.
     */
    private int operatorType_;
    /**
     * Float fields are compared with != 0.0f. Because -0.0f == 0.0f in Java, a negative zero is
     * omitted exactly like zero, while NaN compares unequal and is written.
     */
    private float speed_;
    private float accuracy_;
    /**
     * Despite its name, this field stores a DeviceType number; setNetworkType takes a DeviceType,
     * and the field is written as field 6.
     */
    private int networkType_;
    /**
     * Holds a PlatformType number, written as field 8 unless it equals
     * PlatformType.UNKNOWN_PLATFORM's number.
     */
    private int platform_;
    /**
     * Long fields such as this one are written only when non-zero, so a stored 0 cannot be told
     * apart from a field that was never set.
     */
    private long bootTime_;
    private long freeMemory_;
    private long totalMemory_;
    private float cpuUsage_;
    private long uptime_;
    /**
     * Every string field starts as "" and every string setter shown rejects null. The isEmpty()
     * calls in VISIT, getSerializedSize and writeTo dereference these fields directly and depend
     * on that.
     */
    private String imei_ = "";
    private String brand_ = "";
    private String model_ = "";
    private String osVersion_ = "";
    private String screenResolution_ = "";
    private String screenDensity_ = "";
    private String locale_ = "";
    private String timezone_ = "";
    private String carrier_ = "";
    private String networkOperator_ = "";
    private String ipAddress_ = "";
    private String macAddress_ = "";
    private String androidId_ = "";
    private String serialNumber_ = "";
    private String country_ = "";
    private String sdkVersion_ = "";
    private String appVersion_ = "";
    private String hardwareName_ = "";
    private String kernelVersion_ = "";
    private String batteryState_ = "";
    private String processName_ = "";
    private String packageName_ = "";
    /**
     * uploadTime_, sampleTime_, firstSeen_ and lastSeen_ are plain longs with no unit or ordering
     * check; each is stored and written exactly as given.
     */
    private long uploadTime_;
    private long sampleTime_;
    private long firstSeen_;
    private long lastSeen_;
    private long count_;
    /**
     * rxBytes_ is field 43 and txBytes_ is field 45; there is no field 44 anywhere in this
     * message.
     */
    private long rxBytes_;
    private long txBytes_;
    /**
     * Nothing here derives totalBytes_ from rxBytes_ and txBytes_, so it is stored and written as
     * field 42 independently of them.
     */
    private long totalBytes_;
    private String userAgent_ = "";
    private String buildFingerprint_ = "";
    private String regionCode_ = "";
    private String extraData_ = "";
    /**
     * Written as field 48, which parses from tag 384 (48 << 3 with wire type 0).
     */
    private int status_;
    /**
     * Field 49 is the highest field number, so it is the last field that writeTo emits.
     */
    private long sequence_;

    /**
     * Leaves every field at its declared initializer: "" for strings and zero for numbers.
     */
    private TelemetryInfo() {
    }

    /**
     * Delegates to X() on the shared defaultInstance. The Builder constructor below likewise
     * passes defaultInstance to its superclass.
     */
    public static Builder newBuilder() {
        return defaultInstance.X();
    }

    /**
     * A null value throws NullPointerException and leaves carrier_ unchanged. An empty string is
     * accepted, but field 10 is then left out of the output.
     */
    private void setCarrier(String value) {
        if (value != null) {
            this.carrier_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Each setter calls Y(), casts a to TelemetryInfo and calls the matching private setter, then
     * returns this so calls can be chained. The null checks live in those private setters, so Y()
     * has already run by the time a null argument throws.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TelemetryInfo, Builder> implements CommonOrBuilder {
        /**
         * Reads TelemetryInfo.defaultInstance, which the outer class's static initializer assigns.
         */
        private Builder() {
            super(TelemetryInfo.defaultInstance);
        }

        /**
         * Accepts any int, including negative values. Only a non-zero status is written, as field
         * 48.
         */
        public Builder setStatus(int value) {
            Y();
            ((TelemetryInfo) a).setStatus(value);
            return this;
        }

        /**
         * Accepts any long; passing 0 makes field 2 disappear from the encoded output.
         */
        public Builder setBootTime(long value) {
            Y();
            ((TelemetryInfo) a).setBootTime(value);
            return this;
        }

        /**
         * Takes a DeviceType even though the method is named for the network type. A null argument
         * throws NullPointerException from the private setter.
         */
        public Builder setNetworkType(DeviceType value) {
            Y();
            ((TelemetryInfo) a).setNetworkType(value);
            return this;
        }

        /**
         * Passing null throws NullPointerException; passing "" clears field 1 from the output.
         */
        public Builder setImei(String value) {
            Y();
            ((TelemetryInfo) a).setImei(value);
            return this;
        }

        /**
         * Stores the value with no range check against totalMemory.
         */
        public Builder setFreeMemory(long value) {
            Y();
            ((TelemetryInfo) a).setFreeMemory(value);
            return this;
        }

        /**
         * A null brand throws NullPointerException; an empty one leaves field 3 out of the output.
         */
        public Builder setBrand(String value) {
            Y();
            ((TelemetryInfo) a).setBrand(value);
            return this;
        }

        public Builder setTotalMemory(long value) {
            Y();
            ((TelemetryInfo) a).setTotalMemory(value);
            return this;
        }

        public Builder setOsVersion(String value) {
            Y();
            ((TelemetryInfo) a).setOsVersion(value);
            return this;
        }

        /**
         * firstSeen and lastSeen are set independently, and nothing checks that one precedes the
         * other.
         */
        public Builder setFirstSeen(long value) {
            Y();
            ((TelemetryInfo) a).setFirstSeen(value);
            return this;
        }

        public Builder setAppVersion(String value) {
            Y();
            ((TelemetryInfo) a).setAppVersion(value);
            return this;
        }

        public Builder setLastSeen(long value) {
            Y();
            ((TelemetryInfo) a).setLastSeen(value);
            return this;
        }

        public Builder setSdkVersion(String value) {
            Y();
            ((TelemetryInfo) a).setSdkVersion(value);
            return this;
        }

        public Builder setUploadTime(long value) {
            Y();
            ((TelemetryInfo) a).setUploadTime(value);
            return this;
        }

        /**
         * Routes to the private setCarrier, which rejects null.
         */
        public Builder setCarrier(String value) {
            Y();
            ((TelemetryInfo) a).setCarrier(value);
            return this;
        }

        public Builder setSampleTime(long value) {
            Y();
            ((TelemetryInfo) a).setSampleTime(value);
            return this;
        }

        public Builder setNetworkOperator(String value) {
            Y();
            ((TelemetryInfo) a).setNetworkOperator(value);
            return this;
        }

        /**
         * rxBytes goes to field 43 and txBytes to field 45.
         */
        public Builder setRxBytes(long value) {
            Y();
            ((TelemetryInfo) a).setRxBytes(value);
            return this;
        }

        public Builder setIpAddress(String value) {
            Y();
            ((TelemetryInfo) a).setIpAddress(value);
            return this;
        }

        public Builder setTxBytes(long value) {
            Y();
            ((TelemetryInfo) a).setTxBytes(value);
            return this;
        }

        public Builder setMacAddress(String value) {
            Y();
            ((TelemetryInfo) a).setMacAddress(value);
            return this;
        }

        /**
         * A sequence of 0 is not written, so a reader sees the same bytes as for an unset
         * sequence.
         */
        public Builder setSequence(long value) {
            Y();
            ((TelemetryInfo) a).setSequence(value);
            return this;
        }

        public Builder setSerialNumber(String value) {
            Y();
            ((TelemetryInfo) a).setSerialNumber(value);
            return this;
        }

        public Builder setAndroidId(String value) {
            Y();
            ((TelemetryInfo) a).setAndroidId(value);
            return this;
        }

        public Builder setScreenResolution(String value) {
            Y();
            ((TelemetryInfo) a).setScreenResolution(value);
            return this;
        }

        public Builder setBatteryState(String value) {
            Y();
            ((TelemetryInfo) a).setBatteryState(value);
            return this;
        }

        public Builder setProcessName(String value) {
            Y();
            ((TelemetryInfo) a).setProcessName(value);
            return this;
        }

        public Builder setPackageName(String value) {
            Y();
            ((TelemetryInfo) a).setPackageName(value);
            return this;
        }

        public Builder setExtraData(String value) {
            Y();
            ((TelemetryInfo) a).setExtraData(value);
            return this;
        }

        /**
         * The PlatformType's number is stored. Choosing UNKNOWN_PLATFORM encodes the same as never
         * calling this setter.
         */
        public Builder setPlatform(PlatformType value) {
            Y();
            ((TelemetryInfo) a).setPlatform(value);
            return this;
        }

        /**
         * Any float is accepted, including NaN, which is written because NaN != 0.0f is true.
         */
        public Builder setAccuracy(float value) {
            Y();
            ((TelemetryInfo) a).setAccuracy(value);
            return this;
        }

        public Builder setModel(String value) {
            Y();
            ((TelemetryInfo) a).setModel(value);
            return this;
        }

        public Builder setUptime(long value) {
            Y();
            ((TelemetryInfo) a).setUptime(value);
            return this;
        }

        public Builder setTimezone(String value) {
            Y();
            ((TelemetryInfo) a).setTimezone(value);
            return this;
        }

        public Builder setScreenDensity(String value) {
            Y();
            ((TelemetryInfo) a).setScreenDensity(value);
            return this;
        }

        /**
         * cpuUsage has no range check; the float is stored as passed and written as field 15.
         */
        public Builder setCpuUsage(float value) {
            Y();
            ((TelemetryInfo) a).setCpuUsage(value);
            return this;
        }

        /**
         * speed is written as field 30, whose tag takes two bytes under protobuf varint encoding
         * because 30 << 3 | 5 = 245 is greater than 127.
         */
        public Builder setSpeed(float value) {
            Y();
            ((TelemetryInfo) a).setSpeed(value);
            return this;
        }

        public Builder setCount(long value) {
            Y();
            ((TelemetryInfo) a).setCount(value);
            return this;
        }

        public Builder setCountry(String value) {
            Y();
            ((TelemetryInfo) a).setCountry(value);
            return this;
        }

        /**
         * Takes a NetworkType and stores its number in connectionType_, which is written as field
         * 28.
         */
        public Builder setConnectionType(NetworkType value) {
            Y();
            ((TelemetryInfo) a).setConnectionType(value);
            return this;
        }

        /**
         * Takes a CarrierType and stores its number in operatorType_, which is written as field
         * 29.
         */
        public Builder setOperatorType(CarrierType value) {
            Y();
            ((TelemetryInfo) a).setOperatorType(value);
            return this;
        }

        /**
         * Stored as given, with no check against rxBytes or txBytes.
         */
        public Builder setTotalBytes(long value) {
            Y();
            ((TelemetryInfo) a).setTotalBytes(value);
            return this;
        }
    }

    /**
     * The string setters all follow the same pattern: assign on non-null, otherwise throw
     * NullPointerException with the old value left in place.
     */
    private void setAppVersion(String value) {
        if (value != null) {
            this.appVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSdkVersion(String value) {
        if (value != null) {
            this.sdkVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Primitive setters take no null path and do no range check; any value, including 0, is
     * stored.
     */
    private void setBootTime(long value) {

        this.bootTime_ = value;
    }

    private void setFreeMemory(long value) {

        this.freeMemory_ = value;
    }

    private void setTotalMemory(long value) {

        this.totalMemory_ = value;
    }

    private void setNetworkOperator(String value) {
        if (value != null) {
            this.networkOperator_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores value.getNumber(). writeTo omits the field when it equals DeviceType.DEFAULT's
     * number, so setting DEFAULT is indistinguishable on the wire from never setting it.
     */
    private void setNetworkType(DeviceType value) {
        if (value != null) {
            this.networkType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the PlatformType number. The null check comes before getNumber(), so null raises the
     * explicit NullPointerException here.
     */
    private void setPlatform(PlatformType value) {
        if (value != null) {
            this.platform_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void setMacAddress(String value) {
        if (value != null) {
            this.macAddress_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCpuUsage(float value) {
        this.cpuUsage_ = value;
    }

    private void setUptime(long value) {
        this.uptime_ = value;
    }

    /**
     * Stores the NetworkType number; CONNECTION_UNKNOWN is the value that getSerializedSize and
     * writeTo skip.
     */
    private void setConnectionType(NetworkType value) {
        if (value != null) {
            this.connectionType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the CarrierType number; UNKNOWN_OPERATOR is the value that getSerializedSize and
     * writeTo skip.
     */
    private void setOperatorType(CarrierType value) {
        if (value != null) {
            this.operatorType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Both 0.0f and -0.0f count as absent for serialization, so either one leaves field 30 out of
     * the output.
     */
    private void setSpeed(float value) {
        this.speed_ = value;
    }

    /**
     * Any int is kept, including negatives.
     */
    private void setStatus(int value) {

        this.status_ = value;
    }

    private void setAccuracy(float value) {
        this.accuracy_ = value;
    }

    /**
     * The null check runs before assignment, so a rejected call leaves the previous IMEI in place.
     */
    private void setImei(String value) {
        if (value != null) {
            this.imei_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns the stored reference. Through the setters it is never null, and it is "" when unset.
     */
    public String getImei() {
        return this.imei_;
    }

    /**
     * firstSeen_ is field 35, with tag 280 (35 << 3).
     */
    private void setFirstSeen(long value) {
        this.firstSeen_ = value;
    }

    private void setLastSeen(long value) {
        this.lastSeen_ = value;
    }

    /**
     * uploadTime_ is field 37, with tag 296.
     */
    private void setUploadTime(long value) {
        this.uploadTime_ = value;
    }

    private void setSampleTime(long value) {
        this.sampleTime_ = value;
    }

    private void setRxBytes(long value) {
        this.rxBytes_ = value;
    }

    private void setTxBytes(long value) {
        this.txBytes_ = value;
    }

    /**
     * count_ is field 41, with tag 328; it is stored as given and is not incremented anywhere
     * here.
     */
    private void setCount(long value) {
        this.count_ = value;
    }

    private void setTotalBytes(long value) {
        this.totalBytes_ = value;
    }

    /**
     * sequence_ is field 49, with tag 392.
     */
    private void setSequence(long value) {
        this.sequence_ = value;
    }

    private void setBatteryState(String value) {
        if (value != null) {
            this.batteryState_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setProcessName(String value) {
        if (value != null) {
            this.processName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPackageName(String value) {
        if (value != null) {
            this.packageName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setAndroidId(String value) {
        if (value != null) {
            this.androidId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSerialNumber(String value) {
        if (value != null) {
            this.serialNumber_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCountry(String value) {
        if (value != null) {
            this.country_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * extraData_ is written as field 46, with tag 370 (46 << 3 | 2).
     */
    private void setExtraData(String value) {
        if (value != null) {
            this.extraData_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Single dispatch point that the protobuf-lite base class calls for creation, builders,
     * merging, parsing and the parser. Cases that break out of the switch fall through to the
     * final return of defaultInstance.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Returns a fresh message with every field at its initializer default.
            case NEW_MUTABLE_INSTANCE:
                return new TelemetryInfo();
            case IS_INITIALIZED:
                return defaultInstance;
            // Returns null without changing any state. Every field here is a scalar or a String;
            // none is a collection.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges or compares with another TelemetryInfo field by field. For each field it
            // passes a presence flag and the value for both this and other, and assigns the
            // visitor's result back into this message.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TelemetryInfo other = (TelemetryInfo) arg1;
                // Presence is judged by non-empty for strings, != 0 for ints and longs, and !=
                // 0.0f for floats. The enum-number fields here are tested against 0 rather than
                // against their named default constants.
                this.imei_ = visitor.visitString(!this.imei_.isEmpty(), this.imei_, !other.imei_.isEmpty(), other.imei_);
                this.bootTime_ = visitor.visitLong(this.bootTime_ != 0, this.bootTime_, other.bootTime_ != 0, other.bootTime_);
                this.brand_ = visitor.visitString(!this.brand_.isEmpty(), this.brand_, !other.brand_.isEmpty(), other.brand_);
                this.model_ = visitor.visitString(!this.model_.isEmpty(), this.model_, !other.model_.isEmpty(), other.model_);
                this.osVersion_ = visitor.visitString(!this.osVersion_.isEmpty(), this.osVersion_, !other.osVersion_.isEmpty(), other.osVersion_);
                this.networkType_ = visitor.visitInt(this.networkType_ != 0, this.networkType_, other.networkType_ != 0, other.networkType_);
                this.appVersion_ = visitor.visitString(!this.appVersion_.isEmpty(), this.appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
                this.platform_ = visitor.visitInt(this.platform_ != 0, this.platform_, other.platform_ != 0, other.platform_);
                this.sdkVersion_ = visitor.visitString(!this.sdkVersion_.isEmpty(), this.sdkVersion_, !other.sdkVersion_.isEmpty(), other.sdkVersion_);
                this.carrier_ = visitor.visitString(!this.carrier_.isEmpty(), this.carrier_, !other.carrier_.isEmpty(), other.carrier_);
                this.networkOperator_ = visitor.visitString(!this.networkOperator_.isEmpty(), this.networkOperator_, !other.networkOperator_.isEmpty(), other.networkOperator_);
                this.freeMemory_ = visitor.visitLong(this.freeMemory_ != 0, this.freeMemory_, other.freeMemory_ != 0, other.freeMemory_);
                this.totalMemory_ = visitor.visitLong(this.totalMemory_ != 0, this.totalMemory_, other.totalMemory_ != 0, other.totalMemory_);
                this.uptime_ = visitor.visitLong(this.uptime_ != 0, this.uptime_, other.uptime_ != 0, other.uptime_);
                this.cpuUsage_ = visitor.visitFloat(this.cpuUsage_ != 0.0f, this.cpuUsage_, other.cpuUsage_ != 0.0f, other.cpuUsage_);
                this.locale_ = visitor.visitString(!this.locale_.isEmpty(), this.locale_, !other.locale_.isEmpty(), other.locale_);
                this.timezone_ = visitor.visitString(!this.timezone_.isEmpty(), this.timezone_, !other.timezone_.isEmpty(), other.timezone_);
                this.country_ = visitor.visitString(!this.country_.isEmpty(), this.country_, !other.country_.isEmpty(), other.country_);
                this.ipAddress_ = visitor.visitString(!this.ipAddress_.isEmpty(), this.ipAddress_, !other.ipAddress_.isEmpty(), other.ipAddress_);
                this.macAddress_ = visitor.visitString(!this.macAddress_.isEmpty(), this.macAddress_, !other.macAddress_.isEmpty(), other.macAddress_);
                this.serialNumber_ = visitor.visitString(!this.serialNumber_.isEmpty(), this.serialNumber_, !other.serialNumber_.isEmpty(), other.serialNumber_);
                this.androidId_ = visitor.visitString(!this.androidId_.isEmpty(), this.androidId_, !other.androidId_.isEmpty(), other.androidId_);
                this.regionCode_ = visitor.visitString(!this.regionCode_.isEmpty(), this.regionCode_, !other.regionCode_.isEmpty(), other.regionCode_);
                this.userAgent_ = visitor.visitString(!this.userAgent_.isEmpty(), this.userAgent_, !other.userAgent_.isEmpty(), other.userAgent_);
                this.buildFingerprint_ = visitor.visitString(!this.buildFingerprint_.isEmpty(), this.buildFingerprint_, !other.buildFingerprint_.isEmpty(), other.buildFingerprint_);
                this.hardwareName_ = visitor.visitString(!this.hardwareName_.isEmpty(), this.hardwareName_, !other.hardwareName_.isEmpty(), other.hardwareName_);
                this.kernelVersion_ = visitor.visitString(!this.kernelVersion_.isEmpty(), this.kernelVersion_, !other.kernelVersion_.isEmpty(), other.kernelVersion_);
                this.connectionType_ = visitor.visitInt(this.connectionType_ != 0, this.connectionType_, other.connectionType_ != 0, other.connectionType_);
                this.operatorType_ = visitor.visitInt(this.operatorType_ != 0, this.operatorType_, other.operatorType_ != 0, other.operatorType_);
                this.speed_ = visitor.visitFloat(this.speed_ != 0.0f, this.speed_, other.speed_ != 0.0f, other.speed_);
                this.accuracy_ = visitor.visitFloat(this.accuracy_ != 0.0f, this.accuracy_, other.accuracy_ != 0.0f, other.accuracy_);
                this.screenResolution_ = visitor.visitString(!this.screenResolution_.isEmpty(), this.screenResolution_, !other.screenResolution_.isEmpty(), other.screenResolution_);
                this.screenDensity_ = visitor.visitString(!this.screenDensity_.isEmpty(), this.screenDensity_, !other.screenDensity_.isEmpty(), other.screenDensity_);
                this.batteryState_ = visitor.visitString(!this.batteryState_.isEmpty(), this.batteryState_, !other.batteryState_.isEmpty(), other.batteryState_);
                this.firstSeen_ = visitor.visitLong(this.firstSeen_ != 0, this.firstSeen_, other.firstSeen_ != 0, other.firstSeen_);
                this.lastSeen_ = visitor.visitLong(this.lastSeen_ != 0, this.lastSeen_, other.lastSeen_ != 0, other.lastSeen_);
                this.uploadTime_ = visitor.visitLong(this.uploadTime_ != 0, this.uploadTime_, other.uploadTime_ != 0, other.uploadTime_);
                this.sampleTime_ = visitor.visitLong(this.sampleTime_ != 0, this.sampleTime_, other.sampleTime_ != 0, other.sampleTime_);
                this.processName_ = visitor.visitString(!this.processName_.isEmpty(), this.processName_, !other.processName_.isEmpty(), other.processName_);
                this.packageName_ = visitor.visitString(!this.packageName_.isEmpty(), this.packageName_, !other.packageName_.isEmpty(), other.packageName_);
                this.count_ = visitor.visitLong(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                this.totalBytes_ = visitor.visitLong(this.totalBytes_ != 0, this.totalBytes_, other.totalBytes_ != 0, other.totalBytes_);
                this.rxBytes_ = visitor.visitLong(this.rxBytes_ != 0, this.rxBytes_, other.rxBytes_ != 0, other.rxBytes_);
                this.txBytes_ = visitor.visitLong(this.txBytes_ != 0, this.txBytes_, other.txBytes_ != 0, other.txBytes_);
                this.extraData_ = visitor.visitString(!this.extraData_.isEmpty(), this.extraData_, !other.extraData_.isEmpty(), other.extraData_);
                this.status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                this.sequence_ = visitor.visitLong(this.sequence_ != 0, this.sequence_, other.sequence_ != 0, other.sequence_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // Returns this message, holding the visited values.
                return this;
            // Reads tag after tag until tag 0 or a tag that cannot be skipped. Each known tag
            // overwrites its field, so if a field appears twice, the last occurrence wins.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A protobuf tag is (field number << 3) | wire type. For example, 10 = (1
                        // << 3) | 2 is field 1 as a length-delimited string.
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 is never a valid field and marks the end of the input, so the
                            // loop stops there.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.imei_ = input.m();
                                break;
                            // 16 = (2 << 3) | 0: field 2 as a varint.
                            case 16:
                                this.bootTime_ = input.g();
                                break;
                            case 26:
                                this.brand_ = input.m();
                                break;
                            case 34:
                                this.model_ = input.m();
                                break;
                            case 42:
                                this.osVersion_ = input.m();
                                break;
                            // 48 = (6 << 3) | 0. The enum number is stored raw, without checking
                            // it against DeviceType's constants.
                            case 48:
                                this.networkType_ = input.r();
                                break;
                            case 58:
                                this.appVersion_ = input.m();
                                break;
                            case 64:
                                this.platform_ = input.r();
                                break;
                            case 74:
                                this.sdkVersion_ = input.m();
                                break;
                            case 82:
                                this.carrier_ = input.m();
                                break;
                            case 90:
                                this.networkOperator_ = input.m();
                                break;
                            case 96:
                                this.freeMemory_ = input.g();
                                break;
                            case 104:
                                this.totalMemory_ = input.g();
                                break;
                            case 112:
                                this.uptime_ = input.g();
                                break;
                            // 125 = (15 << 3) | 5: field 15 as a fixed 32-bit value holding the
                            // float.
                            case 125:
                                this.cpuUsage_ = input.e();
                                break;
                            // 130 = (16 << 3) | 2. From field 16 upward, every tag exceeds 127 and
                            // takes two bytes as a varint.
                            case 130:
                                this.locale_ = input.m();
                                break;
                            case 138:
                                this.timezone_ = input.m();
                                break;
                            case 146:
                                this.country_ = input.m();
                                break;
                            case 154:
                                this.ipAddress_ = input.m();
                                break;
                            case 162:
                                this.macAddress_ = input.m();
                                break;
                            case 170:
                                this.serialNumber_ = input.m();
                                break;
                            case 178:
                                this.androidId_ = input.m();
                                break;
                            case 186:
                                this.regionCode_ = input.m();
                                break;
                            case 194:
                                this.userAgent_ = input.m();
                                break;
                            case 202:
                                this.buildFingerprint_ = input.m();
                                break;
                            case 210:
                                this.hardwareName_ = input.m();
                                break;
                            case 218:
                                this.kernelVersion_ = input.m();
                                break;
                            case 224:
                                this.connectionType_ = input.r();
                                break;
                            case 232:
                                this.operatorType_ = input.r();
                                break;
                            // 245 = (30 << 3) | 5: speed as a fixed 32-bit float.
                            case 245:
                                this.speed_ = input.e();
                                break;
                            // 253 = (31 << 3) | 5: accuracy as a fixed 32-bit float.
                            case 253:
                                this.accuracy_ = input.e();
                                break;
                            case 258:
                                this.screenResolution_ = input.m();
                                break;
                            case 266:
                                this.screenDensity_ = input.m();
                                break;
                            case 274:
                                this.batteryState_ = input.m();
                                break;
                            case 280:
                                this.firstSeen_ = input.g();
                                break;
                            case 288:
                                this.lastSeen_ = input.g();
                                break;
                            case 296:
                                this.uploadTime_ = input.g();
                                break;
                            case 304:
                                this.sampleTime_ = input.g();
                                break;
                            case 314:
                                this.processName_ = input.m();
                                break;
                            case 322:
                                this.packageName_ = input.m();
                                break;
                            case 328:
                                this.count_ = input.g();
                                break;
                            case 336:
                                this.totalBytes_ = input.g();
                                break;
                            // 344 = 43 << 3 is rxBytes. No case matches field 44 (tag 352), so
                            // that tag goes to default.
                            case 344:
                                this.rxBytes_ = input.g();
                                break;
                            // 360 = 45 << 3 is txBytes, matching the field 45 that writeTo uses.
                            case 360:
                                this.txBytes_ = input.g();
                                break;
                            case 370:
                                this.extraData_ = input.m();
                                break;
                            // 384 = 48 << 3 is status. It is the only field in this switch
                            // assigned from h().
                            case 384:
                                this.status_ = input.h();
                                break;
                            // 392 = 49 << 3 is sequence, the highest tag handled.
                            case 392:
                                this.sequence_ = input.g();
                                break;
                            // A tag for a known field number but an unexpected wire type also ends
                            // up here. For example, 11 = (1 << 3) | 3 is not the tag 10 used for
                            // field 1.
                            default:
                                // Unknown field: stop when it cannot be skipped
                                if (!input.c(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Turns a plain IOException into an InvalidProtocolBufferException
                        // carrying the same message and the partial message, then wraps it the
                        // same way as above.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Leaves the switch, so merging from a stream returns defaultInstance rather than
                // this.
                break;
            // Falls through to the final return of defaultInstance.
            case GET_DEFAULT_INSTANCE:
                break;
            // Creates the parser at most once. The outer null check avoids locking after the first
            // call, and the inner check stops two threads that both passed the outer check from
            // each creating one.
            case GET_PARSER:
                if (parser == null) {
                    synchronized (TelemetryInfo.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            // Any other MethodToInvoke constant throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        // Shared result for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return defaultInstance;
    }

    /**
     * Computes the encoded byte count and caches it in q_2, with -1 meaning "not yet computed".
     * The conditions and field numbers must match writeTo exactly, or the written bytes will not
     * match the reported size.
     */
    @Override
    public int getSerializedSize() {
        int size = this.q_2;
        // Once a size has been stored, later calls return it without re-reading any field.
        if (size != -1) {
            return size;
        }
        // Starts the total with field 1 when the IMEI is non-empty. Under protobuf encoding, "abc"
        // costs 1 tag byte + 1 length byte + 3 data bytes = 5.
        int total = !this.imei_.isEmpty() ? CodedOutputStream.computeStringSize(1, getImei()) + 0 : 0;
        if (this.bootTime_ != 0) {
            total += CodedOutputStream.a(2, this.bootTime_);
        }
        if (!this.brand_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(3, getBrand());
        }
        if (!this.model_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(4, getModel());
        }
        if (!this.osVersion_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(5, getOsVersion());
        }
        // Enum-number fields are skipped when they equal their named default constant's number,
        // the same test writeTo uses.
        if (this.networkType_ != DeviceType.DEFAULT.getNumber()) {
            total += CodedOutputStream.f(6, this.networkType_);
        }
        if (!this.appVersion_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(7, getAppVersion());
        }
        if (this.platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            total += CodedOutputStream.f(8, this.platform_);
        }
        if (!this.sdkVersion_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(9, getSdkVersion());
        }
        if (!this.carrier_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(10, getCarrier());
        }
        if (!this.networkOperator_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(11, getNetworkOperator());
        }
        if (this.freeMemory_ != 0) {
            total += CodedOutputStream.a(12, this.freeMemory_);
        }
        if (this.totalMemory_ != 0) {
            total += CodedOutputStream.a(13, this.totalMemory_);
        }
        if (this.uptime_ != 0) {
            total += CodedOutputStream.a(14, this.uptime_);
        }
        // Under protobuf encoding, a non-zero float for field 15 costs 1 tag byte plus 4 fixed
        // bytes, 5 in all.
        if (this.cpuUsage_ != 0.0f) {
            total += CodedOutputStream.computeFloatSize(15, this.cpuUsage_);
        }
        if (!this.locale_.isEmpty()) {
            // Field 16 needs a 2-byte tag, so a locale of "en" costs 2 + 1 length byte + 2 data
            // bytes = 5.
            total += CodedOutputStream.computeStringSize(16, getLocale());
        }
        if (!this.timezone_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(17, getTimezone());
        }
        if (!this.country_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(18, getCountry());
        }
        if (!this.ipAddress_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(19, getIpAddress());
        }
        if (!this.macAddress_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(20, getMacAddress());
        }
        if (!this.serialNumber_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(21, getSerialNumber());
        }
        if (!this.androidId_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(22, getAndroidId());
        }
        if (!this.regionCode_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(23, getRegionCode());
        }
        if (!this.userAgent_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(24, getUserAgent());
        }
        if (!this.buildFingerprint_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(25, getBuildFingerprint());
        }
        if (!this.hardwareName_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(26, getHardwareName());
        }
        if (!this.kernelVersion_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(27, getKernelVersion());
        }
        if (this.connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            total += CodedOutputStream.f(28, this.connectionType_);
        }
        if (this.operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            total += CodedOutputStream.f(29, this.operatorType_);
        }
        if (this.speed_ != 0.0f) {
            // Field 30 takes a 2-byte tag, so a non-zero speed adds 6 bytes: 2 for the tag and 4
            // for the float.
            total += CodedOutputStream.computeFloatSize(30, this.speed_);
        }
        if (this.accuracy_ != 0.0f) {
            total += CodedOutputStream.computeFloatSize(31, this.accuracy_);
        }
        if (!this.screenResolution_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(32, getScreenResolution());
        }
        if (!this.screenDensity_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(33, getScreenDensity());
        }
        if (!this.batteryState_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(34, getBatteryState());
        }
        if (this.firstSeen_ != 0) {
            total += CodedOutputStream.a(35, this.firstSeen_);
        }
        if (this.lastSeen_ != 0) {
            total += CodedOutputStream.a(36, this.lastSeen_);
        }
        if (this.uploadTime_ != 0) {
            total += CodedOutputStream.a(37, this.uploadTime_);
        }
        if (this.sampleTime_ != 0) {
            total += CodedOutputStream.a(38, this.sampleTime_);
        }
        if (!this.processName_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(39, getProcessName());
        }
        if (!this.packageName_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(40, getPackageName());
        }
        if (this.count_ != 0) {
            total += CodedOutputStream.a(41, this.count_);
        }
        if (this.totalBytes_ != 0) {
            total += CodedOutputStream.a(42, this.totalBytes_);
        }
        if (this.rxBytes_ != 0) {
            total += CodedOutputStream.a(43, this.rxBytes_);
        }
        // txBytes is counted as field 45, matching the tag 360 that parsing accepts.
        if (this.txBytes_ != 0) {
            total += CodedOutputStream.a(45, this.txBytes_);
        }
        if (!this.extraData_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(46, getExtraData());
        }
        if (this.status_ != 0) {
            // status is sized as field 48, only when non-zero, mirroring the check in writeTo.
            total += CodedOutputStream.a(48, this.status_);
        }
        if (this.sequence_ != 0) {
            total += CodedOutputStream.a(49, this.sequence_);
        }
        // Stores the total so later calls can return it directly.
        this.q_2 = total;
        return total;
    }

    /**
     * Returns "" when the carrier was never set.
     */
    public String getCarrier() {
        return this.carrier_;
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    public String getNetworkOperator() {
        return this.networkOperator_;
    }

    /**
     * Writes each non-default field in ascending field-number order, using the same conditions as
     * getSerializedSize. Skipping a default here without skipping it there, or the reverse, would
     * make the size disagree with the bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) {
        // Field 1 is written only for a non-empty IMEI; an empty one produces no bytes at all.
        if (!this.imei_.isEmpty()) {
            output.writeString(1, getImei());
        }
        if (this.bootTime_ != 0) {
            output.f(2, this.bootTime_);
        }
        if (!this.brand_.isEmpty()) {
            output.writeString(3, getBrand());
        }
        if (!this.model_.isEmpty()) {
            output.writeString(4, getModel());
        }
        if (!this.osVersion_.isEmpty()) {
            output.writeString(5, getOsVersion());
        }
        // An enum-number field is written unless it equals its default constant's number. A raw
        // parsed value with no matching constant is still written as it stands.
        if (this.networkType_ != DeviceType.DEFAULT.getNumber()) {
            output.m(6, this.networkType_);
        }
        if (!this.appVersion_.isEmpty()) {
            output.writeString(7, getAppVersion());
        }
        if (this.platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            output.m(8, this.platform_);
        }
        if (!this.sdkVersion_.isEmpty()) {
            output.writeString(9, getSdkVersion());
        }
        if (!this.carrier_.isEmpty()) {
            output.writeString(10, getCarrier());
        }
        if (!this.networkOperator_.isEmpty()) {
            output.writeString(11, getNetworkOperator());
        }
        if (this.freeMemory_ != 0) {
            output.f(12, this.freeMemory_);
        }
        if (this.totalMemory_ != 0) {
            output.f(13, this.totalMemory_);
        }
        if (this.uptime_ != 0) {
            output.f(14, this.uptime_);
        }
        // Floats use the same != 0.0f test as the size calculation, so -0.0f is skipped and NaN is
        // written.
        if (this.cpuUsage_ != 0.0f) {
            output.writeFloat(15, this.cpuUsage_);
        }
        if (!this.locale_.isEmpty()) {
            output.writeString(16, getLocale());
        }
        if (!this.timezone_.isEmpty()) {
            output.writeString(17, getTimezone());
        }
        if (!this.country_.isEmpty()) {
            output.writeString(18, getCountry());
        }
        if (!this.ipAddress_.isEmpty()) {
            output.writeString(19, getIpAddress());
        }
        if (!this.macAddress_.isEmpty()) {
            output.writeString(20, getMacAddress());
        }
        if (!this.serialNumber_.isEmpty()) {
            output.writeString(21, getSerialNumber());
        }
        if (!this.androidId_.isEmpty()) {
            output.writeString(22, getAndroidId());
        }
        // regionCode_ has no setter, so a non-empty value here can only come from parsing or
        // VISIT.
        if (!this.regionCode_.isEmpty()) {
            output.writeString(23, getRegionCode());
        }
        if (!this.userAgent_.isEmpty()) {
            output.writeString(24, getUserAgent());
        }
        if (!this.buildFingerprint_.isEmpty()) {
            output.writeString(25, getBuildFingerprint());
        }
        if (!this.hardwareName_.isEmpty()) {
            output.writeString(26, getHardwareName());
        }
        if (!this.kernelVersion_.isEmpty()) {
            output.writeString(27, getKernelVersion());
        }
        // connectionType_ is field 28, skipped when it equals CONNECTION_UNKNOWN's number.
        if (this.connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            output.m(28, this.connectionType_);
        }
        if (this.operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            output.m(29, this.operatorType_);
        }
        if (this.speed_ != 0.0f) {
            output.writeFloat(30, this.speed_);
        }
        if (this.accuracy_ != 0.0f) {
            output.writeFloat(31, this.accuracy_);
        }
        if (!this.screenResolution_.isEmpty()) {
            output.writeString(32, getScreenResolution());
        }
        if (!this.screenDensity_.isEmpty()) {
            output.writeString(33, getScreenDensity());
        }
        if (!this.batteryState_.isEmpty()) {
            output.writeString(34, getBatteryState());
        }
        if (this.firstSeen_ != 0) {
            output.f(35, this.firstSeen_);
        }
        if (this.lastSeen_ != 0) {
            output.f(36, this.lastSeen_);
        }
        if (this.uploadTime_ != 0) {
            output.f(37, this.uploadTime_);
        }
        if (this.sampleTime_ != 0) {
            output.f(38, this.sampleTime_);
        }
        if (!this.processName_.isEmpty()) {
            output.writeString(39, getProcessName());
        }
        if (!this.packageName_.isEmpty()) {
            output.writeString(40, getPackageName());
        }
        if (this.count_ != 0) {
            output.f(41, this.count_);
        }
        if (this.totalBytes_ != 0) {
            output.f(42, this.totalBytes_);
        }
        if (this.rxBytes_ != 0) {
            output.f(43, this.rxBytes_);
        }
        // Field 45 holds txBytes; field 44 is never written.
        if (this.txBytes_ != 0) {
            output.f(45, this.txBytes_);
        }
        if (!this.extraData_.isEmpty()) {
            output.writeString(46, getExtraData());
        }
        // status is written through h() as field 48, when non-zero.
        if (this.status_ != 0) {
            output.h(48, this.status_);
        }
        // sequence is the last field written.
        if (this.sequence_ != 0) {
            output.f(49, this.sequence_);
        }
    }


    /**
     * Returns "" when the battery state was never set.
     */
    public String getBatteryState() {
        return this.batteryState_;
    }

    public String getProcessName() {
        return this.processName_;
    }

    public String getPackageName() {
        return this.packageName_;
    }

    public String getExtraData() {
        return this.extraData_;
    }

    public String getMacAddress() {
        return this.macAddress_;
    }

    public String getSerialNumber() {
        return this.serialNumber_;
    }

    public String getScreenResolution() {
        return this.screenResolution_;
    }

    public String getScreenDensity() {
        return this.screenDensity_;
    }

    public String getBrand() {
        return this.brand_;
    }

    public String getModel() {
        return this.model_;
    }

    public String getOsVersion() {
        return this.osVersion_;
    }

    public String getLocale() {
        return this.locale_;
    }

    public String getTimezone() {
        return this.timezone_;
    }

    /**
     * buildFingerprint_ has no setter here, so this getter returns what parsing or VISIT left, or
     * "".
     */
    public String getBuildFingerprint() {
        return this.buildFingerprint_;
    }

    /**
     * Same null rule as the other string setters: null throws and the old brand stays.
     */
    private void setBrand(String value) {
        if (value != null) {
            this.brand_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setModel(String value) {
        if (value != null) {
            this.model_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setOsVersion(String value) {
        if (value != null) {
            this.osVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * A null timezone throws NullPointerException; "" is accepted and omits field 17 from the
     * output.
     */
    private void setTimezone(String value) {
        if (value != null) {
            this.timezone_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public String getAndroidId() {
        return this.androidId_;
    }

    /**
     * regionCode_ can be filled only by parsing or VISIT, so this getter otherwise returns "".
     */
    public String getRegionCode() {
        return this.regionCode_;
    }

    public String getUserAgent() {
        return this.userAgent_;
    }

    public String getHardwareName() {
        return this.hardwareName_;
    }

    public String getKernelVersion() {
        return this.kernelVersion_;
    }

    public String getCountry() {
        return this.country_;
    }

    static {
        // Creates the shared default instance and calls W() on it before any other use.
        // newBuilder, the Builder constructor and GET_PARSER all read this instance.
        defaultInstance = new TelemetryInfo();
        defaultInstance.W();
    }

    /**
     * Returns "" when no IP address was set.
     */
    public String getIpAddress() {
        return this.ipAddress_;
    }

    /**
     * Null is rejected; an empty resolution leaves field 32 out of the output.
     */
    private void setScreenResolution(String value) {
        if (value != null) {
            this.screenResolution_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setScreenDensity(String value) {
        if (value != null) {
            this.screenDensity_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Null throws NullPointerException; any non-null string, including one that is not a valid
     * address, is stored as given.
     */
    private void setIpAddress(String value) {
        if (value != null) {
            this.ipAddress_ = value;
            return;
        }
        throw new NullPointerException();
    }
}
