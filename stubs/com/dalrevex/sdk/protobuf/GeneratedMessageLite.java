package com.dalrevex.sdk.protobuf;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the relocated protobuf-lite 3.0.x GeneratedMessageLite: the dynamicMethod dispatch
 * (here also under its obfuscated name a), builders, the merge visitor, the default-instance
 * parser and the static parse helpers the generated messages call. Wire reading and writing is
 * handed on to the served com.google.protobuf runtime through CodedInputStream/CodedOutputStream.
 * Obfuscated names: W makeImmutable, X newBuilderForType, P emptyLongList, T emptyProtobufList,
 * a(list) mutableCopy, a(..)/b(..) parseFrom/parseDelimitedFrom, b_2 DefaultInstanceBasedParser,
 * j MergeFromVisitor, k Visitor, p unknownFields, q_2 memoizedSerializedSize; on the builder
 * Y copyOnWrite, ab buildPartial, ac build, b mergeFrom. The builder is named Builder only: a
 * nested a_2 would hide the class com.dalrevex.sdk.protobuf.a.a_2 inside its own messages.
 * Parse errors leave as RuntimeException carrying an InvalidProtocolBufferException, the form
 * the generated MERGE_FROM_STREAM code itself throws.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>> extends b_2 {

    protected int memoizedSerializedSize = -1;
    protected int q_2 = -1;
    /** unknownFields: fields read from the wire that the message does not declare. */
    protected UnknownFieldSetLite p = UnknownFieldSetLite.getDefaultInstance();

    public enum MethodToInvoke {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** The generated messages override either this or {@link #a}; each hands on to the other. */
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return a(method, arg0, arg1);
    }

    protected Object a(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    /** parseUnknownField: keeps a field the message does not declare; false on an end-group tag. */
    protected boolean a(int tag, t input) throws IOException {
        if (p == UnknownFieldSetLite.getDefaultInstance()) {
            p = UnknownFieldSetLite.newInstance();
        }
        return p.mergeFieldFrom(tag, input);
    }

    /** Merges other into this message with the merge visitor, unknown fields included. */
    final void mergeFromMessage(MessageType other) {
        a(MethodToInvoke.VISIT, MergeFromVisitor.INSTANCE, other);
        p = UnknownFieldSetLite.mutableCopyOf(p, ((GeneratedMessageLite<?, ?>) other).p);
    }

    @SuppressWarnings("unchecked")
    public final by<MessageType> getParserForType() {
        return (by<MessageType>) a(MethodToInvoke.GET_PARSER, null, null);
    }

    public final boolean isInitialized() {
        return a(MethodToInvoke.IS_INITIALIZED, Boolean.TRUE, null) != null;
    }

    /** makeImmutable. */
    protected void W() {
        a(MethodToInvoke.MAKE_IMMUTABLE, null, null);
    }

    protected void makeImmutable() {
        W();
    }

    /** newBuilderForType. */
    @SuppressWarnings("unchecked")
    public final BuilderType X() {
        return (BuilderType) a(MethodToInvoke.NEW_BUILDER, null, null);
    }

    public final BuilderType toBuilder() {
        BuilderType builder = X();
        builder.mergeFrom(castThis());
        return builder;
    }

    @SuppressWarnings("unchecked")
    private MessageType castThis() {
        return (MessageType) this;
    }

    @SuppressWarnings("unchecked")
    final MessageType newMutableInstance() {
        return (MessageType) a(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
    }

    /** Builder: edits a private mutable copy of the message. The field has two names, instance and a. */
    public abstract static class Builder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
            BuilderType extends Builder<MessageType, BuilderType>> {
        protected MessageType instance;
        protected MessageType a;
        protected boolean isBuilt;

        protected Builder(MessageType defaultInstance) {
            setInstance(defaultInstance.newMutableInstance());
            isBuilt = false;
        }

        private void setInstance(MessageType message) {
            instance = message;
            a = message;
        }

        protected void copyOnWrite() {
            if (isBuilt) {
                MessageType newInstance = instance.newMutableInstance();
                newInstance.mergeFromMessage(instance);
                setInstance(newInstance);
                isBuilt = false;
            }
        }

        /** copyOnWrite. */
        protected void Y() {
            copyOnWrite();
        }

        public MessageType buildPartial() {
            if (isBuilt) {
                return instance;
            }
            instance.W();
            isBuilt = true;
            return instance;
        }

        public MessageType build() {
            MessageType result = buildPartial();
            if (!result.isInitialized()) {
                throw new IllegalStateException("Message was missing required fields.");
            }
            return result;
        }

        /** buildPartial. */
        public MessageType ab() {
            return buildPartial();
        }

        /** build. */
        public MessageType ac() {
            return build();
        }

        /** mergeFrom. */
        public BuilderType b(MessageType message) {
            return mergeFrom(message);
        }

        @SuppressWarnings("unchecked")
        public BuilderType mergeFrom(MessageType message) {
            copyOnWrite();
            instance.mergeFromMessage(message);
            return (BuilderType) this;
        }
    }

    /** Visits each field of a message pair; the result is stored back into the first message. */
    public interface Visitor {

        int visitInt(boolean minePresent, int mine, boolean otherPresent, int other);

        long visitLong(boolean minePresent, long mine, boolean otherPresent, long other);

        float visitFloat(boolean minePresent, float mine, boolean otherPresent, float other);

        double visitDouble(boolean minePresent, double mine, boolean otherPresent, double other);

        String visitString(boolean minePresent, String mine, boolean otherPresent, String other);


        <T extends AbstractMessageLite> T visitMessage(T mine, T other);

        <T> Internal.ProtobufList<T> visitList(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other);

        Internal.LongList visitLongList(Internal.LongList mine, Internal.LongList other);

        default int a(boolean minePresent, int mine, boolean otherPresent, int other) {
            return visitInt(minePresent, mine, otherPresent, other);
        }

        default long a(boolean minePresent, long mine, boolean otherPresent, long other) {
            return visitLong(minePresent, mine, otherPresent, other);
        }

        default float a(boolean minePresent, float mine, boolean otherPresent, float other) {
            return visitFloat(minePresent, mine, otherPresent, other);
        }

        default double a(boolean minePresent, double mine, boolean otherPresent, double other) {
            return visitDouble(minePresent, mine, otherPresent, other);
        }

        default String a(boolean minePresent, String mine, boolean otherPresent, String other) {
            return visitString(minePresent, mine, otherPresent, other);
        }

        default <T extends AbstractMessageLite> T a(T mine, T other) {
            return visitMessage(mine, other);
        }

        @SuppressWarnings("unchecked")
        default <T> ba.j<T> a(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other) {
            return (ba.j<T>) visitList(mine, other);
        }

        default ba.h a(Internal.LongList mine, Internal.LongList other) {
            return (ba.h) visitLongList(mine, other);
        }
    }

    /** Visitor under its obfuscated name. */
    public interface k extends Visitor {
    }

    /**
     * Merges other into mine: set scalars of other win, lists are concatenated, messages merged.
     * The one instance is reachable as MergeFromVisitor.INSTANCE and as j.a.
     */
    public static class MergeFromVisitor implements k {
        public static final j a = new j();
        public static final MergeFromVisitor INSTANCE = a;

        MergeFromVisitor() {
        }

        @Override
        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public float visitFloat(boolean minePresent, float mine, boolean otherPresent, float other) {
            return otherPresent ? other : mine;
        }

        @Override
        public double visitDouble(boolean minePresent, double mine, boolean otherPresent, double other) {
            return otherPresent ? other : mine;
        }

        @Override
        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T extends AbstractMessageLite> T visitMessage(T mine, T other) {
            if (mine != null && other != null) {
                Builder builder = ((GeneratedMessageLite) mine).toBuilder();
                return (T) builder.mergeFrom((GeneratedMessageLite) other).build();
            }
            return mine != null ? mine : other;
        }

        @Override
        public <T> Internal.ProtobufList<T> visitList(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other) {
            int size = mine.size();
            int otherSize = other.size();
            if (size > 0 && otherSize > 0) {
                if (!mine.isModifiable()) {
                    mine = mine.mutableCopyWithCapacity(size + otherSize);
                }
                mine.addAll(other);
            }
            return size > 0 ? mine : other;
        }

        @Override
        public Internal.LongList visitLongList(Internal.LongList mine, Internal.LongList other) {
            int size = mine.size();
            int otherSize = other.size();
            if (size > 0 && otherSize > 0) {
                if (!mine.isModifiable()) {
                    mine = mine.mutableCopyWithCapacity(size + otherSize);
                }
                mine.addAll(other);
            }
            return size > 0 ? mine : other;
        }
    }

    /** MergeFromVisitor under its obfuscated name; its instance is j.a. */
    public static final class j extends MergeFromVisitor {
        j() {
        }
    }

    /** Parses by filling a new mutable instance of the default instance's type. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements by<T> {
        private final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            return GeneratedMessageLite.parsePartialFrom(defaultInstance, input, extensionRegistry);
        }
    }

    /** DefaultInstanceBasedParser under its obfuscated name. */
    public static class b_2<T extends GeneratedMessageLite<T, ?>> extends DefaultInstanceBasedParser<T> {
        public b_2(T defaultInstance) {
            super(defaultInstance);
        }
    }

    static <T extends GeneratedMessageLite<T, ?>> T parsePartialFrom(T defaultInstance, CodedInputStream input,
                                                                     ExtensionRegistryLite extensionRegistry) {
        T result = defaultInstance.newMutableInstance();
        result.a(MethodToInvoke.MERGE_FROM_STREAM, input, extensionRegistry);
        result.W();
        return result;
    }

    private static <T extends GeneratedMessageLite<T, ?>> T parseFully(T defaultInstance, t input,
                                                                       ExtensionRegistryLite extensionRegistry) {
        T result = parsePartialFrom(defaultInstance, input, extensionRegistry);
        try {
            input.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(result));
        }
        return result;
    }

    /** parseFrom(ByteString). */
    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, ByteString data) {
        return a(defaultInstance, data, ExtensionRegistryLite.EMPTY);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, ByteString data,
                                                             ExtensionRegistryLite extensionRegistry) {
        return a(defaultInstance, data.toByteArray(), extensionRegistry);
    }

    /** parseFrom(byte[]). */
    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, byte[] data) {
        return a(defaultInstance, data, ExtensionRegistryLite.EMPTY);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, byte[] data,
                                                             ExtensionRegistryLite extensionRegistry) {
        return parseFully(defaultInstance, CodedInputStream.newInstance(data), extensionRegistry);
    }

    /** parseFrom(InputStream). */
    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, InputStream stream) {
        return a(defaultInstance, stream, ExtensionRegistryLite.EMPTY);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, InputStream stream,
                                                             ExtensionRegistryLite extensionRegistry) {
        return parseFully(defaultInstance, CodedInputStream.newInstance(stream), extensionRegistry);
    }

    /** parseFrom(CodedInputStream). */
    public static <T extends GeneratedMessageLite<T, ?>> T b(T defaultInstance, CodedInputStream input) {
        return b(defaultInstance, input, ExtensionRegistryLite.EMPTY);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T b(T defaultInstance, CodedInputStream input,
                                                             ExtensionRegistryLite extensionRegistry) {
        return parsePartialFrom(defaultInstance, input, extensionRegistry);
    }

    /** parseDelimitedFrom(InputStream): null at the end of the stream. */
    public static <T extends GeneratedMessageLite<T, ?>> T b(T defaultInstance, InputStream stream) {
        return b(defaultInstance, stream, ExtensionRegistryLite.EMPTY);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T b(T defaultInstance, InputStream stream,
                                                             ExtensionRegistryLite extensionRegistry) {
        try {
            int firstByte = stream.read();
            if (firstByte == -1) {
                return null;
            }
            int size = com.google.protobuf.CodedInputStream.readRawVarint32(firstByte, stream);
            byte[] data = new byte[size];
            int read = 0;
            while (read < size) {
                int n = stream.read(data, read, size - read);
                if (n == -1) {
                    throw new InvalidProtocolBufferException("Truncated message.");
                }
                read += n;
            }
            return a(defaultInstance, data, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
        }
    }

    /** emptyProtobufList. */
    @SuppressWarnings("unchecked")
    protected static <E> ba.j<E> T() {
        return (ba.j<E>) Internal.ProtobufArrayList.EMPTY;
    }

    protected static <E> ba.j<E> emptyProtobufList() {
        return T();
    }

    /** emptyLongList. */
    protected static ba.h P() {
        return Internal.LongArrayList.EMPTY;
    }

    /** mutableCopy: a modifiable copy with room to grow. */
    protected static <E> ba.j<E> a(Internal.ProtobufList<E> list) {
        int size = list.size();
        return (ba.j<E>) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    protected static ba.h a(Internal.LongList list) {
        int size = list.size();
        return (ba.h) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    protected static <E> ba.j<E> mutableCopy(Internal.ProtobufList<E> list) {
        return a(list);
    }
}
