/*
 * Defines an immutable protobuf-lite message that carries a client report: application and device
 * identifiers, OS and hardware strings, location coordinates, network and carrier enums, session
 * and launch timestamps, counters, and a repeated list of ClientEvent entries. Callers cannot
 * change an instance directly, because every setter on the message is private. The public way to
 * change fields is the nested Builder, which calls copyOnWrite and then the matching private
 * setter on the instance it wraps. Encoding and decoding go through dynamicMethod,
 * getSerializedSize and writeTo, which all use the same field numbers 1 to 44. When writing, all
 * three treat an empty string, a zero number or an enum's default constant as not set. A single
 * shared defaultInstance, frozen in the static initializer, seeds new builders, the lazily created
 * parser and several dynamicMethod results.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.AbstractMessageLite;
import com.dalrevex.sdk.protobuf.CodedInputStream;
import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.ExtensionRegistryLite;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.Internal;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.Parser;

import java.io.IOException;

/**
 * Extends the generic protobuf-lite base with itself and its own Builder as type arguments, so the
 * inherited build, parse and merge methods return ClientInfo and ClientInfo.Builder without casts.
 */
public final class ClientInfo extends GeneratedMessageLite<ClientInfo, ClientInfo.Builder> implements ExtraOrBuilder {
    /**
     * Shared empty instance created once in the static block at the end of the class and frozen
     * there. It is the starting state of every Builder, the source of the parser and the return
     * value of several dynamicMethod branches, so its fields must never be changed.
     */
    private static final ClientInfo defaultInstance;
    /**
     * Created on the first GET_PARSER request. It is volatile so that the double-checked locking
     * in that branch publishes a fully constructed parser to every thread that reads it without
     * taking the lock.
     */
    private static volatile Parser<ClientInfo> parser;
    private float accuracy_;
    private int bitField0_;
    private int bitField1_;
    private int connectionType_;
    private int deviceType_;
    private int errorCode_;
    private long firstLaunchTime_;
    private long installTime_;
    private long lastLaunchTime_;
    private float longitude_;
    private int operatorType_;
    private int platform_;
    private long reportTime_;
    private int retryCount_;
    private long sampleCount_;
    private long sessionEnd_;
    private long sessionStart_;
    private long uptime_;
    private long duration_ = 0;
    private long eventTime_ = 0;
    /**
     * Starts as the library's shared empty list, which cannot be modified. Any add first swaps in
     * a mutable copy, either through ensureDetailsIsMutable or through the inline check for tag
     * 322, and MAKE_IMMUTABLE freezes the list again.
     */
    private Internal.ProtobufList<ClientEvent> details_ = GeneratedMessageLite.emptyProtobufList();
    private float latitude_ = 0;
    /**
     * Every string field starts as an empty string and its setter rejects null, so getters do not
     * return null through the setter path. An empty value is also what the serializer treats as
     * unset, so it produces no bytes.
     */
    private String appId_ = "";
    private String osVersion_ = "";
    private String deviceId_ = "";
    private String imei_ = "";
    private String imsi_ = "";
    private String mac_ = "";
    private String androidId_ = "";
    private String oaId_ = "";
    private String country_ = "";
    private String province_ = "";
    private String city_ = "";
    private String appVersion_ = "";
    private String street_ = "";
    private String brand_ = "";
    private String manufacturer_ = "";
    private String carrier_ = "";
    private String wifiName_ = "";
    private String screenSize_ = "";
    private String language_ = "";
    private String timezone_ = "";
    private String locale_ = "";
    private String userAgent_ = "";
    private String referrer_ = "";
    private String extra_ = "";

    /**
     * Private, so new instances come only from the static default, the NEW_MUTABLE_INSTANCE
     * branch, or the builder and parser paths built on them.
     */
    private ClientInfo() {
    }

    /**
     * Appends every element of the iterable, in iteration order, after the existing details. The
     * list is made mutable first because the field may still hold the frozen shared empty list or
     * a list frozen by MAKE_IMMUTABLE, and adding to either would fail.
     */
    private void addAllDetails(Iterable<? extends ClientEvent> iterable) {
        ensureDetailsIsMutable();
        AbstractMessageLite.addAll(iterable, this.details_);
    }

    /**
     * Copies only when the current list refuses modification. Once a mutable copy is in place,
     * later calls return without copying, so a run of adds costs at most one copy.
     */
    private void ensureDetailsIsMutable() {
        if (!this.details_.isModifiable()) {
            this.details_ = GeneratedMessageLite.mutableCopy(this.details_);
        }
    }

    /**
     * Returns a builder whose starting state is the empty default message; nothing it sets reaches
     * defaultInstance itself.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Any float is accepted. 0.0F, and -0.0F which compares equal to it, is treated as not set and
     * left out of the output. NaN is not equal to 0.0F, so it is written.
     */
    private void setAccuracy(float value) {
        this.accuracy_ = value;
    }

