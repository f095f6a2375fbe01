package com.dalrevex.sdk.protobuf;

/** Stand-in for the relocated protobuf-lite MessageLiteOrBuilder. */
public interface MessageLiteOrBuilder {
}
