package com.dalrevex.sdk.protobuf;

/** Stand-in for the relocated, obfuscated protobuf-lite AbstractMessageLite ("b_2"); its statics are inherited. */
public abstract class b_2 extends AbstractMessageLite {
}