    private void setAndroidId(String str) {
        // getClass() is called only for its null check. A null argument throws
        // NullPointerException before the assignment, so the field keeps its old value and never
        // holds null. Every other string setter below follows the same pattern. To clear a field,
        // pass an empty string, which is also left out of the wire output.
        str.getClass();
        this.androidId_ = str;
    }

    private void setAppId(String str) {
        str.getClass();
        this.appId_ = str;
    }

    private void setAppVersion(String str) {
        str.getClass();
        this.appVersion_ = str;
    }

    private void setBrand(String str) {
        str.getClass();
        this.brand_ = str;
    }

    private void setCity(String str) {
        str.getClass();
        this.city_ = str;
    }

    private void setConnectionType(NetworkType networkType) {
        // Stores the enum's wire number rather than the constant, so the message holds a plain int
        // like the parser path does. A null argument throws NullPointerException from getNumber()
        // before the field changes.
        this.connectionType_ = networkType.getNumber();
    }

    private void setDeviceId(String str) {
        str.getClass();
        this.deviceId_ = str;
    }

    private void setDeviceType(DeviceType deviceType) {
        this.deviceType_ = deviceType.getNumber();
    }

    /**
     * Long and int setters accept any value without checks. Zero cannot be told apart from never
     * set, because getSerializedSize and writeTo skip it and the visit branch passes it as absent.
     */
    private void setDuration(long value) {
        this.duration_ = value;
    }

    private void setErrorCode(int i) {
        this.errorCode_ = i;
    }

    private void setEventTime(long value) {
        this.eventTime_ = value;
    }

    private void setExtra(String str) {
        str.getClass();
        this.extra_ = str;
    }

    private void setFirstLaunchTime(long value) {
        this.firstLaunchTime_ = value;
    }

    private void setImei(String str) {
        str.getClass();
        this.imei_ = str;
    }

    private void setInstallTime(long value) {
        this.installTime_ = value;
    }

    private void setLastLaunchTime(long value) {
        this.lastLaunchTime_ = value;
    }

    /**
     * As with accuracy, only positive or negative zero is omitted on output; any other value,
     * including NaN or out-of-range coordinates, is stored and written as given.
     */
    private void setLatitude(float value) {
        this.latitude_ = value;
    }

    private void setLocale(String str) {
        str.getClass();
        this.locale_ = str;
    }

    private void setImsi(String str) {
        str.getClass();
        this.imsi_ = str;
    }

    private void setLongitude(float value) {
        this.longitude_ = value;
    }

    private void setMac(String str) {
        str.getClass();
        this.mac_ = str;
    }

    private void setManufacturer(String str) {
        str.getClass();
        this.manufacturer_ = str;
    }

    private void setOaId(String str) {
        str.getClass();
        this.oaId_ = str;
    }

    private void setOperatorType(CarrierType carrierType) {
        this.operatorType_ = carrierType.getNumber();
    }

    private void setOsVersion(String str) {
        str.getClass();
        this.osVersion_ = str;
    }

    private void setPlatform(PlatformType platformType) {
        this.platform_ = platformType.getNumber();
    }

    private void setProvince(String str) {
        str.getClass();
        this.province_ = str;
    }

    private void setReferrer(String str) {
        str.getClass();
        this.referrer_ = str;
    }

    private void setReportTime(long value) {
        this.reportTime_ = value;
    }

    private void setRetryCount(int i) {
        this.retryCount_ = i;
    }

    private void setSampleCount(long value) {
        this.sampleCount_ = value;
    }

    private void setSessionEnd(long value) {
        this.sessionEnd_ = value;
    }

    private void setSessionStart(long value) {
        this.sessionStart_ = value;
    }

    private void setStreet(String str) {
        str.getClass();
        this.street_ = str;
    }

    private void setUserAgent(String str) {
        str.getClass();
        this.userAgent_ = str;
    }

