package com.dalrevex.sdk.protobuf;

/** Stand-in for the relocated protobuf-lite Parser. */
public interface Parser<MessageType> {
    MessageType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;
}
