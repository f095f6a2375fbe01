/*
 * Reports the initialization result as either an error code with message or a loaded
 * RecordMessage.
 */
package com.dalrevex.sdk.callback;

import com.dalrevex.sdk.protoentity.ProtoEntities;

public interface InitResultListener {
    void onLoadFailed(int err, String msg);
    void onConfigLoaded(ProtoEntities.RecordMessage msg);
}
