/*
 * Groups RecordMessage, a message with name (1), count (2), tag (3), timestamp (4) and a repeated
 * list of longs, values (5), together with its builder and its read-only interface. Data comes in
 * through the parseFrom and parseDelimitedFrom overloads, which pass DEFAULT_INSTANCE and the
 * input to GeneratedMessageLite, and through the MERGE_FROM_STREAM case of dynamicMethod, which
 * fills the fields tag by tag. It goes out through getSerializedSize and writeTo, which leave out
 * default-valued scalars and write every list element. Changes go through RecordBuilder, whose
 * setters call Y() and then RecordMessage's private mutators; values_ must pass the same
 * check-and-replace as ensureValuesIsMutable before any write.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.ByteString;
import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.ExtensionRegistryLite;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.Internal;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.MessageLiteOrBuilder;
import com.dalrevex.sdk.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only; the private constructor stops it from being instantiated.
 */
public final class ProtoEntities {
    private ProtoEntities() {}
    /**
     * Leaves the registry unchanged, since no extensions are declared in this class.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Its mutators are all private, so from outside it can be changed only through RecordBuilder,
     * which as a nested class can reach them.
     */
    public static final class RecordMessage extends
            GeneratedMessageLite<
                    RecordMessage, RecordMessage.RecordBuilder> implements
            RecordMessageOrBuilder {
        /**
         * The strings start empty and values_ starts with the list returned by
         * GeneratedMessageLite.P(), so no field is null and the isEmpty and size checks below need
         * no null test.
         */
        private RecordMessage() {
            name_ = "";
            tag_ = "";
            values_ = GeneratedMessageLite.P();
        }
        /**
         * Read and written only in VISIT, where a merge ORs in the other message's bits.
         */
        private int bitField0_;
        /**
         * The field-number constants match the numbers passed as the first argument in
         * getSerializedSize and writeTo.
         */
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_;
        /**
         * @return The name.
         */
        @Override
        public String getName() {
            return name_;
        }
        /**
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            // Encodes name_ to UTF-8 on every call; the bytes are not cached.
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * @param value The name to set.
         */
        private void setName(
                String value) {
            // Null is rejected before anything changes, so name_ stays non-null for the isEmpty
            // checks.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
        }
        private void clearName() {

            // Restores the default instance's name, which the constructor sets to the empty
            // string, so a cleared name is not encoded.
            name_ = getDefaultInstance().getName();
        }
        /**
         * @param value The bytes for name to set.
         */
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 make checkByteStringIsUtf8 throw before name_ is
            // replaced, so a failed call leaves the old name.
            com.dalrevex.sdk.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            name_ = value.toStringUtf8();
        }

        public static final int COUNT_FIELD_NUMBER = 2;
        private int count_;
        /**
         * @return The count.
         */
        @Override
        public int getCount() {
            return count_;
        }
        /**
         * @param value The count to set.
         */
        private void setCount(int value) {

            // Any int is stored, but 0 equals the default and is then left out of
            // getSerializedSize and writeTo.
            count_ = value;
        }
        private void clearCount() {

            count_ = 0;
        }

        public static final int TAG_FIELD_NUMBER = 3;
        private String tag_;
        /**
         * @return The tag.
         */
        @Override
        public String getTag() {
            return tag_;
        }
        /**
         * @return The bytes for tag.
         */
        @Override
        public ByteString
        getTagBytes() {
            return ByteString.copyFromUtf8(tag_);
        }
        /**
         * @param value The tag to set.
         */
        private void setTag(
                String value) {
            // As with setName, null throws before tag_ changes, keeping tag_ non-null.
            if (value == null) {
                throw new NullPointerException();
            }

            tag_ = value;
        }
        private void clearTag() {

            // Resets to the default instance's tag, an empty string, which the encoder skips.
            tag_ = getDefaultInstance().getTag();
        }
        /**
         * @param value The bytes for tag to set.
         */
        private void setTagBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, so tag_ is only ever set from valid UTF-8 bytes.
            com.dalrevex.sdk.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            tag_ = value.toStringUtf8();
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        /**
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * @param value The timestamp to set.
         */
        private void setTimestamp(long value) {

            // 0L is the default; a timestamp of 0 is stored but not encoded.
            timestamp_ = value;
        }
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        public static final int VALUES_FIELD_NUMBER = 5;
        /**
         * Every writer (setValue, addValues, addAllValues and tags 40 and 42 of MERGE_FROM_STREAM)
         * runs the same check-and-replace on values_ before changing it.
         */
        private Internal.LongList values_;
        /**
         * @return A list containing the values.
         */
        @Override
        public List<Long>
        getValuesList() {
            // Returns values_ itself, not a copy; RecordBuilder wraps it in an unmodifiable view
            // before handing it out.
            return values_;
        }
        /**
         * @return The count of values.
         */
        @Override
        public int getValuesCount() {
            return values_.size();
        }
        /**
         * @param index The index of the element to return.
         * @return The values at the given index.
         */
        @Override
        public long getValues(int index) {
            // No bounds check is done here; the index goes straight to the list.
            return values_.a(index);
        }
        /**
         * Called first by setValue, addValues and addAllValues; when values_.a() is false it swaps
         * in the list returned by GeneratedMessageLite.a(values_), and every later write goes to
         * that list.
         */
        private void ensureValuesIsMutable() {
            if (!values_.a()) {
                values_ = GeneratedMessageLite.a(values_);
            }
        }
        /**
         * @param index The index to set the value at.
         * @param value The values to set.
         */
        private void setValue(
                int index, long value) {
            ensureValuesIsMutable();
            values_.a(index, value);
        }
        /**
         * @param value The values to add.
         */
        private void addValues(long value) {
            ensureValuesIsMutable();
            values_.a(value);
        }
        /**
         * @param values The values to add.
         */
        private void addAllValues(
                Iterable<? extends Long> values) {
            // The check has to run before the addAll call, because addAll writes into values_
            // directly.
            ensureValuesIsMutable();
            com.dalrevex.sdk.protobuf.AbstractMessageLite.addAll(
                    values, values_);
        }
        private void clearValues() {
            // Replaces the list with one from P() instead of removing elements from the current
            // one.
            values_ = GeneratedMessageLite.P();
        }

