package com.dalrevex.sdk.protobuf;

/** Stand-in for the relocated, obfuscated protobuf-lite CodedInputStream ("t"); see CodedInputStream. */
public final class t extends CodedInputStream {
    t(com.google.protobuf.CodedInputStream real) {
        super(real);
    }
}
