/*
 * Defines the message classes of an initialization reply and how they are parsed, sized and
 * written using the protobuf wire format. InitResult wraps a trace id, a status, error text and an
 * optional InitResponse. InitResponse holds timing values, a signature and lists of AdSlot and
 * AdConfig; both of those hold lists of Layered, which in turn hold LayeredConfig rules and
 * PlatFormAccount records with their DeviceInfo lists. Each message keeps its fields private,
 * exposes getters through a matching OrBuilder interface, and changes only through private setters
 * that its nested builder calls. Input is decoded in each class's MERGE_FROM_STREAM branch, which
 * reads tags until tag 0 and hands nested fields to the child type's parser; output comes from
 * getSerializedSize and writeTo, which must include and skip exactly the same fields in the same
 * order.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.ByteString;
import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.am;
import com.dalrevex.sdk.protobuf.ba;
import com.dalrevex.sdk.protobuf.bn;
import com.dalrevex.sdk.protobuf.by;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds every message, enum and OrBuilder interface as static nested members; the private
 * constructor below keeps the outer class from being instantiated, so it only serves as a
 * namespace for the nested types.
 */
public final class InitResponseOuterClass {
    private InitResponseOuterClass() {
    }

    /**
     * Takes a registry but adds nothing to it, since none of the messages declared here define
     * extensions; the parseFrom overloads that accept a registry can still be handed the same
     * object.
     */
    public static void registerAllExtensions(am registry) {
    }

    /**
     * Message with no fields of its own: its parse loop passes every tag to the skip path, its
     * computed size is 0 and writeTo writes nothing. Its main role in the shown code is to hold
     * the nested Type enum that AdConfig and AdSlot store in their type_ field.
     */
    public static final class AdType extends GeneratedMessageLite<AdType, AdType.AdTypeBuilder>
            implements AdTypeOrBuilder {
        /**
         * Created lazily in the GET_PARSER branch and then shared by all threads; it is volatile
         * so that a thread reading it outside the lock sees a fully published parser object rather
         * than a half-built one.
         */
        private static volatile by<AdType> PARSER;
        /**
         * Shared empty instance: every static parse method passes it to the GeneratedMessageLite
         * helpers, newBuilder starts from it, and the handler's final return and the
         * IS_INITIALIZED case hand it back.
         */
        private static final AdType DEFAULT_INSTANCE = new AdType();

        static {
            // Runs once at class load and only after DEFAULT_INSTANCE has been assigned, because
            // Java runs static initialisers in textual order; if this block stood above the field,
            // W() would be called on null.
            DEFAULT_INSTANCE.W();
        }

        private AdType() {
        }

        /**
         * Returns what X() yields on the shared default instance, typed as this message's builder;
         * each message class in this file offers the same entry point.
         */
        public static AdTypeBuilder newBuilder() {
            return DEFAULT_INSTANCE.X();
        }

        /**
         * The static parse helpers all pass DEFAULT_INSTANCE to a GeneratedMessageLite helper: a
         * is used for ByteString, byte[] and plain InputStream input, b for delimited streams and
         * for the t input type, and each has a variant taking a registry.
         */
        public static AdType parseFrom(ByteString data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static AdType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AdType parseDelimitedFrom(InputStream stream) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream);
        }

