/*
 * Holds a message of three fields, a name (1), a count (2) and a tag (3), and moves it to and from
 * the protobuf wire format. Bytes come in through parseFrom, which hands them to the base class
 * together with DEFAULT_INSTANCE; dynamicMethod answers the base class's MethodToInvoke requests,
 * and its MERGE_FROM_STREAM case fills the fields tag by tag. Output goes through
 * getSerializedSize and writeTo, which share one rule: a field equal to its default (an empty
 * string or zero) is left out. There are no setters, and the builder adds no accessors, so the
 * fields change only while reading a stream or visiting another message.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.ExtensionRegistryLite;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.Parser;

import java.io.IOException;

public final class LoginInfo extends
        GeneratedMessageLite<
                LoginInfo, LoginInfo.LoginInfoBuilder> implements
        LoginInfoOrBuilder {
    /**
     * Both strings start empty rather than null, so the isEmpty checks in VISIT, getSerializedSize
     * and writeTo never meet null; count_ keeps Java's default of zero.
     */
    private LoginInfo() {
        name_ = "";
        tag_ = "";
    }
    private String name_;
    /**
     * @return The name.
     */
    public String getName() {
        return name_;
    }

    private int count_;
    /**
     * @return The count.
     */
    public int getCount() {
        return count_;
    }

    private String tag_;
    /**
     * @return The tag.
     */
    public String getTag() {
        return tag_;
    }

    /**
     * DEFAULT_INSTANCE is set by the static block when the class loads, so it is never null by the
     * time this runs.
     */
    public static LoginInfo parseFrom(byte[] data)
            {
        return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
    }

    /**
     * Has only a constructor and adds no setters, so LoginInfo values cannot be built field by
     * field through it.
     */
    public static final class LoginInfoBuilder extends
            GeneratedMessageLite.Builder<
                    LoginInfo, LoginInfoBuilder> implements
            LoginInfoOrBuilder {
        private LoginInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases that break instead of returning leave the switch and reach the final return of
        // DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to act on here: the fields are two strings and an int, with no list to
            // handle.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new LoginInfoBuilder();
            }
            // Each visitor call gets, for this message and for other, a flag telling whether the
            // value differs from its default (a non-empty string or a non-zero int), followed by
            // the value itself; the result replaces the field.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                LoginInfo other = (LoginInfo) arg1;
                name_ = visitor.a(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                count_ = visitor.a(count_ != 0, count_, other.count_ != 0, other.count_);
                tag_ = visitor.a(!tag_.isEmpty(), tag_, !other.tag_.isEmpty(), other.tag_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                return this;
            }
            // Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 16
            // is field 2 varint and 26 is field 3 length-delimited; reading loops until one of the
            // exits below sets done.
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
                            // Any other tag goes to input.c; a false result ends the loop, and the
                            // fields read up to that point stay set.
                            default:
                                if (!input.c(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first wrapped in InvalidProtocolBufferException
                        // with the same text, so callers find one exception type inside the
                        // RuntimeException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            // Double-checked locking: the volatile PARSER is read once without a lock and again
            // under the class lock, so racing threads create at most one parser and later calls
            // take no lock.
            case GET_PARSER: {
                Parser<LoginInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginInfo.class) {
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
            // Any operation not listed above is rejected with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * The size is computed once and stored in q_2; any value other than -1 is returned as is. Only
     * non-default fields count, so with name "ab", count 0 and tag "x", only fields 1 and 3 add to
     * the total.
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
        // Nothing here resets the cached size, so the fields must not change after the first call
        // or later calls would return a stale value.
        this.q_2 = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if (!name_.isEmpty()) {
            output.b(1, getName());
        }
        if (count_ != 0) {
            output.h(2, count_);
        }
        if (!tag_.isEmpty()) {
            output.b(3, getTag());
        }
    }


    /**
     * Shared empty prototype that parseFrom, the builder and the parser all start from.
     */
    private static final LoginInfo DEFAULT_INSTANCE;
    static {
        // Created in the static block so that it exists before any parseFrom or dynamicMethod call
        // can read it.
        DEFAULT_INSTANCE = new LoginInfo();
        DEFAULT_INSTANCE.W();
    }

    /**
     * Created lazily in the GET_PARSER case; volatile so that a parser published by one thread is
     * seen fully built by the others.
     */
    private static volatile Parser<LoginInfo> PARSER;
}
