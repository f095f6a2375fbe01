package com.dalrevex.sdk.protobuf;

/** Stand-in for the relocated, obfuscated protobuf-lite Internal ("ba"): the same types under short names. */
public final class ba extends Internal {
    private ba() {
    }

    /** EnumLite. */
    public interface c extends Internal.EnumLite {
    }

    /** EnumLiteMap, with findValueByNumber named b. */
    public interface d<T extends c> {
        c b(int number);
    }

    /** ProtobufList. */
    public interface j<E> extends Internal.ProtobufList<E> {
    }

    /** LongList. */
    public interface h extends j<Long>, Internal.LongList {
    }
}