    /**
     * Single entry point through which the protobuf-lite base requests lifecycle operations. The
     * switch picks the operation; branches that end in break fall through to the shared return of
     * defaultInstance at the bottom.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Loop flag for MERGE_FROM_STREAM. It stays 0 while tags keep arriving and becomes 1 only
        // when the tag switch is left through a break.
        int done = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance with every field at its default, independent of the shared
                // default.
                return new ClientInfo();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // details_ is the only collection field, so it is the only one that needs freezing
                // here.
                this.details_.makeImmutable();
                return null;
            case NEW_BUILDER:
                // The Builder constructor starts it from defaultInstance.
                return new Builder();
            case VISIT: {
                // The fields are visited in the same order and with the same field list as
                // writeTo, starting with appId (field 1). The visitor receives both messages'
                // values together with presence flags. Each flag is computed with the same
                // emptiness or non-zero test that serialization uses, so an empty string or zero
                // number in other is passed as not present.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                ClientInfo other = (ClientInfo) arg2;
                this.appId_ = visitor.visitString(!this.appId_.isEmpty(), this.appId_, !other.appId_.isEmpty(), other.appId_);
                this.eventTime_ = visitor.visitLong(this.eventTime_ != 0L, this.eventTime_, other.eventTime_ != 0L, other.eventTime_);
                this.osVersion_ = visitor.visitString(!this.osVersion_.isEmpty(), this.osVersion_, !other.osVersion_.isEmpty(), other.osVersion_);
                this.deviceId_ = visitor.visitString(!this.deviceId_.isEmpty(), this.deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                this.imei_ = visitor.visitString(!this.imei_.isEmpty(), this.imei_, !other.imei_.isEmpty(), other.imei_);
                this.deviceType_ = visitor.visitInt(this.deviceType_ != 0, this.deviceType_, other.deviceType_ != 0, other.deviceType_);
                this.imsi_ = visitor.visitString(!this.imsi_.isEmpty(), this.imsi_, !other.imsi_.isEmpty(), other.imsi_);
                this.platform_ = visitor.visitInt(this.platform_ != 0, this.platform_, other.platform_ != 0, other.platform_);
                this.mac_ = visitor.visitString(!this.mac_.isEmpty(), this.mac_, !other.mac_.isEmpty(), other.mac_);
                this.androidId_ = visitor.visitString(!this.androidId_.isEmpty(), this.androidId_, !other.androidId_.isEmpty(), other.androidId_);
                this.oaId_ = visitor.visitString(!this.oaId_.isEmpty(), this.oaId_, !other.oaId_.isEmpty(), other.oaId_);
                this.sessionStart_ = visitor.visitLong(this.sessionStart_ != 0L, this.sessionStart_, other.sessionStart_ != 0L, other.sessionStart_);
                this.sessionEnd_ = visitor.visitLong(this.sessionEnd_ != 0L, this.sessionEnd_, other.sessionEnd_ != 0L, other.sessionEnd_);
                this.duration_ = visitor.visitLong(this.duration_ != 0L, this.duration_, other.duration_ != 0L, other.duration_);
                // Float presence is tested with != 0.0F, so -0.0F is passed as absent and NaN as
                // present, matching the output rules.
                this.latitude_ = visitor.visitFloat(this.latitude_ != 0.0F, this.latitude_, other.latitude_ != 0.0F, other.latitude_);
                this.country_ = visitor.visitString(!this.country_.isEmpty(), this.country_, !other.country_.isEmpty(), other.country_);
                this.province_ = visitor.visitString(!this.province_.isEmpty(), this.province_, !other.province_.isEmpty(), other.province_);
                this.city_ = visitor.visitString(!this.city_.isEmpty(), this.city_, !other.city_.isEmpty(), other.city_);
                this.appVersion_ = visitor.visitString(!this.appVersion_.isEmpty(), this.appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
                this.street_ = visitor.visitString(!this.street_.isEmpty(), this.street_, !other.street_.isEmpty(), other.street_);
                this.brand_ = visitor.visitString(!this.brand_.isEmpty(), this.brand_, !other.brand_.isEmpty(), other.brand_);
                this.manufacturer_ = visitor.visitString(!this.manufacturer_.isEmpty(), this.manufacturer_, !other.manufacturer_.isEmpty(), other.manufacturer_);
                this.carrier_ = visitor.visitString(!this.carrier_.isEmpty(), this.carrier_, !other.carrier_.isEmpty(), other.carrier_);
                this.wifiName_ = visitor.visitString(!this.wifiName_.isEmpty(), this.wifiName_, !other.wifiName_.isEmpty(), other.wifiName_);
                this.screenSize_ = visitor.visitString(!this.screenSize_.isEmpty(), this.screenSize_, !other.screenSize_.isEmpty(), other.screenSize_);
                this.language_ = visitor.visitString(!this.language_.isEmpty(), this.language_, !other.language_.isEmpty(), other.language_);
                this.timezone_ = visitor.visitString(!this.timezone_.isEmpty(), this.timezone_, !other.timezone_.isEmpty(), other.timezone_);
                this.connectionType_ = visitor.visitInt(this.connectionType_ != 0, this.connectionType_, other.connectionType_ != 0, other.connectionType_);
                this.operatorType_ = visitor.visitInt(this.operatorType_ != 0, this.operatorType_, other.operatorType_ != 0, other.operatorType_);
                this.longitude_ = visitor.visitFloat(this.longitude_ != 0.0F, this.longitude_, other.longitude_ != 0.0F, other.longitude_);
                this.accuracy_ = visitor.visitFloat(this.accuracy_ != 0.0F, this.accuracy_, other.accuracy_ != 0.0F, other.accuracy_);
                this.locale_ = visitor.visitString(!this.locale_.isEmpty(), this.locale_, !other.locale_.isEmpty(), other.locale_);
                this.userAgent_ = visitor.visitString(!this.userAgent_.isEmpty(), this.userAgent_, !other.userAgent_.isEmpty(), other.userAgent_);
                this.uptime_ = visitor.visitLong(this.uptime_ != 0L, this.uptime_, other.uptime_ != 0L, other.uptime_);
                this.retryCount_ = visitor.visitInt(this.retryCount_ != 0, this.retryCount_, other.retryCount_ != 0, other.retryCount_);
                this.referrer_ = visitor.visitString(!this.referrer_.isEmpty(), this.referrer_, !other.referrer_.isEmpty(), other.referrer_);
                this.firstLaunchTime_ = visitor.visitLong(this.firstLaunchTime_ != 0L, this.firstLaunchTime_, other.firstLaunchTime_ != 0L, other.firstLaunchTime_);
                this.lastLaunchTime_ = visitor.visitLong(this.lastLaunchTime_ != 0L, this.lastLaunchTime_, other.lastLaunchTime_ != 0L, other.lastLaunchTime_);
                this.installTime_ = visitor.visitLong(this.installTime_ != 0L, this.installTime_, other.installTime_ != 0L, other.installTime_);
                // The repeated list has no presence flag; the visitor receives both lists whole
                // and the result replaces details_.
                this.details_ = visitor.visitList(this.details_, other.details_);
                this.errorCode_ = visitor.visitInt(this.errorCode_ != 0, this.errorCode_, other.errorCode_ != 0, other.errorCode_);
                this.sampleCount_ = visitor.visitLong(this.sampleCount_ != 0L, this.sampleCount_, other.sampleCount_ != 0L, other.sampleCount_);
                this.extra_ = visitor.visitString(!this.extra_.isEmpty(), this.extra_, !other.extra_.isEmpty(), other.extra_);
                this.reportTime_ = visitor.visitLong(this.reportTime_ != 0L, this.reportTime_, other.reportTime_ != 0L, other.reportTime_);
                // bitField0_ and bitField1_ are OR-ed with other's values only when the visitor is
                // the merge visitor singleton. Any other visitor leaves them as they were.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                    this.bitField1_ |= other.bitField1_;
                }
                return this;
            }
            // Reads tag and value pairs into this instance until a zero tag arrives or skipField
            // rejects a tag. A scalar or string field that appears more than once keeps its last
            // value. Each details occurrence is appended, so repeated entries accumulate.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                while (done == 0) {
                    try {
                        // Tag is (field number << 3) | wire type; 0 marks the end of input.
                        int tag = input.readTag();
                        // Each case value is a full tag built from the field number and wire type.
                        // For example, 10 = (1 << 3) | 2 is field 1 with the length-delimited wire
                        // type, and 16 = (2 << 3) | 0 is field 2 as a varint. These numbers match
                        // the field numbers writeTo uses.
                        switch (tag) {
                            // A zero tag means the input is exhausted; break leaves the switch and
                            // reaches done = 1, which ends the loop.
                            case 0:
                                break;
                            case 10:
                                this.appId_ = input.m();
                                // continue skips done = 1 and returns to the top of the while loop
                                // to read the next tag.
                                continue;
                            case 16:
                                this.eventTime_ = input.g();
                                continue;
                            case 26:
                                this.osVersion_ = input.m();
                                continue;
                            case 34:
                                this.deviceId_ = input.m();
                                continue;
                            case 42:
                                this.imei_ = input.m();
                                continue;
                            case 48:
                                this.deviceType_ = input.r();
                                continue;
                            case 58:
                                this.imsi_ = input.m();
                                continue;
                            case 64:
                                this.platform_ = input.r();
                                continue;
                            case 74:
                                this.mac_ = input.m();
                                continue;
                            case 82:
                                this.androidId_ = input.m();
                                continue;
                            case 90:
                                this.oaId_ = input.m();
                                continue;
                            case 96:
                                this.sessionStart_ = input.g();
                                continue;
                            case 104:
                                this.sessionEnd_ = input.g();
                                continue;
                            case 112:
                                this.duration_ = input.g();
                                continue;
                            // 125 = (15 << 3) | 5 is field 15 with the 32-bit wire type, which is
                            // why readFloat is used for latitude. Tags 245 and 253 are fields 30
                            // and 31 encoded the same way.
                            case 125:
                                this.latitude_ = input.readFloat();
                                continue;
                            // From field 16 onward the tag is 128 or more and occupies two varint
                            // bytes on the wire: 130 = (16 << 3) | 2.
                            case 130:
                                this.country_ = input.m();
                                continue;
                            case 138:
                                this.province_ = input.m();
                                continue;
                            case 146:
                                this.city_ = input.m();
                                continue;
                            case 154:
                                this.appVersion_ = input.m();
                                continue;
                            case 162:
                                this.street_ = input.m();
                                continue;
                            case 170:
                                this.brand_ = input.m();
                                continue;
                            case 178:
                                this.manufacturer_ = input.m();
                                continue;
                            case 186:
                                this.carrier_ = input.m();
                                continue;
                            case 194:
                                this.wifiName_ = input.m();
                                continue;
                            case 202:
                                this.screenSize_ = input.m();
                                continue;
                            case 210:
                                this.language_ = input.m();
                                continue;
                            case 218:
                                this.timezone_ = input.m();
                                continue;
                            case 224:
                                this.connectionType_ = input.r();
                                continue;
                            case 232:
                                this.operatorType_ = input.r();
                                continue;
                            case 245:
                                this.longitude_ = input.readFloat();
                                continue;
                            case 253:
                                this.accuracy_ = input.readFloat();
                                continue;
                            case 258:
                                this.locale_ = input.m();
                                continue;
                            case 266:
                                this.userAgent_ = input.m();
                                continue;
                            case 272:
                                this.uptime_ = input.g();
                                continue;
                            case 280:
                                this.retryCount_ = input.h();
                                continue;
                            case 290:
                                this.referrer_ = input.m();
                                continue;
                            case 296:
                                this.firstLaunchTime_ = input.g();
                                continue;
                            case 304:
                                this.lastLaunchTime_ = input.g();
                                continue;
                            case 312:
                                this.installTime_ = input.g();
                                continue;
                            // 322 = (40 << 3) | 2. Each occurrence carries one length-delimited
                            // ClientEvent, which is parsed with ClientEvent's own parser and the
                            // same extension registry and then appended. The list is copied first
                            // if it is still frozen.
                            case 322: {
                                if (!this.details_.isModifiable()) {
                                    this.details_ = GeneratedMessageLite.mutableCopy(this.details_);
                                }
                                this.details_.add(input.readMessage(ClientEvent.parser(), extensionRegistry));
                                continue;
                            }
                            case 328:
                                this.errorCode_ = input.h();
                                continue;
                            case 336:
                                this.sampleCount_ = input.g();
                                continue;
                            case 346:
                                this.extra_ = input.m();
                                continue;
                            case 352:
                                this.reportTime_ = input.g();
                                continue;
                            default:
                                // Unknown tags are passed to skipField. When it returns true, the
                                // field's bytes are passed over and dropped, because this class
                                // keeps no storage for unknown fields and writeTo never emits
                                // them. When it returns false, break ends the loop just as a zero
                                // tag does.
                                if (!input.skipField(tag)) {
                                    break;
                                }
                                continue;
                        }
                        // Reached only through a break in the switch, since every known field case
                        // ends with continue.
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors escape as an unchecked exception that carries this partly
                        // filled message, holding whatever fields were read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is converted to InvalidProtocolBufferException
                        // with the same message text. Callers therefore always find that one
                        // exception type inside the RuntimeException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                // After parsing, control falls to the shared return of defaultInstance; the parsed
                // data lives in this instance, not in the return value.
                break;
            }
            // Served by the shared return of defaultInstance below the switch.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. The unsynchronized read avoids locking once the parser
                // exists, and the second read inside the lock stops two racing threads from each
                // building and publishing a parser.
                Parser<ClientInfo> result = parser;
                if (result == null) {
                    synchronized (ClientInfo.class) {
                        result = parser;
                        if (result == null) {
                            // The parser is built around defaultInstance, so it produces
                            // ClientInfo messages.
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Any operation not listed above fails rather than falling through to return
                // defaultInstance.
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    /**
     * Getters return the stored field directly. Strings assigned through the setters are never
     * null because the setters reject null and the fields start empty.
     */
    public String getAndroidId() {
        return this.androidId_;
    }

