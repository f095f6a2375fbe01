/*
 * Declares a public contract type that adds nothing beyond what bn defines.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.bn;

public interface ProtoEntityContract extends bn {
}
