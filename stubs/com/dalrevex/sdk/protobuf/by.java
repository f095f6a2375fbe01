package com.dalrevex.sdk.protobuf;

/** Stand-in for the relocated, obfuscated protobuf-lite Parser ("by"). */
public interface by<MessageType> extends Parser<MessageType> {
}