        /**
         * Goes through getParserForType instead of reading the PARSER field, which stays null
         * until the GET_PARSER branch below has run at least once.
         */
        public static by<AdType> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Single dispatch point for the per-type operations named by MethodToInvoke: each case
         * either returns at once or breaks to the final return of DEFAULT_INSTANCE. The first and
         * second arguments carry case-specific values that are cast inside VISIT and
         * MERGE_FROM_STREAM.
         */
        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdType();
                // Returns a non-null object without checking any field; none of the message
                // classes in this file examines its contents for this case.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // AdType has no lists, so nothing needs to be done here; the classes with repeated
                // fields call b() on each list in this same case.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AdTypeBuilder();
                // With no fields there is nothing to hand to the visitor, so the case only casts
                // its arguments and returns this unchanged.
                case VISIT:
                    {
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) first;
                        AdType other = (AdType) second;
                        GeneratedMessageLite.j mergeVisitor = GeneratedMessageLite.j.a;
                        return this;
                    }
                // Reads tags until the stream yields 0 or input.c(tag) returns false. Because
                // AdType recognises no field numbers, every non-zero tag goes to input.c, and a
                // true result keeps the loop going through continue, which skips done = 1.
                case MERGE_FROM_STREAM:
                    {
                        com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) first;
                        am registry = (am) second;
                        // Loop flag kept as an int; it becomes 1 only after a tag of 0 or a tag
                        // that input.c declines, never from inside the catch branches, which leave
                        // by throwing.
                        int done = 0;
                        while (done == 0) {
                            try {
                                try {
                                    // lets the checked catch clauses below compile
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    int tag = input.a();
                                    // A tag of 0 short-circuits the && so input.c is never called
                                    // with it; the loop then falls through to done = 1 and ends.
                                    if (tag != 0 && input.c(tag)) {
                                        continue;
                                    }
                                    done = 1;
                                } catch (InvalidProtocolBufferException e) {
                                    // The partially filled message is attached to the exception
                                    // before it is wrapped, so a handler further up can see which
                                    // fields were read before the failure.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    // Other I/O failures are turned into an
                                    // InvalidProtocolBufferException with the same message text
                                    // and the partial message attached, then wrapped exactly like
                                    // the branch above, so callers see one RuntimeException shape
                                    // for both kinds of failure.
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                // Rethrows whatever escaped without change; the two inner branches
                                // have already turned the checked exceptions into
                                // RuntimeException, so nothing checked reaches this point.
                                throw e;
                            }
                        }
                        // After a merge the handler returns DEFAULT_INSTANCE through the final
                        // return, not this; the parsed values stay in this instance.
                        break;
                    }
                // Breaks to the shared final return, so the result is DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the outer test avoids taking the class lock once a
                    // parser exists, and the inner test stops two threads that both saw null from
                    // building two parsers. The volatile field makes the write visible to readers
                    // that skip the lock.
                    if (PARSER == null) {
                        synchronized (AdType.class) {
                            if (PARSER == null) {
                                // Built once per class from DEFAULT_INSTANCE; every later
                                // GET_PARSER call returns this same object.
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any MethodToInvoke constant without a case of its own fails with
                // UnsupportedOperationException instead of returning null.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * A value in q_2 other than -1 is returned as is; otherwise the size is computed, stored
         * in q_2 and returned. With no fields, AdType's computed size is 0.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.q_2;
            if (memoized != -1) {
                return memoized;
            }
            this.q_2 = 0;
            return 0;
        }

        /**
         * Starts from a builder of the default instance and passes prototype to its b method; the
         * double cast only restores the builder type of what b returns.
         */
        public static AdTypeBuilder newBuilder(AdType prototype) {
            return (AdTypeBuilder) ((AdTypeBuilder) DEFAULT_INSTANCE.X()).b(prototype);
        }

        public static AdType parseFrom(ByteString data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static AdType parseDelimitedFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream, registry);
        }

        public static AdType parseFrom(byte[] data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static AdType parseFrom(byte[] data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static AdType parseFrom(InputStream stream) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream);
        }

        public static AdType parseFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream, registry);
        }

        public static AdType parseFrom(com.dalrevex.sdk.protobuf.t input) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        public static AdType parseFrom(com.dalrevex.sdk.protobuf.t input, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Writes nothing, matching the size of 0 above; a size and a writer that disagree would
         * break the length prefix of any message that embeds this one.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
        }

        /**
         * Builder with no setters of its own, since AdType has no fields; its private constructor
         * seeds it with DEFAULT_INSTANCE, and it is reached through newBuilder or the NEW_BUILDER
         * case.
         */
        public static final class AdTypeBuilder extends GeneratedMessageLite.Builder<AdType, AdTypeBuilder>
                implements AdTypeOrBuilder {
            private AdTypeBuilder() {
                super(AdType.DEFAULT_INSTANCE);
            }
        }

        /**
         * Wire numbers for ad formats. They are sparse (0, 2, 4, 6, 7, 9, 11, 12, 14), so only
         * those numbers map back through forNumber; UNRECOGNIZED carries -1 and is what the
         * getters return for any stored number outside that set.
         */
        public enum Type implements ba.c {
            DEFAULT(0),
            MOTIVATIONAL_VIDEO(2),
            OPEN_SCREEN(4),
            PLUG_IN_SCREEN(6),
            FULL_SCREEN_VIDEO(7),
            BANNER(9),
            INFORMATION_FLOW(11),
            DRAW_INFORMATION_FLOW(12),
            VIDEO_PATH(14),
            UNRECOGNIZED(-1);

            /**
             * Compile-time copies of the numbers given to the constants above, usable as switch
             * labels; each must stay equal to the number passed to its constant's constructor.
             */
            public static final int BANNER_VALUE = 9;
            public static final int DEFAULT_VALUE = 0;
            public static final int DRAW_INFORMATION_FLOW_VALUE = 12;
            public static final int FULL_SCREEN_VIDEO_VALUE = 7;
            public static final int INFORMATION_FLOW_VALUE = 11;
            public static final int MOTIVATIONAL_VIDEO_VALUE = 2;
            public static final int OPEN_SCREEN_VALUE = 4;
            public static final int PLUG_IN_SCREEN_VALUE = 6;
            public static final int VIDEO_PATH_VALUE = 14;
            /**
             * Number-to-constant lookup exposed through internalGetValueMap; its b method
             * delegates to toEnum and so to forNumber, returning null for exactly the same gaps.
             */
            private static final ba.d<Type> internalValueMap = new ba.d() {
                @Override
                public ba.c b(int number) {
                    return toEnum(number);
                }

                public Type toEnum(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            Type(int value) {
                this.value = value;
            }

            /**
             * Walks a chain of inequality tests and returns at the first one that fails. Example:
             * 9 passes the tests for 0, 2 and 4, fails number != 9 and returns BANNER, while 5
             * passes every test and reaches return null. -1 also gives null, so UNRECOGNIZED is
             * never produced here; the message getters substitute it.
             */
            public static Type forNumber(int number) {
                if (number != 0) {
                    if (number != 2) {
                        if (number != 4) {
                            if (number != 9) {
                                if (number != 14) {
                                    if (number != 6) {
                                        if (number != 7) {
                                            if (number != 11) {
                                                if (number != 12) {
                                                    return null;
                                                }
                                                return DRAW_INFORMATION_FLOW;
                                            }
                                            return INFORMATION_FLOW;
                                        }
                                        return FULL_SCREEN_VIDEO;
                                    }
                                    return PLUG_IN_SCREEN;
                                }
                                return VIDEO_PATH;
                            }
                            return BANNER;
                        }
                        return OPEN_SCREEN;
                    }
                    return MOTIVATIONAL_VIDEO;
                }
                return DEFAULT;
            }

            public static ba.d<Type> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Returns the stored number even for UNRECOGNIZED, so setType(UNRECOGNIZED) in
             * AdConfig or AdSlot stores -1, which is then non-default and gets written.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Alias returning exactly what forNumber returns, null included; it overloads the
             * enum's built-in valueOf(String) with an int parameter.
             */
            @Deprecated
            public static Type valueOf(int number) {
                return forNumber(number);
            }
        }
    }

    /**
     * Declares no getters because AdType has no fields; like every OrBuilder interface here it
     * extends bn.
     */
    public interface AdTypeOrBuilder extends bn {
    }

    /**
     * Configuration entry pairing an AdType.Type number (field 1) with a list of tag strings
     * (field 2), a list of Layered messages (field 3) and an integer priority (field 4). The
     * public builder methods forward to the private mutators below, and parsing fills the same
     * fields from tags 8, 18, 26 and 32.
     */
    public static final class AdConfig extends GeneratedMessageLite<AdConfig, AdConfig.AdConfigBuilder>
            implements AdConfigOrBuilder {
        /**
         * Wire tags follow from these as field number times 8 plus wire type: type 1 * 8 + 0 = 8,
         * tags 2 * 8 + 2 = 18, layers 3 * 8 + 2 = 26 and priority 4 * 8 + 0 = 32.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int TAGS_FIELD_NUMBER = 2;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int PRIORITY_FIELD_NUMBER = 4;
        private static volatile by<AdConfig> PARSER;
        private static final AdConfig DEFAULT_INSTANCE = new AdConfig();
        /**
         * Only touched in the VISIT case, where it is OR-ed with the other message's value; none
         * of the setters here changes it.
         */
        private int bitField0_;
        /**
         * Raw enum number, kept as an int so numbers unknown to AdType.Type survive a parse and a
         * re-write unchanged; getType maps it to a constant, getTypeValue returns it untouched.
         */
        private int type_;
        private int priority_;
        /**
         * Starts as the value GeneratedMessageLite.T() gives. Every tag mutator runs
         * ensureTagsIsMutable first, and clearTags assigns a fresh T() value instead of emptying
         * the list in place.
         */
        private ba.j<String> tags_ = GeneratedMessageLite.T();
        private ba.j<Layered> layers_ = GeneratedMessageLite.T();

        static {
            DEFAULT_INSTANCE.W();
        }

        private AdConfig() {
        }

        public static AdConfigBuilder newBuilder() {
            return DEFAULT_INSTANCE.X();
        }

        public static AdConfig parseFrom(ByteString data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        /**
         * Rejects null before touching the list, so a failed call leaves layers_ unchanged; index
         * follows the rules of List.set, so it must be below the current size.
         */
        private void setLayers(int index, Layered value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLayersIsMutable();
            layers_.set(index, value);
        }

        /**
         * Same order as setLayers: null check, then the ensure step, then List.set at an index
         * that must already exist.
         */
        private void setTags(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTagsIsMutable();
            tags_.set(index, value);
        }

        /**
         * Stores value.getNumber(); passing AdType.Type.UNRECOGNIZED stores -1, which differs from
         * DEFAULT's 0 and so is sized and written as field 1.
         */
        private void setType(AdType.Type value) {
            if (value == null) {
                throw new NullPointerException();
            }
            type_ = value.getNumber();
        }

        /**
         * Appends after the null check; the ensure step runs first so the add acts on whatever
         * list ensureLayersIsMutable leaves in layers_.
         */
        private void addLayers(Layered value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLayersIsMutable();
            layers_.add(value);
        }

        /**
         * Hands the iterable and the tags_ list left by the ensure step to the shared addAll
         * helper; this method itself has no null check on values or on its elements.
         */
        private void addAllTags(Iterable<String> values) {
            ensureTagsIsMutable();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, tags_);
        }

        /**
         * Appends one string; null is rejected before the ensure step, so a failed call makes no
         * change to tags_.
         */
        private void addTags(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTagsIsMutable();
            tags_.add(value);
        }

        public static AdConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AdConfig parseDelimitedFrom(InputStream stream) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream);
        }

        /**
         * The checkByteStringIsUtf8 call runs before the ensure step and the add, so a rejected
         * value changes nothing; the list then stores the decoded String, which getTagsBytes
         * re-encodes on every read.
         */
        private void addTagsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.dalrevex.sdk.protobuf.b_2.checkByteStringIsUtf8(value);
            ensureTagsIsMutable();
            tags_.add(value.toStringUtf8());
        }

        /**
         * Same as addAllTags but for Layered elements; the wildcard type lets a list of any
         * Layered subtype be passed.
         */
        private void addAllLayers(Iterable<? extends Layered> values) {
            ensureLayersIsMutable();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, layers_);
        }

        public static by<AdConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Stores any int without validation, so a number with no AdType.Type constant, such as 5,
         * is kept; getType then reports UNRECOGNIZED while getTypeValue returns 5.
         */
        private void setTypeValue(int value) {
            type_ = value;
        }

        /**
         * Removes the element at index and shifts later ones left; an index outside the list fails
         * as List.remove(int) specifies, after the ensure step has already run.
         */
        private void removeLayers(int index) {
            ensureLayersIsMutable();
            layers_.remove(index);
        }

        private void setPriority(int value) {
            priority_ = value;
        }

        /**
         * Sets 0, the number of AdType.Type.DEFAULT, which makes getSerializedSize and writeTo
         * skip field 1, so a cleared type and a never-set type give the same bytes.
         */
        private void clearType() {
            type_ = 0;
        }

        /**
         * Replaces tags_ with GeneratedMessageLite.a(tags_) whenever tags_.a() is false. Every tag
         * mutator calls it before changing the list, and the tag-18 branch of MERGE_FROM_STREAM
         * repeats the same check inline.
         */
        private void ensureTagsIsMutable() {
            if (!tags_.a()) {
                tags_ = GeneratedMessageLite.a(tags_);
            }
        }

        /**
         * Assigns a new T() value instead of clearing in place, so a list previously obtained from
         * getTagsList keeps its elements.
         */
        private void clearTags() {
            tags_ = GeneratedMessageLite.T();
        }

        /**
         * Same check as ensureTagsIsMutable, applied to layers_; all layer mutators and the tag-26
         * parse branch go through this test before changing the list.
         */
        private void ensureLayersIsMutable() {
            if (!layers_.a()) {
                layers_ = GeneratedMessageLite.a(layers_);
            }
        }

        /**
         * Assigns a new value rather than emptying the current list, so earlier references
         * returned by getLayersList are not emptied.
         */
        private void clearLayers() {
            layers_ = GeneratedMessageLite.T();
        }

        private void clearPriority() {
            priority_ = 0;
        }

        /**
         * Same dispatch as AdType's handler, extended with four fields: MAKE_IMMUTABLE calls b()
         * on both lists, VISIT combines each field with the other message's, and MERGE_FROM_STREAM
         * decodes tags 8, 18, 26 and 32.
         */
        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            // Constant true used only in the VISIT call for priority_, where other.priority_ == 0
            // ? false : nonZero reduces to other.priority_ != 0.
            boolean nonZero = true;
            // Loop flag for MERGE_FROM_STREAM; declared before the switch, so it starts at 0 for
            // every call.
            int done = 0;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdConfig();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Both repeated fields get b() called on them; the scalar fields need no step
                    // in this case.
                    tags_.b();
                    layers_.b();
                    return null;
                case NEW_BUILDER:
                    return new AdConfigBuilder();
                case VISIT:
                    {
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) first;
                        AdConfig other = (AdConfig) second;
                        // Each scalar call hands the visitor, for this side and the other, a flag
                        // telling whether the field differs from its zero default and the value
                        // itself; the returned value replaces the field.
                        type_ = visitor.a(type_ != 0, type_, other.type_ != 0, other.type_);
                        // Lists go through a two-argument overload with no presence flags; the
                        // returned list replaces tags_ and layers_ respectively.
                        tags_ = visitor.a(tags_, other.tags_);
                        layers_ = visitor.a(layers_, other.layers_);
                        priority_ = visitor.a(priority_ != 0, priority_, other.priority_ == 0 ? false : nonZero,
                                other.priority_);
                        // bitField0_ is combined only when the visitor is the very object
                        // GeneratedMessageLite.j.a, an identity comparison; any other visitor
                        // leaves it unchanged.
                        if (visitor == GeneratedMessageLite.j.a) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) first;
                        am registry = (am) second;
                        while (done == 0) {
                            try {
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    int tag = input.a();
                                    if (tag != 0) {
                                        // Tag 8 is field 1 with wire type 0; the value from
                                        // input.r() goes into type_ without mapping, so numbers
                                        // unknown to AdType.Type are kept.
                                        if (tag == 8) {
                                            type_ = input.r();
                                            continue;
                                        }
                                        // Tag 18 is field 2 with wire type 2; each occurrence
                                        // appends one string, so a repeated field spread across
                                        // the stream accumulates in arrival order.
                                        if (tag == 18) {
                                            String value = input.m();
                                            // Inline copy of the ensureTagsIsMutable check, placed
                                            // before the add so that the add always targets the
                                            // list left in tags_ after the check.
                                            if (!tags_.a()) {
                                                tags_ = GeneratedMessageLite.a(tags_);
                                            }
                                            tags_.add(value);
                                            continue;
                                        }
                                        // Tag 26 is field 3 with wire type 2; each Layered is
                                        // parsed in full by Layered.parser() with the same
                                        // registry, then appended.
                                        if (tag == 26) {
                                            if (!layers_.a()) {
                                                layers_ = GeneratedMessageLite.a(layers_);
                                            }
                                            layers_.add(input.a(Layered.parser(), registry));
                                            continue;
                                        }
                                        // Tag 32 is field 4 with wire type 0; a later occurrence
                                        // overwrites an earlier one, as with every scalar field in
                                        // this file.
                                        if (tag == 32) {
                                            priority_ = input.h();
                                            continue;
                                        }
                                        // Unknown tags go to input.c; a true result moves on to
                                        // the next tag, while false falls through to done = 1 and
                                        // ends parsing like tag 0.
                                        if (input.c(tag)) {
                                            continue;
                                        }
                                    }
                                    done = 1;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break;
                    }
                // Breaks to the shared final return, so the result is DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdConfig.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads straight from the list; index must be in the range 0 to getTagsCount() - 1.
         */
        @Override
        public String getTags(int index) {
            return tags_.get(index);
        }

        /**
         * Encodes the stored String on every call, so each call returns a new ByteString and never
         * a cached one.
         */
        @Override
        public ByteString getTagsBytes(int index) {
            return ByteString.copyFromUtf8(tags_.get(index));
        }

        @Override
        public Layered getLayers(int index) {
            return layers_.get(index);
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * Returns the same Layered element as getLayers, typed as the read-only LayeredOrBuilder
         * interface; it is declared here but not in AdConfigOrBuilder.
         */
        public LayeredOrBuilder getLayersOrBuilder(int index) {
            return layers_.get(index);
        }

        /**
         * Sums the encoded size of each field that writeTo writes, under the same conditions:
         * type_ only when it differs from DEFAULT's number, every tag and every layer, and
         * priority_ only when non-zero. The result is stored in q_2 and reused whenever q_2 is not
         * -1.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.q_2;
            if (memoized != -1) {
                return memoized;
            }
            int type = type_;
            int defaultNumber = AdType.Type.DEFAULT.getNumber();
            int index = 0;
            // Field 1 is sized with CodedOutputStream.f, the helper used for every enum field in
            // this file; writeTo pairs it with output.m for the same field.
            int size = type != defaultNumber ? CodedOutputStream.f(1, type_) + 0 : 0;
            int tagsSize = 0;
            // Sums the per-string sizes without passing a field number; the tag bytes for field 2
            // are added separately on the next step.
            for (int i = 0; i < tags_.size(); i++) {
                tagsSize += CodedOutputStream.a(tags_.get(i));
            }
            // Adds one tag byte per element, since tag 18 is below 128 and fits in one varint
            // byte. Example: two tags whose CodedOutputStream.a values are 4 and 6 give 4 + 6 + 2
            // * 1 = 12 bytes for field 2.
            int total = size + tagsSize + getTagsList().size() * 1;
            // index starts at 0 from its declaration above and is used only by this loop over
            // layers_.
            for (; index < layers_.size(); index++) {
                total += CodedOutputStream.a(3, layers_.get(index));
            }
            // Read once into a local, tested against 0 and then passed to the size helper with
            // field number 4, the same test writeTo applies.
            int priority = priority_;
            if (priority != 0) {
                total += CodedOutputStream.a(4, priority);
            }
            this.q_2 = total;
            return total;
        }

        /**
         * Maps type_ through forNumber and replaces null with UNRECOGNIZED, so callers never get
         * null; type_ 3 gives UNRECOGNIZED, type_ 7 gives FULL_SCREEN_VIDEO.
         */
        @Override
        public AdType.Type getType() {
            AdType.Type type = AdType.Type.forNumber(type_);
            return type == null ? AdType.Type.UNRECOGNIZED : type;
        }

        /**
         * Returns the live tags_ list itself rather than a copy; the builder's getTagsList wraps
         * it in Collections.unmodifiableList.
         */
        @Override
        public List<String> getTagsList() {
            return tags_;
        }

        @Override
        public int getTagsCount() {
            return tags_.size();
        }

        /**
         * Live list like getTagsList; getLayersOrBuilderList below returns the same object under a
         * wildcard type.
         */
        @Override
        public List<Layered> getLayersList() {
            return layers_;
        }

        public List<? extends LayeredOrBuilder> getLayersOrBuilderList() {
            return layers_;
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public int getPriority() {
            return priority_;
        }

        /**
         * Writes fields in ascending field number and skips exactly the values getSerializedSize
         * skips; changing a condition in one method but not the other makes the written bytes
         * differ from the reported size.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
            if (type_ != AdType.Type.DEFAULT.getNumber()) {
                output.m(1, type_);
            }
            int index = 0;
            for (int i = 0; i < tags_.size(); i++) {
                // One call per element with field number 2, so an empty string is still written as
                // a list element, unlike the single string fields elsewhere, which are skipped
                // when empty.
                output.b(2, tags_.get(i));
            }
            for (; index < layers_.size(); index++) {
                // Each layer is written as field 3 in list order; the size above counts them in
                // the same order with CodedOutputStream.a(3, ...).
                output.d(3, layers_.get(index));
            }
            int priority = priority_;
            if (priority != 0) {
                output.h(4, priority);
            }
        }

        /**
         * Starts from a builder of the default instance and passes prototype to its b method; the
         * double cast only restores the builder type of what b returns.
         */
        public static AdConfigBuilder newBuilder(AdConfig prototype) {
            return (AdConfigBuilder) ((AdConfigBuilder) DEFAULT_INSTANCE.X()).b(prototype);
        }

        public static AdConfig parseFrom(ByteString data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static AdConfig parseDelimitedFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream, registry);
        }

        public static AdConfig parseFrom(byte[] data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static AdConfig parseFrom(byte[] data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Stores builderForValue.ac() at index; there is no explicit null check here, and a null
         * builder fails on the ac() call itself with a NullPointerException.
         */
        private void setLayers(int index, Layered.LayeredBuilder builderForValue) {
            ensureLayersIsMutable();
            layers_.set(index, builderForValue.ac());
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the current size to
         * append, following List.add(int, E).
         */
        private void addLayers(int index, Layered value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLayersIsMutable();
            layers_.add(index, value);
        }

        public static AdConfig parseFrom(InputStream stream) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream);
        }

        public static AdConfig parseFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream, registry);
        }

        public static AdConfig parseFrom(com.dalrevex.sdk.protobuf.t input) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        /**
         * Appends builderForValue.ac() after the ensure step; like the other builder-taking
         * overloads it performs no null check of its own.
         */
        private void addLayers(Layered.LayeredBuilder builderForValue) {
            ensureLayersIsMutable();
            layers_.add(builderForValue.ac());
        }

        public static AdConfig parseFrom(com.dalrevex.sdk.protobuf.t input, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, registry);
        }

        private void addLayers(int index, Layered.LayeredBuilder builderForValue) {
            ensureLayersIsMutable();
            layers_.add(index, builderForValue.ac());
        }

        /**
         * Every mutator calls Y() before changing the message held in the inherited field a and
         * then returns this for chaining, while getters read a without calling Y(). All mutators
         * in this builder follow that order.
         */
        public static final class AdConfigBuilder extends GeneratedMessageLite.Builder<AdConfig, AdConfigBuilder>
                implements AdConfigOrBuilder {
            public AdConfigBuilder clearType() {
                Y();
                ((AdConfig) a).clearType();
                return this;
            }

            public AdConfigBuilder setLayers(int index, Layered value) {
                Y();
                ((AdConfig) a).setLayers(index, value);
                return this;
            }

            public AdConfigBuilder setTags(int index, String value) {
                Y();
                ((AdConfig) a).setTags(index, value);
                return this;
            }

            public AdConfigBuilder addTagsBytes(ByteString value) {
                Y();
                ((AdConfig) a).addTagsBytes(value);
                return this;
            }

            public AdConfigBuilder setType(AdType.Type value) {
                Y();
                ((AdConfig) a).setType(value);
                return this;
            }

            public AdConfigBuilder addLayers(Layered value) {
                Y();
                ((AdConfig) a).addLayers(value);
                return this;
            }

            public AdConfigBuilder addAllTags(Iterable<String> values) {
                Y();
                ((AdConfig) a).addAllTags(values);
                return this;
            }

            public AdConfigBuilder addTags(String value) {
                Y();
                ((AdConfig) a).addTags(value);
                return this;
            }

            /**
             * Reads the tag at index from the message held in a; the same index range applies as
             * for AdConfig.getTags.
             */
            @Override
            public String getTags(int index) {
                return ((AdConfig) a).getTags(index);
            }

            @Override
            public ByteString getTagsBytes(int index) {
                return ((AdConfig) a).getTagsBytes(index);
            }

            public AdConfigBuilder clearTags() {
                Y();
                ((AdConfig) a).clearTags();
                return this;
            }

            public AdConfigBuilder addAllLayers(Iterable<? extends Layered> values) {
                Y();
                ((AdConfig) a).addAllLayers(values);
                return this;
            }

            @Override
            public Layered getLayers(int index) {
                return ((AdConfig) a).getLayers(index);
            }

            public AdConfigBuilder clearLayers() {
                Y();
                ((AdConfig) a).clearLayers();
                return this;
            }

            @Override
            public int getTypeValue() {
                return ((AdConfig) a).getTypeValue();
            }

            public AdConfigBuilder clearPriority() {
                Y();
                ((AdConfig) a).clearPriority();
                return this;
            }

            public AdConfigBuilder setTypeValue(int value) {
                Y();
                ((AdConfig) a).setTypeValue(value);
                return this;
            }

            public AdConfigBuilder removeLayers(int index) {
                Y();
                ((AdConfig) a).removeLayers(index);
                return this;
            }

            public AdConfigBuilder setPriority(int value) {
                Y();
                ((AdConfig) a).setPriority(value);
                return this;
            }

            @Override
            public AdType.Type getType() {
                return ((AdConfig) a).getType();
            }

            @Override
            public List<String> getTagsList() {
                // Wraps the message's live list in an unmodifiable view, so code holding the
                // returned list cannot add, set or remove elements through it.
                return Collections.unmodifiableList(((AdConfig) a).getTagsList());
            }

            @Override
            public int getTagsCount() {
                return ((AdConfig) a).getTagsCount();
            }

            @Override
            public List<Layered> getLayersList() {
                return Collections.unmodifiableList(((AdConfig) a).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((AdConfig) a).getLayersCount();
            }

            @Override
            public int getPriority() {
                return ((AdConfig) a).getPriority();
            }

            /**
             * Private, so builders come only from newBuilder or the NEW_BUILDER case; it seeds the
             * base class with AdConfig.DEFAULT_INSTANCE.
             */
            private AdConfigBuilder() {
                super(AdConfig.DEFAULT_INSTANCE);
            }

            public AdConfigBuilder setLayers(int index, Layered.LayeredBuilder builderForValue) {
                Y();
                ((AdConfig) a).setLayers(index, builderForValue);
                return this;
            }

            public AdConfigBuilder addLayers(int index, Layered value) {
                Y();
                ((AdConfig) a).addLayers(index, value);
                return this;
            }

            public AdConfigBuilder addLayers(Layered.LayeredBuilder builderForValue) {
                Y();
                ((AdConfig) a).addLayers(builderForValue);
                return this;
            }

            public AdConfigBuilder addLayers(int index, Layered.LayeredBuilder builderForValue) {
                Y();
                ((AdConfig) a).addLayers(index, builderForValue);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by AdConfig and AdConfigBuilder; the OrBuilder-typed list getters are
     * declared only on AdConfig itself, not in this interface.
     */
    public interface AdConfigOrBuilder extends bn {
        String getTags(int index);

        ByteString getTagsBytes(int index);

        Layered getLayers(int index);

        int getTypeValue();

        AdType.Type getType();

        List<String> getTagsList();

        int getTagsCount();

        List<Layered> getLayersList();

        int getLayersCount();

        int getPriority();
    }

    /**
     * Device description with two strings (brand and model), four longs (install and update times,
     * free and total disk), eleven ints and one double, with no lists and no nested messages.
     * Every field is written only when it differs from its zero or empty default, and parsing is a
     * flat switch on the tag.
     */
    public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.DeviceInfoBuilder>
            implements DeviceInfoOrBuilder {
        /**
         * Field numbers 1 to 18 in order. Numbers 16 to 18 give tags of 128 or more (16 * 8 =
         * 128), which need two varint bytes on the wire instead of one.
         */
        public static final int BRAND_FIELD_NUMBER = 1;
        public static final int MODEL_FIELD_NUMBER = 2;
        public static final int FIRST_INSTALL_TIME_FIELD_NUMBER = 3;
        public static final int LAST_UPDATE_TIME_FIELD_NUMBER = 4;
        public static final int SCREEN_WIDTH_FIELD_NUMBER = 5;
        public static final int SCREEN_HEIGHT_FIELD_NUMBER = 6;
        public static final int DPI_FIELD_NUMBER = 7;
        public static final int RAM_SIZE_FIELD_NUMBER = 8;
        public static final int STORAGE_SIZE_FIELD_NUMBER = 9;
        public static final int CPU_CORES_FIELD_NUMBER = 10;
        public static final int BATTERY_LEVEL_FIELD_NUMBER = 11;
        public static final int NETWORK_TYPE_FIELD_NUMBER = 12;
        public static final int DENSITY_FIELD_NUMBER = 13;
        public static final int ORIENTATION_FIELD_NUMBER = 14;
        public static final int CPU_FREQUENCY_FIELD_NUMBER = 15;
        public static final int CPU_COUNT_FIELD_NUMBER = 16;
        public static final int DISK_FREE_FIELD_NUMBER = 17;
        public static final int DISK_TOTAL_FIELD_NUMBER = 18;
        private static volatile by<DeviceInfo> PARSER;
        private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
        /**
         * The field declaration order here differs from the field-number order; the order on the
         * wire is fixed by writeTo and getSerializedSize, not by this list.
         */
        private int screenWidth_;
        private int screenHeight_;
        private int dpi_;
        private int ramSize_;
        private int storageSize_;
        private int cpuCores_;
        private int batteryLevel_;
        private int networkType_;
        /**
         * The only floating-point field in the file; it uses wire type 1 and is compared with 0.0
         * rather than 0 wherever presence is tested.
         */
        private double density_;
        private int orientation_;
        private int cpuFrequency_;
        private int cpuCount_;
        private long diskFree_;
        private long diskTotal_;
        private long firstInstallTime_;
        private long lastUpdateTime_;
        /**
         * Both string fields start non-empty-safe as "" and their setters refuse null, so the
         * isEmpty() calls in VISIT, getSerializedSize and writeTo do not meet a null set through
         * those paths.
         */
        private String brand_ = "";
        private String model_ = "";

        static {
            DEFAULT_INSTANCE.W();
        }

        private DeviceInfo() {
        }

        /**
         * Copies the brand held by the shared default instance rather than writing a literal, so a
         * cleared brand and a never-set brand hold the same value.
         */
        private void clearBrand() {
            brand_ = getDefaultInstance().getBrand();
        }

        private void clearModel() {
            model_ = getDefaultInstance().getModel();
        }

        /**
         * Zero makes getSerializedSize and writeTo skip field 3 entirely, so a cleared value and a
         * never-set value produce identical bytes.
         */
        private void clearFirstInstallTime() {
            firstInstallTime_ = 0L;
        }

        private void clearLastUpdateTime() {
            lastUpdateTime_ = 0L;
        }

        private void clearScreenWidth() {
            screenWidth_ = 0;
        }

        private void clearScreenHeight() {
            screenHeight_ = 0;
        }

        private void clearDpi() {
            dpi_ = 0;
        }

        private void clearRamSize() {
            ramSize_ = 0;
        }

        private void clearStorageSize() {
            storageSize_ = 0;
        }

        private void clearCpuCores() {
            cpuCores_ = 0;
        }

        private void clearBatteryLevel() {
            batteryLevel_ = 0;
        }

        private void clearNetworkType() {
            networkType_ = 0;
        }

        /**
         * After this the field is skipped on output; -0.0 would be skipped as well, because -0.0
         * != 0.0 is false in Java.
         */
        private void clearDensity() {
            density_ = 0.0;
        }

        private void clearOrientation() {
            orientation_ = 0;
        }

        private void clearCpuFrequency() {
            cpuFrequency_ = 0;
        }

        public static DeviceInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.X();
        }

        public static DeviceInfo parseFrom(ByteString data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        /**
         * Any double is kept, NaN included; NaN != 0.0 is true, so a NaN density counts as present
         * in VISIT and is sized and written.
         */
        private void setDensity(double value) {
            density_ = value;
        }

        private void setScreenWidth(int value) {
            screenWidth_ = value;
        }

        /**
         * No range check; negative values are stored and, being non-zero, are written as field 3.
         */
        private void setFirstInstallTime(long value) {
            this.firstInstallTime_ = value;
        }

        /**
         * Throws before assigning, so a null argument leaves the previous brand in place.
         */
        private void setBrand(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.brand_ = value;
        }

        private void clearCpuCount() {
            cpuCount_ = 0;
        }

        private void clearDiskFree() {
            diskFree_ = 0L;
        }

        private void clearDiskTotal() {
            diskTotal_ = 0L;
        }

        public static DeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DeviceInfo parseDelimitedFrom(InputStream stream) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream);
        }

        private void setScreenHeight(int value) {
            screenHeight_ = value;
        }

        private void setLastUpdateTime(long value) {
            this.lastUpdateTime_ = value;
        }

        /**
         * The checkByteStringIsUtf8 call runs before the assignment, so a rejected value leaves
         * brand_ unchanged; the field then holds the decoded String.
         */
        private void setBrandBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.dalrevex.sdk.protobuf.b_2.checkByteStringIsUtf8(value);
            brand_ = value.toStringUtf8();
        }

        private void setModel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.model_ = value;
        }

        public static by<DeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDpi(int value) {
            dpi_ = value;
        }

        private void setDiskFree(long value) {
            diskFree_ = value;
        }

        /**
         * Same order as setBrandBytes: null check, the checkByteStringIsUtf8 call, then the
         * decoded String replaces model_.
         */
        private void setModelBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.dalrevex.sdk.protobuf.b_2.checkByteStringIsUtf8(value);
            model_ = value.toStringUtf8();
        }

        private void setRamSize(int value) {
            ramSize_ = value;
        }

        private void setDiskTotal(long value) {
            diskTotal_ = value;
        }

        private void setStorageSize(int value) {
            storageSize_ = value;
        }

        private void setCpuCores(int value) {
            cpuCores_ = value;
        }

        private void setBatteryLevel(int value) {
            batteryLevel_ = value;
        }

        private void setNetworkType(int value) {
            networkType_ = value;
        }

        private void setOrientation(int value) {
            orientation_ = value;
        }

        private void setCpuFrequency(int value) {
            cpuFrequency_ = value;
        }

        private void setCpuCount(int value) {
            cpuCount_ = value;
        }

        @Override
        public long getDiskTotal() {
            return diskTotal_;
        }

        /**
         * No lists, so MAKE_IMMUTABLE does nothing. VISIT combines all eighteen fields, string
         * ones flagged by !isEmpty() and numeric ones by a comparison with zero, and
         * MERGE_FROM_STREAM maps each tag to its field through a switch.
         */
        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            int done = 0;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DeviceInfoBuilder();
                case VISIT:
                    {
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) first;
                        DeviceInfo other = (DeviceInfo) second;
                        // Strings count as present only when non-empty, so an empty string on
                        // either side is offered to the visitor the same way as an unset field.
                        brand_ = visitor.a(!brand_.isEmpty(), brand_, !other.brand_.isEmpty(), other.brand_);
                        model_ = visitor.a(!model_.isEmpty(), model_, !other.model_.isEmpty(), other.model_);
                        firstInstallTime_ = visitor.a(firstInstallTime_ != 0L, firstInstallTime_,
                                other.firstInstallTime_ != 0L, other.firstInstallTime_);
                        lastUpdateTime_ = visitor.a(lastUpdateTime_ != 0L, lastUpdateTime_,
                                other.lastUpdateTime_ != 0L, other.lastUpdateTime_);
                        screenWidth_ = visitor.a(screenWidth_ != 0, screenWidth_, other.screenWidth_ != 0,
                                other.screenWidth_);
                        screenHeight_ = visitor.a(screenHeight_ != 0, screenHeight_, other.screenHeight_ != 0,
                                other.screenHeight_);
                        dpi_ = visitor.a(dpi_ != 0, dpi_, other.dpi_ != 0, other.dpi_);
                        ramSize_ = visitor.a(ramSize_ != 0, ramSize_, other.ramSize_ != 0, other.ramSize_);
                        storageSize_ = visitor.a(storageSize_ != 0, storageSize_, other.storageSize_ != 0,
                                other.storageSize_);
                        cpuCores_ = visitor.a(cpuCores_ != 0, cpuCores_, other.cpuCores_ != 0, other.cpuCores_);
                        batteryLevel_ = visitor.a(batteryLevel_ != 0, batteryLevel_, other.batteryLevel_ != 0,
                                other.batteryLevel_);
                        networkType_ = visitor.a(networkType_ != 0, networkType_, other.networkType_ != 0,
                                other.networkType_);
                        // The double is flagged with != 0.0, so a -0.0 on either side is offered
                        // as absent.
                        density_ = visitor.a(density_ != 0.0, density_, other.density_ != 0.0, other.density_);
                        orientation_ = visitor.a(orientation_ != 0, orientation_, other.orientation_ != 0,
                                other.orientation_);
                        cpuFrequency_ = visitor.a(cpuFrequency_ != 0, cpuFrequency_, other.cpuFrequency_ != 0,
                                other.cpuFrequency_);
                        cpuCount_ = visitor.a(cpuCount_ != 0, cpuCount_, other.cpuCount_ != 0, other.cpuCount_);
                        diskFree_ = visitor.a(diskFree_ != 0L, diskFree_, other.diskFree_ != 0L, other.diskFree_);
                        diskTotal_ = visitor.a(diskTotal_ != 0L, diskTotal_, other.diskTotal_ != 0L,
                                other.diskTotal_);
                        GeneratedMessageLite.j mergeVisitor = GeneratedMessageLite.j.a;
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) first;
                        am registry = (am) second;
                        while (done == 0) {
                            try {
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    int tag = input.a();
                                    // case 0 breaks out of the switch to done = 1; every known tag
                                    // assigns its field and uses continue, which skips done = 1
                                    // and reads the next tag.
                                    switch (tag) {
                                        case 0:
                                            break;
                                        // 10 is field 1 with wire type 2 (1 * 8 + 2), and 18 is
                                        // field 2 the same way; both string fields are read with
                                        // input.m().
                                        case 10:
                                            brand_ = input.m();
                                            continue;
                                        case 18:
                                            model_ = input.m();
                                            continue;
                                        // 24 is field 3 with wire type 0; the same pattern gives
                                        // 32, 40 and so on up to 96 for fields 4 to 12.
                                        case 24:
                                            // Long fields are read with input.g() and int fields
                                            // with input.h() throughout this switch; the reader
                                            // must match the Java type the writeTo branch uses for
                                            // the same field.
                                            firstInstallTime_ = input.g();
                                            continue;
                                        case 32:
                                            lastUpdateTime_ = input.g();
                                            continue;
                                        case 40:
                                            screenWidth_ = input.h();
                                            continue;
                                        case 48:
                                            screenHeight_ = input.h();
                                            continue;
                                        case 56:
                                            dpi_ = input.h();
                                            continue;
                                        case 64:
                                            ramSize_ = input.h();
                                            continue;
                                        case 72:
                                            storageSize_ = input.h();
                                            continue;
                                        case 80:
                                            cpuCores_ = input.h();
                                            continue;
                                        case 88:
                                            batteryLevel_ = input.h();
                                            continue;
                                        case 96:
                                            networkType_ = input.h();
                                            continue;
                                        // 105 = 13 * 8 + 1, wire type 1, the fixed 64-bit form a
                                        // double takes, which is why this one field uses input.d()
                                        // instead of the varint readers.
                                        case 105:
                                            density_ = input.d();
                                            continue;
                                        case 112:
                                            orientation_ = input.h();
                                            continue;
                                        case 120:
                                            cpuFrequency_ = input.h();
                                            continue;
                                        // 128 = 16 * 8 + 0, the first tag in this switch that
                                        // needs two varint bytes; 136 and 144 follow for fields 17
                                        // and 18.
                                        case 128:
                                            cpuCount_ = input.h();
                                            continue;
                                        case 136:
                                            diskFree_ = input.g();
                                            continue;
                                        case 144:
                                            diskTotal_ = input.g();
                                            continue;
                                        // Unknown tags go to input.c; when it returns false the
                                        // break below leaves the switch and done = 1 ends parsing,
                                        // when true the loop continues.
                                        default:
                                            if (!input.c(tag)) {
                                                // This break exits the switch, not the while loop;
                                                // the loop ends only because done = 1 follows the
                                                // switch.
                                                break;
                                            }
                                            continue;
                                    }
                                    done = 1;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (DeviceInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getBrand() {
            return brand_;
        }

        @Override
        public int getRamSize() {
            return ramSize_;
        }

        @Override
        public int getStorageSize() {
            return storageSize_;
        }

        /**
         * Adds one term per non-default field in field-number order, mirroring writeTo step by
         * step; each field is copied to a local once and that copy is used for both the test and
         * the size.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.q_2;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!brand_.isEmpty()) {
                // size is still 0 here, so the + 0 only keeps the same shape as the later +=
                // lines.
                size = 0 + CodedOutputStream.a(1, getBrand());
            }
            if (!model_.isEmpty()) {
                size += CodedOutputStream.a(2, getModel());
            }
            long firstInstallTime = this.firstInstallTime_;
            if (firstInstallTime != 0L) {
                size += CodedOutputStream.a(3, firstInstallTime);
            }
            long lastUpdateTime = this.lastUpdateTime_;
            if (lastUpdateTime != 0L) {
                size += CodedOutputStream.a(4, lastUpdateTime);
            }
            int screenWidth = screenWidth_;
            if (screenWidth != 0) {
                // Int, long and double fields all use overloads of CodedOutputStream.a, chosen by
                // the Java type of the local; writeTo uses h for ints, f for longs and b for the
                // double.
                size += CodedOutputStream.a(5, screenWidth);
            }
            int screenHeight = screenHeight_;
            if (screenHeight != 0) {
                size += CodedOutputStream.a(6, screenHeight);
            }
            int dpi = dpi_;
            if (dpi != 0) {
                size += CodedOutputStream.a(7, dpi);
            }
            int ramSize = ramSize_;
            if (ramSize != 0) {
                size += CodedOutputStream.a(8, ramSize);
            }
            int storageSize = storageSize_;
            if (storageSize != 0) {
                size += CodedOutputStream.a(9, storageSize);
            }
            int cpuCores = cpuCores_;
            if (cpuCores != 0) {
                size += CodedOutputStream.a(10, cpuCores);
            }
            int batteryLevel = batteryLevel_;
            if (batteryLevel != 0) {
                size += CodedOutputStream.a(11, batteryLevel);
            }
            int networkType = networkType_;
            if (networkType != 0) {
                size += CodedOutputStream.a(12, networkType);
            }
            double density = density_;
            if (density != 0.0) {
                size += CodedOutputStream.a(13, density);
            }
            int orientation = orientation_;
            if (orientation != 0) {
                size += CodedOutputStream.a(14, orientation);
            }
            int cpuFrequency = cpuFrequency_;
            if (cpuFrequency != 0) {
                size += CodedOutputStream.a(15, cpuFrequency);
            }
            int cpuCount = cpuCount_;
            if (cpuCount != 0) {
                size += CodedOutputStream.a(16, cpuCount);
            }
            long diskFree = diskFree_;
            if (diskFree != 0L) {
                size += CodedOutputStream.a(17, diskFree);
            }
            long diskTotal = diskTotal_;
            if (diskTotal != 0L) {
                size += CodedOutputStream.a(18, diskTotal);
            }
            // Cached in q_2 only after every field has been added; an exception part way would
            // leave q_2 as it was.
            this.q_2 = size;
            return size;
        }

        /**
         * Encodes brand_ on every call, so each call returns a new ByteString.
         */
        @Override
        public ByteString getBrandBytes() {
            return ByteString.copyFromUtf8(brand_);
        }

        @Override
        public String getModel() {
            return model_;
        }

        @Override
        public ByteString getModelBytes() {
            return ByteString.copyFromUtf8(model_);
        }

        @Override
        public long getFirstInstallTime() {
            return firstInstallTime_;
        }

        @Override
        public long getLastUpdateTime() {
            return lastUpdateTime_;
        }

        @Override
        public int getScreenWidth() {
            return screenWidth_;
        }

        @Override
        public int getScreenHeight() {
            return screenHeight_;
        }

        @Override
        public int getDpi() {
            return dpi_;
        }

        @Override
        public int getCpuCores() {
            return cpuCores_;
        }

        @Override
        public int getBatteryLevel() {
            return batteryLevel_;
        }

        @Override
        public int getNetworkType() {
            return networkType_;
        }

        @Override
        public double getDensity() {
            return density_;
        }

        @Override
        public int getOrientation() {
            return orientation_;
        }

        /**
         * Writes only non-default fields in ascending field number; the conditions must match
         * getSerializedSize, since PlatFormAccount sizes each DeviceInfo element with
         * CodedOutputStream.a before writing it.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
            if (!brand_.isEmpty()) {
                // The brand is written through getBrand(), which returns brand_ unchanged, so the
                // bytes match the getBrand() value used in the size calculation.
                output.b(1, getBrand());
            }
            if (!model_.isEmpty()) {
                output.b(2, getModel());
            }
            long firstInstallTime = this.firstInstallTime_;
            if (firstInstallTime != 0L) {
                output.f(3, firstInstallTime);
            }
            long lastUpdateTime = this.lastUpdateTime_;
            if (lastUpdateTime != 0L) {
                output.f(4, lastUpdateTime);
            }
            int screenWidth = screenWidth_;
            if (screenWidth != 0) {
                output.h(5, screenWidth);
            }
            int screenHeight = screenHeight_;
            if (screenHeight != 0) {
                output.h(6, screenHeight);
            }
            int dpi = dpi_;
            if (dpi != 0) {
                output.h(7, dpi);
            }
            int ramSize = ramSize_;
            if (ramSize != 0) {
                output.h(8, ramSize);
            }
            int storageSize = storageSize_;
            if (storageSize != 0) {
                output.h(9, storageSize);
            }
            int cpuCores = cpuCores_;
            if (cpuCores != 0) {
                output.h(10, cpuCores);
            }
            int batteryLevel = batteryLevel_;
            if (batteryLevel != 0) {
                output.h(11, batteryLevel);
            }
            int networkType = networkType_;
            if (networkType != 0) {
                output.h(12, networkType);
            }
            double density = density_;
            if (density != 0.0) {
                // output.b(13, density) writes the double; the same method name with a String
                // writes fields 1 and 2 above, the overload being chosen by argument type.
                output.b(13, density);
            }
            int orientation = orientation_;
            if (orientation != 0) {
                output.h(14, orientation);
            }
            int cpuFrequency = cpuFrequency_;
            if (cpuFrequency != 0) {
                output.h(15, cpuFrequency);
            }
            int cpuCount = cpuCount_;
            if (cpuCount != 0) {
                output.h(16, cpuCount);
            }
            long diskFree = diskFree_;
            if (diskFree != 0L) {
                // Fields 17 and 18 go through the same long writer f as fields 3 and 4; their
                // larger tags only change the tag length, not the method used.
                output.f(17, diskFree);
            }
            long diskTotal = diskTotal_;
            if (diskTotal != 0L) {
                output.f(18, diskTotal);
            }
        }

        @Override
        public int getCpuFrequency() {
            return cpuFrequency_;
        }

        @Override
        public int getCpuCount() {
            return cpuCount_;
        }

        @Override
        public long getDiskFree() {
            return diskFree_;
        }

        /**
         * Starts from a builder of the default instance and hands prototype to its b method,
         * casting the result back to DeviceInfoBuilder.
         */
        public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
            return (DeviceInfoBuilder) ((DeviceInfoBuilder) DEFAULT_INSTANCE.X()).b(prototype);
        }

        public static DeviceInfo parseFrom(ByteString data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static DeviceInfo parseDelimitedFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream, registry);
        }

        public static DeviceInfo parseFrom(byte[] data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfo parseFrom(byte[] data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static DeviceInfo parseFrom(InputStream stream) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream);
        }

        public static DeviceInfo parseFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream, registry);
        }

        public static DeviceInfo parseFrom(com.dalrevex.sdk.protobuf.t input) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseFrom(com.dalrevex.sdk.protobuf.t input, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Same Y()-then-delegate pattern as AdConfigBuilder for every setter and clearer, each
         * returning this for chaining; there are no list fields, so no unmodifiable wrappers are
         * needed.
         */
        public static final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo, DeviceInfoBuilder>
                implements DeviceInfoOrBuilder {
            @Override
            public long getDiskTotal() {
                return ((DeviceInfo) a).getDiskTotal();
            }

            public DeviceInfoBuilder clearScreenWidth() {
                Y();
                ((DeviceInfo) a).clearScreenWidth();
                return this;
            }

            public DeviceInfoBuilder clearScreenHeight() {
                Y();
                ((DeviceInfo) a).clearScreenHeight();
                return this;
            }

            public DeviceInfoBuilder clearDpi() {
                Y();
                ((DeviceInfo) a).clearDpi();
                return this;
            }

            public DeviceInfoBuilder clearRamSize() {
                Y();
                ((DeviceInfo) a).clearRamSize();
                return this;
            }

            public DeviceInfoBuilder clearStorageSize() {
                Y();
                ((DeviceInfo) a).clearStorageSize();
                return this;
            }

            public DeviceInfoBuilder clearCpuCores() {
                Y();
                ((DeviceInfo) a).clearCpuCores();
                return this;
            }

            public DeviceInfoBuilder clearBatteryLevel() {
                Y();
                ((DeviceInfo) a).clearBatteryLevel();
                return this;
            }

            public DeviceInfoBuilder clearNetworkType() {
                Y();
                ((DeviceInfo) a).clearNetworkType();
                return this;
            }

            public DeviceInfoBuilder clearDensity() {
                Y();
                ((DeviceInfo) a).clearDensity();
                return this;
            }

            public DeviceInfoBuilder clearOrientation() {
                Y();
                ((DeviceInfo) a).clearOrientation();
                return this;
            }

            public DeviceInfoBuilder clearCpuFrequency() {
                Y();
                ((DeviceInfo) a).clearCpuFrequency();
                return this;
            }

            public DeviceInfoBuilder clearCpuCount() {
                Y();
                ((DeviceInfo) a).clearCpuCount();
                return this;
            }

            public DeviceInfoBuilder clearDiskFree() {
                Y();
                ((DeviceInfo) a).clearDiskFree();
                return this;
            }

            public DeviceInfoBuilder clearDiskTotal() {
                Y();
                ((DeviceInfo) a).clearDiskTotal();
                return this;
            }

            public DeviceInfoBuilder clearBrand() {
                Y();
                ((DeviceInfo) a).clearBrand();
                return this;
            }

            public DeviceInfoBuilder setDensity(double value) {
                Y();
                ((DeviceInfo) a).setDensity(value);
                return this;
            }

            public DeviceInfoBuilder setScreenWidth(int value) {
                Y();
                ((DeviceInfo) a).setScreenWidth(value);
                return this;
            }

            public DeviceInfoBuilder setFirstInstallTime(long value) {
                Y();
                ((DeviceInfo) a).setFirstInstallTime(value);
                return this;
            }

            /**
             * Goes through the message's setBrandBytes, so the null check and the
             * checkByteStringIsUtf8 call apply exactly as they do there.
             */
            public DeviceInfoBuilder setBrandBytes(ByteString value) {
                Y();
                ((DeviceInfo) a).setBrandBytes(value);
                return this;
            }

            public DeviceInfoBuilder setBrand(String value) {
                Y();
                ((DeviceInfo) a).setBrand(value);
                return this;
            }

            public DeviceInfoBuilder clearModel() {
                Y();
                ((DeviceInfo) a).clearModel();
                return this;
            }

            public DeviceInfoBuilder setScreenHeight(int value) {
                Y();
                ((DeviceInfo) a).setScreenHeight(value);
                return this;
            }

            public DeviceInfoBuilder setLastUpdateTime(long value) {
                Y();
                ((DeviceInfo) a).setLastUpdateTime(value);
                return this;
            }

            public DeviceInfoBuilder setModel(String value) {
                Y();
                ((DeviceInfo) a).setModel(value);
                return this;
            }

            public DeviceInfoBuilder clearFirstInstallTime() {
                Y();
                ((DeviceInfo) a).clearFirstInstallTime();
                return this;
            }

            public DeviceInfoBuilder setDpi(int value) {
                Y();
                ((DeviceInfo) a).setDpi(value);
                return this;
            }

            public DeviceInfoBuilder setDiskFree(long value) {
                Y();
                ((DeviceInfo) a).setDiskFree(value);
                return this;
            }

            @Override
            public String getBrand() {
                return ((DeviceInfo) a).getBrand();
            }

            @Override
            public int getRamSize() {
                return ((DeviceInfo) a).getRamSize();
            }

            @Override
            public int getStorageSize() {
                return ((DeviceInfo) a).getStorageSize();
            }

            public DeviceInfoBuilder clearLastUpdateTime() {
                Y();
                ((DeviceInfo) a).clearLastUpdateTime();
                return this;
            }

            public DeviceInfoBuilder setRamSize(int value) {
                Y();
                ((DeviceInfo) a).setRamSize(value);
                return this;
            }

            public DeviceInfoBuilder setDiskTotal(long value) {
                Y();
                ((DeviceInfo) a).setDiskTotal(value);
                return this;
            }

            /**
             * Same path as setBrandBytes but for model_; a rejected value leaves the model
             * unchanged.
             */
            public DeviceInfoBuilder setModelBytes(ByteString value) {
                Y();
                ((DeviceInfo) a).setModelBytes(value);
                return this;
            }

            public DeviceInfoBuilder setStorageSize(int value) {
                Y();
                ((DeviceInfo) a).setStorageSize(value);
                return this;
            }

            public DeviceInfoBuilder setCpuCores(int value) {
                Y();
                ((DeviceInfo) a).setCpuCores(value);
                return this;
            }

            public DeviceInfoBuilder setBatteryLevel(int value) {
                Y();
                ((DeviceInfo) a).setBatteryLevel(value);
                return this;
            }

            public DeviceInfoBuilder setNetworkType(int value) {
                Y();
                ((DeviceInfo) a).setNetworkType(value);
                return this;
            }

            @Override
            public ByteString getBrandBytes() {
                return ((DeviceInfo) a).getBrandBytes();
            }

            public DeviceInfoBuilder setOrientation(int value) {
                Y();
                ((DeviceInfo) a).setOrientation(value);
                return this;
            }

            public DeviceInfoBuilder setCpuFrequency(int value) {
                Y();
                ((DeviceInfo) a).setCpuFrequency(value);
                return this;
            }

            @Override
            public String getModel() {
                return ((DeviceInfo) a).getModel();
            }

            @Override
            public ByteString getModelBytes() {
                return ((DeviceInfo) a).getModelBytes();
            }

            public DeviceInfoBuilder setCpuCount(int value) {
                Y();
                ((DeviceInfo) a).setCpuCount(value);
                return this;
            }

            @Override
            public long getFirstInstallTime() {
                return ((DeviceInfo) a).getFirstInstallTime();
            }

            @Override
            public long getLastUpdateTime() {
                return ((DeviceInfo) a).getLastUpdateTime();
            }

            @Override
            public int getScreenWidth() {
                return ((DeviceInfo) a).getScreenWidth();
            }

            @Override
            public int getScreenHeight() {
                return ((DeviceInfo) a).getScreenHeight();
            }

            @Override
            public int getDpi() {
                return ((DeviceInfo) a).getDpi();
            }

            @Override
            public int getCpuCores() {
                return ((DeviceInfo) a).getCpuCores();
            }

            @Override
            public int getBatteryLevel() {
                return ((DeviceInfo) a).getBatteryLevel();
            }

            @Override
            public int getNetworkType() {
                return ((DeviceInfo) a).getNetworkType();
            }

            @Override
            public double getDensity() {
                return ((DeviceInfo) a).getDensity();
            }

            @Override
            public int getOrientation() {
                return ((DeviceInfo) a).getOrientation();
            }

            @Override
            public int getCpuFrequency() {
                return ((DeviceInfo) a).getCpuFrequency();
            }

            @Override
            public int getCpuCount() {
                return ((DeviceInfo) a).getCpuCount();
            }

            @Override
            public long getDiskFree() {
                return ((DeviceInfo) a).getDiskFree();
            }

            /**
             * Private, so instances come only from newBuilder or the NEW_BUILDER case; seeded with
             * DeviceInfo.DEFAULT_INSTANCE.
             */
            private DeviceInfoBuilder() {
                super(DeviceInfo.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Read-only view implemented by DeviceInfo and its builder; PlatFormAccount's
     * getDevicesOrBuilder and getBackupDevicesOrBuilder return elements typed as this interface.
     */
    public interface DeviceInfoOrBuilder extends bn {
        long getDiskTotal();

        String getBrand();

        int getRamSize();

        int getStorageSize();

        ByteString getBrandBytes();

        String getModel();

        ByteString getModelBytes();

        long getFirstInstallTime();

        long getLastUpdateTime();

        int getScreenWidth();

        int getScreenHeight();

        int getDpi();

        int getCpuCores();

        int getBatteryLevel();

        int getNetworkType();

        double getDensity();

        int getOrientation();

        int getCpuFrequency();

        int getCpuCount();

        long getDiskFree();
    }

    /**
     * Account record: a long id, a nickname, a Mode number, an int level, several long counters
     * and times, and two lists of DeviceInfo (devices and backupDevices) that are parsed, sized
     * and written separately under fields 12 and 13.
     */
    public static final class PlatFormAccount
            extends GeneratedMessageLite<PlatFormAccount, PlatFormAccount.PlatFormAccountBuilder>
            implements PlatFormAccountOrBuilder {
        /**
         * The two lists use tags 12 * 8 + 2 = 98 and 13 * 8 + 2 = 106; the scalar fields use wire
         * type 0, for example PENDING_COUNT at 14 * 8 = 112.
         */
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        public static final int MODE_FIELD_NUMBER = 3;
        public static final int CREATE_TIME_FIELD_NUMBER = 4;
        public static final int LEVEL_FIELD_NUMBER = 5;
        public static final int POINTS_FIELD_NUMBER = 6;
        public static final int BALANCE_FIELD_NUMBER = 7;
        public static final int LAST_LOGIN_TIME_FIELD_NUMBER = 8;
        public static final int LOGIN_COUNT_FIELD_NUMBER = 9;
        public static final int TOTAL_RECHARGE_FIELD_NUMBER = 10;
        public static final int TOTAL_CONSUME_FIELD_NUMBER = 11;
        public static final int DEVICES_FIELD_NUMBER = 12;
        public static final int BACKUP_DEVICES_FIELD_NUMBER = 13;
        public static final int PENDING_COUNT_FIELD_NUMBER = 14;
        private static volatile by<PlatFormAccount> PARSER;
        private static final PlatFormAccount DEFAULT_INSTANCE = new PlatFormAccount();
        /**
         * Declaration order here does not follow field numbers; writeTo and getSerializedSize fix
         * the order on the wire.
         */
        private long lastLoginTime_;
        private long loginCount_;
        private long totalRecharge_;
        private long totalConsume_;
        private long pendingCount_;
        /**
         * Only changed in the VISIT case, where it is OR-ed with the other message's value.
         */
        private int bitField0_;
        private long userId_;
        /**
         * Raw Mode number; getMode maps unknown values to UNRECOGNIZED while writeTo writes the
         * raw int, so numbers outside 0 to 3 survive a round trip.
         */
        private int mode_;
        private long createTime_;
        private int level_;
        private long points_;
        private long balance_;
        private String nickname_ = "";
        /**
         * Two separate lists with the same element type; each has its own ensure, clear, add, set
         * and remove methods, and no method changes both at once.
         */
        private ba.j<DeviceInfo> devices_ = GeneratedMessageLite.T();
        private ba.j<DeviceInfo> backupDevices_ = GeneratedMessageLite.T();

        static {
            DEFAULT_INSTANCE.W();
        }

        private PlatFormAccount() {
        }

        private void clearUserId() {
            userId_ = 0L;
        }

        /**
         * Copies the nickname held by the shared default instance, so a cleared nickname equals a
         * never-set one and is skipped on output.
         */
        private void clearNickname() {
            nickname_ = getDefaultInstance().getNickname();
        }

        private void clearMode() {
            mode_ = 0;
        }

        private void clearCreateTime() {
            createTime_ = 0L;
        }

        private void clearLevel() {
            level_ = 0;
        }

        private void clearPoints() {
            points_ = 0L;
        }

        private void clearBalance() {
            balance_ = 0L;
        }

        private void clearLastLoginTime() {
            lastLoginTime_ = 0L;
        }

        private void clearLoginCount() {
            loginCount_ = 0L;
        }

        private void clearTotalRecharge() {
            totalRecharge_ = 0L;
        }

        private void clearTotalConsume() {
            totalConsume_ = 0L;
        }

        /**
         * Replaces devices_ with GeneratedMessageLite.a(devices_) whenever devices_.a() is false;
         * every devices mutator and the tag-98 parse branch run this test first.
         */
        private void ensureDevicesIsMutable() {
            if (!devices_.a()) {
                devices_ = GeneratedMessageLite.a(devices_);
            }
        }

        /**
         * Assigns a fresh value instead of emptying the list in place, so a list obtained earlier
         * from getDevicesList keeps its elements; backupDevices_ is left untouched.
         */
        private void clearDevices() {
            devices_ = GeneratedMessageLite.T();
        }

        /**
         * Same check as ensureDevicesIsMutable, but for backupDevices_; the two lists are never
         * replaced together.
         */
        private void ensureBackupDevicesIsMutable() {
            if (!backupDevices_.a()) {
                backupDevices_ = GeneratedMessageLite.a(backupDevices_);
            }
        }

        private void clearBackupDevices() {
            backupDevices_ = GeneratedMessageLite.T();
        }

        public static PlatFormAccountBuilder newBuilder() {
            return DEFAULT_INSTANCE.X();
        }

        public static PlatFormAccount parseFrom(ByteString data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        /**
         * Null is rejected before the ensure step, so a failed call leaves devices_ unchanged;
         * index must already exist, as List.set requires.
         */
        private void setDevices(int index, DeviceInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDevicesIsMutable();
            devices_.set(index, value);
        }

        private void setUserId(long value) {
            userId_ = value;
        }

        /**
         * Stores value.getNumber(); passing Mode.UNRECOGNIZED stores -1, which differs from
         * DEFAULT's 0 and is therefore written as field 3.
         */
        private void setMode(Mode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mode_ = value.getNumber();
        }

        private void addDevices(DeviceInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDevicesIsMutable();
            devices_.add(value);
        }

        /**
         * Passes the iterable and the list left by the ensure step to the shared addAll helper;
         * this method has no null check of its own.
         */
        private void addAllDevices(Iterable<? extends DeviceInfo> values) {
            ensureDevicesIsMutable();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, devices_);
        }

        private void setNickname(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.nickname_ = value;
        }

        private void clearPendingCount() {
            pendingCount_ = 0L;
        }

        public static PlatFormAccount getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PlatFormAccount parseDelimitedFrom(InputStream stream) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream);
        }

        private void setCreateTime(long value) {
            this.createTime_ = value;
        }

        /**
         * The checkByteStringIsUtf8 call runs before the assignment, so a rejected value keeps the
         * old nickname.
         */
        private void setNicknameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.dalrevex.sdk.protobuf.b_2.checkByteStringIsUtf8(value);
            nickname_ = value.toStringUtf8();
        }

        private void addBackupDevices(DeviceInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackupDevicesIsMutable();
            backupDevices_.add(value);
        }

        private void addAllBackupDevices(Iterable<? extends DeviceInfo> values) {
            ensureBackupDevicesIsMutable();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, backupDevices_);
        }

        public static by<PlatFormAccount> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBackupDevices(int index, DeviceInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackupDevicesIsMutable();
            backupDevices_.set(index, value);
        }

        private void setPoints(long value) {
            this.points_ = value;
        }

        private void setBalance(long value) {
            this.balance_ = value;
        }

        /**
         * Stores any int; 9, for example, makes getMode return UNRECOGNIZED and getModeValue
         * return 9, and since 9 differs from DEFAULT's 0 it is written as field 3.
         */
        private void setModeValue(int value) {
            this.mode_ = value;
        }

        private void setLastLoginTime(long value) {
            lastLoginTime_ = value;
        }

        private void setLevel(int value) {
            this.level_ = value;
        }

        private void setLoginCount(long value) {
            loginCount_ = value;
        }

        /**
         * Removes at index and shifts later elements left; an out-of-range index fails as
         * List.remove(int) specifies, after the ensure step has already run.
         */
        private void removeDevices(int index) {
            ensureDevicesIsMutable();
            devices_.remove(index);
        }

        private void setTotalRecharge(long value) {
            totalRecharge_ = value;
        }

        /**
         * Same as removeDevices but acting only on backupDevices_.
         */
        private void removeBackupDevices(int index) {
            ensureBackupDevicesIsMutable();
            backupDevices_.remove(index);
        }

        private void setTotalConsume(long value) {
            totalConsume_ = value;
        }

        private void setPendingCount(long value) {
            pendingCount_ = value;
        }

        @Override
        public long getPendingCount() {
            return pendingCount_;
        }

        @Override
        public DeviceInfo getDevices(int index) {
            return devices_.get(index);
        }

        /**
         * Handler for PlatFormAccount: MAKE_IMMUTABLE calls b() on both device lists, VISIT
         * combines all fourteen fields, and MERGE_FROM_STREAM dispatches tags through a switch
         * with nested DeviceInfo parsing for fields 12 and 13.
         */
        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            int done = 0;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PlatFormAccount();
                case IS_INITIALIZED:
                    // Qualified with the class name but the same object as DEFAULT_INSTANCE
                    // elsewhere in this class.
                    return PlatFormAccount.DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Both device lists get b() called; the scalar fields need nothing in this
                    // case.
                    devices_.b();
                    backupDevices_.b();
                    return null;
                case NEW_BUILDER:
                    return new PlatFormAccountBuilder();
                case VISIT:
                    {
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) first;
                        PlatFormAccount other = (PlatFormAccount) second;
                        // Each long is flagged by != 0L and each int by != 0; the visitor's result
                        // replaces the field.
                        userId_ = visitor.a(userId_ != 0L, userId_, other.userId_ != 0L, other.userId_);
                        nickname_ = visitor.a(!nickname_.isEmpty(), nickname_, !other.nickname_.isEmpty(),
                                other.nickname_);
                        mode_ = visitor.a(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                        createTime_ = visitor.a(createTime_ != 0L, createTime_, other.createTime_ != 0L,
                                other.createTime_);
                        level_ = visitor.a(level_ != 0, level_, other.level_ != 0, other.level_);
                        points_ = visitor.a(points_ != 0L, points_, other.points_ != 0L, other.points_);
                        balance_ = visitor.a(balance_ != 0L, balance_, other.balance_ != 0L, other.balance_);
                        lastLoginTime_ = visitor.a(lastLoginTime_ != 0L, lastLoginTime_, other.lastLoginTime_ != 0L,
                                other.lastLoginTime_);
                        loginCount_ = visitor.a(loginCount_ != 0L, loginCount_, other.loginCount_ != 0L,
                                other.loginCount_);
                        totalRecharge_ = visitor.a(totalRecharge_ != 0L, totalRecharge_, other.totalRecharge_ != 0L,
                                other.totalRecharge_);
                        totalConsume_ = visitor.a(totalConsume_ != 0L, totalConsume_, other.totalConsume_ != 0L,
                                other.totalConsume_);
                        // Both lists go through the two-argument overload; they sit between
                        // totalConsume_ and pendingCount_, matching field numbers 12, 13 and 14.
                        devices_ = visitor.a(devices_, other.devices_);
                        backupDevices_ = visitor.a(backupDevices_, other.backupDevices_);
                        pendingCount_ = visitor.a(pendingCount_ != 0L, pendingCount_, other.pendingCount_ != 0L,
                                other.pendingCount_);
                        // bitField0_ is combined only when the visitor is identical to
                        // GeneratedMessageLite.j.a.
                        if (visitor == GeneratedMessageLite.j.a) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) first;
                        am registry = (am) second;
                        while (done == 0) {
                            try {
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    int tag = input.a();
                                    switch (tag) {
                                        case 0:
                                            break;
                                        // 8 is field 1 with wire type 0; userId_ is read with g(),
                                        // the reader used for every long here, while level_ at tag
                                        // 40 uses h() like DeviceInfo's int fields.
                                        case 8:
                                            userId_ = input.g();
                                            continue;
                                        case 18:
                                            nickname_ = input.m();
                                            continue;
                                        // 24 is field 3; mode_ is read with r(), the reader used
                                        // for every enum field in this file, and is stored without
                                        // mapping.
                                        case 24:
                                            mode_ = input.r();
                                            continue;
                                        case 32:
                                            createTime_ = input.g();
                                            continue;
                                        case 40:
                                            level_ = input.h();
                                            continue;
                                        case 48:
                                            points_ = input.g();
                                            continue;
                                        case 56:
                                            balance_ = input.g();
                                            continue;
                                        case 64:
                                            lastLoginTime_ = input.g();
                                            continue;
                                        case 72:
                                            loginCount_ = input.g();
                                            continue;
                                        case 80:
                                            totalRecharge_ = input.g();
                                            continue;
                                        case 88:
                                            totalConsume_ = input.g();
                                            continue;
                                        // 98 is field 12 with wire type 2: one DeviceInfo per
                                        // occurrence, parsed by DeviceInfo.parser() with the same
                                        // registry and appended after the inline ensure check.
                                        case 98:
                                            {
                                                if (!devices_.a()) {
                                                    devices_ = GeneratedMessageLite.a(devices_);
                                                }
                                                devices_.add(input.a(DeviceInfo.parser(), registry));
                                                continue;
                                            }
                                        // 106 is field 13; same steps as tag 98 but appended to
                                        // backupDevices_, so the two lists never mix even though
                                        // the element type is the same.
                                        case 106:
                                            {
                                                if (!backupDevices_.a()) {
                                                    backupDevices_ = GeneratedMessageLite.a(backupDevices_);
                                                }
                                                backupDevices_.add(input.a(DeviceInfo.parser(), registry));
                                                continue;
                                            }
                                        // 112 is field 14 with wire type 0, the last known tag;
                                        // anything else goes to the default branch.
                                        case 112:
                                            pendingCount_ = input.g();
                                            continue;
                                        // Unknown tags go to input.c; a false result breaks out of
                                        // the switch so done = 1 ends the loop, while true
                                        // continues to the next tag.
                                        default:
                                            if (!input.c(tag)) {
                                                break;
                                            }
                                            continue;
                                    }
                                    done = 1;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PlatFormAccount.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(PlatFormAccount.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return PlatFormAccount.DEFAULT_INSTANCE;
        }

        /**
         * Returns the same element as getDevices, typed as DeviceInfoOrBuilder; declared here but
         * not in PlatFormAccountOrBuilder.
         */
        public DeviceInfoOrBuilder getDevicesOrBuilder(int index) {
            return devices_.get(index);
        }

        @Override
        public DeviceInfo getBackupDevices(int index) {
            return backupDevices_.get(index);
        }

        @Override
        public long getUserId() {
            return userId_;
        }

        @Override
        public long getLastLoginTime() {
            return lastLoginTime_;
        }

        @Override
        public long getLoginCount() {
            return loginCount_;
        }

        public DeviceInfoOrBuilder getBackupDevicesOrBuilder(int index) {
            return backupDevices_.get(index);
        }

        /**
         * Accumulates fields 1 to 10 into size, folds field 11 into total, then adds every device,
         * every backup device and pendingCount_; the change of variable makes no difference to the
         * sum.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.q_2;
            if (memoized != -1) {
                return memoized;
            }
            long userId = userId_;
            int index = 0;
            int size;
            if (userId != 0L) {
                size = CodedOutputStream.a(1, userId) + 0;
            } else {
                size = 0;
            }
            if (!nickname_.isEmpty()) {
                size += CodedOutputStream.a(2, getNickname());
            }
            // mode_ is compared with Mode.DEFAULT's number, 0, so mode 0 is not counted while
            // UNRECOGNIZED's -1 is.
            if (mode_ != Mode.DEFAULT.getNumber()) {
                size += CodedOutputStream.f(3, mode_);
            }
            long createTime = this.createTime_;
            if (createTime != 0L) {
                size += CodedOutputStream.a(4, createTime);
            }
            int level = this.level_;
            if (level != 0) {
                size += CodedOutputStream.a(5, level);
            }
            long points = this.points_;
            if (points != 0L) {
                size += CodedOutputStream.a(6, points);
            }
            long balance = this.balance_;
            if (balance != 0L) {
                size += CodedOutputStream.a(7, balance);
            }
            long lastLoginTime = lastLoginTime_;
            if (lastLoginTime != 0L) {
                size += CodedOutputStream.a(8, lastLoginTime);
            }
            long loginCount = loginCount_;
            if (loginCount != 0L) {
                size += CodedOutputStream.a(9, loginCount);
            }
            long totalRecharge = totalRecharge_;
            if (totalRecharge != 0L) {
                size += CodedOutputStream.a(10, totalRecharge);
            }
            long totalConsume = totalConsume_;
            // Conditional form of the same test the if blocks use: total equals size when
            // totalConsume_ is 0, otherwise size plus field 11's bytes.
            int total = totalConsume != 0L ? size + CodedOutputStream.a(11, totalConsume) : size;
            // Each element is sized with its field number, so every element carries its own tag;
            // an empty list adds nothing for field 12.
            for (int i = 0; i < devices_.size(); i++) {
                total += CodedOutputStream.a(12, devices_.get(i));
            }
            for (; index < backupDevices_.size(); index++) {
                total += CodedOutputStream.a(13, backupDevices_.get(index));
            }
            long pendingCount = pendingCount_;
            if (pendingCount != 0L) {
                total += CodedOutputStream.a(14, pendingCount);
            }
            // Cached only once every field, including the nested device lists, has been added.
            this.q_2 = total;
            return total;
        }

        @Override
        public String getNickname() {
            return nickname_;
        }

        @Override
        public ByteString getNicknameBytes() {
            return ByteString.copyFromUtf8(nickname_);
        }

        @Override
        public int getModeValue() {
            return mode_;
        }

        /**
         * Maps mode_ through forNumber and substitutes UNRECOGNIZED for null; mode_ 2 gives
         * WEIGHT, mode_ 4 gives UNRECOGNIZED.
         */
        @Override
        public Mode getMode() {
            Mode mode = Mode.forNumber(mode_);
            return mode == null ? Mode.UNRECOGNIZED : mode;
        }

        @Override
        public long getCreateTime() {
            return createTime_;
        }

        @Override
        public int getLevel() {
            return level_;
        }

        @Override
        public long getPoints() {
            return points_;
        }

        @Override
        public long getBalance() {
            return balance_;
        }

        @Override
        public long getTotalRecharge() {
            return totalRecharge_;
        }

        @Override
        public long getTotalConsume() {
            return totalConsume_;
        }

        /**
         * Live list, not a copy; the builder's getDevicesList wraps it with
         * Collections.unmodifiableList.
         */
        @Override
        public List<DeviceInfo> getDevicesList() {
            return devices_;
        }

        public List<? extends DeviceInfoOrBuilder> getDevicesOrBuilderList() {
            return devices_;
        }

        @Override
        public int getDevicesCount() {
            return devices_.size();
        }

        /**
         * Writes fields 1 to 14 in order under the same non-default conditions getSerializedSize
         * uses, with every element of both lists written as its own field-12 or field-13 entry.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
            long userId = userId_;
            if (userId != 0L) {
                output.f(1, userId);
            }
            if (!nickname_.isEmpty()) {
                output.b(2, getNickname());
            }
            if (mode_ != Mode.DEFAULT.getNumber()) {
                output.m(3, mode_);
            }
            long createTime = this.createTime_;
            if (createTime != 0L) {
                output.f(4, createTime);
            }
            int level = this.level_;
            if (level != 0) {
                output.h(5, level);
            }
            long points = this.points_;
            if (points != 0L) {
                output.f(6, points);
            }
            long balance = this.balance_;
            if (balance != 0L) {
                output.f(7, balance);
            }
            long lastLoginTime = lastLoginTime_;
            if (lastLoginTime != 0L) {
                output.f(8, lastLoginTime);
            }
            long loginCount = loginCount_;
            if (loginCount != 0L) {
                output.f(9, loginCount);
            }
            long totalRecharge = totalRecharge_;
            if (totalRecharge != 0L) {
                output.f(10, totalRecharge);
            }
            long totalConsume = totalConsume_;
            if (totalConsume != 0L) {
                output.f(11, totalConsume);
            }
            // index serves only the backupDevices_ loop; the devices_ loop uses its own counter i.
            int index = 0;
            for (int i = 0; i < devices_.size(); i++) {
                output.d(12, devices_.get(i));
            }
            for (; index < backupDevices_.size(); index++) {
                output.d(13, backupDevices_.get(index));
            }
            long pendingCount = pendingCount_;
            if (pendingCount != 0L) {
                output.f(14, pendingCount);
            }
        }

        @Override
        public List<DeviceInfo> getBackupDevicesList() {
            return backupDevices_;
        }

        public List<? extends DeviceInfoOrBuilder> getBackupDevicesOrBuilderList() {
            return backupDevices_;
        }

        @Override
        public int getBackupDevicesCount() {
            return backupDevices_.size();
        }

        /**
         * Starts from a builder of the default instance and passes prototype to its b method,
         * casting back to PlatFormAccountBuilder.
         */
        public static PlatFormAccountBuilder newBuilder(PlatFormAccount prototype) {
            return (PlatFormAccountBuilder) ((PlatFormAccountBuilder) DEFAULT_INSTANCE.X()).b(prototype);
        }

        public static PlatFormAccount parseFrom(ByteString data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static PlatFormAccount parseDelimitedFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream, registry);
        }

        public static PlatFormAccount parseFrom(byte[] data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static PlatFormAccount parseFrom(byte[] data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Stores builderForValue.ac() at index with no explicit null check; a null builder fails
         * on the ac() call.
         */
        private void setDevices(int index, DeviceInfo.DeviceInfoBuilder builderForValue) {
            ensureDevicesIsMutable();
            devices_.set(index, builderForValue.ac());
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the size to append,
         * following List.add(int, E).
         */
        private void addDevices(int index, DeviceInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDevicesIsMutable();
            devices_.add(index, value);
        }

        private void setBackupDevices(int index, DeviceInfo.DeviceInfoBuilder builderForValue) {
            ensureBackupDevicesIsMutable();
            backupDevices_.set(index, builderForValue.ac());
        }

        private void addBackupDevices(int index, DeviceInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackupDevicesIsMutable();
            backupDevices_.add(index, value);
        }

        public static PlatFormAccount parseFrom(InputStream stream) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream);
        }

        public static PlatFormAccount parseFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream, registry);
        }

        public static PlatFormAccount parseFrom(com.dalrevex.sdk.protobuf.t input) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        private void addDevices(DeviceInfo.DeviceInfoBuilder builderForValue) {
            ensureDevicesIsMutable();
            devices_.add(builderForValue.ac());
        }

        private void addBackupDevices(DeviceInfo.DeviceInfoBuilder builderForValue) {
            ensureBackupDevicesIsMutable();
            backupDevices_.add(builderForValue.ac());
        }

        public static PlatFormAccount parseFrom(com.dalrevex.sdk.protobuf.t input, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, registry);
        }

        private void addDevices(int index, DeviceInfo.DeviceInfoBuilder builderForValue) {
            ensureDevicesIsMutable();
            devices_.add(index, builderForValue.ac());
        }

        private void addBackupDevices(int index, DeviceInfo.DeviceInfoBuilder builderForValue) {
            ensureBackupDevicesIsMutable();
            backupDevices_.add(index, builderForValue.ac());
        }

        /**
         * Same Y()-then-delegate pattern as the other builders: mutators call Y(), change the
         * message held in a and return this, while getters read a directly.
         */
        public static final class PlatFormAccountBuilder
                extends GeneratedMessageLite.Builder<PlatFormAccount, PlatFormAccountBuilder>
                implements PlatFormAccountOrBuilder {
            @Override
            public long getPendingCount() {
                return ((PlatFormAccount) a).getPendingCount();
            }

            public PlatFormAccountBuilder clearBalance() {
                Y();
                ((PlatFormAccount) a).clearBalance();
                return this;
            }

            public PlatFormAccountBuilder clearLastLoginTime() {
                Y();
                ((PlatFormAccount) a).clearLastLoginTime();
                return this;
            }

            public PlatFormAccountBuilder clearLoginCount() {
                Y();
                ((PlatFormAccount) a).clearLoginCount();
                return this;
            }

            public PlatFormAccountBuilder clearTotalRecharge() {
                Y();
                ((PlatFormAccount) a).clearTotalRecharge();
                return this;
            }

            public PlatFormAccountBuilder clearTotalConsume() {
                Y();
                ((PlatFormAccount) a).clearTotalConsume();
                return this;
            }

            public PlatFormAccountBuilder clearDevices() {
                Y();
                ((PlatFormAccount) a).clearDevices();
                return this;
            }

            public PlatFormAccountBuilder clearBackupDevices() {
                Y();
                ((PlatFormAccount) a).clearBackupDevices();
                return this;
            }

            public PlatFormAccountBuilder clearPendingCount() {
                Y();
                ((PlatFormAccount) a).clearPendingCount();
                return this;
            }

            public PlatFormAccountBuilder clearUserId() {
                Y();
                ((PlatFormAccount) a).clearUserId();
                return this;
            }

            public PlatFormAccountBuilder setDevices(int index, DeviceInfo value) {
                Y();
                ((PlatFormAccount) a).setDevices(index, value);
                return this;
            }

            public PlatFormAccountBuilder setUserId(long value) {
                Y();
                ((PlatFormAccount) a).setUserId(value);
                return this;
            }

            public PlatFormAccountBuilder setNicknameBytes(ByteString value) {
                Y();
                ((PlatFormAccount) a).setNicknameBytes(value);
                return this;
            }

            /**
             * Delegates to the message's setMode, so null throws there and UNRECOGNIZED stores -1.
             */
            public PlatFormAccountBuilder setMode(Mode value) {
                Y();
                ((PlatFormAccount) a).setMode(value);
                return this;
            }

            public PlatFormAccountBuilder addDevices(DeviceInfo value) {
                Y();
                ((PlatFormAccount) a).addDevices(value);
                return this;
            }

            public PlatFormAccountBuilder addAllDevices(Iterable<? extends DeviceInfo> values) {
                Y();
                ((PlatFormAccount) a).addAllDevices(values);
                return this;
            }

            public PlatFormAccountBuilder setNickname(String value) {
                Y();
                ((PlatFormAccount) a).setNickname(value);
                return this;
            }

            @Override
            public DeviceInfo getDevices(int index) {
                return ((PlatFormAccount) a).getDevices(index);
            }

            public PlatFormAccountBuilder clearNickname() {
                Y();
                ((PlatFormAccount) a).clearNickname();
                return this;
            }

            public PlatFormAccountBuilder setModeValue(int value) {
                Y();
                ((PlatFormAccount) a).setModeValue(value);
                return this;
            }

            public PlatFormAccountBuilder setCreateTime(long value) {
                Y();
                ((PlatFormAccount) a).setCreateTime(value);
                return this;
            }

            public PlatFormAccountBuilder addBackupDevices(DeviceInfo value) {
                Y();
                ((PlatFormAccount) a).addBackupDevices(value);
                return this;
            }

            public PlatFormAccountBuilder addAllBackupDevices(Iterable<? extends DeviceInfo> values) {
                Y();
                ((PlatFormAccount) a).addAllBackupDevices(values);
                return this;
            }

            public PlatFormAccountBuilder clearMode() {
                Y();
                ((PlatFormAccount) a).clearMode();
                return this;
            }

            public PlatFormAccountBuilder setBackupDevices(int index, DeviceInfo value) {
                Y();
                ((PlatFormAccount) a).setBackupDevices(index, value);
                return this;
            }

            public PlatFormAccountBuilder setPoints(long value) {
                Y();
                ((PlatFormAccount) a).setPoints(value);
                return this;
            }

            @Override
            public DeviceInfo getBackupDevices(int index) {
                return ((PlatFormAccount) a).getBackupDevices(index);
            }

            @Override
            public long getUserId() {
                return ((PlatFormAccount) a).getUserId();
            }

            @Override
            public long getLastLoginTime() {
                return ((PlatFormAccount) a).getLastLoginTime();
            }

            @Override
            public long getLoginCount() {
                return ((PlatFormAccount) a).getLoginCount();
            }

            public PlatFormAccountBuilder clearCreateTime() {
                Y();
                ((PlatFormAccount) a).clearCreateTime();
                return this;
            }

            public PlatFormAccountBuilder setLevel(int value) {
                Y();
                ((PlatFormAccount) a).setLevel(value);
                return this;
            }

            public PlatFormAccountBuilder setBalance(long value) {
                Y();
                ((PlatFormAccount) a).setBalance(value);
                return this;
            }

            public PlatFormAccountBuilder removeDevices(int index) {
                Y();
                ((PlatFormAccount) a).removeDevices(index);
                return this;
            }

            public PlatFormAccountBuilder setLastLoginTime(long value) {
                Y();
                ((PlatFormAccount) a).setLastLoginTime(value);
                return this;
            }

            public PlatFormAccountBuilder removeBackupDevices(int index) {
                Y();
                ((PlatFormAccount) a).removeBackupDevices(index);
                return this;
            }

            public PlatFormAccountBuilder setLoginCount(long value) {
                Y();
                ((PlatFormAccount) a).setLoginCount(value);
                return this;
            }

            public PlatFormAccountBuilder setTotalRecharge(long value) {
                Y();
                ((PlatFormAccount) a).setTotalRecharge(value);
                return this;
            }

            public PlatFormAccountBuilder setTotalConsume(long value) {
                Y();
                ((PlatFormAccount) a).setTotalConsume(value);
                return this;
            }

            public PlatFormAccountBuilder setPendingCount(long value) {
                Y();
                ((PlatFormAccount) a).setPendingCount(value);
                return this;
            }

            @Override
            public String getNickname() {
                return ((PlatFormAccount) a).getNickname();
            }

            @Override
            public ByteString getNicknameBytes() {
                return ((PlatFormAccount) a).getNicknameBytes();
            }

            @Override
            public int getModeValue() {
                return ((PlatFormAccount) a).getModeValue();
            }

            @Override
            public Mode getMode() {
                return ((PlatFormAccount) a).getMode();
            }

            @Override
            public long getCreateTime() {
                return ((PlatFormAccount) a).getCreateTime();
            }

            @Override
            public int getLevel() {
                return ((PlatFormAccount) a).getLevel();
            }

            @Override
            public long getPoints() {
                return ((PlatFormAccount) a).getPoints();
            }

            @Override
            public long getBalance() {
                return ((PlatFormAccount) a).getBalance();
            }

            @Override
            public long getTotalRecharge() {
                return ((PlatFormAccount) a).getTotalRecharge();
            }

            @Override
            public long getTotalConsume() {
                return ((PlatFormAccount) a).getTotalConsume();
            }

            @Override
            public List<DeviceInfo> getDevicesList() {
                // Wraps the live devices_ list in an unmodifiable view, so callers cannot change
                // the builder's devices through it; getBackupDevicesList below does the same for
                // the backup list.
                return Collections.unmodifiableList(((PlatFormAccount) a).getDevicesList());
            }

            public PlatFormAccountBuilder clearLevel() {
                Y();
                ((PlatFormAccount) a).clearLevel();
                return this;
            }

            @Override
            public int getDevicesCount() {
                return ((PlatFormAccount) a).getDevicesCount();
            }

            @Override
            public List<DeviceInfo> getBackupDevicesList() {
                return Collections.unmodifiableList(((PlatFormAccount) a).getBackupDevicesList());
            }

            public PlatFormAccountBuilder clearPoints() {
                Y();
                ((PlatFormAccount) a).clearPoints();
                return this;
            }

            @Override
            public int getBackupDevicesCount() {
                return ((PlatFormAccount) a).getBackupDevicesCount();
            }

            /**
             * Private, so builders come only from newBuilder or the NEW_BUILDER case; seeded with
             * PlatFormAccount.DEFAULT_INSTANCE.
             */
            private PlatFormAccountBuilder() {
                super(PlatFormAccount.DEFAULT_INSTANCE);
            }

            public PlatFormAccountBuilder setDevices(int index, DeviceInfo.DeviceInfoBuilder builderForValue) {
                Y();
                ((PlatFormAccount) a).setDevices(index, builderForValue);
                return this;
            }

            public PlatFormAccountBuilder addDevices(int index, DeviceInfo value) {
                Y();
                ((PlatFormAccount) a).addDevices(index, value);
                return this;
            }

            public PlatFormAccountBuilder setBackupDevices(int index, DeviceInfo.DeviceInfoBuilder builderForValue) {
                Y();
                ((PlatFormAccount) a).setBackupDevices(index, builderForValue);
                return this;
            }

            public PlatFormAccountBuilder addBackupDevices(int index, DeviceInfo value) {
                Y();
                ((PlatFormAccount) a).addBackupDevices(index, value);
                return this;
            }

            public PlatFormAccountBuilder addDevices(DeviceInfo.DeviceInfoBuilder builderForValue) {
                Y();
                ((PlatFormAccount) a).addDevices(builderForValue);
                return this;
            }

            public PlatFormAccountBuilder addBackupDevices(DeviceInfo.DeviceInfoBuilder builderForValue) {
                Y();
                ((PlatFormAccount) a).addBackupDevices(builderForValue);
                return this;
            }

            public PlatFormAccountBuilder addDevices(int index, DeviceInfo.DeviceInfoBuilder builderForValue) {
                Y();
                ((PlatFormAccount) a).addDevices(index, builderForValue);
                return this;
            }

            public PlatFormAccountBuilder addBackupDevices(int index, DeviceInfo.DeviceInfoBuilder builderForValue) {
                Y();
                ((PlatFormAccount) a).addBackupDevices(index, builderForValue);
                return this;
            }
        }

        /**
         * Four modes numbered 0 to 3 without gaps, plus UNRECOGNIZED (-1); forNumber returns null
         * outside 0 to 3, and the getters turn that null into UNRECOGNIZED.
         */
        public enum Mode implements ba.c {
            DEFAULT(0),
            INTELLIGENCE(1),
            WEIGHT(2),
            CAROUSEL(3),
            UNRECOGNIZED(-1);

            public static final int CAROUSEL_VALUE = 3;
            public static final int DEFAULT_VALUE = 0;
            public static final int INTELLIGENCE_VALUE = 1;
            public static final int WEIGHT_VALUE = 2;
            /**
             * Delegates through toEnum to forNumber, so lookups through this map give null for the
             * same numbers.
             */
            private static final ba.d<Mode> internalValueMap = new ba.d() {
                @Override
                public ba.c b(int number) {
                    return toEnum(number);
                }

                public Mode toEnum(int number) {
                    return Mode.forNumber(number);
                }
            };
            private final int value;

            Mode(int value) {
                this.value = value;
            }

            /**
             * Nested inequality tests: 2 passes the tests for 0 and 1 and fails number != 2,
             * returning WEIGHT; 4 passes all four tests and returns null.
             */
            public static Mode forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                return null;
                            }
                            return CAROUSEL;
                        }
                        return WEIGHT;
                    }
                    return INTELLIGENCE;
                }
                return DEFAULT;
            }

            public static ba.d<Mode> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static Mode valueOf(int number) {
                return forNumber(number);
            }
        }
    }

    /**
     * Read-only view of PlatFormAccount and its builder; getMode here returns the nested
     * PlatFormAccount.Mode enum.
     */
    public interface PlatFormAccountOrBuilder extends bn {
        long getPendingCount();

        DeviceInfo getDevices(int index);

        DeviceInfo getBackupDevices(int index);

        long getUserId();

        long getLastLoginTime();

        long getLoginCount();

        String getNickname();

        ByteString getNicknameBytes();

        int getModeValue();

        PlatFormAccount.Mode getMode();

        long getCreateTime();

        int getLevel();

        long getPoints();

        long getBalance();

        long getTotalRecharge();

        long getTotalConsume();

        List<DeviceInfo> getDevicesList();

        int getDevicesCount();

        List<DeviceInfo> getBackupDevicesList();

        int getBackupDevicesCount();
    }

    /**
     * Single rule entry: a LayeredConfig.Type number (field 1), a LayeredConfig.Rule number (field
     * 2) and a string value (field 3). All three are plain scalars, parsed from tags 8, 16 and 26
     * and held in Layered's configs_ list.
     */
    public static final class LayeredConfig
            extends GeneratedMessageLite<LayeredConfig, LayeredConfig.LayeredConfigBuilder>
            implements LayeredConfigOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int RULE_FIELD_NUMBER = 2;
        public static final int VALUE_FIELD_NUMBER = 3;
        private static volatile by<LayeredConfig> PARSER;
        private static final LayeredConfig DEFAULT_INSTANCE = new LayeredConfig();
        /**
         * Both enum fields are stored as raw ints, so numbers outside the enums survive parsing
         * and re-writing; getType and getRule map them, the Value getters return them as stored.
         */
        private int type_;
        private int rule_;
        /**
         * Starts as "" and its setters refuse null, so the isEmpty() tests in VISIT,
         * getSerializedSize and writeTo do not meet a null set through those paths.
         */
        private String value_ = "";

        static {
            DEFAULT_INSTANCE.W();
        }

        private LayeredConfig() {
        }

        public static LayeredConfigBuilder newBuilder() {
            return DEFAULT_INSTANCE.X();
        }

        public static LayeredConfig parseFrom(ByteString data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        /**
         * Stores any int; 11, for example, has no Type constant, so getType then returns
         * UNRECOGNIZED while getTypeValue returns 11.
         */
        private void setTypeValue(int value) {
            type_ = value;
        }

        /**
         * Stores value.getNumber(); Rule.UNRECOGNIZED stores -1, which is non-default and
         * therefore written as field 2.
         */
        private void setRule(Rule value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rule_ = value.getNumber();
        }

        private void setType(Type value) {
            if (value == null) {
                throw new NullPointerException();
            }
            type_ = value.getNumber();
        }

        private void setValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            value_ = value;
        }

        public static LayeredConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LayeredConfig parseDelimitedFrom(InputStream stream) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream);
        }

        private void setRuleValue(int value) {
            rule_ = value;
        }

        /**
         * The checkByteStringIsUtf8 call runs before the assignment, so a rejected value keeps the
         * old value_.
         */
        private void setValueBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.dalrevex.sdk.protobuf.b_2.checkByteStringIsUtf8(value);
            value_ = value.toStringUtf8();
        }

        public static by<LayeredConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearType() {
            type_ = 0;
        }

        private void clearRule() {
            rule_ = 0;
        }

        /**
         * Copies the shared default instance's value, so a cleared value is skipped on output like
         * a never-set one.
         */
        private void clearValue() {
            value_ = getDefaultInstance().getValue();
        }

        /**
         * LayeredConfig has no lists, so MAKE_IMMUTABLE does nothing; VISIT combines the three
         * fields and MERGE_FROM_STREAM reads tags 8, 16 and 26.
         */
        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            // Serves as the loop flag and, in VISIT, as a constant false inside other.rule_ != 0 ?
            // true : done; it has not changed at that point, so the expression equals other.rule_
            // != 0.
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LayeredConfig();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new LayeredConfigBuilder();
                case VISIT:
                    {
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) first;
                        LayeredConfig other = (LayeredConfig) second;
                        type_ = visitor.a(type_ != 0, type_, other.type_ != 0, other.type_);
                        // Same flag-and-value shape as type_, the other side's flag coming from
                        // the conditional on done.
                        rule_ = visitor.a(rule_ != 0, rule_, other.rule_ != 0 ? true : done, other.rule_);
                        value_ = visitor.a(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                        GeneratedMessageLite.j mergeVisitor = GeneratedMessageLite.j.a;
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) first;
                        am registry = (am) second;
                        while (!done) {
                            try {
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    int tag = input.a();
                                    if (tag != 0) {
                                        // 8 is field 1 with wire type 0; the number from input.r()
                                        // is stored without mapping.
                                        if (tag == 8) {
                                            type_ = input.r();
                                            continue;
                                        }
                                        // 16 is field 2 with wire type 0; rule_ uses the same r()
                                        // reader as type_.
                                        if (tag == 16) {
                                            rule_ = input.r();
                                            continue;
                                        }
                                        // 26 is field 3 with wire type 2; a later occurrence
                                        // replaces the earlier value.
                                        if (tag == 26) {
                                            value_ = input.m();
                                            continue;
                                        }
                                        if (input.c(tag)) {
                                            continue;
                                        }
                                    }
                                    done = true;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LayeredConfig.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * type_ is compared with Type.UNKNOWN and rule_ with Rule.DEFAULT, both number 0; a
         * LayeredConfig with both at 0 and an empty value sizes to 0.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.q_2;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (type_ != Type.UNKNOWN.getNumber()) {
                size = 0 + CodedOutputStream.f(1, type_);
            }
            if (rule_ != Rule.DEFAULT.getNumber()) {
                size += CodedOutputStream.f(2, rule_);
            }
            if (!value_.isEmpty()) {
                size += CodedOutputStream.a(3, getValue());
            }
            this.q_2 = size;
            return size;
        }

        /**
         * Maps type_ through forNumber: 1 gives LAYERED_AREA, 11 gives null and so UNRECOGNIZED.
         */
        @Override
        public Type getType() {
            Type type = Type.forNumber(type_);
            return type == null ? Type.UNRECOGNIZED : type;
        }

        @Override
        public int getRuleValue() {
            return rule_;
        }

        /**
         * Maps rule_ the same way: 3 gives GREATER_THAN, 8 gives null and so UNRECOGNIZED.
         */
        @Override
        public Rule getRule() {
            Rule rule = Rule.forNumber(rule_);
            return rule == null ? Rule.UNRECOGNIZED : rule;
        }

        @Override
        public String getValue() {
            return value_;
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(value_);
        }

        /**
         * Same three conditions as getSerializedSize, written in field order 1, 2, 3.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
            if (type_ != Type.UNKNOWN.getNumber()) {
                output.m(1, type_);
            }
            if (rule_ != Rule.DEFAULT.getNumber()) {
                output.m(2, rule_);
            }
            if (!value_.isEmpty()) {
                output.b(3, getValue());
            }
        }

        public static LayeredConfigBuilder newBuilder(LayeredConfig prototype) {
            return (LayeredConfigBuilder) ((LayeredConfigBuilder) DEFAULT_INSTANCE.X()).b(prototype);
        }

        public static LayeredConfig parseFrom(ByteString data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static LayeredConfig parseDelimitedFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream, registry);
        }

        public static LayeredConfig parseFrom(byte[] data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static LayeredConfig parseFrom(byte[] data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static LayeredConfig parseFrom(InputStream stream) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream);
        }

        public static LayeredConfig parseFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream, registry);
        }

        public static LayeredConfig parseFrom(com.dalrevex.sdk.protobuf.t input) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        public static LayeredConfig parseFrom(com.dalrevex.sdk.protobuf.t input, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Mutators call Y() and then the private setters of the message held in a, returning this;
         * getters read a directly.
         */
        public static final class LayeredConfigBuilder
                extends GeneratedMessageLite.Builder<LayeredConfig, LayeredConfigBuilder>
                implements LayeredConfigOrBuilder {
            public LayeredConfigBuilder clearType() {
                Y();
                ((LayeredConfig) a).clearType();
                return this;
            }

            public LayeredConfigBuilder setTypeValue(int value) {
                Y();
                ((LayeredConfig) a).setTypeValue(value);
                return this;
            }

            public LayeredConfigBuilder setValueBytes(ByteString value) {
                Y();
                ((LayeredConfig) a).setValueBytes(value);
                return this;
            }

            public LayeredConfigBuilder setRule(Rule value) {
                Y();
                ((LayeredConfig) a).setRule(value);
                return this;
            }

            public LayeredConfigBuilder setType(Type value) {
                Y();
                ((LayeredConfig) a).setType(value);
                return this;
            }

            public LayeredConfigBuilder setValue(String value) {
                Y();
                ((LayeredConfig) a).setValue(value);
                return this;
            }

            public LayeredConfigBuilder clearRule() {
                Y();
                ((LayeredConfig) a).clearRule();
                return this;
            }

            public LayeredConfigBuilder setRuleValue(int value) {
                Y();
                ((LayeredConfig) a).setRuleValue(value);
                return this;
            }

            public LayeredConfigBuilder clearValue() {
                Y();
                ((LayeredConfig) a).clearValue();
                return this;
            }

            @Override
            public int getTypeValue() {
                return ((LayeredConfig) a).getTypeValue();
            }

            @Override
            public Type getType() {
                return ((LayeredConfig) a).getType();
            }

            @Override
            public int getRuleValue() {
                return ((LayeredConfig) a).getRuleValue();
            }

            @Override
            public Rule getRule() {
                return ((LayeredConfig) a).getRule();
            }

            @Override
            public String getValue() {
                return ((LayeredConfig) a).getValue();
            }

            @Override
            public ByteString getValueBytes() {
                return ((LayeredConfig) a).getValueBytes();
            }

            /**
             * Private, so builders come only from newBuilder or the NEW_BUILDER case; seeded with
             * LayeredConfig.DEFAULT_INSTANCE.
             */
            private LayeredConfigBuilder() {
                super(LayeredConfig.DEFAULT_INSTANCE);
            }
        }

        /**
         * Rule numbers 0 to 7 without gaps plus UNRECOGNIZED (-1); DEFAULT, 0, is the value
         * LayeredConfig skips when writing.
         */
        public enum Rule implements ba.c {
            DEFAULT(0),
            RULE_INCLUDE(1),
            RULE_EXCLUDE(2),
            GREATER_THAN(3),
            LESS_THAN(4),
            RULE_EQUAL(5),
            GREATER_AND_EQUAL(6),
            LESS_AND_EQUAL(7),
            UNRECOGNIZED(-1);

            public static final int DEFAULT_VALUE = 0;
            public static final int GREATER_AND_EQUAL_VALUE = 6;
            public static final int GREATER_THAN_VALUE = 3;
            public static final int LESS_AND_EQUAL_VALUE = 7;
            public static final int LESS_THAN_VALUE = 4;
            public static final int RULE_EQUAL_VALUE = 5;
            public static final int RULE_EXCLUDE_VALUE = 2;
            public static final int RULE_INCLUDE_VALUE = 1;
            private static final ba.d<Rule> internalValueMap = new ba.d() {
                @Override
                public ba.c b(int number) {
                    return toEnum(number);
                }

                public Rule toEnum(int number) {
                    return Rule.forNumber(number);
                }
            };
            private final int value;

            Rule(int value) {
                this.value = value;
            }

            /**
             * Switch form of the number lookup: 5 returns RULE_EQUAL, 8 and -1 return null.
             */
            public static Rule forNumber(int number) {
                switch (number) {
                    case 0:
                        return DEFAULT;
                    case 1:
                        return RULE_INCLUDE;
                    case 2:
                        return RULE_EXCLUDE;
                    case 3:
                        return GREATER_THAN;
                    case 4:
                        return LESS_THAN;
                    case 5:
                        return RULE_EQUAL;
                    case 6:
                        return GREATER_AND_EQUAL;
                    case 7:
                        return LESS_AND_EQUAL;
                    default:
                        return null;
                }
            }

            public static ba.d<Rule> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static Rule valueOf(int number) {
                return forNumber(number);
            }
        }

        /**
         * Numbers 0 to 10 without gaps plus UNRECOGNIZED; UNKNOWN, 0, is skipped when writing.
         * Layered has its own separate Type enum whose constants differ, so a number means
         * different things depending on which message holds it.
         */
        public enum Type implements ba.c {
            UNKNOWN(0),
            LAYERED_AREA(1),
            REGISTER_TIME(2),
            LAYERED_WEEK(3),
            LAYERED_HOUR(4),
            SINGLE_UV_EXPOSURE(5),
            INSTALL_TIME(6),
            APP_VERSION(7),
            SDK_VERSION(8),
            LAYERED_CHANNEL(9),
            FIRST_ROUND_EXPOSURE(10),
            UNRECOGNIZED(-1);

            public static final int APP_VERSION_VALUE = 7;
            public static final int FIRST_ROUND_EXPOSURE_VALUE = 10;
            public static final int INSTALL_TIME_VALUE = 6;
            public static final int LAYERED_AREA_VALUE = 1;
            public static final int LAYERED_CHANNEL_VALUE = 9;
            public static final int LAYERED_HOUR_VALUE = 4;
            public static final int LAYERED_WEEK_VALUE = 3;
            public static final int REGISTER_TIME_VALUE = 2;
            public static final int SDK_VERSION_VALUE = 8;
            public static final int SINGLE_UV_EXPOSURE_VALUE = 5;
            public static final int UNKNOWN_VALUE = 0;
            private static final ba.d<Type> internalValueMap = new ba.d() {
                @Override
                public ba.c b(int number) {
                    return toEnum(number);
                }

                public Type toEnum(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            Type(int value) {
                this.value = value;
            }

            /**
             * Switch form of the number lookup: 10 returns FIRST_ROUND_EXPOSURE, 11 returns null.
             */
            public static Type forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return LAYERED_AREA;
                    case 2:
                        return REGISTER_TIME;
                    case 3:
                        return LAYERED_WEEK;
                    case 4:
                        return LAYERED_HOUR;
                    case 5:
                        return SINGLE_UV_EXPOSURE;
                    case 6:
                        return INSTALL_TIME;
                    case 7:
                        return APP_VERSION;
                    case 8:
                        return SDK_VERSION;
                    case 9:
                        return LAYERED_CHANNEL;
                    case 10:
                        return FIRST_ROUND_EXPOSURE;
                    default:
                        return null;
                }
            }

            public static ba.d<Type> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static Type valueOf(int number) {
                return forNumber(number);
            }
        }
    }

    /**
     * Read-only view of LayeredConfig and its builder; getType and getRule return the nested
     * LayeredConfig enums, not Layered.Type.
     */
    public interface LayeredConfigOrBuilder extends bn {
        int getTypeValue();

        LayeredConfig.Type getType();

        int getRuleValue();

        LayeredConfig.Rule getRule();

        String getValue();

        ByteString getValueBytes();
    }

    /**
     * Layer definition: a start time, layer index, Layered.Type number, weight, min and max
     * version and channel as scalars, plus a list of LayeredConfig entries (field 5) and a list of
     * PlatFormAccount records (field 6). AdConfig and AdSlot both hold lists of it under field 3.
     */
    public static final class Layered extends GeneratedMessageLite<Layered, Layered.LayeredBuilder>
            implements LayeredOrBuilder {
        /**
         * Tags are 8, 16, 24 and 32 for fields 1 to 4, 42 and 50 for the two lists (5 * 8 + 2, 6 *
         * 8 + 2), then 56, 64 and 72 for fields 7 to 9.
         */
        public static final int START_TIME_FIELD_NUMBER = 1;
        public static final int LAYER_INDEX_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static final int WEIGHT_FIELD_NUMBER = 4;
        public static final int CONFIGS_FIELD_NUMBER = 5;
        public static final int ACCOUNTS_FIELD_NUMBER = 6;
        public static final int MIN_VERSION_FIELD_NUMBER = 7;
        public static final int MAX_VERSION_FIELD_NUMBER = 8;
        public static final int CHANNEL_FIELD_NUMBER = 9;
        private static volatile by<Layered> PARSER;
        private static final Layered DEFAULT_INSTANCE = new Layered();
        /**
         * Only changed in VISIT, where it is OR-ed with the other message's value.
         */
        private int bitField0_;
        private long startTime_;
        private int layerIndex_;
        /**
         * Raw Layered.Type number; getType maps it and getTypeValue returns it as stored.
         */
        private int type_;
        private int weight_;
        private int minVersion_;
        private int maxVersion_;
        private int channel_;
        /**
         * Both lists start as GeneratedMessageLite.T() values and are only changed after their
         * ensure step, inline or through the ensure methods.
         */
        private ba.j<LayeredConfig> configs_ = GeneratedMessageLite.T();
        private ba.j<PlatFormAccount> accounts_ = GeneratedMessageLite.T();

        static {
            DEFAULT_INSTANCE.W();
        }

        private Layered() {
        }

        /**
         * Assigns a fresh value instead of emptying the list in place, so a list obtained earlier
         * from getConfigsList keeps its elements.
         */
        private void clearConfigs() {
            configs_ = GeneratedMessageLite.T();
        }

        /**
         * Replaces accounts_ with GeneratedMessageLite.a(accounts_) whenever accounts_.a() is
         * false; all account mutators and the tag-50 parse branch run this test first.
         */
        private void ensureAccountsIsMutable() {
            if (!accounts_.a()) {
                accounts_ = GeneratedMessageLite.a(accounts_);
            }
        }

        private void clearAccounts() {
            accounts_ = GeneratedMessageLite.T();
        }

        private void clearMinVersion() {
            minVersion_ = 0;
        }

        private void clearMaxVersion() {
            maxVersion_ = 0;
        }

        private void clearChannel() {
            channel_ = 0;
        }

        public static LayeredBuilder newBuilder() {
            return DEFAULT_INSTANCE.X();
        }

        public static Layered parseFrom(ByteString data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        /**
         * Null is rejected before the ensure step, so a failed call leaves configs_ unchanged;
         * index must already exist.
         */
        private void setConfigs(int index, LayeredConfig value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConfigsIsMutable();
            configs_.set(index, value);
        }

        private void setAccounts(int index, PlatFormAccount value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAccountsIsMutable();
            accounts_.set(index, value);
        }

        private void setStartTime(long value) {
            startTime_ = value;
        }

        /**
         * Stores value.getNumber(); UNRECOGNIZED stores -1, which differs from UNKNOWN's 0 and is
         * therefore written as field 3.
         */
        private void setType(Type value) {
            if (value == null) {
                throw new NullPointerException();
            }
            type_ = value.getNumber();
        }

        private void addConfigs(LayeredConfig value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConfigsIsMutable();
            configs_.add(value);
        }

        private void addAccounts(PlatFormAccount value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAccountsIsMutable();
            accounts_.add(value);
        }

        /**
         * Passes the iterable and the list left by the ensure step to the shared addAll helper,
         * with no null check in this method.
         */
        private void addAllConfigs(Iterable<? extends LayeredConfig> values) {
            ensureConfigsIsMutable();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, configs_);
        }

        public static Layered getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Layered parseDelimitedFrom(InputStream stream) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream);
        }

        private void addAllAccounts(Iterable<? extends PlatFormAccount> values) {
            ensureAccountsIsMutable();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, accounts_);
        }

        public static by<Layered> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLayerIndex(int value) {
            layerIndex_ = value;
        }

        /**
         * Stores any int; 5, for example, gives UNRECOGNIZED from getType but 5 from getTypeValue.
         */
        private void setTypeValue(int value) {
            this.type_ = value;
        }

        private void setWeight(int value) {
            this.weight_ = value;
        }

        private void removeConfigs(int index) {
            ensureConfigsIsMutable();
            configs_.remove(index);
        }

        /**
         * Removes at index after the ensure step and shifts later accounts left; an invalid index
         * fails as List.remove(int) specifies.
         */
        private void removeAccounts(int index) {
            ensureAccountsIsMutable();
            accounts_.remove(index);
        }

        private void setMinVersion(int value) {
            this.minVersion_ = value;
        }

        private void setMaxVersion(int value) {
            this.maxVersion_ = value;
        }

        private void setChannel(int value) {
            this.channel_ = value;
        }

        private void clearStartTime() {
            startTime_ = 0L;
        }

        private void clearLayerIndex() {
            layerIndex_ = 0;
        }

        private void clearType() {
            type_ = 0;
        }

        private void clearWeight() {
            weight_ = 0;
        }

        /**
         * Declared after its first callers, which Java allows; same test as
         * ensureAccountsIsMutable applied to configs_.
         */
        private void ensureConfigsIsMutable() {
            if (!configs_.a()) {
                configs_ = GeneratedMessageLite.a(configs_);
            }
        }

        @Override
        public LayeredConfig getConfigs(int index) {
            return configs_.get(index);
        }

        /**
         * Handler for Layered: MAKE_IMMUTABLE calls b() on configs_ and accounts_, VISIT combines
         * all nine fields, and MERGE_FROM_STREAM reads tags 8 to 72 with nested parsing for fields
         * 5 and 6.
         */
        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            // Constant true used only in the VISIT call for channel_, where other.channel_ == 0 ?
            // false : nonZero equals other.channel_ != 0.
            boolean nonZero = true;
            int done = 0;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Layered();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Both lists get b() called; the seven scalar fields need nothing here.
                    configs_.b();
                    accounts_.b();
                    return null;
                case NEW_BUILDER:
                    return new LayeredBuilder();
                case VISIT:
                    {
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) first;
                        Layered other = (Layered) second;
                        // Long and int fields are flagged against 0L and 0 respectively before the
                        // visitor picks the resulting value.
                        startTime_ = visitor.a(startTime_ != 0L, startTime_, other.startTime_ != 0L, other.startTime_);
                        layerIndex_ = visitor.a(layerIndex_ != 0, layerIndex_, other.layerIndex_ != 0,
                                other.layerIndex_);
                        this.type_ = visitor.a(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                        weight_ = visitor.a(weight_ != 0, weight_, other.weight_ != 0, other.weight_);
                        // The two lists use the two-argument overload and sit between weight_ and
                        // minVersion_, matching field numbers 5 and 6.
                        configs_ = visitor.a(configs_, other.configs_);
                        accounts_ = visitor.a(accounts_, other.accounts_);
                        minVersion_ = visitor.a(minVersion_ != 0, minVersion_, other.minVersion_ != 0,
                                other.minVersion_);
                        maxVersion_ = visitor.a(maxVersion_ != 0, maxVersion_, other.maxVersion_ != 0,
                                other.maxVersion_);
                        channel_ = visitor.a(channel_ != 0, channel_, other.channel_ == 0 ? false : nonZero,
                                other.channel_);
                        // bitField0_ is combined only when the visitor is identical to
                        // GeneratedMessageLite.j.a.
                        if (visitor == GeneratedMessageLite.j.a) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) first;
                        am registry = (am) second;
                        while (done == 0) {
                            try {
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    int tag = input.a();
                                    if (tag != 0) {
                                        // 8 is field 1 with wire type 0; startTime_ is read with
                                        // g() as a long, while the int fields at 16, 32, 56, 64
                                        // and 72 use h().
                                        if (tag == 8) {
                                            startTime_ = input.g();
                                            continue;
                                        }
                                        if (tag == 16) {
                                            layerIndex_ = input.h();
                                            continue;
                                        }
                                        // 24 is field 3; type_ is read with r() and stored without
                                        // mapping, like every enum field in the file.
                                        if (tag == 24) {
                                            this.type_ = input.r();
                                            continue;
                                        }
                                        if (tag == 32) {
                                            weight_ = input.h();
                                            continue;
                                        }
                                        // 42 is field 5 with wire type 2; each LayeredConfig is
                                        // parsed by its own parser with the same registry and
                                        // appended after the inline ensure check.
                                        if (tag == 42) {
                                            if (!configs_.a()) {
                                                configs_ = GeneratedMessageLite.a(configs_);
                                            }
                                            configs_.add(input.a(LayeredConfig.parser(), registry));
                                            continue;
                                        }
                                        // 50 is field 6; each PlatFormAccount is parsed in full,
                                        // including its own device lists, before it is appended to
                                        // accounts_.
                                        if (tag == 50) {
                                            if (!accounts_.a()) {
                                                accounts_ = GeneratedMessageLite.a(accounts_);
                                            }
                                            accounts_.add(input.a(PlatFormAccount.parser(), registry));
                                            continue;
                                        }
                                        if (tag == 56) {
                                            minVersion_ = input.h();
                                            continue;
                                        }
                                        if (tag == 64) {
                                            maxVersion_ = input.h();
                                            continue;
                                        }
                                        if (tag == 72) {
                                            channel_ = input.h();
                                            continue;
                                        }
                                        // Unknown tags go to input.c; false falls through to done
                                        // = 1 and ends parsing, true continues with the next tag.
                                        if (input.c(tag)) {
                                            continue;
                                        }
                                    }
                                    done = 1;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Layered.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same element as getConfigs, typed as LayeredConfigOrBuilder; not part of
         * LayeredOrBuilder.
         */
        public LayeredConfigOrBuilder getConfigsOrBuilder(int index) {
            return configs_.get(index);
        }

        @Override
        public PlatFormAccount getAccounts(int index) {
            return accounts_.get(index);
        }

        @Override
        public long getStartTime() {
            return startTime_;
        }

        @Override
        public int getAccountsCount() {
            return accounts_.size();
        }

        public PlatFormAccountOrBuilder getAccountsOrBuilder(int index) {
            return accounts_.get(index);
        }

        /**
         * Accumulates fields 1 to 3 into size, folds field 4 into total, then adds each config,
         * each account and the trailing fields 7 to 9 only when non-zero.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.q_2;
            if (memoized != -1) {
                return memoized;
            }
            long startTime = startTime_;
            int index = 0;
            int size;
            if (startTime != 0L) {
                size = CodedOutputStream.a(1, startTime) + 0;
            } else {
                size = 0;
            }
            int layerIndex = layerIndex_;
            if (layerIndex != 0) {
                size += CodedOutputStream.a(2, layerIndex);
            }
            // type_ is compared with Layered.Type.UNKNOWN, number 0; the Type named here is
            // Layered's own enum, not LayeredConfig's.
            if (type_ != Type.UNKNOWN.getNumber()) {
                size += CodedOutputStream.f(3, type_);
            }
            int weight = this.weight_;
            // Conditional form of the non-zero test for weight_: total equals size when weight_ is
            // 0.
            int total = weight != 0 ? size + CodedOutputStream.a(4, weight) : size;
            // Each element is sized with its field number, so every config and every account
            // carries its own tag; empty lists add nothing.
            for (int i = 0; i < configs_.size(); i++) {
                total += CodedOutputStream.a(5, configs_.get(i));
            }
            for (; index < accounts_.size(); index++) {
                total += CodedOutputStream.a(6, accounts_.get(index));
            }
            int minVersion = this.minVersion_;
            if (minVersion != 0) {
                total += CodedOutputStream.a(7, minVersion);
            }
            int maxVersion = this.maxVersion_;
            if (maxVersion != 0) {
                total += CodedOutputStream.a(8, maxVersion);
            }
            int channel = this.channel_;
            if (channel != 0) {
                total += CodedOutputStream.a(9, channel);
            }
            this.q_2 = total;
            return total;
        }

        @Override
        public int getLayerIndex() {
            return layerIndex_;
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * Maps type_ through Layered.Type.forNumber: 3 gives CUSTOM, 4 gives UNRECOGNIZED.
         */
        @Override
        public Type getType() {
            Type type = Type.forNumber(type_);
            return type == null ? Type.UNRECOGNIZED : type;
        }

        @Override
        public int getWeight() {
            return weight_;
        }

        /**
         * Live list, not a copy; the builder version wraps it with Collections.unmodifiableList.
         */
        @Override
        public List<LayeredConfig> getConfigsList() {
            return configs_;
        }

        public List<? extends LayeredConfigOrBuilder> getConfigsOrBuilderList() {
            return configs_;
        }

        @Override
        public int getConfigsCount() {
            return configs_.size();
        }

        @Override
        public List<PlatFormAccount> getAccountsList() {
            return accounts_;
        }

        public List<? extends PlatFormAccountOrBuilder> getAccountsOrBuilderList() {
            return accounts_;
        }

        @Override
        public int getMinVersion() {
            return minVersion_;
        }

        @Override
        public int getMaxVersion() {
            return maxVersion_;
        }

        @Override
        public int getChannel() {
            return channel_;
        }

        /**
         * Writes fields 1 to 9 in order under the same conditions getSerializedSize uses; every
         * config and every account is written as its own field-5 or field-6 entry.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
            long startTime = startTime_;
            if (startTime != 0L) {
                output.f(1, startTime);
            }
            int layerIndex = layerIndex_;
            if (layerIndex != 0) {
                output.h(2, layerIndex);
            }
            if (type_ != Type.UNKNOWN.getNumber()) {
                output.m(3, type_);
            }
            int weight = this.weight_;
            if (weight != 0) {
                output.h(4, weight);
            }
            // index serves only the accounts_ loop; the configs_ loop keeps its own counter i.
            int index = 0;
            for (int i = 0; i < configs_.size(); i++) {
                output.d(5, configs_.get(i));
            }
            for (; index < accounts_.size(); index++) {
                output.d(6, accounts_.get(index));
            }
            int minVersion = this.minVersion_;
            if (minVersion != 0) {
                output.h(7, minVersion);
            }
            int maxVersion = this.maxVersion_;
            if (maxVersion != 0) {
                output.h(8, maxVersion);
            }
            int channel = this.channel_;
            if (channel != 0) {
                output.h(9, channel);
            }
        }

        /**
         * Starts from a builder of the default instance and passes prototype to its b method,
         * casting back to LayeredBuilder.
         */
        public static LayeredBuilder newBuilder(Layered prototype) {
            return (LayeredBuilder) ((LayeredBuilder) DEFAULT_INSTANCE.X()).b(prototype);
        }

        public static Layered parseFrom(ByteString data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static Layered parseDelimitedFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream, registry);
        }

        public static Layered parseFrom(byte[] data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static Layered parseFrom(byte[] data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Stores builderForValue.ac() at index with no null check of its own; a null builder fails
         * on the ac() call.
         */
        private void setConfigs(int index, LayeredConfig.LayeredConfigBuilder builderForValue) {
            ensureConfigsIsMutable();
            configs_.set(index, builderForValue.ac());
        }

        private void setAccounts(int index, PlatFormAccount.PlatFormAccountBuilder builderForValue) {
            ensureAccountsIsMutable();
            accounts_.set(index, builderForValue.ac());
        }

        private void addConfigs(int index, LayeredConfig value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConfigsIsMutable();
            configs_.add(index, value);
        }

        private void addAccounts(int index, PlatFormAccount value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAccountsIsMutable();
            accounts_.add(index, value);
        }

        public static Layered parseFrom(InputStream stream) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream);
        }

        public static Layered parseFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream, registry);
        }

        public static Layered parseFrom(com.dalrevex.sdk.protobuf.t input) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        private void addConfigs(LayeredConfig.LayeredConfigBuilder builderForValue) {
            ensureConfigsIsMutable();
            configs_.add(builderForValue.ac());
        }

        private void addAccounts(PlatFormAccount.PlatFormAccountBuilder builderForValue) {
            ensureAccountsIsMutable();
            accounts_.add(builderForValue.ac());
        }

        public static Layered parseFrom(com.dalrevex.sdk.protobuf.t input, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, registry);
        }

        private void addConfigs(int index, LayeredConfig.LayeredConfigBuilder builderForValue) {
            ensureConfigsIsMutable();
            configs_.add(index, builderForValue.ac());
        }

        private void addAccounts(int index, PlatFormAccount.PlatFormAccountBuilder builderForValue) {
            ensureAccountsIsMutable();
            accounts_.add(index, builderForValue.ac());
        }

        /**
         * Mutators call Y(), delegate to the message held in a and return this; getters read a
         * directly, and the list getters wrap the live lists as unmodifiable views.
         */
        public static final class LayeredBuilder extends GeneratedMessageLite.Builder<Layered, LayeredBuilder>
                implements LayeredOrBuilder {
            public LayeredBuilder clearStartTime() {
                Y();
                ((Layered) a).clearStartTime();
                return this;
            }

            public LayeredBuilder setConfigs(int index, LayeredConfig value) {
                Y();
                ((Layered) a).setConfigs(index, value);
                return this;
            }

            public LayeredBuilder setAccounts(int index, PlatFormAccount value) {
                Y();
                ((Layered) a).setAccounts(index, value);
                return this;
            }

            public LayeredBuilder setStartTime(long value) {
                Y();
                ((Layered) a).setStartTime(value);
                return this;
            }

            public LayeredBuilder setType(Type value) {
                Y();
                ((Layered) a).setType(value);
                return this;
            }

            public LayeredBuilder addConfigs(LayeredConfig value) {
                Y();
                ((Layered) a).addConfigs(value);
                return this;
            }

            public LayeredBuilder addAccounts(PlatFormAccount value) {
                Y();
                ((Layered) a).addAccounts(value);
                return this;
            }

            public LayeredBuilder addAllConfigs(Iterable<? extends LayeredConfig> values) {
                Y();
                ((Layered) a).addAllConfigs(values);
                return this;
            }

            @Override
            public LayeredConfig getConfigs(int index) {
                return ((Layered) a).getConfigs(index);
            }

            public LayeredBuilder clearLayerIndex() {
                Y();
                ((Layered) a).clearLayerIndex();
                return this;
            }

            public LayeredBuilder setLayerIndex(int value) {
                Y();
                ((Layered) a).setLayerIndex(value);
                return this;
            }

            public LayeredBuilder addAllAccounts(Iterable<? extends PlatFormAccount> values) {
                Y();
                ((Layered) a).addAllAccounts(values);
                return this;
            }

            public LayeredBuilder clearType() {
                Y();
                ((Layered) a).clearType();
                return this;
            }

            @Override
            public PlatFormAccount getAccounts(int index) {
                return ((Layered) a).getAccounts(index);
            }

            @Override
            public long getStartTime() {
                return ((Layered) a).getStartTime();
            }

            @Override
            public int getAccountsCount() {
                return ((Layered) a).getAccountsCount();
            }

            public LayeredBuilder clearWeight() {
                Y();
                ((Layered) a).clearWeight();
                return this;
            }

            public LayeredBuilder setTypeValue(int value) {
                Y();
                ((Layered) a).setTypeValue(value);
                return this;
            }

            public LayeredBuilder setWeight(int value) {
                Y();
                ((Layered) a).setWeight(value);
                return this;
            }

            public LayeredBuilder removeConfigs(int index) {
                Y();
                ((Layered) a).removeConfigs(index);
                return this;
            }

            public LayeredBuilder removeAccounts(int index) {
                Y();
                ((Layered) a).removeAccounts(index);
                return this;
            }

            public LayeredBuilder setMinVersion(int value) {
                Y();
                ((Layered) a).setMinVersion(value);
                return this;
            }

            @Override
            public int getLayerIndex() {
                return ((Layered) a).getLayerIndex();
            }

            public LayeredBuilder setMaxVersion(int value) {
                Y();
                ((Layered) a).setMaxVersion(value);
                return this;
            }

            @Override
            public int getTypeValue() {
                return ((Layered) a).getTypeValue();
            }

            public LayeredBuilder setChannel(int value) {
                Y();
                ((Layered) a).setChannel(value);
                return this;
            }

            @Override
            public Type getType() {
                return ((Layered) a).getType();
            }

            @Override
            public int getWeight() {
                return ((Layered) a).getWeight();
            }

            @Override
            public List<LayeredConfig> getConfigsList() {
                // Unmodifiable view over the message's live configs_ list, so callers cannot
                // change the builder's configs through it.
                return Collections.unmodifiableList(((Layered) a).getConfigsList());
            }

            public LayeredBuilder clearConfigs() {
                Y();
                ((Layered) a).clearConfigs();
                return this;
            }

            @Override
            public int getConfigsCount() {
                return ((Layered) a).getConfigsCount();
            }

            @Override
            public List<PlatFormAccount> getAccountsList() {
                return Collections.unmodifiableList(((Layered) a).getAccountsList());
            }

            @Override
            public int getMinVersion() {
                return ((Layered) a).getMinVersion();
            }

            @Override
            public int getMaxVersion() {
                return ((Layered) a).getMaxVersion();
            }

            @Override
            public int getChannel() {
                return ((Layered) a).getChannel();
            }

            public LayeredBuilder clearAccounts() {
                Y();
                ((Layered) a).clearAccounts();
                return this;
            }

            public LayeredBuilder clearMinVersion() {
                Y();
                ((Layered) a).clearMinVersion();
                return this;
            }

            public LayeredBuilder clearMaxVersion() {
                Y();
                ((Layered) a).clearMaxVersion();
                return this;
            }

            public LayeredBuilder clearChannel() {
                Y();
                ((Layered) a).clearChannel();
                return this;
            }

            /**
             * Private, so builders come only from newBuilder or the NEW_BUILDER case; seeded with
             * Layered.DEFAULT_INSTANCE.
             */
            private LayeredBuilder() {
                super(Layered.DEFAULT_INSTANCE);
            }

            public LayeredBuilder setConfigs(int index, LayeredConfig.LayeredConfigBuilder builderForValue) {
                Y();
                ((Layered) a).setConfigs(index, builderForValue);
                return this;
            }

            public LayeredBuilder setAccounts(int index, PlatFormAccount.PlatFormAccountBuilder builderForValue) {
                Y();
                ((Layered) a).setAccounts(index, builderForValue);
                return this;
            }

            public LayeredBuilder addConfigs(int index, LayeredConfig value) {
                Y();
                ((Layered) a).addConfigs(index, value);
                return this;
            }

            public LayeredBuilder addAccounts(int index, PlatFormAccount value) {
                Y();
                ((Layered) a).addAccounts(index, value);
                return this;
            }

            public LayeredBuilder addConfigs(LayeredConfig.LayeredConfigBuilder builderForValue) {
                Y();
                ((Layered) a).addConfigs(builderForValue);
                return this;
            }

            public LayeredBuilder addAccounts(PlatFormAccount.PlatFormAccountBuilder builderForValue) {
                Y();
                ((Layered) a).addAccounts(builderForValue);
                return this;
            }

            public LayeredBuilder addConfigs(int index, LayeredConfig.LayeredConfigBuilder builderForValue) {
                Y();
                ((Layered) a).addConfigs(index, builderForValue);
                return this;
            }

            public LayeredBuilder addAccounts(int index, PlatFormAccount.PlatFormAccountBuilder builderForValue) {
                Y();
                ((Layered) a).addAccounts(index, builderForValue);
                return this;
            }
        }

        /**
         * Layer kinds numbered 0 to 3. It shares the name FIRST_ROUND_EXPOSURE with
         * LayeredConfig.Type, but the number is 2 here and 10 there, so the two enums are not
         * interchangeable.
         */
        public enum Type implements ba.c {
            UNKNOWN(0),
            DEFAULT_LAYERED(1),
            FIRST_ROUND_EXPOSURE(2),
            CUSTOM(3),
            UNRECOGNIZED(-1);

            public static final int CUSTOM_VALUE = 3;
            public static final int DEFAULT_LAYERED_VALUE = 1;
            public static final int FIRST_ROUND_EXPOSURE_VALUE = 2;
            public static final int UNKNOWN_VALUE = 0;
            private static final ba.d<Type> internalValueMap = new ba.d() {
                @Override
                public ba.c b(int number) {
                    return toEnum(number);
                }

                public Type toEnum(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            Type(int value) {
                this.value = value;
            }

            /**
             * Nested inequality tests: 1 fails number != 1 and returns DEFAULT_LAYERED, 5 passes
             * all four tests and returns null.
             */
            public static Type forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                return null;
                            }
                            return CUSTOM;
                        }
                        return FIRST_ROUND_EXPOSURE;
                    }
                    return DEFAULT_LAYERED;
                }
                return UNKNOWN;
            }

            public static ba.d<Type> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static Type valueOf(int number) {
                return forNumber(number);
            }
        }
    }

    /**
     * Read-only view of Layered and its builder; getType returns the nested Layered.Type enum.
     */
    public interface LayeredOrBuilder extends bn {
        LayeredConfig getConfigs(int index);

        PlatFormAccount getAccounts(int index);

        long getStartTime();

        int getAccountsCount();

        int getLayerIndex();

        int getTypeValue();

        Layered.Type getType();

        int getWeight();

        List<LayeredConfig> getConfigsList();

        int getConfigsCount();

        List<PlatFormAccount> getAccountsList();

        int getMinVersion();

        int getMaxVersion();

        int getChannel();
    }

    /**
     * Slot definition: an AdType.Type number (field 1), a name string (field 2), a list of Layered
     * entries (field 3) and a priority (field 4). It mirrors AdConfig except that field 2 holds a
     * single name rather than a list of tags.
     */
    public static final class AdSlot extends GeneratedMessageLite<AdSlot, AdSlot.AdSlotBuilder>
            implements AdSlotOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int PRIORITY_FIELD_NUMBER = 4;
        private static volatile by<AdSlot> PARSER;
        private static final AdSlot DEFAULT_INSTANCE = new AdSlot();
        private int bitField0_;
        /**
         * Raw AdType.Type number; getType maps it, getTypeValue returns it as stored.
         */
        private int type_;
        private int priority_;
        /**
         * Starts as "" and both setters refuse null, so the isEmpty() tests in VISIT,
         * getSerializedSize and writeTo do not meet a null set through those paths.
         */
        private String name_ = "";
        private ba.j<Layered> layers_ = GeneratedMessageLite.T();

        static {
            DEFAULT_INSTANCE.W();
        }

        private AdSlot() {
        }

        public static AdSlotBuilder newBuilder() {
            return DEFAULT_INSTANCE.X();
        }

        public static AdSlot parseFrom(ByteString data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        /**
         * Null is rejected before the ensure step, so a failed call leaves layers_ unchanged;
         * index must already exist.
         */
        private void setLayers(int index, Layered value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLayersIsMutable();
            layers_.set(index, value);
        }

        /**
         * Stores value.getNumber(); AdType.Type.UNRECOGNIZED stores -1, which is then written as
         * field 1.
         */
        private void setType(AdType.Type value) {
            if (value == null) {
                throw new NullPointerException();
            }
            type_ = value.getNumber();
        }

        private void addLayers(Layered value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLayersIsMutable();
            layers_.add(value);
        }

        /**
         * Passes the iterable and the list left by the ensure step to the shared addAll helper,
         * with no null check in this method.
         */
        private void addAllLayers(Iterable<? extends Layered> values) {
            ensureLayersIsMutable();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, layers_);
        }

        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
        }

        public static AdSlot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AdSlot parseDelimitedFrom(InputStream stream) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream);
        }

        /**
         * The checkByteStringIsUtf8 call runs before the assignment, so a rejected value keeps the
         * old name.
         */
        private void setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.dalrevex.sdk.protobuf.b_2.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static by<AdSlot> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Stores any int unchecked; 3, for example, gives UNRECOGNIZED from getType and 3 from
         * getTypeValue.
         */
        private void setTypeValue(int value) {
            type_ = value;
        }

        private void removeLayers(int index) {
            ensureLayersIsMutable();
            layers_.remove(index);
        }

        private void setPriority(int value) {
            priority_ = value;
        }

        private void clearType() {
            type_ = 0;
        }

        /**
         * Copies the shared default instance's name, so a cleared name is skipped on output like a
         * never-set one.
         */
        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        /**
         * Replaces layers_ with GeneratedMessageLite.a(layers_) whenever layers_.a() is false; all
         * layer mutators and the tag-26 parse branch run this test first.
         */
        private void ensureLayersIsMutable() {
            if (!layers_.a()) {
                layers_ = GeneratedMessageLite.a(layers_);
            }
        }

        /**
         * Assigns a fresh value instead of emptying in place, so lists obtained earlier from
         * getLayersList keep their elements.
         */
        private void clearLayers() {
            layers_ = GeneratedMessageLite.T();
        }

        private void clearPriority() {
            priority_ = 0;
        }

        @Override
        public Layered getLayers(int index) {
            return layers_.get(index);
        }

        /**
         * Handler for AdSlot: MAKE_IMMUTABLE calls b() on layers_, VISIT combines the four fields,
         * and MERGE_FROM_STREAM reads tags 8, 18, 26 and 32.
         */
        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            // Loop flag that also stands in as a constant false inside the priority_ flag in
            // VISIT, where it has not yet changed.
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdSlot();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    layers_.b();
                    return null;
                case NEW_BUILDER:
                    return new AdSlotBuilder();
                case VISIT:
                    {
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) first;
                        AdSlot other = (AdSlot) second;
                        type_ = visitor.a(type_ != 0, type_, other.type_ != 0, other.type_);
                        // The name counts as present only when non-empty, so an empty name on
                        // either side is offered like an unset one.
                        name_ = visitor.a(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                        layers_ = visitor.a(layers_, other.layers_);
                        priority_ = visitor.a(priority_ != 0, priority_, other.priority_ != 0 ? true : done,
                                other.priority_);
                        // bitField0_ is combined only when the visitor is identical to
                        // GeneratedMessageLite.j.a.
                        if (visitor == GeneratedMessageLite.j.a) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) first;
                        am registry = (am) second;
                        while (!done) {
                            try {
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    int tag = input.a();
                                    if (tag != 0) {
                                        if (tag == 8) {
                                            type_ = input.r();
                                            continue;
                                        }
                                        // 18 is field 2 with wire type 2; unlike AdConfig's tag
                                        // 18, which appends to a list, this replaces name_, so the
                                        // last occurrence wins.
                                        if (tag == 18) {
                                            name_ = input.m();
                                            continue;
                                        }
                                        // 26 is field 3; each Layered is parsed by its own parser
                                        // with the same registry and appended after the inline
                                        // ensure check.
                                        if (tag == 26) {
                                            if (!layers_.a()) {
                                                layers_ = GeneratedMessageLite.a(layers_);
                                            }
                                            layers_.add(input.a(Layered.parser(), registry));
                                            continue;
                                        }
                                        if (tag == 32) {
                                            priority_ = input.h();
                                            continue;
                                        }
                                        // Unknown tags go to input.c; false falls through to done
                                        // = true and ends parsing, true continues with the next
                                        // tag.
                                        if (input.c(tag)) {
                                            continue;
                                        }
                                    }
                                    done = true;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdSlot.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public LayeredOrBuilder getLayersOrBuilder(int index) {
            return layers_.get(index);
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * Uses one size variable throughout: field 1 via f when type_ is not DEFAULT's 0, field 2
         * when the name is non-empty, every layer, and priority_ when non-zero.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.q_2;
            if (memoized != -1) {
                return memoized;
            }
            int type = type_;
            int defaultNumber = AdType.Type.DEFAULT.getNumber();
            int index = 0;
            int size;
            if (type != defaultNumber) {
                size = CodedOutputStream.f(1, type_) + 0;
            } else {
                size = 0;
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.a(2, getName());
            }
            // index starts at 0 from its declaration and is used only by this loop; each layer
            // carries its own field-3 tag.
            for (; index < layers_.size(); index++) {
                size += CodedOutputStream.a(3, layers_.get(index));
            }
            int priority = priority_;
            if (priority != 0) {
                size += CodedOutputStream.a(4, priority);
            }
            this.q_2 = size;
            return size;
        }

        /**
         * Maps type_ through AdType.Type.forNumber and returns UNRECOGNIZED for null; type_ 14
         * gives VIDEO_PATH.
         */
        @Override
        public AdType.Type getType() {
            AdType.Type type = AdType.Type.forNumber(type_);
            return type == null ? AdType.Type.UNRECOGNIZED : type;
        }

        @Override
        public String getName() {
            return name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        @Override
        public List<Layered> getLayersList() {
            return layers_;
        }

        public List<? extends LayeredOrBuilder> getLayersOrBuilderList() {
            return layers_;
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public int getPriority() {
            return priority_;
        }

        /**
         * Writes fields in the order 1 to 4 with the same conditions as getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
            if (type_ != AdType.Type.DEFAULT.getNumber()) {
                output.m(1, type_);
            }
            if (!name_.isEmpty()) {
                output.b(2, getName());
            }
            for (int i = 0; i < layers_.size(); i++) {
                output.d(3, layers_.get(i));
            }
            int priority = priority_;
            if (priority != 0) {
                output.h(4, priority);
            }
        }

        /**
         * Starts from a builder of the default instance and passes prototype to its b method,
         * casting back to AdSlotBuilder.
         */
        public static AdSlotBuilder newBuilder(AdSlot prototype) {
            return (AdSlotBuilder) ((AdSlotBuilder) DEFAULT_INSTANCE.X()).b(prototype);
        }

        public static AdSlot parseFrom(ByteString data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static AdSlot parseDelimitedFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream, registry);
        }

        public static AdSlot parseFrom(byte[] data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static AdSlot parseFrom(byte[] data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Stores builderForValue.ac() at index with no null check of its own; a null builder fails
         * on the ac() call.
         */
        private void setLayers(int index, Layered.LayeredBuilder builderForValue) {
            ensureLayersIsMutable();
            layers_.set(index, builderForValue.ac());
        }

        private void addLayers(int index, Layered value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLayersIsMutable();
            layers_.add(index, value);
        }

        public static AdSlot parseFrom(InputStream stream) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream);
        }

        public static AdSlot parseFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream, registry);
        }

        public static AdSlot parseFrom(com.dalrevex.sdk.protobuf.t input) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        private void addLayers(Layered.LayeredBuilder builderForValue) {
            ensureLayersIsMutable();
            layers_.add(builderForValue.ac());
        }

        public static AdSlot parseFrom(com.dalrevex.sdk.protobuf.t input, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, registry);
        }

        private void addLayers(int index, Layered.LayeredBuilder builderForValue) {
            ensureLayersIsMutable();
            layers_.add(index, builderForValue.ac());
        }

        /**
         * Mutators call Y(), delegate to the message held in a and return this; getLayersList
         * wraps the live list as an unmodifiable view.
         */
        public static final class AdSlotBuilder extends GeneratedMessageLite.Builder<AdSlot, AdSlotBuilder>
                implements AdSlotOrBuilder {
            @Override
            public Layered getLayers(int index) {
                return ((AdSlot) a).getLayers(index);
            }

            public AdSlotBuilder clearType() {
                Y();
                ((AdSlot) a).clearType();
                return this;
            }

            public AdSlotBuilder setLayers(int index, Layered value) {
                Y();
                ((AdSlot) a).setLayers(index, value);
                return this;
            }

            public AdSlotBuilder setNameBytes(ByteString value) {
                Y();
                ((AdSlot) a).setNameBytes(value);
                return this;
            }

            public AdSlotBuilder setType(AdType.Type value) {
                Y();
                ((AdSlot) a).setType(value);
                return this;
            }

            public AdSlotBuilder addLayers(Layered value) {
                Y();
                ((AdSlot) a).addLayers(value);
                return this;
            }

            public AdSlotBuilder addAllLayers(Iterable<? extends Layered> values) {
                Y();
                ((AdSlot) a).addAllLayers(values);
                return this;
            }

            public AdSlotBuilder setName(String value) {
                Y();
                ((AdSlot) a).setName(value);
                return this;
            }

            public AdSlotBuilder clearName() {
                Y();
                ((AdSlot) a).clearName();
                return this;
            }

            public AdSlotBuilder setTypeValue(int value) {
                Y();
                ((AdSlot) a).setTypeValue(value);
                return this;
            }

            public AdSlotBuilder clearLayers() {
                Y();
                ((AdSlot) a).clearLayers();
                return this;
            }

            public AdSlotBuilder removeLayers(int index) {
                Y();
                ((AdSlot) a).removeLayers(index);
                return this;
            }

            @Override
            public int getTypeValue() {
                return ((AdSlot) a).getTypeValue();
            }

            public AdSlotBuilder clearPriority() {
                Y();
                ((AdSlot) a).clearPriority();
                return this;
            }

            public AdSlotBuilder setPriority(int value) {
                Y();
                ((AdSlot) a).setPriority(value);
                return this;
            }

            @Override
            public AdType.Type getType() {
                return ((AdSlot) a).getType();
            }

            @Override
            public String getName() {
                return ((AdSlot) a).getName();
            }

            @Override
            public ByteString getNameBytes() {
                return ((AdSlot) a).getNameBytes();
            }

            @Override
            public List<Layered> getLayersList() {
                return Collections.unmodifiableList(((AdSlot) a).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((AdSlot) a).getLayersCount();
            }

            @Override
            public int getPriority() {
                return ((AdSlot) a).getPriority();
            }

            /**
             * Private, so builders come only from newBuilder or the NEW_BUILDER case; seeded with
             * AdSlot.DEFAULT_INSTANCE.
             */
            private AdSlotBuilder() {
                super(AdSlot.DEFAULT_INSTANCE);
            }

            public AdSlotBuilder setLayers(int index, Layered.LayeredBuilder builderForValue) {
                Y();
                ((AdSlot) a).setLayers(index, builderForValue);
                return this;
            }

            public AdSlotBuilder addLayers(int index, Layered value) {
                Y();
                ((AdSlot) a).addLayers(index, value);
                return this;
            }

            public AdSlotBuilder addLayers(Layered.LayeredBuilder builderForValue) {
                Y();
                ((AdSlot) a).addLayers(builderForValue);
                return this;
            }

            public AdSlotBuilder addLayers(int index, Layered.LayeredBuilder builderForValue) {
                Y();
                ((AdSlot) a).addLayers(index, builderForValue);
                return this;
            }
        }
    }

    /**
     * Read-only view of AdSlot and its builder; getType returns AdType.Type, the same enum
     * AdConfig uses.
     */
    public interface AdSlotOrBuilder extends bn {
        Layered getLayers(int index);

        int getTypeValue();

        AdType.Type getType();

        String getName();

        ByteString getNameBytes();

        List<Layered> getLayersList();

        int getLayersCount();

        int getPriority();
    }

    /**
     * Body of an initialization reply: five long values (start and end time, refresh interval,
     * expire time and timeout), a signature string, and lists of AdSlot (field 5) and AdConfig
     * (field 6). InitResult holds one of these as field 4, and output follows the same skip-zero
     * rules as the other messages.
     */
    public static final class InitResponse extends GeneratedMessageLite<InitResponse, InitResponse.InitResponseBuilder>
            implements InitResponseOrBuilder {
        /**
         * Tags are 8, 16, 24 and 32 for the first four longs, 42 and 50 for the two lists, 56 for
         * the timeout and 8 * 8 + 2 = 66 for the signature.
         */
        public static final int START_TIME_FIELD_NUMBER = 1;
        public static final int END_TIME_FIELD_NUMBER = 2;
        public static final int REFRESH_INTERVAL_FIELD_NUMBER = 3;
        public static final int EXPIRE_TIME_FIELD_NUMBER = 4;
        public static final int SLOTS_FIELD_NUMBER = 5;
        public static final int AD_CONFIGS_FIELD_NUMBER = 6;
        public static final int TIMEOUT_FIELD_NUMBER = 7;
        public static final int SIGNATURE_FIELD_NUMBER = 8;
        private static volatile by<InitResponse> PARSER;
        private static final InitResponse DEFAULT_INSTANCE = new InitResponse();
        /**
         * Only changed in VISIT, where it is OR-ed with the other message's value.
         */
        private int bitField0_;
        /**
         * None of these longs is converted or checked anywhere in this class; values pass
         * unchanged from parsing or setters to the getters and are skipped on output when 0.
         */
        private long startTime_;
        private long endTime_;
        private long refreshInterval_;
        private long expireTime_;
        private long timeout_;
        /**
         * Both lists start as GeneratedMessageLite.T() values and change only after their ensure
         * step.
         */
        private ba.j<AdSlot> slots_ = GeneratedMessageLite.T();
        private ba.j<AdConfig> adConfigs_ = GeneratedMessageLite.T();
        /**
         * Starts as "" and its setters refuse null, so the isEmpty() tests in VISIT,
         * getSerializedSize and writeTo do not meet a null set through those paths.
         */
        private String signature_ = "";

        static {
            DEFAULT_INSTANCE.W();
        }

        private InitResponse() {
        }

        /**
         * Replaces adConfigs_ with GeneratedMessageLite.a(adConfigs_) whenever adConfigs_.a() is
         * false; every AdConfig mutator and the tag-50 parse branch run this test first.
         */
        private void ensureAdConfigsIsMutable() {
            if (!adConfigs_.a()) {
                adConfigs_ = GeneratedMessageLite.a(adConfigs_);
            }
        }

        /**
         * Assigns a fresh value instead of emptying in place, so lists obtained earlier from
         * getAdConfigsList keep their elements.
         */
        private void clearAdConfigs() {
            adConfigs_ = GeneratedMessageLite.T();
        }

        private void clearTimeout() {
            timeout_ = 0L;
        }

        /**
         * Copies the shared default instance's signature, so a cleared signature is skipped on
         * output like a never-set one.
         */
        private void clearSignature() {
            signature_ = getDefaultInstance().getSignature();
        }

        public static InitResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.X();
        }

        public static InitResponse parseFrom(ByteString data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        /**
         * Null is rejected before the ensure step, so a failed call leaves slots_ unchanged; index
         * must already exist.
         */
        private void setSlots(int index, AdSlot value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSlotsIsMutable();
            slots_.set(index, value);
        }

        private void setAdConfigs(int index, AdConfig value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAdConfigsIsMutable();
            adConfigs_.set(index, value);
        }

        private void setStartTime(long value) {
            startTime_ = value;
        }

        private void addSlots(AdSlot value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSlotsIsMutable();
            slots_.add(value);
        }

        private void addAdConfigs(AdConfig value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAdConfigsIsMutable();
            adConfigs_.add(value);
        }

        /**
         * Passes the iterable and the list left by the ensure step to the shared addAll helper,
         * with no null check in this method.
         */
        private void addAllSlots(Iterable<? extends AdSlot> values) {
            ensureSlotsIsMutable();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, slots_);
        }

        private void setSignature(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.signature_ = value;
        }

        public static InitResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InitResponse parseDelimitedFrom(InputStream stream) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream);
        }

        private void setEndTime(long value) {
            endTime_ = value;
        }

        /**
         * The checkByteStringIsUtf8 call runs before the assignment, so a rejected value keeps the
         * old signature.
         */
        private void setSignatureBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.dalrevex.sdk.protobuf.b_2.checkByteStringIsUtf8(value);
            signature_ = value.toStringUtf8();
        }

        private void addAllAdConfigs(Iterable<? extends AdConfig> values) {
            ensureAdConfigsIsMutable();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, adConfigs_);
        }

        public static by<InitResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setRefreshInterval(long value) {
            refreshInterval_ = value;
        }

        private void setExpireTime(long value) {
            this.expireTime_ = value;
        }

        /**
         * Removes at index after the ensure step and shifts later slots left; an invalid index
         * fails as List.remove(int) specifies.
         */
        private void removeSlots(int index) {
            ensureSlotsIsMutable();
            slots_.remove(index);
        }

        private void setTimeout(long value) {
            timeout_ = value;
        }

        private void removeAdConfigs(int index) {
            ensureAdConfigsIsMutable();
            adConfigs_.remove(index);
        }

        private void clearStartTime() {
            startTime_ = 0L;
        }

        private void clearEndTime() {
            endTime_ = 0L;
        }

        private void clearRefreshInterval() {
            refreshInterval_ = 0L;
        }

        private void clearExpireTime() {
            expireTime_ = 0L;
        }

        /**
         * Same test as ensureAdConfigsIsMutable, applied to slots_; declared after several
         * callers, which Java allows.
         */
        private void ensureSlotsIsMutable() {
            if (!slots_.a()) {
                slots_ = GeneratedMessageLite.a(slots_);
            }
        }

        private void clearSlots() {
            slots_ = GeneratedMessageLite.T();
        }

        @Override
        public AdSlot getSlots(int index) {
            return slots_.get(index);
        }

        /**
         * Handler for InitResponse: MAKE_IMMUTABLE calls b() on both lists, VISIT combines the
         * eight fields, and MERGE_FROM_STREAM reads tags 8 to 66 with nested parsing for fields 5
         * and 6.
         */
        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            int done = 0;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InitResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Both lists get b() called; the long and string fields need nothing here.
                    slots_.b();
                    adConfigs_.b();
                    return null;
                case NEW_BUILDER:
                    return new InitResponseBuilder();
                case VISIT:
                    {
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) first;
                        InitResponse other = (InitResponse) second;
                        // Each long is flagged against 0L before the visitor picks the resulting
                        // value.
                        startTime_ = visitor.a(startTime_ != 0L, startTime_, other.startTime_ != 0L, other.startTime_);
                        endTime_ = visitor.a(endTime_ != 0L, endTime_, other.endTime_ != 0L, other.endTime_);
                        refreshInterval_ = visitor.a(refreshInterval_ != 0L, refreshInterval_,
                                other.refreshInterval_ != 0L, other.refreshInterval_);
                        this.expireTime_ = visitor.a(this.expireTime_ != 0L, this.expireTime_,
                                other.expireTime_ != 0L, other.expireTime_);
                        // Both lists use the two-argument overload and sit between expireTime_ and
                        // timeout_, matching field numbers 5 and 6.
                        slots_ = visitor.a(slots_, other.slots_);
                        adConfigs_ = visitor.a(adConfigs_, other.adConfigs_);
                        timeout_ = visitor.a(timeout_ != 0L, timeout_, other.timeout_ != 0L, other.timeout_);
                        signature_ = visitor.a(!signature_.isEmpty(), signature_, !other.signature_.isEmpty(),
                                other.signature_);
                        // bitField0_ is combined only when the visitor is identical to
                        // GeneratedMessageLite.j.a.
                        if (visitor == GeneratedMessageLite.j.a) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) first;
                        am registry = (am) second;
                        while (done == 0) {
                            try {
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    int tag = input.a();
                                    if (tag != 0) {
                                        // 8 is field 1 with wire type 0; all five long fields, up
                                        // to timeout_ at tag 56, are read with g().
                                        if (tag == 8) {
                                            startTime_ = input.g();
                                            continue;
                                        }
                                        if (tag == 16) {
                                            endTime_ = input.g();
                                            continue;
                                        }
                                        if (tag == 24) {
                                            refreshInterval_ = input.g();
                                            continue;
                                        }
                                        if (tag == 32) {
                                            this.expireTime_ = input.g();
                                            continue;
                                        }
                                        // 42 is field 5 with wire type 2; each AdSlot is parsed in
                                        // full, including its Layered list, then appended after
                                        // the inline ensure check.
                                        if (tag == 42) {
                                            if (!slots_.a()) {
                                                slots_ = GeneratedMessageLite.a(slots_);
                                            }
                                            slots_.add(input.a(AdSlot.parser(), registry));
                                            continue;
                                        }
                                        // 50 is field 6; each AdConfig is parsed by its own parser
                                        // with the same registry and appended to adConfigs_.
                                        if (tag == 50) {
                                            if (!adConfigs_.a()) {
                                                adConfigs_ = GeneratedMessageLite.a(adConfigs_);
                                            }
                                            adConfigs_.add(input.a(AdConfig.parser(), registry));
                                            continue;
                                        }
                                        if (tag == 56) {
                                            timeout_ = input.g();
                                            continue;
                                        }
                                        // 66 is field 8 with wire type 2; a later occurrence
                                        // replaces the earlier signature.
                                        if (tag == 66) {
                                            signature_ = input.m();
                                            continue;
                                        }
                                        // Unknown tags go to input.c; false falls through to done
                                        // = 1 and ends parsing, true continues with the next tag.
                                        if (input.c(tag)) {
                                            continue;
                                        }
                                    }
                                    done = 1;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (InitResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same element as getSlots, typed as AdSlotOrBuilder; not part of
         * InitResponseOrBuilder.
         */
        public AdSlotOrBuilder getSlotsOrBuilder(int index) {
            return slots_.get(index);
        }

        @Override
        public AdConfig getAdConfigs(int index) {
            return adConfigs_.get(index);
        }

        @Override
        public long getStartTime() {
            return startTime_;
        }

        @Override
        public int getAdConfigsCount() {
            return adConfigs_.size();
        }

        @Override
        public long getTimeout() {
            return timeout_;
        }

        public AdConfigOrBuilder getAdConfigsOrBuilder(int index) {
            return adConfigs_.get(index);
        }

        /**
         * Accumulates fields 1 to 3 into size, folds field 4 into total, then adds each slot, each
         * AdConfig, the timeout when non-zero and the signature when non-empty.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.q_2;
            if (memoized != -1) {
                return memoized;
            }
            long startTime = startTime_;
            int index = 0;
            int size;
            if (startTime != 0L) {
                size = CodedOutputStream.a(1, startTime) + 0;
            } else {
                size = 0;
            }
            long endTime = endTime_;
            if (endTime != 0L) {
                size += CodedOutputStream.a(2, endTime);
            }
            long refreshInterval = refreshInterval_;
            if (refreshInterval != 0L) {
                size += CodedOutputStream.a(3, refreshInterval);
            }
            long expireTime = this.expireTime_;
            // Conditional form of the non-zero test for expireTime_: total equals size when it is
            // 0.
            int total = expireTime != 0L ? size + CodedOutputStream.a(4, expireTime) : size;
            // Each element is sized with its field number, so every slot and every AdConfig
            // carries its own tag; empty lists add nothing.
            for (int i = 0; i < slots_.size(); i++) {
                total += CodedOutputStream.a(5, slots_.get(i));
            }
            for (; index < adConfigs_.size(); index++) {
                total += CodedOutputStream.a(6, adConfigs_.get(index));
            }
            long timeout = timeout_;
            if (timeout != 0L) {
                total += CodedOutputStream.a(7, timeout);
            }
            if (!signature_.isEmpty()) {
                total += CodedOutputStream.a(8, getSignature());
            }
            // Cached only after the nested lists and the signature have been added.
            this.q_2 = total;
            return total;
        }

        @Override
        public long getEndTime() {
            return endTime_;
        }

        @Override
        public long getRefreshInterval() {
            return refreshInterval_;
        }

        @Override
        public long getExpireTime() {
            return expireTime_;
        }

        /**
         * Live list, not a copy; the builder's getSlotsList wraps it with
         * Collections.unmodifiableList.
         */
        @Override
        public List<AdSlot> getSlotsList() {
            return slots_;
        }

        public List<? extends AdSlotOrBuilder> getSlotsOrBuilderList() {
            return slots_;
        }

        @Override
        public int getSlotsCount() {
            return slots_.size();
        }

        @Override
        public List<AdConfig> getAdConfigsList() {
            return adConfigs_;
        }

        public List<? extends AdConfigOrBuilder> getAdConfigsOrBuilderList() {
            return adConfigs_;
        }

        @Override
        public String getSignature() {
            return signature_;
        }

        @Override
        public ByteString getSignatureBytes() {
            return ByteString.copyFromUtf8(signature_);
        }

        /**
         * Writes fields 1 to 8 in order with the same conditions as getSerializedSize; every list
         * element is written as its own field-5 or field-6 entry.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
            long startTime = startTime_;
            if (startTime != 0L) {
                output.f(1, startTime);
            }
            long endTime = endTime_;
            if (endTime != 0L) {
                output.f(2, endTime);
            }
            long refreshInterval = refreshInterval_;
            if (refreshInterval != 0L) {
                output.f(3, refreshInterval);
            }
            long expireTime = this.expireTime_;
            if (expireTime != 0L) {
                output.f(4, expireTime);
            }
            // index serves only the adConfigs_ loop; the slots_ loop keeps its own counter i.
            int index = 0;
            for (int i = 0; i < slots_.size(); i++) {
                output.d(5, slots_.get(i));
            }
            for (; index < adConfigs_.size(); index++) {
                output.d(6, adConfigs_.get(index));
            }
            long timeout = timeout_;
            if (timeout != 0L) {
                output.f(7, timeout);
            }
            if (!signature_.isEmpty()) {
                output.b(8, getSignature());
            }
        }

        /**
         * Starts from a builder of the default instance and passes prototype to its b method,
         * casting back to InitResponseBuilder.
         */
        public static InitResponseBuilder newBuilder(InitResponse prototype) {
            return (InitResponseBuilder) ((InitResponseBuilder) DEFAULT_INSTANCE.X()).b(prototype);
        }

        public static InitResponse parseFrom(ByteString data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static InitResponse parseDelimitedFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream, registry);
        }

        public static InitResponse parseFrom(byte[] data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static InitResponse parseFrom(byte[] data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Stores builderForValue.ac() at index with no null check of its own; a null builder fails
         * on the ac() call.
         */
        private void setSlots(int index, AdSlot.AdSlotBuilder builderForValue) {
            ensureSlotsIsMutable();
            slots_.set(index, builderForValue.ac());
        }

        private void setAdConfigs(int index, AdConfig.AdConfigBuilder builderForValue) {
            ensureAdConfigsIsMutable();
            adConfigs_.set(index, builderForValue.ac());
        }

        /**
         * Inserts at index and shifts later slots right; index may equal the size to append,
         * following List.add(int, E).
         */
        private void addSlots(int index, AdSlot value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSlotsIsMutable();
            slots_.add(index, value);
        }

        private void addAdConfigs(int index, AdConfig value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAdConfigsIsMutable();
            adConfigs_.add(index, value);
        }

        public static InitResponse parseFrom(InputStream stream) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream);
        }

        public static InitResponse parseFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream, registry);
        }

        public static InitResponse parseFrom(com.dalrevex.sdk.protobuf.t input) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        private void addSlots(AdSlot.AdSlotBuilder builderForValue) {
            ensureSlotsIsMutable();
            slots_.add(builderForValue.ac());
        }

        private void addAdConfigs(AdConfig.AdConfigBuilder builderForValue) {
            ensureAdConfigsIsMutable();
            adConfigs_.add(builderForValue.ac());
        }

        public static InitResponse parseFrom(com.dalrevex.sdk.protobuf.t input, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, registry);
        }

        private void addSlots(int index, AdSlot.AdSlotBuilder builderForValue) {
            ensureSlotsIsMutable();
            slots_.add(index, builderForValue.ac());
        }

        private void addAdConfigs(int index, AdConfig.AdConfigBuilder builderForValue) {
            ensureAdConfigsIsMutable();
            adConfigs_.add(index, builderForValue.ac());
        }

        /**
         * Mutators call Y(), delegate to the message held in a and return this; getters read a
         * directly, and the list getters return unmodifiable views.
         */
        public static final class InitResponseBuilder
                extends GeneratedMessageLite.Builder<InitResponse, InitResponseBuilder>
                implements InitResponseOrBuilder {
            @Override
            public AdSlot getSlots(int index) {
                return ((InitResponse) a).getSlots(index);
            }

            public InitResponseBuilder clearStartTime() {
                Y();
                ((InitResponse) a).clearStartTime();
                return this;
            }

            public InitResponseBuilder setSlots(int index, AdSlot value) {
                Y();
                ((InitResponse) a).setSlots(index, value);
                return this;
            }

            public InitResponseBuilder setAdConfigs(int index, AdConfig value) {
                Y();
                ((InitResponse) a).setAdConfigs(index, value);
                return this;
            }

            public InitResponseBuilder setStartTime(long value) {
                Y();
                ((InitResponse) a).setStartTime(value);
                return this;
            }

            public InitResponseBuilder setSignatureBytes(ByteString value) {
                Y();
                ((InitResponse) a).setSignatureBytes(value);
                return this;
            }

            public InitResponseBuilder addSlots(AdSlot value) {
                Y();
                ((InitResponse) a).addSlots(value);
                return this;
            }

            public InitResponseBuilder addAdConfigs(AdConfig value) {
                Y();
                ((InitResponse) a).addAdConfigs(value);
                return this;
            }

            public InitResponseBuilder addAllSlots(Iterable<? extends AdSlot> values) {
                Y();
                ((InitResponse) a).addAllSlots(values);
                return this;
            }

            public InitResponseBuilder setSignature(String value) {
                Y();
                ((InitResponse) a).setSignature(value);
                return this;
            }

            public InitResponseBuilder clearEndTime() {
                Y();
                ((InitResponse) a).clearEndTime();
                return this;
            }

            public InitResponseBuilder removeSlots(int index) {
                Y();
                ((InitResponse) a).removeSlots(index);
                return this;
            }

            public InitResponseBuilder setEndTime(long value) {
                Y();
                ((InitResponse) a).setEndTime(value);
                return this;
            }

            public InitResponseBuilder addAllAdConfigs(Iterable<? extends AdConfig> values) {
                Y();
                ((InitResponse) a).addAllAdConfigs(values);
                return this;
            }

            @Override
            public AdConfig getAdConfigs(int index) {
                return ((InitResponse) a).getAdConfigs(index);
            }

            public InitResponseBuilder clearRefreshInterval() {
                Y();
                ((InitResponse) a).clearRefreshInterval();
                return this;
            }

            public InitResponseBuilder setRefreshInterval(long value) {
                Y();
                ((InitResponse) a).setRefreshInterval(value);
                return this;
            }

            @Override
            public long getStartTime() {
                return ((InitResponse) a).getStartTime();
            }

            @Override
            public int getAdConfigsCount() {
                return ((InitResponse) a).getAdConfigsCount();
            }

            @Override
            public long getTimeout() {
                return ((InitResponse) a).getTimeout();
            }

            public InitResponseBuilder clearExpireTime() {
                Y();
                ((InitResponse) a).clearExpireTime();
                return this;
            }

            public InitResponseBuilder removeAdConfigs(int index) {
                Y();
                ((InitResponse) a).removeAdConfigs(index);
                return this;
            }

            public InitResponseBuilder setExpireTime(long value) {
                Y();
                ((InitResponse) a).setExpireTime(value);
                return this;
            }

            public InitResponseBuilder setTimeout(long value) {
                Y();
                ((InitResponse) a).setTimeout(value);
                return this;
            }

            @Override
            public long getEndTime() {
                return ((InitResponse) a).getEndTime();
            }

            @Override
            public long getRefreshInterval() {
                return ((InitResponse) a).getRefreshInterval();
            }

            @Override
            public long getExpireTime() {
                return ((InitResponse) a).getExpireTime();
            }

            @Override
            public List<AdSlot> getSlotsList() {
                return Collections.unmodifiableList(((InitResponse) a).getSlotsList());
            }

            public InitResponseBuilder clearSlots() {
                Y();
                ((InitResponse) a).clearSlots();
                return this;
            }

            @Override
            public int getSlotsCount() {
                return ((InitResponse) a).getSlotsCount();
            }

            @Override
            public List<AdConfig> getAdConfigsList() {
                return Collections.unmodifiableList(((InitResponse) a).getAdConfigsList());
            }

            public InitResponseBuilder clearAdConfigs() {
                Y();
                ((InitResponse) a).clearAdConfigs();
                return this;
            }

            @Override
            public String getSignature() {
                return ((InitResponse) a).getSignature();
            }

            @Override
            public ByteString getSignatureBytes() {
                return ((InitResponse) a).getSignatureBytes();
            }

            public InitResponseBuilder clearTimeout() {
                Y();
                ((InitResponse) a).clearTimeout();
                return this;
            }

            public InitResponseBuilder clearSignature() {
                Y();
                ((InitResponse) a).clearSignature();
                return this;
            }

            /**
             * Private, so builders come only from newBuilder or the NEW_BUILDER case; seeded with
             * InitResponse.DEFAULT_INSTANCE.
             */
            private InitResponseBuilder() {
                super(InitResponse.DEFAULT_INSTANCE);
            }

            public InitResponseBuilder setSlots(int index, AdSlot.AdSlotBuilder builderForValue) {
                Y();
                ((InitResponse) a).setSlots(index, builderForValue);
                return this;
            }

            public InitResponseBuilder setAdConfigs(int index, AdConfig.AdConfigBuilder builderForValue) {
                Y();
                ((InitResponse) a).setAdConfigs(index, builderForValue);
                return this;
            }

            public InitResponseBuilder addSlots(int index, AdSlot value) {
                Y();
                ((InitResponse) a).addSlots(index, value);
                return this;
            }

            public InitResponseBuilder addAdConfigs(int index, AdConfig value) {
                Y();
                ((InitResponse) a).addAdConfigs(index, value);
                return this;
            }

            public InitResponseBuilder addSlots(AdSlot.AdSlotBuilder builderForValue) {
                Y();
                ((InitResponse) a).addSlots(builderForValue);
                return this;
            }

            public InitResponseBuilder addAdConfigs(AdConfig.AdConfigBuilder builderForValue) {
                Y();
                ((InitResponse) a).addAdConfigs(builderForValue);
                return this;
            }

            public InitResponseBuilder addSlots(int index, AdSlot.AdSlotBuilder builderForValue) {
                Y();
                ((InitResponse) a).addSlots(index, builderForValue);
                return this;
            }

            public InitResponseBuilder addAdConfigs(int index, AdConfig.AdConfigBuilder builderForValue) {
                Y();
                ((InitResponse) a).addAdConfigs(index, builderForValue);
                return this;
            }
        }
    }

    /**
     * Read-only view of InitResponse and its builder; InitResult.getData returns the message typed
     * as InitResponse itself.
     */
    public interface InitResponseOrBuilder extends bn {
        AdSlot getSlots(int index);

        AdConfig getAdConfigs(int index);

        long getStartTime();

        int getAdConfigsCount();

        long getTimeout();

        long getEndTime();

        long getRefreshInterval();

        long getExpireTime();

        List<AdSlot> getSlotsList();

        int getSlotsCount();

        List<AdConfig> getAdConfigsList();

        String getSignature();

        ByteString getSignatureBytes();
    }

    /**
     * Outer envelope: a trace id (field 1), an int status (field 2), error text (field 3) and an
     * optional InitResponse (field 4). Unlike the scalar fields, data_ has real presence: it stays
     * null until set or parsed, hasData reports that, and getData substitutes the default
     * InitResponse instead of returning null.
     */
    public static final class InitResult extends GeneratedMessageLite<InitResult, InitResult.InitResultBuilder>
            implements InitResultOrBuilder {
        /**
         * Tags are 1 * 8 + 2 = 10, 2 * 8 + 0 = 16, 3 * 8 + 2 = 26 and 4 * 8 + 2 = 34, the last
         * being a nested message.
         */
        public static final int TRACE_ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int ERROR_FIELD_NUMBER = 3;
        public static final int DATA_FIELD_NUMBER = 4;
        private static volatile by<InitResult> PARSER;
        private static final InitResult DEFAULT_INSTANCE = new InitResult();
        /**
         * Plain int with no enum; 0 counts as absent and is not written.
         */
        private int status_;
        /**
         * null means absent; getSerializedSize and writeTo test data_ != null, so an explicitly
         * set default InitResponse still counts as present and is written.
         */
        private InitResponse data_;
        /**
         * Both strings start as "" and their setters refuse null, so the isEmpty() tests do not
         * meet a null set through those paths.
         */
        private String traceId_ = "";
        private String error_ = "";

        static {
            DEFAULT_INSTANCE.W();
        }

        private InitResult() {
        }

        public static InitResultBuilder newBuilder() {
            return DEFAULT_INSTANCE.X();
        }

        public static InitResult parseFrom(ByteString data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        private void setStatus(int value) {
            status_ = value;
        }

        /**
         * Rejects null; clearData is the way to make data_ absent again.
         */
        private void setData(InitResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.data_ = value;
        }

        private void setTraceId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.traceId_ = value;
        }

        public static InitResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InitResult parseDelimitedFrom(InputStream stream) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream);
        }

        /**
         * The checkByteStringIsUtf8 call runs before the assignment, so a rejected value keeps the
         * old trace id.
         */
        private void setTraceIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.dalrevex.sdk.protobuf.b_2.checkByteStringIsUtf8(value);
            traceId_ = value.toStringUtf8();
        }

        /**
         * Replaces data_ with value when data_ is absent or is the shared default, and otherwise
         * combines the two through a builder seeded from data_.
         */
        private void mergeData(InitResponse value) {
            InitResponse current = this.data_;
            // The identity test against the default instance treats a data_ that is exactly the
            // shared default like an absent one, so value is taken as is instead of being merged
            // onto an empty base.
            if (current != null && current != InitResponse.getDefaultInstance()) {
                // A builder seeded from the current data_ receives value through its b method, and
                // the ab() result becomes the new data_; this code does not change the old data_
                // object itself.
                this.data_ = (InitResponse) ((InitResponse.InitResponseBuilder) InitResponse.newBuilder(this.data_)
                        .b(value)).ab();
            } else {
                // value is stored with no null check, so mergeData(null) on an absent or default
                // data_ leaves data_ null and hasData false.
                this.data_ = value;
            }
        }

        private void setError(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            error_ = value;
        }

        public static by<InitResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Same order as setTraceIdBytes: null check, the checkByteStringIsUtf8 call, then the
         * decoded String replaces error_.
         */
        private void setErrorBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.dalrevex.sdk.protobuf.b_2.checkByteStringIsUtf8(value);
            error_ = value.toStringUtf8();
        }

        private void clearTraceId() {
            traceId_ = getDefaultInstance().getTraceId();
        }

        private void clearStatus() {
            status_ = 0;
        }

        private void clearError() {
            error_ = getDefaultInstance().getError();
        }

        /**
         * Sets null rather than the default instance, so hasData becomes false and field 4 is no
         * longer sized or written.
         */
        private void clearData() {
            data_ = null;
        }

        /**
         * Handler for InitResult: no lists, so MAKE_IMMUTABLE does nothing; VISIT combines the
         * four fields and MERGE_FROM_STREAM reads tags 10, 16, 26 and 34.
         */
        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            // Loop flag that also stands in as a constant false inside the status_ flag in VISIT,
            // where it has not yet changed.
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InitResult();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new InitResultBuilder();
                case VISIT:
                    {
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) first;
                        InitResult other = (InitResult) second;
                        traceId_ = visitor.a(!traceId_.isEmpty(), traceId_, !other.traceId_.isEmpty(),
                                other.traceId_);
                        // status_ is flagged against 0; the other side's flag is other.status_ !=
                        // 0, since done is still false here.
                        status_ = visitor.a(status_ != 0, status_, other.status_ != 0 ? true : done, other.status_);
                        error_ = visitor.a(!error_.isEmpty(), error_, !other.error_.isEmpty(), other.error_);
                        // The message field uses the two-argument overload, passing both objects,
                        // either of which may be null, without presence flags.
                        data_ = visitor.a(data_, other.data_);
                        GeneratedMessageLite.j mergeVisitor = GeneratedMessageLite.j.a;
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.dalrevex.sdk.protobuf.t input = (com.dalrevex.sdk.protobuf.t) first;
                        am registry = (am) second;
                        while (!done) {
                            try {
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    int tag = input.a();
                                    if (tag != 0) {
                                        // 10 is field 1 with wire type 2; a later occurrence
                                        // replaces the trace id.
                                        if (tag == 10) {
                                            traceId_ = input.m();
                                            continue;
                                        }
                                        // 16 is field 2 with wire type 0, read with h() like the
                                        // int fields elsewhere.
                                        if (tag == 16) {
                                            status_ = input.h();
                                            continue;
                                        }
                                        // 26 is field 3 with wire type 2; a later occurrence
                                        // replaces the error text.
                                        if (tag == 26) {
                                            error_ = input.m();
                                            continue;
                                        }
                                        if (tag == 34) {
                                            // merges into an already present value instead of replacing it
                                            GeneratedMessageLite.Builder subBuilder;
                                            // Taken before the parse call overwrites data_;
                                            // reversing the two steps would lose the earlier
                                            // value.
                                            if (data_ != null) {
                                                subBuilder = (InitResponse.InitResponseBuilder) data_.X();
                                            } else {
                                                subBuilder = null;
                                            }
                                            // The incoming message is parsed on its own with
                                            // InitResponse's parser and the same registry; only
                                            // afterwards is it combined with the captured builder.
                                            data_ = input.a(InitResponse.parser(), registry);
                                            // With no earlier value the freshly parsed message is
                                            // kept as is; otherwise the builder's b and ab()
                                            // results replace it.
                                            if (subBuilder != null) {
                                                subBuilder.b(data_);
                                                data_ = (InitResponse) subBuilder.ab();
                                            }
                                            continue;
                                        }
                                        // Unknown tags go to input.c; false falls through to done
                                        // = true and ends parsing, true continues with the next
                                        // tag.
                                        if (input.c(tag)) {
                                            continue;
                                        }
                                    }
                                    done = true;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (InitResult.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getTraceId() {
            return traceId_;
        }

        /**
         * Adds fields 1 to 4 under the same tests writeTo uses; the nested InitResponse is
         * included whenever data_ is non-null, whatever its contents.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.q_2;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!traceId_.isEmpty()) {
                size = 0 + CodedOutputStream.a(1, getTraceId());
            }
            int status = status_;
            if (status != 0) {
                size += CodedOutputStream.a(2, status);
            }
            if (!error_.isEmpty()) {
                size += CodedOutputStream.a(3, getError());
            }
            if (data_ != null) {
                // getData() equals data_ here, because the branch runs only when data_ is
                // non-null.
                size += CodedOutputStream.a(4, getData());
            }
            this.q_2 = size;
            return size;
        }

        @Override
        public ByteString getTraceIdBytes() {
            return ByteString.copyFromUtf8(traceId_);
        }

        @Override
        public int getStatus() {
            return status_;
        }

        @Override
        public String getError() {
            return error_;
        }

        @Override
        public ByteString getErrorBytes() {
            return ByteString.copyFromUtf8(error_);
        }

        /**
         * The only presence test in the file that does not compare against a zero or empty value.
         */
        @Override
        public boolean hasData() {
            return data_ != null;
        }

        /**
         * Example: a newly built InitResult gives hasData() false and getData() the shared default
         * InitResponse, with zero times and empty lists.
         */
        @Override
        public InitResponse getData() {
            InitResponse data = this.data_;
            return data == null ? InitResponse.getDefaultInstance() : data;
        }

        /**
         * Same four conditions as getSerializedSize, written in field order 1 to 4.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
            if (!traceId_.isEmpty()) {
                output.b(1, getTraceId());
            }
            int status = status_;
            if (status != 0) {
                output.h(2, status);
            }
            if (!error_.isEmpty()) {
                output.b(3, getError());
            }
            if (data_ != null) {
                output.d(4, getData());
            }
        }

        /**
         * Starts from a builder of the default instance and passes prototype to its b method,
         * casting back to InitResultBuilder.
         */
        public static InitResultBuilder newBuilder(InitResult prototype) {
            return (InitResultBuilder) ((InitResultBuilder) DEFAULT_INSTANCE.X()).b(prototype);
        }

        public static InitResult parseFrom(ByteString data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static InitResult parseDelimitedFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, stream, registry);
        }

        public static InitResult parseFrom(byte[] data) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        /**
         * Stores builderForValue.ac() directly; unlike setData(InitResponse) there is no explicit
         * null check, and a null builder fails on the ac() call.
         */
        private void setData(InitResponse.InitResponseBuilder builderForValue) {
            data_ = (InitResponse) builderForValue.ac();
        }

        public static InitResult parseFrom(byte[] data, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, registry);
        }

        public static InitResult parseFrom(InputStream stream) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream);
        }

        public static InitResult parseFrom(InputStream stream, am registry) {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, stream, registry);
        }

        public static InitResult parseFrom(com.dalrevex.sdk.protobuf.t input) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        public static InitResult parseFrom(com.dalrevex.sdk.protobuf.t input, am registry) {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Mutators call Y(), delegate to the message held in a and return this; getters read a
         * directly.
         */
        public static final class InitResultBuilder extends GeneratedMessageLite.Builder<InitResult, InitResultBuilder>
                implements InitResultOrBuilder {
            public InitResultBuilder clearTraceId() {
                Y();
                ((InitResult) a).clearTraceId();
                return this;
            }

            public InitResultBuilder setStatus(int value) {
                Y();
                ((InitResult) a).setStatus(value);
                return this;
            }

            public InitResultBuilder setTraceIdBytes(ByteString value) {
                Y();
                ((InitResult) a).setTraceIdBytes(value);
                return this;
            }

            public InitResultBuilder setData(InitResponse value) {
                Y();
                ((InitResult) a).setData(value);
                return this;
            }

            public InitResultBuilder setTraceId(String value) {
                Y();
                ((InitResult) a).setTraceId(value);
                return this;
            }

            public InitResultBuilder clearStatus() {
                Y();
                ((InitResult) a).clearStatus();
                return this;
            }

            /**
             * Delegates to the message's mergeData, so the rules there apply: an absent or default
             * data_ is replaced by value, otherwise the two are combined.
             */
            public InitResultBuilder mergeData(InitResponse value) {
                Y();
                ((InitResult) a).mergeData(value);
                return this;
            }

            public InitResultBuilder setError(String value) {
                Y();
                ((InitResult) a).setError(value);
                return this;
            }

            public InitResultBuilder clearError() {
                Y();
                ((InitResult) a).clearError();
                return this;
            }

            @Override
            public String getTraceId() {
                return ((InitResult) a).getTraceId();
            }

            public InitResultBuilder clearData() {
                Y();
                ((InitResult) a).clearData();
                return this;
            }

            public InitResultBuilder setErrorBytes(ByteString value) {
                Y();
                ((InitResult) a).setErrorBytes(value);
                return this;
            }

            @Override
            public ByteString getTraceIdBytes() {
                return ((InitResult) a).getTraceIdBytes();
            }

            @Override
            public int getStatus() {
                return ((InitResult) a).getStatus();
            }

            @Override
            public String getError() {
                return ((InitResult) a).getError();
            }

            @Override
            public ByteString getErrorBytes() {
                return ((InitResult) a).getErrorBytes();
            }

            @Override
            public boolean hasData() {
                return ((InitResult) a).hasData();
            }

            @Override
            public InitResponse getData() {
                return ((InitResult) a).getData();
            }

            /**
             * Private, so builders come only from newBuilder or the NEW_BUILDER case; seeded with
             * InitResult.DEFAULT_INSTANCE.
             */
            private InitResultBuilder() {
                super(InitResult.DEFAULT_INSTANCE);
            }

            public InitResultBuilder setData(InitResponse.InitResponseBuilder builderForValue) {
                Y();
                ((InitResult) a).setData(builderForValue);
                return this;
            }
        }
    }

    /**
     * hasData is the only presence query declared in any OrBuilder here; every other field shows
     * presence only by differing from zero or the empty string.
     */
    public interface InitResultOrBuilder extends bn {
        String getTraceId();

        ByteString getTraceIdBytes();

        int getStatus();

        String getError();

        ByteString getErrorBytes();

        boolean hasData();

        InitResponse getData();
    }
}
