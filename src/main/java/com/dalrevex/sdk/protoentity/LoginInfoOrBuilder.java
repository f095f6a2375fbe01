/*
 * Interface that extends MessageLiteOrBuilder and adds no getters of its own.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.MessageLiteOrBuilder;

public interface LoginInfoOrBuilder extends
        MessageLiteOrBuilder {

}