    public String getAppId() {
        return this.appId_;
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public String getBrand() {
        return this.brand_;
    }

    public String getCarrier() {
        return this.carrier_;
    }

    public String getCity() {
        return this.city_;
    }

    public String getCountry() {
        return this.country_;
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public String getExtra() {
        return this.extra_;
    }

    public String getImei() {
        return this.imei_;
    }

    public String getLanguage() {
        return this.language_;
    }

    public String getLocale() {
        return this.locale_;
    }

    public String getImsi() {
        return this.imsi_;
    }

    public String getMac() {
        return this.mac_;
    }

    public String getManufacturer() {
        return this.manufacturer_;
    }

    public String getOaId() {
        return this.oaId_;
    }

    public String getOsVersion() {
        return this.osVersion_;
    }

    public String getProvince() {
        return this.province_;
    }

    public String getReferrer() {
        return this.referrer_;
    }

    public String getScreenSize() {
        return this.screenSize_;
    }

    public String getStreet() {
        return this.street_;
    }

    public String getTimezone() {
        return this.timezone_;
    }

    public String getUserAgent() {
        return this.userAgent_;
    }

    public String getWifiName() {
        return this.wifiName_;
    }

    /**
     * Computes the encoded byte length by adding the tag size plus payload size of each field that
     * writeTo would emit. The conditions and field numbers here must stay in step with writeTo;
     * otherwise the reported size will not match the bytes actually written.
     */
    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet. Any other value is returned without
        // recomputing, so the result reflects the field values at the time of the first call; it
        // must not be called before the fields are final.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Example: an appId of "abc" adds 5 bytes, made up of 1 tag byte for field 1, 1 length
        // byte and 3 UTF-8 bytes. An empty appId starts the sum at 0.
        int size = !this.appId_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(1, getAppId()) : 0;
        long eventTime = this.eventTime_;
        if (eventTime != 0) {
            size += CodedOutputStream.a(2, eventTime);
        }
        if (!this.osVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getOsVersion());
        }
        if (!this.deviceId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDeviceId());
        }
        if (!this.imei_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getImei());
        }
        // An enum field is left out when it equals the number of its enum's designated default
        // constant (DeviceType.DEFAULT here). writeTo uses the same test, so the two methods
        // agree.
        if (this.deviceType_ != DeviceType.DEFAULT.getNumber()) {
            size += CodedOutputStream.computeEnumSize(6, this.deviceType_);
        }
        if (!this.imsi_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getImsi());
        }
        if (this.platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            size += CodedOutputStream.computeEnumSize(8, this.platform_);
        }
        if (!this.mac_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getMac());
        }
        if (!this.androidId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getAndroidId());
        }
        if (!this.oaId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getOaId());
        }
        long sessionStart = this.sessionStart_;
        if (sessionStart != 0) {
            size += CodedOutputStream.a(12, sessionStart);
        }
        long sessionEnd = this.sessionEnd_;
        if (sessionEnd != 0) {
            size += CodedOutputStream.a(13, sessionEnd);
        }
        long duration = this.duration_;
        if (duration != 0) {
            size += CodedOutputStream.a(14, duration);
        }
        float latitude = this.latitude_;
        // A set latitude adds 5 bytes: tag 125 fits in one varint byte and a float is a fixed 4
        // bytes.
        if (latitude != 0.0F) {
            size += CodedOutputStream.computeFloatSize(15, latitude);
        }
        // Fields 16 and above need a 2-byte tag, so a country of "x" adds 2 + 1 + 1 = 4 bytes.
        if (!this.country_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(16, getCountry());
        }
        if (!this.province_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, getProvince());
        }
        if (!this.city_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(18, getCity());
        }
        if (!this.appVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(19, getAppVersion());
        }
        if (!this.street_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(20, getStreet());
        }
        if (!this.brand_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(21, getBrand());
        }
        if (!this.manufacturer_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(22, getManufacturer());
        }
        if (!this.carrier_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(23, getCarrier());
        }
        if (!this.wifiName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(24, getWifiName());
        }
        if (!this.screenSize_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(25, getScreenSize());
        }
        if (!this.language_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(26, getLanguage());
        }
        if (!this.timezone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(27, getTimezone());
        }
        if (this.connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            size += CodedOutputStream.computeEnumSize(28, this.connectionType_);
        }
        if (this.operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            size += CodedOutputStream.computeEnumSize(29, this.operatorType_);
        }
        float longitude = this.longitude_;
        if (longitude != 0.0F) {
            size += CodedOutputStream.computeFloatSize(30, longitude);
        }
        float accuracy = this.accuracy_;
        if (accuracy != 0.0F) {
            size += CodedOutputStream.computeFloatSize(31, accuracy);
        }
        if (!this.locale_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(32, getLocale());
        }
        if (!this.userAgent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(33, getUserAgent());
        }
        long uptime = this.uptime_;
        if (uptime != 0) {
            size += CodedOutputStream.a(34, uptime);
        }
        int retryCount = this.retryCount_;
        if (retryCount != 0) {
            size += CodedOutputStream.a(35, retryCount);
        }
        if (!this.referrer_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(36, getReferrer());
        }
        long firstLaunchTime = this.firstLaunchTime_;
        if (firstLaunchTime != 0) {
            size += CodedOutputStream.a(37, firstLaunchTime);
        }
        long lastLaunchTime = this.lastLaunchTime_;
        if (lastLaunchTime != 0) {
            size += CodedOutputStream.a(38, lastLaunchTime);
        }
        long installTime = this.installTime_;
        if (installTime != 0) {
            size += CodedOutputStream.a(39, installTime);
        }
        // Every details entry is counted, with no emptiness check on the entries. An empty list
        // adds nothing, and each entry adds a 2-byte tag, a length prefix and the entry's own
        // serialized size.
        for (int i = 0; i < this.details_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(40, this.details_.get(i));
        }
        int errorCode = this.errorCode_;
        if (errorCode != 0) {
            size += CodedOutputStream.a(41, errorCode);
        }
        long sampleCount = this.sampleCount_;
        if (sampleCount != 0) {
            size += CodedOutputStream.a(42, sampleCount);
        }
        if (!this.extra_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(43, getExtra());
        }
        long reportTime = this.reportTime_;
        if (reportTime != 0) {
            size += CodedOutputStream.a(44, reportTime);
        }
        // Stores the result so that later calls take the early return above.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes each set field in ascending field number, 1 to 44, using the same skip rules as
     * getSerializedSize. A field equal to its default produces no bytes, so an all-default message
     * such as defaultInstance encodes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) {
        if (!this.appId_.isEmpty()) {
            output.writeString(1, getAppId());
        }
        long eventTime = this.eventTime_;
        if (eventTime != 0) {
            output.f(2, eventTime);
        }
        if (!this.osVersion_.isEmpty()) {
            output.writeString(3, getOsVersion());
        }
        if (!this.deviceId_.isEmpty()) {
            output.writeString(4, getDeviceId());
        }
        if (!this.imei_.isEmpty()) {
            output.writeString(5, getImei());
        }
        if (this.deviceType_ != DeviceType.DEFAULT.getNumber()) {
            output.writeEnum(6, this.deviceType_);
        }
        if (!this.imsi_.isEmpty()) {
            output.writeString(7, getImsi());
        }
        if (this.platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            output.writeEnum(8, this.platform_);
        }
        if (!this.mac_.isEmpty()) {
            output.writeString(9, getMac());
        }
        if (!this.androidId_.isEmpty()) {
            output.writeString(10, getAndroidId());
        }
        if (!this.oaId_.isEmpty()) {
            output.writeString(11, getOaId());
        }
        long sessionStart = this.sessionStart_;
        if (sessionStart != 0) {
            output.f(12, sessionStart);
        }
        long sessionEnd = this.sessionEnd_;
        if (sessionEnd != 0) {
            output.f(13, sessionEnd);
        }
        long duration = this.duration_;
        if (duration != 0) {
            output.f(14, duration);
        }
        float latitude = this.latitude_;
        if (latitude != 0.0F) {
            output.writeFloat(15, latitude);
        }
        if (!this.country_.isEmpty()) {
            output.writeString(16, getCountry());
        }
        if (!this.province_.isEmpty()) {
            output.writeString(17, getProvince());
        }
        if (!this.city_.isEmpty()) {
            output.writeString(18, getCity());
        }
        if (!this.appVersion_.isEmpty()) {
            output.writeString(19, getAppVersion());
        }
        if (!this.street_.isEmpty()) {
            output.writeString(20, getStreet());
        }
        if (!this.brand_.isEmpty()) {
            output.writeString(21, getBrand());
        }
        if (!this.manufacturer_.isEmpty()) {
            output.writeString(22, getManufacturer());
        }
        if (!this.carrier_.isEmpty()) {
            output.writeString(23, getCarrier());
        }
        if (!this.wifiName_.isEmpty()) {
            output.writeString(24, getWifiName());
        }
        if (!this.screenSize_.isEmpty()) {
            output.writeString(25, getScreenSize());
        }
        if (!this.language_.isEmpty()) {
            output.writeString(26, getLanguage());
        }
        if (!this.timezone_.isEmpty()) {
            output.writeString(27, getTimezone());
        }
        if (this.connectionType_ != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
            output.writeEnum(28, this.connectionType_);
        }
        if (this.operatorType_ != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
            output.writeEnum(29, this.operatorType_);
        }
        float longitude = this.longitude_;
        if (longitude != 0.0F) {
            output.writeFloat(30, longitude);
        }
        float accuracy = this.accuracy_;
        if (accuracy != 0.0F) {
            output.writeFloat(31, accuracy);
        }
        if (!this.locale_.isEmpty()) {
            output.writeString(32, getLocale());
        }
        if (!this.userAgent_.isEmpty()) {
            output.writeString(33, getUserAgent());
        }
        long uptime = this.uptime_;
        if (uptime != 0) {
            output.f(34, uptime);
        }
        int retryCount = this.retryCount_;
        if (retryCount != 0) {
            output.h(35, retryCount);
        }
        if (!this.referrer_.isEmpty()) {
            output.writeString(36, getReferrer());
        }
        long firstLaunchTime = this.firstLaunchTime_;
        if (firstLaunchTime != 0) {
            output.f(37, firstLaunchTime);
        }
        long lastLaunchTime = this.lastLaunchTime_;
        if (lastLaunchTime != 0) {
            output.f(38, lastLaunchTime);
        }
        long installTime = this.installTime_;
        if (installTime != 0) {
            output.f(39, installTime);
        }
        // details entries are written in list order at field 40, between installTime (39) and
        // errorCode (41), which keeps the output in ascending field order.
        for (int i = 0; i < this.details_.size(); i++) {
            output.writeMessage(40, this.details_.get(i));
        }
        int errorCode = this.errorCode_;
        if (errorCode != 0) {
            output.h(41, errorCode);
        }
        long sampleCount = this.sampleCount_;
        if (sampleCount != 0) {
            output.f(42, sampleCount);
        }
        if (!this.extra_.isEmpty()) {
            output.writeString(43, getExtra());
        }
        long reportTime = this.reportTime_;
        if (reportTime != 0) {
            output.f(44, reportTime);
        }
    }

    static {
        // The default instance is created and frozen before any builder or parser can reach it.
        // makeImmutable runs the MAKE_IMMUTABLE branch, which freezes the empty details list.
        ClientInfo clientInfo = new ClientInfo();
        defaultInstance = clientInfo;
        clientInfo.makeImmutable();
    }

    /**
     * Mutable front end for ClientInfo. Each setter calls copyOnWrite before delegating to the
     * message's private setter, so a message already returned by build is not changed by later
     * builder calls. Each setter returns this so calls can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ClientInfo, Builder> implements ExtraOrBuilder {
        /**
         * Starts from the shared default. Because copyOnWrite runs before every change, that
         * shared instance itself is not modified.
         */
        private Builder() {
            super(ClientInfo.defaultInstance);
        }

        /**
         * Appends rather than replaces: calling it twice with the same items leaves each item in
         * the list twice.
         */
        public Builder addAllDetails(Iterable<? extends ClientEvent> iterable) {
            copyOnWrite();
            ((ClientInfo) this.instance).addAllDetails(iterable);
            return this;
        }

        public Builder setAccuracy(float value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setAccuracy(value);
            return this;
        }

        /**
         * A null string throws NullPointerException from the message setter's getClass() check,
         * and the builder's field keeps its previous value. The other string setters behave the
         * same way.
         */
        public Builder setAndroidId(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setAndroidId(str);
            return this;
        }

        public Builder setAppId(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setAppId(str);
            return this;
        }

        public Builder setAppVersion(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setAppVersion(str);
            return this;
        }

        public Builder setBrand(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setBrand(str);
            return this;
        }

        public Builder setCity(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setCity(str);
            return this;
        }

        /**
         * A null enum throws NullPointerException from getNumber() in the message setter. Passing
         * CONNECTION_UNKNOWN stores its number, which the serializer then leaves out as the
         * default.
         */
        public Builder setConnectionType(NetworkType networkType) {
            copyOnWrite();
            ((ClientInfo) this.instance).setConnectionType(networkType);
            return this;
        }

        public Builder setDeviceId(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setDeviceId(str);
            return this;
        }

        public Builder setDeviceType(DeviceType deviceType) {
            copyOnWrite();
            ((ClientInfo) this.instance).setDeviceType(deviceType);
            return this;
        }

        public Builder setDuration(long value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setDuration(value);
            return this;
        }

        /**
         * Any int is accepted, including negatives; only 0 is omitted from the output.
         */
        public Builder setErrorCode(int i) {
            copyOnWrite();
            ((ClientInfo) this.instance).setErrorCode(i);
            return this;
        }

        public Builder setEventTime(long value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setEventTime(value);
            return this;
        }

        public Builder setExtra(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setExtra(str);
            return this;
        }

        public Builder setFirstLaunchTime(long value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setFirstLaunchTime(value);
            return this;
        }

        public Builder setImei(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setImei(str);
            return this;
        }

        public Builder setInstallTime(long value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setInstallTime(value);
            return this;
        }

        public Builder setLastLaunchTime(long value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setLastLaunchTime(value);
            return this;
        }

        public Builder setLatitude(float value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setLatitude(value);
            return this;
        }

        public Builder setLocale(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setLocale(str);
            return this;
        }

        public Builder setImsi(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setImsi(str);
            return this;
        }

        public Builder setLongitude(float value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setLongitude(value);
            return this;
        }

        public Builder setMac(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setMac(str);
            return this;
        }

        public Builder setManufacturer(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setManufacturer(str);
            return this;
        }

        public Builder setOaId(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setOaId(str);
            return this;
        }

        public Builder setOperatorType(CarrierType carrierType) {
            copyOnWrite();
            ((ClientInfo) this.instance).setOperatorType(carrierType);
            return this;
        }

        public Builder setOsVersion(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setOsVersion(str);
            return this;
        }

        /**
         * Setting UNKNOWN_PLATFORM stores its number, which the serializer treats as unset, so the
         * field is left out of the bytes.
         */
        public Builder setPlatform(PlatformType platformType) {
            copyOnWrite();
            ((ClientInfo) this.instance).setPlatform(platformType);
            return this;
        }

        public Builder setProvince(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setProvince(str);
            return this;
        }

        public Builder setReferrer(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setReferrer(str);
            return this;
        }

        public Builder setReportTime(long value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setReportTime(value);
            return this;
        }

        public Builder setRetryCount(int i) {
            copyOnWrite();
            ((ClientInfo) this.instance).setRetryCount(i);
            return this;
        }

        public Builder setSampleCount(long value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setSampleCount(value);
            return this;
        }

        /**
         * Stored as given; no ordering relative to sessionStart or consistency with duration is
         * checked here.
         */
        public Builder setSessionEnd(long value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setSessionEnd(value);
            return this;
        }

        public Builder setSessionStart(long value) {
            copyOnWrite();
            ((ClientInfo) this.instance).setSessionStart(value);
            return this;
        }

        public Builder setStreet(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setStreet(str);
            return this;
        }

        /**
         * Like the other setters, it can be called any number of times, and only the last value
         * remains in the built message.
         */
        public Builder setUserAgent(String str) {
            copyOnWrite();
            ((ClientInfo) this.instance).setUserAgent(str);
            return this;
        }
    }
}
