package com.dalrevex.sdk.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the relocated protobuf-lite UnknownFieldSetLite: keeps the fields a message does not
 * declare as their wire bytes (copied by the served CodedInputStream.skipField) and writes them
 * back unchanged. Obfuscated names: e getSerializedSize, a(output) writeTo.
 */
public final class UnknownFieldSetLite {
    private static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(new byte[0]);

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final com.google.protobuf.CodedOutputStream output = com.google.protobuf.CodedOutputStream.newInstance(bytes);

    private UnknownFieldSetLite(byte[] data) {
        bytes.write(data, 0, data.length);
    }

    public static UnknownFieldSetLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static UnknownFieldSetLite mutableCopyOf(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        if (second.e() == 0) {
            return first;
        }
        UnknownFieldSetLite copy = new UnknownFieldSetLite(first.toByteArray());
        copy.bytes.write(second.toByteArray(), 0, second.e());
        return copy;
    }

    static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite(new byte[0]);
    }

    /** Copies one field (tag already read) from input; false on an end-group tag. */
    boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
        boolean more = input.real.skipField(tag, output);
        output.flush();
        return more;
    }

    private byte[] toByteArray() {
        return bytes.toByteArray();
    }

    /** getSerializedSize. */
    public int e() {
        return bytes.size();
    }

    /** writeTo. */
    public void a(CodedOutputStream out) {
        try {
            out.real.writeRawBytes(toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
