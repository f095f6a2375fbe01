/*
 * Holds a protobuf-lite message with one long value (field 1) and two repeated long lists, ids
 * (field 2) and codes (field 3), and converts it to and from the wire format. IdListBuilder, from
 * newBuilder(), forwards to private mutators that replace a list first when its a() check fails.
 * The overridden a(...) switches on MethodToInvoke to create instances, merge through a visitor,
 * parse a stream, freeze both lists and lazily build the shared parser. Parsing accepts each list
 * both as separate varints and as a packed block. writeTo, however, calls output.f once per
 * element, and getSerializedSize counts that as one tag byte plus the element.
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
import java.util.List;

public final class IdList extends
        GeneratedMessageLite<
                IdList, IdList.IdListBuilder> implements
        IdListOrBuilder {
    /**
     * Both lists start from GeneratedMessageLite.P(), and value_ starts at 0, which counts as
     * unset.
     */
    private IdList() {
        ids_ = GeneratedMessageLite.P();
        codes_ = GeneratedMessageLite.P();
    }

    private long value_;

    /**
     * Repeated field 2. getIds() hands out this same object, not a copy.
     */
    private ba.h ids_;

    private ba.h codes_;

    /**
     * MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out and return DEFAULT_INSTANCE at the end.
     * Any MethodToInvoke not listed throws UnsupportedOperationException.
     */
    @Override
    protected final Object a(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IdList();
            }
            case NEW_BUILDER: {
                return new IdList.IdListBuilder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // value_ passes non-zero presence flags for both sides with the two values. Each list
            // goes through the visitor's list overload paired with other's list.
            case VISIT: {
                GeneratedMessageLite.k visitor
                        = (GeneratedMessageLite.k) arg0;
                IdList other = (IdList) arg1;
                value_ = visitor.a(value_ != 0L, value_,
                        other.value_ != 0L,
                        other.value_);
                ids_ = visitor.a(ids_,
                        other.ids_);
                codes_ = visitor.a(codes_,
                        other.codes_);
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
                        // Tags are the field number times eight plus the wire type: 8 is field 1
                        // varint, 16 and 24 are fields 2 and 3 as single varints, and 18 and 26
                        // are the same fields as length-delimited packed blocks.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                value_ = input.g();
                                break;
                            }
                            case 16: {
                                if (!ids_.a()) {
                                    ids_ = GeneratedMessageLite.a(ids_);
                                }
                                ids_.a(input.g());
                                break;
                            }
                            case 18: {
                                // packed encoding
                                int limit = input.f(input.w());
                                // The list is replaced only when at least one element remains in
                                // the block, so an empty packed block leaves ids_ untouched. The
                                // loop reads while input.C() is positive, and input.g(limit) then
                                // receives the value input.f returned before the block.
                                if (!ids_.a() && input.C() > 0) {
                                    ids_ = GeneratedMessageLite.a(ids_);
                                }
                                while (input.C() > 0) {
                                    ids_.a(input.g());
                                }
                                input.g(limit);
                                break;
                            }
                            case 24: {
                                if (!codes_.a()) {
                                    codes_ = GeneratedMessageLite.a(codes_);
                                }
                                codes_.a(input.g());
                                break;
                            }
                            case 26: {
                                // packed encoding
                                int limit = input.f(input.w());
                                // Same steps as the ids block, applied to codes_.
                                if (!codes_.a() && input.C() > 0) {
                                    codes_ = GeneratedMessageLite.a(codes_);
                                }
                                while (input.C() > 0) {
                                    codes_.a(input.g());
                                }
                                input.g(limit);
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
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // Both repeated fields are passed to b(). value_ is a primitive and takes no step
                // here.
                ids_.b();
                codes_.b();
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on IdList.class, so concurrent first calls build at most
                // one parser.
                if (PARSER == null) {
                    synchronized (IdList.class) {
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
     * Each method calls Y() before changing the IdList held in a, then returns the builder for
     * chaining.
     */
    public static final class IdListBuilder extends
            GeneratedMessageLite.Builder<
                    IdList, IdListBuilder> implements
            IdListOrBuilder {
        private IdListBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public IdListBuilder setValue(long value) {
            Y();
            ((IdList) a).setValue(value);
            return this;
        }

        public IdListBuilder addAllCodes(
                Iterable<? extends Long> values) {
            Y();
            ((IdList) a).addAllCodes(values);
            return this;
        }

        public IdListBuilder addIds(long value) {
            Y();
            ((IdList) a).addIds(value);
            return this;
        }
    }
    private static final IdList DEFAULT_INSTANCE;
    private int bitField0_;

    private void setValue(long value) {

        this.value_ = value;
    }

    private void addAllCodes(
            Iterable<? extends Long> values) {
        ensureCodesIsMutable();
        com.dalrevex.sdk.protobuf.b_2.addAll(
                values, codes_);
    }

    /**
     * ensureIdsIsMutable replaces ids_ whenever its a() check fails, before ids_.a(value) adds the
     * element.
     */
    private void addIds(long value) {
        ensureIdsIsMutable();
        ids_.a(value);
    }

    public static IdListBuilder newBuilder() {
        return
                DEFAULT_INSTANCE.X();
    }

    private static volatile by<IdList> PARSER;

    /**
     * Returns DEFAULT_INSTANCE's getParserForType(). Entity's field-4 parse step uses it for every
     * element.
     */
    public static by<IdList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public long getValue() {
        return value_;
    }

    /**
     * Returns ids_ itself rather than a copy, so the caller sees this message's own list.
     */
    public List<Long> getIds() {
        return this.ids_;
    }

    static {
        // Assigned before any builder or parser request, since newBuilder(), the builder
        // constructor and GET_PARSER all read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new IdList();
        DEFAULT_INSTANCE.W();
    }

    private void ensureIdsIsMutable() {
        if (!ids_.a()) {
            ids_ = GeneratedMessageLite
                    .a(
                            ids_);
        }
    }

    private void ensureCodesIsMutable() {
        if (!codes_.a()) {
            codes_ = GeneratedMessageLite
                    .a(
                            codes_);
        }
    }

    /**
     * Returns q_2 when it is not -1. Otherwise it sums value_ and both lists and stores the total
     * in q_2.
     */
    @Override
    public int getSerializedSize() {
        int size = q_2;
        if (size != -1) return size;

        size = 0;

        if (this.value_ != 0L) {
            size += CodedOutputStream
                    .a(1, this.value_);
        }

        {
            // Each element adds CodedOutputStream.a(element) plus one tag byte, because tags 16
            // and 24 are below 128 and fit in one varint byte. For example, three ids add 3 tag
            // bytes on top of their data counts, and an empty list adds nothing.
            int dataSize = 0;
            for (int i = 0; i < ids_.size(); i++) {
                dataSize += CodedOutputStream
                        .a(ids_.a(
                                i));
            }
            size += dataSize;
            size += 1 * getIds().size();
        }

        {
            int dataSize = 0;
            for (int i = 0; i < codes_.size(); i++) {
                dataSize += CodedOutputStream
                        .a(codes_.a(
                                i));
            }
            size += dataSize;
            size += 1 * getCodes().size();
        }

        q_2 = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The returned size is not used here. The call only runs the count, which stores the
        // result in q_2.
        getSerializedSize();
        if (this.value_ != 0L) {
            output.f(1, this.value_);
        }

        // One output.f call per element with field number 2, matching the one tag byte per element
        // that getSerializedSize counts. An empty list writes nothing.
        for (int i = 0; i < ids_.size(); i++) {
            output.f(
                    2, ids_.a(i));
        }

        for (int i = 0; i < codes_.size(); i++) {
            output.f(
                    3, codes_.a(i));
        }
    }

    /**
     * Like getIds(), returns the codes_ object itself.
     */
    public List<Long> getCodes() {
        return this.codes_;
    }

}