        /**
         * Cached in q_2 like LoginInfo's size. Each list element adds its own encoded size plus
         * one tag byte, so three elements of one byte each add 3 + 3 = 6 bytes; an empty list adds
         * nothing.
         */
        @Override
        public int getSerializedSize() {
            int size = this.q_2;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!name_.isEmpty()) {
                size += CodedOutputStream.a(1, getName());
            }
            if (count_ != 0) {
                size += CodedOutputStream.a(2, count_);
            }
            if (!tag_.isEmpty()) {
                size += CodedOutputStream.a(3, getTag());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream.a(4, timestamp_);
            }
            // dataSize sums only the element sizes; tags are counted next at one byte each, since
            // tag 40 (field 5, varint) is below 128 and fits in one varint byte.
            int dataSize = 0;
            for (int i = 0; i < values_.size(); i++) {
                dataSize += CodedOutputStream.a(values_.a(i));
            }
            // one tag byte per unpacked element
            size += dataSize + getValuesList().size() * 1;
            // Stored before returning; changing a field after this point leaves the cache stale,
            // because nothing here clears it.
            this.q_2 = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) {
            // Called for its side effect of filling the q_2 cache before any bytes are written;
            // the return value is discarded.
            getSerializedSize();
            if (!name_.isEmpty()) {
                output.b(1, getName());
            }
            if (count_ != 0) {
                output.h(2, count_);
            }
            if (!tag_.isEmpty()) {
                output.b(3, getTag());
            }
            if (timestamp_ != 0L) {
                // Timestamp goes out as field 4 only when non-zero, matching the timestamp_ != 0L
                // test in getSerializedSize.
                output.f(4, timestamp_);
            }
            // Each element is passed to output.f with field number 5 on its own, the per-element
            // layout that getSerializedSize counts at one tag byte per element.
            for (int i = 0; i < values_.size(); i++) {
                output.f(5, values_.a(i));
            }
        }

        /**
         * Every overload passes DEFAULT_INSTANCE and its input to a static GeneratedMessageLite
         * method; the overloads that take an ExtensionRegistryLite pass it on as well.
         */
        public static RecordMessage parseFrom(
                ByteString data)
                {
            return GeneratedMessageLite.a(
                    DEFAULT_INSTANCE, data);
        }
        public static RecordMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                {
            return GeneratedMessageLite.a(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecordMessage parseFrom(byte[] data)
                {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }
        public static RecordMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                {
            return GeneratedMessageLite.a(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecordMessage parseFrom(InputStream input)
                {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, input);
        }
        public static RecordMessage parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                {
            return GeneratedMessageLite.a(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * These take an already open CodedInputStream and call GeneratedMessageLite.b instead of
         * a.
         */
        public static RecordMessage parseFrom(com.dalrevex.sdk.protobuf.CodedInputStream input)
                {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }
        public static RecordMessage parseFrom(
                com.dalrevex.sdk.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                {
            return GeneratedMessageLite.b(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RecordMessage parseDelimitedFrom(InputStream input)
                {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }
        public static RecordMessage parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                {
            return GeneratedMessageLite.b(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Each call returns a new builder from DEFAULT_INSTANCE.X(), cast to RecordBuilder.
         */
        public static RecordBuilder newBuilder() {
            return (RecordBuilder) DEFAULT_INSTANCE.X();
        }
        /**
         * Starts from the same kind of builder as newBuilder() and passes prototype to its b
         * method, returning that builder.
         */
        public static RecordBuilder newBuilder(RecordMessage prototype) {
            return (RecordBuilder) ((RecordBuilder) DEFAULT_INSTANCE.X())
                    .b(prototype);
        }

        /**
         * Getters cast the inherited field a to RecordMessage and read it; setters call Y() first,
         * then the matching private mutator, and return this for chaining.
         */
        public static final class RecordBuilder extends
                GeneratedMessageLite.Builder<
                        RecordMessage, RecordBuilder> implements
                RecordMessageOrBuilder {
            /**
             * Built from DEFAULT_INSTANCE through the base-class constructor.
             */
            private RecordBuilder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The name.
             */
            @Override
            public String getName() {
                return ((RecordMessage)a).getName();
            }
            /**
             * @return The bytes for name.
             */
            @Override
            public ByteString
            getNameBytes() {
                return ((RecordMessage)a).getNameBytes();
            }
            /**
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public RecordBuilder setName(
                    String value) {
                // A null value still throws NullPointerException from RecordMessage.setName, after
                // Y() has run.
                Y();
                ((RecordMessage)a).setName(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public RecordBuilder clearName() {
                // Afterwards getName returns the empty string taken from the default instance.
                Y();
                ((RecordMessage)a).clearName();
                return this;
            }
            /**
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public RecordBuilder setNameBytes(
                    ByteString value) {
                // Invalid UTF-8 is rejected inside RecordMessage.setNameBytes, after Y() has
                // already run.
                Y();
                ((RecordMessage)a).setNameBytes(value);
                return this;
            }

            /**
             * @return The count.
             */
            @Override
            public int getCount() {
                return ((RecordMessage)a).getCount();
            }
            /**
             * @param value The count to set.
             * @return This builder for chaining.
             */
            public RecordBuilder setCount(int value) {
                // Setting 0 is the same as clearCount for encoding purposes: neither writes field
                // 2.
                Y();
                ((RecordMessage)a).setCount(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public RecordBuilder clearCount() {
                Y();
                ((RecordMessage)a).clearCount();
                return this;
            }

            /**
             * @return The tag.
             */
            @Override
            public String getTag() {
                return ((RecordMessage)a).getTag();
            }
            /**
             * @return The bytes for tag.
             */
            @Override
            public ByteString
            getTagBytes() {
                return ((RecordMessage)a).getTagBytes();
            }
            /**
             * @param value The tag to set.
             * @return This builder for chaining.
             */
            public RecordBuilder setTag(
                    String value) {
                // Null throws from RecordMessage.setTag after Y(), leaving the tag unchanged.
                Y();
                ((RecordMessage)a).setTag(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public RecordBuilder clearTag() {
                Y();
                ((RecordMessage)a).clearTag();
                return this;
            }
            /**
             * @param value The bytes for tag to set.
             * @return This builder for chaining.
             */
            public RecordBuilder setTagBytes(
                    ByteString value) {
                // UTF-8 validation happens in RecordMessage.setTagBytes, so the same rule applies
                // through the builder.
                Y();
                ((RecordMessage)a).setTagBytes(value);
                return this;
            }

            /**
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return ((RecordMessage)a).getTimestamp();
            }
            /**
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public RecordBuilder setTimestamp(long value) {
                // Any long is accepted; 0 is kept but left out of the encoding.
                Y();
                ((RecordMessage)a).setTimestamp(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public RecordBuilder clearTimestamp() {
                Y();
                ((RecordMessage)a).clearTimestamp();
                return this;
            }

            /**
             * @return A list containing the values.
             */
            @Override
            public List<Long>
            getValuesList() {
                // Wrapped with Collections.unmodifiableList, so callers get a read-only view;
                // writes must go through setValue, addValues or addAllValues.
                return Collections.unmodifiableList(
                        ((RecordMessage)a).getValuesList());
            }
            /**
             * @return The count of values.
             */
            @Override
            public int getValuesCount() {
                return ((RecordMessage)a).getValuesCount();
            }
            /**
             * @param index The index of the element to return.
             * @return The values at the given index.
             */
            @Override
            public long getValues(int index) {
                return ((RecordMessage)a).getValues(index);
            }
            /**
             * @param index The index to set the value at.
             * @param value The values to set.
             * @return This builder for chaining.
             */
            public RecordBuilder setValue(
                    int index, long value) {
                // Goes through RecordMessage.setValue, so the list passes ensureValuesIsMutable
                // before the element at index is written.
                Y();
                ((RecordMessage)a).setValue(index, value);
                return this;
            }
            /**
             * @param value The values to add.
             * @return This builder for chaining.
             */
            public RecordBuilder addValues(long value) {
                // Like every list writer here, the message's check-and-replace runs before the
                // value is added.
                Y();
                ((RecordMessage)a).addValues(value);
                return this;
            }
            /**
             * @param values The values to add.
             * @return This builder for chaining.
             */
            public RecordBuilder addAllValues(
                    Iterable<? extends Long> values) {
                Y();
                ((RecordMessage)a).addAllValues(values);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public RecordBuilder clearValues() {
                // Swaps in a new list through RecordMessage.clearValues, so a view taken earlier
                // from getValuesList still shows the old list.
                Y();
                ((RecordMessage)a).clearValues();
                return this;
            }
        }
        /**
         * Same dispatch as LoginInfo.dynamicMethod plus the timestamp and values fields; cases
         * that break end at the final return of DEFAULT_INSTANCE.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecordMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Calls values_.b() on the list, the only field that is not a scalar or
                    // string; the other fields need no action here.
                    values_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new RecordBuilder();
                }
                // Scalars are combined as in LoginInfo, with a non-default flag and the value for
                // each side; values_ is handed to the visitor as two whole lists and replaced by
                // the result.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RecordMessage other = (RecordMessage) arg1;
                    name_ = visitor.a(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    count_ = visitor.a(count_ != 0, count_, other.count_ != 0, other.count_);
                    tag_ = visitor.a(!tag_.isEmpty(), tag_, !other.tag_.isEmpty(), other.tag_);
                    timestamp_ = visitor.a(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    values_ = visitor.a(values_, other.values_);
                    // Only when the visitor is the MergeFromVisitor.a instance does this message
                    // OR in the other's bitField0_; any other visitor leaves it as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Tags decode as (field << 3) | wire type: 32 is field 4 varint, 40 is one varint
                // element of field 5, and 42 is field 5 length-delimited, so the list accepts both
                // layouts.
                case MERGE_FROM_STREAM: {
                    com.dalrevex.sdk.protobuf.CodedInputStream input = (com.dalrevex.sdk.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    name_ = input.m();
                                    break;
                                case 16:
                                    count_ = input.h();
                                    break;
                                case 26:
                                    tag_ = input.m();
                                    break;
                                case 32:
                                    timestamp_ = input.g();
                                    break;
                                case 40:
                                    // Same check-and-replace as ensureValuesIsMutable, done inline
                                    // before the value read is passed to values_.a.
                                    if (!values_.a()) {
                                        values_ = GeneratedMessageLite.a(values_);
                                    }
                                    values_.a(input.g());
                                    break;
                                case 42: {
                                    // packed encoding of field 5
                                    int limit = input.f(input.w());
                                    // The list is replaced only when input.C() is positive, so an
                                    // empty packed block leaves values_ as it was.
                                    if (!values_.a() && input.C() > 0) {
                                        values_ = GeneratedMessageLite.a(values_);
                                    }
                                    while (input.C() > 0) {
                                        values_.a(input.g());
                                    }
                                    // The limit saved from input.f is passed back to input.g after
                                    // the loop, so these calls must stay in this order around the
                                    // element loop.
                                    input.g(limit);
                                    break;
                                }
                                default:
                                    // Unlisted tags go to input.c; a false result stops the loop
                                    // with the fields read so far kept.
                                    if (!input.c(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                // Same double-checked lazy creation as LoginInfo, locked on RecordMessage.class,
                // so at most one parser is ever stored in PARSER.
                case GET_PARSER: {
                    Parser<RecordMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecordMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        /**
         * Empty prototype shared by the parseFrom overloads, newBuilder and the parser; created in
         * the static block below before any of them can run.
         */
        private static final RecordMessage DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RecordMessage();
            DEFAULT_INSTANCE.W();
        }

        /**
         * Also the source of the empty strings that clearName and clearTag restore.
         */
        public static RecordMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Written only in GET_PARSER under the class lock; volatile so the unlocked first read
         * sees a fully built parser.
         */
        private static volatile Parser<RecordMessage> PARSER;

        /**
         * Reaches the parser through DEFAULT_INSTANCE's getParserForType.
         */
        public static Parser<RecordMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only accessors implemented by both RecordMessage and RecordBuilder, so code can read
     * either one through the same type.
     */
    public interface RecordMessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return The name.
         */
        String getName();
        /**
         * @return The bytes for name.
         */
        ByteString
        getNameBytes();

        /**
         * @return The count.
         */
        int getCount();

        /**
         * @return The tag.
         */
        String getTag();
        /**
         * @return The bytes for tag.
         */
        ByteString
        getTagBytes();

        /**
         * @return The timestamp.
         */
        long getTimestamp();

        /**
         * @return A list containing the values.
         */
        List<Long> getValuesList();
        /**
         * @return The count of values.
         */
        int getValuesCount();
        /**
         * @param index The index of the element to return.
         * @return The values at the given index.
         */
        long getValues(int index);
    }

}
