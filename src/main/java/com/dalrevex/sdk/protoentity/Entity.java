/*
 * Holds a protobuf-lite message with twelve fields and converts it to and from the protobuf wire
 * format: eight strings, two enum numbers, a timestamp, and a repeated list of IdList messages.
 * Callers get an EntityBuilder from newBuilder(). Its setters forward to the private setters of
 * the wrapped Entity, and the getters read the fields directly. The overridden a(...) switches on
 * a MethodToInvoke value to create instances and builders, merge through a visitor, parse a
 * stream, freeze the items list and hand out a lazily built parser. getSerializedSize and writeTo
 * walk fields 1 to 12 under the same skip tests, so they must change together. DEFAULT_INSTANCE,
 * built in the static block, must exist before any builder or parser is made.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.am;
import com.dalrevex.sdk.protobuf.ba;
import com.dalrevex.sdk.protobuf.by;
import com.dalrevex.sdk.protobuf.t;

import java.io.IOException;

public final class Entity extends
        GeneratedMessageLite<
                Entity, Entity.EntityBuilder> implements
        EntityOrBuilder {
    /**
     * Every string starts as "" and items_ as the list from GeneratedMessageLite.T(), so a fresh
     * instance gives the isEmpty() tests in VISIT, getSerializedSize and writeTo no null to trip
     * on.
     */
    private Entity() {
        packageName_ = "";
        version_ = "";
        appKey_ = "";
        items_ = GeneratedMessageLite.T();
        channel_ = "";
        deviceId_ = "";
        imei_ = "";
        oaid_ = "";
        extra_ = "";
    }

    private String packageName_;

    private String version_;

    private String appKey_;
    private String deviceId_;
    private String imei_;
    private String oaid_;
    /**
     * Field 12. Zero counts as unset, so it is neither counted nor written.
     */
    private long timestamp_;

    /**
     * Repeated field 4. Each element is an IdList read with IdList.parser(), and each is sized and
     * written as its own entry.
     */
    private ba.j<IdList> items_;

    private String extra_;


    /**
     * MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and return
     * DEFAULT_INSTANCE at the end. The other listed cases return early, and any unlisted
     * MethodToInvoke throws UnsupportedOperationException.
     */
    @Override
    protected final Object a(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Entity();
            }
            case NEW_BUILDER: {
                return new Entity.EntityBuilder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Merges other into this field by field. Each scalar hands the visitor a presence flag
            // for both sides (non-empty for strings, non-zero for numbers) along with the two
            // values, and the field keeps whatever the visitor returns. items_ goes through the
            // two-list overload instead.
            case VISIT: {
                GeneratedMessageLite.k visitor
                        = (GeneratedMessageLite.k) arg0;
                Entity other = (Entity) arg1;
                packageName_ = visitor.a(
                        !packageName_.isEmpty(), packageName_,
                        !other.packageName_.isEmpty(),
                        other.packageName_);
                version_ = visitor.a(
                        !version_.isEmpty(), version_,
                        !other.version_.isEmpty(), other.version_);
                appKey_ = visitor.a(
                        !appKey_.isEmpty(), appKey_,
                        !other.appKey_.isEmpty(), other.appKey_);
                items_= visitor.a(items_, other.items_);
                platform_ = visitor.a(platform_ != 0, platform_,
                        other.platform_ != 0,
                        other.platform_);
                channel_ = visitor.a(
                        !channel_.isEmpty(), channel_,
                        !other.channel_.isEmpty(), other.channel_);
                deviceId_ = visitor.a(
                        !deviceId_.isEmpty(), deviceId_,
                        !other.deviceId_.isEmpty(), other.deviceId_);
                imei_ = visitor.a(
                        !imei_.isEmpty(), imei_,
                        !other.imei_.isEmpty(), other.imei_);
                oaid_ = visitor.a(
                        !oaid_.isEmpty(), oaid_,
                        !other.oaid_.isEmpty(), other.oaid_);
                adType_ = visitor.a(adType_ != 0, adType_,
                        other.adType_ != 0,
                        other.adType_);
                extra_ = visitor.a(
                        !extra_.isEmpty(), extra_,
                        !other.extra_.isEmpty(), other.extra_);
                timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L,
                        other.timestamp_);
                // bitField0_ takes other's bits only when the visitor is the shared
                // GeneratedMessageLite.j.a instance. Any other visitor leaves it as it was.
                if (visitor == GeneratedMessageLite.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                t input = (t) arg0;
                am extensionRegistry = (am) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Under the wire format a tag is the field number times eight plus the
                        // wire type. So 10 is field 1 length-delimited, 34 is field 4
                        // length-delimited, 40 is field 5 varint and 96 is field 12 varint. Tag 0
                        // ends the loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                packageName_ = input.m();
                                break;
                            }
                            case 18: {
                                version_ = input.m();
                                break;
                            }
                            case 26: {
                                appKey_ = input.m();
                                break;
                            }
                            case 34: {
                                // Before appending, items_ is replaced by
                                // GeneratedMessageLite.a(items_) whenever items_.a() is false,
                                // which is the same step ensureItemsIsMutable performs.
                                if (!items_.a()) {
                                    items_ = GeneratedMessageLite.a(items_);
                                }
                                items_.add(input.a(IdList.parser(), extensionRegistry));
                                break;
                            }
                            case 40: {
                                // Kept as the raw int with no check against PlatformType, and
                                // written back as that same number when it differs from
                                // UNKNOWN_PLATFORM's number.
                                platform_ = input.r();
                                break;
                            }
                            case 50: {
                                channel_ = input.m();
                                break;
                            }
                            case 58: {
                                deviceId_ = input.m();
                                break;
                            }
                            case 66: {
                                imei_ = input.m();
                                break;
                            }
                            case 74: {
                                oaid_ = input.m();
                                break;
                            }
                            case 80: {
                                adType_ = input.r();
                                break;
                            }
                            case 90: {
                                extra_ = input.m();
                                break;
                            }
                            case 96: {
                                timestamp_ = input.g();
                                break;
                            }
                            default: {
                                // unknown field: stop when it cannot be skipped
                                if (!input.c(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // a(...) declares no checked exceptions, so the parse error is wrapped in a
                    // RuntimeException after this partly filled message is attached to it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is first turned into an InvalidProtocolBufferException
                    // with the same message. Callers therefore find the same exception type inside
                    // the RuntimeException either way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // items_ is the only collection field, so it is the only one passed to b(). Null
                // is the result here.
                items_.b();
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on Entity.class: PARSER is read once without the lock and
                // built under the lock only if it is still null after a second look. Concurrent
                // first calls therefore create at most one parser.
                if (PARSER == null) {
                    synchronized (Entity.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b_2<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Every setter calls Y() before changing the Entity held in a, then returns this so calls can
     * be chained. Values pass through Entity's private setters, so their null checks apply here
     * too.
     */
    public static final class EntityBuilder extends
            GeneratedMessageLite.Builder<
                    Entity, Entity.EntityBuilder> implements
            EntityOrBuilder {
        private EntityBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public EntityBuilder setTimestamp(long value) {
            Y();
            ((Entity) a).setTimestamp(value);
            return this;
        }

        public EntityBuilder addAllItems(
                Iterable<? extends IdList> values) {
            Y();
            ((Entity) a)
                    .addAllItems(values);
            return this;
        }

        public EntityBuilder setPackageName(String value) {
            Y();
            ((Entity) a).setPackageName(value);
            return this;
        }

        public EntityBuilder setVersion(String value) {
            Y();
            ((Entity) a).setVersion(value);
            return this;
        }

        public EntityBuilder setAppKey(String value) {
            Y();
            ((Entity) a).setAppKey(value);
            return this;
        }

        public EntityBuilder setChannel(String value) {
            Y();
            ((Entity) a).setChannel(value);
            return this;
        }

        public EntityBuilder setDeviceId(String value) {
            Y();
            ((Entity) a).setDeviceId(value);
            return this;
        }

        public EntityBuilder setExtra(String value) {
            Y();
            ((Entity) a).setExtra(value);
            return this;
        }

        public EntityBuilder setPlatform(PlatformType value) {
            Y();
            ((Entity) a).setPlatform(value);
            return this;
        }

        public EntityBuilder setAdType(InitResponseOuterClass.AdType.Type value) {
            Y();
            ((Entity) a).setAdType(value);
            return this;
        }
    }
    /**
     * Built on the first GET_PARSER request. Being volatile, it lets the unlocked read in a(...)
     * see a parser another thread has already assigned.
     */
    private static volatile by<Entity> PARSER;
    /**
     * Shared all-unset instance: the builder constructor, newBuilder() and GET_PARSER all read it.
     */
    private static final Entity DEFAULT_INSTANCE;
    /**
     * In the code shown it is only written in VISIT, where it takes bits from other.
     */
    private int bitField0_;
    /**
     * Field 5 as a raw enum number. The number of UNKNOWN_PLATFORM counts as unset when sizing and
     * writing.
     */
    private int platform_;

    /**
     * Field 10 as a raw enum number. The number of AdType.Type.DEFAULT counts as unset when sizing
     * and writing.
     */
    private int adType_;

    /**
     * Outside Entity this is the only way to get a builder, since the EntityBuilder constructor is
     * private.
     */
    public static EntityBuilder newBuilder() {
        return DEFAULT_INSTANCE.X();
    }

    static {
        // Must run before newBuilder(), the builder constructor or GET_PARSER, since all three
        // read DEFAULT_INSTANCE. W() is called on the instance once, right after it is made.
        DEFAULT_INSTANCE = new Entity();
        DEFAULT_INSTANCE.W();
    }

    /**
     * A null value throws NullPointerException. Otherwise only getNumber() of the enum is kept,
     * not the enum object.
     */
    private void setPlatform(PlatformType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        platform_ = value.getNumber();
    }

    private void setAdType(InitResponseOuterClass.AdType.Type value) {
        if (value == null) {
            throw new NullPointerException();
        }
        adType_ = value.getNumber();
    }

    private void setTimestamp(long value) {

        timestamp_ = value;
    }

    /**
     * ensureItemsIsMutable runs first so that items_ is replaced when needed before it and values
     * are handed to b_2.addAll.
     */
    private void addAllItems(
            Iterable<? extends IdList> values) {
        ensureItemsIsMutable();
        com.dalrevex.sdk.protobuf.b_2.addAll(
                values, items_);
    }

    private void setPackageName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        packageName_ = value;
    }

    private void setVersion(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        version_ = value;
    }

    private void setAppKey(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appKey_ = value;
    }

    /**
     * Swaps items_ for GeneratedMessageLite.a(items_) whenever items_.a() is false. Both
     * addAllItems and the field-4 parse step do this before appending.
     */
    private void ensureItemsIsMutable() {
        if (!items_.a()) {
            items_ = GeneratedMessageLite.a(items_);
        }
    }

    private void setChannel(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        channel_ = value;
    }

    private void setDeviceId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        deviceId_ = value;
    }

    public String getPackageName() {
        return packageName_;
    }

    public String getAppKey() {
        return appKey_;
    }

    /**
     * A q_2 value other than -1 is returned at once. Otherwise the size is summed under the same
     * tests writeTo uses and stored in q_2 for later calls.
     */
    @Override
    public int getSerializedSize() {
        int size = q_2;
        if (size != -1) return size;

        size = 0;

        // Strings count only when non-empty, so a field set to "" costs no bytes and parses back
        // as the constructor's "".
        if (!packageName_.isEmpty()) {
            size += CodedOutputStream
                    .a(1, getPackageName());
        }

        if (!version_.isEmpty()) {
            size += CodedOutputStream
                    .a(2, getVersion());
        }

        if (!appKey_.isEmpty()) {
            size += CodedOutputStream
                    .a(3, getAppKey());
        }

        // Each IdList is counted as its own field-4 entry, matching the one write per element in
        // writeTo. An empty list adds nothing.
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream
                    .a(4, items_.get(i));
        }
        if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            size += CodedOutputStream
                    .f(
                            5, platform_);
        }
        if (!channel_.isEmpty()) {
            size += CodedOutputStream
                    .a(6, getChannel());
        }

        if (!deviceId_.isEmpty()) {
            size += CodedOutputStream
                    .a(7, getDeviceId());
        }

        if (!imei_.isEmpty()) {
            size += CodedOutputStream
                    .a(8, getImei());
        }

        if (!oaid_.isEmpty()) {
            size += CodedOutputStream
                    .a(9, getOaid());
        }
        if (adType_ != InitResponseOuterClass.AdType.Type.DEFAULT.getNumber()) {
            size += CodedOutputStream
                    .f(
                            10, adType_);
        }

        if (!extra_.isEmpty()) {
            size += CodedOutputStream
                    .a(11, getExtra());
        }
        // A zero timestamp is left out, so 0 and an absent field 12 produce the same bytes.
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .a(
                            12, timestamp_);
        }

        q_2 = size;
        return size;
    }

    /**
     * Writes fields in ascending number order, 1 to 12, under exactly the tests getSerializedSize
     * counts. Changing a test in one method without the other makes the counted size disagree with
     * the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!packageName_.isEmpty()) {
            output.b(1, getPackageName());
        }
        if (!version_.isEmpty()) {
            output.b(2, getVersion());
        }
        if (!appKey_.isEmpty()) {
            output.b(3, getAppKey());
        }
        for (int i = 0; i < items_.size(); i++) {
            output.d(4, items_.get(i));
        }
        if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
            output.m(5, platform_);
        }

        if (!channel_.isEmpty()) {
            output.b(6, getChannel());
        }

        if (!deviceId_.isEmpty()) {
            output.b(7, getDeviceId());
        }

        if (!imei_.isEmpty()) {
            output.b(8, getImei());
        }

        if (!oaid_.isEmpty()) {
            output.b(9, getOaid());
        }

        if (adType_ != InitResponseOuterClass.AdType.Type.DEFAULT.getNumber()) {
            output.m(10, adType_);
        }

        if (!extra_.isEmpty()) {
            output.b(11, getExtra());
        }

        if (timestamp_ != 0L) {
            output.f(12, timestamp_);
        }
    }

    public String getChannel() {
        return channel_;
    }

    public String getDeviceId() {
        return deviceId_;
    }

    private String channel_;

    public String getExtra() {
        return extra_;
    }

    private void setExtra(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        extra_ = value;
    }

    public String getImei() {
        return imei_;
    }

    public String getOaid() {
        return oaid_;
    }

    public String getVersion() {
        return version_;
    }
}
