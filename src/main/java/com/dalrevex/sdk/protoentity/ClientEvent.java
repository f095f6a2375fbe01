/*
 * Holds one client event as nine scalar fields and moves it to and from the protobuf wire format.
 * Callers build it through Builder, whose setters write into the wrapped instance. Parsing goes
 * through a parser that dynamicMethod creates lazily, and the MERGE_FROM_STREAM branch fills
 * fields tag by tag. writeTo and getSerializedSize both skip any field that is zero or empty, so a
 * default value and an absent field encode the same way. DEFAULT_INSTANCE is the shared empty
 * instance from which builders and the parser start.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.CodedInputStream;
import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.ExtensionRegistryLite;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.Parser;

import java.io.IOException;

public final class ClientEvent extends
GeneratedMessageLite<ClientEvent, ClientEvent.Builder> implements
ClientEventOrBuilder {
    /**
     * Single dispatch point for visiting, parsing, instance creation and defaults; any
     * MethodToInvoke value without a case reaches the UnsupportedOperationException at the end.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method,
                                    Object arg0, Object arg1) {
        switch (method) {
            // arg0 is the visitor and arg1 the other message; each field is passed with a presence
            // flag that counts zero or empty as unset, and the visitor's answer replaces this
            // instance's value.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                ClientEvent other = (ClientEvent) arg1;
                eventTime_ = visitor.visitLong(eventTime_ != 0L, eventTime_,
                        other.eventTime_ != 0L, other.eventTime_);
                eventName_ = visitor.visitString(
                        !eventName_.isEmpty(), eventName_,
                        !other.eventName_.isEmpty(), other.eventName_);
                eventParam_ = visitor.visitString(
                        !eventParam_.isEmpty(), eventParam_,
                        !other.eventParam_.isEmpty(), other.eventParam_);
                count_ = visitor.visitInt(count_ != 0, count_,
                        other.count_ != 0, other.count_);
                duration_ = visitor.visitLong(duration_ != 0L, duration_,
                        other.duration_ != 0L, other.duration_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
                        other.endTime_ != 0L, other.endTime_);
                errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
                        other.errorCode_ != 0, other.errorCode_);
                level_ = visitor.visitInt(level_ != 0, level_,
                        other.level_ != 0, other.level_);
                GeneratedMessageLite.MergeFromVisitor info =
                        GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Double-checked locking: the unsynchronized read skips the lock once PARSER is set,
            // and the second check inside the lock stops two threads from both creating one;
            // PARSER being volatile makes the published parser visible to other threads.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (ClientEvent.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ClientEvent();
            }
            case NEW_BUILDER: {
                return new ClientEvent.Builder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Reads tags until tag 0 or a stop on an unknown tag; a repeated field number simply
            // overwrites the earlier value, so the last occurrence wins.
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 stops the loop without touching any field.
                            case 0:
                                done = true;
                                break;
                            // Tags follow field number << 3 | wire type: 8 is field 1 with wire
                            // type 0 (varint), and tags 32 to 72 below are fields 4 to 9 the same
                            // way.
                            case 8: {

                                eventTime_ = input.g();
                                break;
                            }
                            // 18 = 2 << 3 | 2, wire type 2 (length-delimited), as strings are
                            // encoded; 26 is field 3 likewise.
                            case 18: {
                                String s = input.m();

                                eventName_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.m();

                                eventParam_ = s;
                                break;
                            }
                            case 32: {

                                count_ = input.h();
                                break;
                            }
                            case 40: {

                                duration_ = input.g();
                                break;
                            }
                            case 48: {

                                startTime_ = input.g();
                                break;
                            }
                            case 56: {

                                endTime_ = input.g();
                                break;
                            }
                            case 64: {

                                errorCode_ = input.h();
                                break;
                            }
                            case 72: {

                                level_ = input.h();
                                break;
                            }
                            // Any other tag lands here, including a known field number with an
                            // unexpected wire type; when the call on it returns false the loop
                            // ends, otherwise parsing continues with the next tag.
                            default: {
                                if (!input.c(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first wrapped in InvalidProtocolBufferException
                        // carrying only its message, so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Field numbers 1 to 9 follow declaration order, matching the tags in writeTo and the parse
     * loop; zero is the unset value for each number field.
     */
    private long eventTime_;

    private String eventName_;

    private String eventParam_;

    private int count_;

    private long duration_;

    private long startTime_;

    private long endTime_;

    private int errorCode_;

    private int level_;

    /**
     * Strings start empty, never null, so the isEmpty checks in VISIT, writeTo and
     * getSerializedSize can call methods on them directly.
     */
    private ClientEvent() {
        eventName_ = "";
        eventParam_ = "";
    }

    /**
     * Writes fields in ascending field-number order; for example an event with only eventName set
     * to "x" emits just field 2.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (eventTime_ != 0L) {
            output.f(1, eventTime_);
        }
        if (!eventName_.isEmpty()) {
            output.writeString(2, getEventName());
        }
        if (!eventParam_.isEmpty()) {
            output.writeString(3, getEventParam());
        }
        if (count_ != 0) {
            output.h(4, count_);
        }
        if (duration_ != 0L) {
            output.f(5, duration_);
        }
        if (startTime_ != 0L) {
            output.f(6, startTime_);
        }
        if (endTime_ != 0L) {
            output.f(7, endTime_);
        }
        if (errorCode_ != 0) {
            output.h(8, errorCode_);
        }
        if (level_ != 0) {
            output.h(9, level_);
        }
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed; after the
     * first call the stored sum is returned as is, so the per-field checks run once.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (eventTime_ != 0L) {
            size += CodedOutputStream
                    .a(1, eventTime_);
        }
        if (!eventName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getEventName());
        }
        if (!eventParam_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getEventParam());
        }
        if (count_ != 0) {
            size += CodedOutputStream
                    .a(4, count_);
        }
        if (duration_ != 0L) {
            size += CodedOutputStream
                    .a(5, duration_);
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream
                    .a(6, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream
                    .a(7, endTime_);
        }
        if (errorCode_ != 0) {
            size += CodedOutputStream
                    .a(8, errorCode_);
        }
        if (level_ != 0) {
            size += CodedOutputStream
                    .a(9, level_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Casts the result to Builder; the Builder constructor passes DEFAULT_INSTANCE to its
     * superclass.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.X();
    }
    /**
     * Wraps a ClientEvent held in the inherited instance field; each setter calls Y() first, then
     * the matching private setter, and returns this so calls chain.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<ClientEvent, Builder> implements
            ClientEventOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setEventTime(long value) {
            Y();
            ((ClientEvent) instance).setEventTime(value);
            return this;
        }

        public Builder setEventName(String value) {
            Y();
            ((ClientEvent) instance).setEventName(value);
            return this;
        }

        public Builder setEventParam(String value) {
            Y();
            ((ClientEvent) instance).setEventParam(value);
            return this;
        }

        public Builder setCount(int value) {
            Y();
            ((ClientEvent) instance).setCount(value);
            return this;
        }

        public Builder setDuration(long value) {
            Y();
            ((ClientEvent) instance).setDuration(value);
            return this;
        }

        public Builder setStartTime(long value) {
            Y();
            ((ClientEvent) instance).setStartTime(value);
            return this;
        }

        public Builder setEndTime(long value) {
            Y();
            ((ClientEvent) instance).setEndTime(value);
            return this;
        }

        public Builder setErrorCode(int value) {
            Y();
            ((ClientEvent) instance).setErrorCode(value);
            return this;
        }

        public Builder setLevel(int value) {
            Y();
            ((ClientEvent) instance).setLevel(value);
            return this;
        }

    }

    private void setEventTime(long value) {

        eventTime_ = value;
    }

    /**
     * Rejects null before assigning, keeping the rule that string fields are never null; an empty
     * string is accepted and means unset on the wire.
     */
    private void setEventName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        eventName_ = value;
    }

    private void setEventParam(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        eventParam_ = value;
    }

    private void setCount(int value) {

        count_ = value;
    }

    private void setDuration(long value) {

        duration_ = value;
    }

    private void setStartTime(long value) {

        startTime_ = value;
    }

    private void setEndTime(long value) {

        endTime_ = value;
    }

    private void setErrorCode(int value) {

        errorCode_ = value;
    }

    private void setLevel(int value) {

        level_ = value;
    }


    public String getEventName() {
        return eventName_;
    }

    public String getEventParam() {
        return eventParam_;
    }

    /**
     * Returns 0 both when count was never set and when it was set to 0, since 0 is never written.
     */
    public int getCount() {
        return count_;
    }


    /**
     * Shared empty instance created once in the static block; NEW_BUILDER, GET_DEFAULT_INSTANCE
     * and the parser all refer to it.
     */
    private static final ClientEvent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ClientEvent();
        DEFAULT_INSTANCE.W();
    }

    private static volatile Parser<ClientEvent> PARSER;

    public static Parser<ClientEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
