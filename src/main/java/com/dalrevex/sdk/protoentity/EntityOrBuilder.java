/*
 * Empty interface over bn, implemented by both Entity and EntityBuilder.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.bn;

public interface EntityOrBuilder extends
        bn {
}
