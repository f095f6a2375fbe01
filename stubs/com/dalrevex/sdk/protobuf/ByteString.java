package com.dalrevex.sdk.protobuf;

/**
 * Stand-in for the relocated protobuf-lite ByteString: an immutable byte sequence that hands on to
 * the served com.google.protobuf.ByteString.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(com.google.protobuf.ByteString.EMPTY);

    final com.google.protobuf.ByteString real;

    ByteString(com.google.protobuf.ByteString real) {
        this.real = real;
    }

    public static ByteString copyFromUtf8(String text) {
        return new ByteString(com.google.protobuf.ByteString.copyFromUtf8(text));
    }

    public String toStringUtf8() {
        return real.toStringUtf8();
    }

    public boolean isValidUtf8() {
        return real.isValidUtf8();
    }

    public byte[] toByteArray() {
        return real.toByteArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && real.equals(((ByteString) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
