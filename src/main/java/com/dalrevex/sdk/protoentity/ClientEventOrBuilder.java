/*
 * Adds no members to MessageLiteOrBuilder; ClientEvent and its Builder both implement it.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.MessageLiteOrBuilder;

public interface ClientEventOrBuilder extends MessageLiteOrBuilder {
}
