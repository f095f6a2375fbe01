package com.dalrevex.sdk.protobuf;

/** Stand-in for the relocated, obfuscated protobuf-lite MessageLiteOrBuilder ("bn"). */
public interface bn extends MessageLiteOrBuilder {
}
