/*
 * Adds no members to MessageLiteOrBuilder; serves only as a shared type.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.MessageLiteOrBuilder;

public interface AppInfoOrBuilder extends MessageLiteOrBuilder {
}
