package com.dalrevex.sdk.protobuf;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;

/** Stand-in for the relocated protobuf-lite AbstractMessageLite: serialization and the list helpers. */
public abstract class AbstractMessageLite implements bn {

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStream output) throws IOException;

    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(result);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    public static <T> void addAll(Iterable<T> values, Collection<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
        }
        if (values instanceof Collection) {
            list.addAll((Collection<T>) values);
        } else {
            for (T value : values) {
                list.add(value);
            }
        }
    }

    public static void checkByteStringIsUtf8(ByteString byteString) throws IllegalArgumentException {
        if (!byteString.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
    }
}
