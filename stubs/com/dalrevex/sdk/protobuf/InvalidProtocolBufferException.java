package com.dalrevex.sdk.protobuf;

import java.io.IOException;

/** Stand-in for the relocated protobuf-lite InvalidProtocolBufferException (com.google.protobuf, 3.0.x). */
public class InvalidProtocolBufferException extends IOException {
    private AbstractMessageLite unfinishedMessage;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException setUnfinishedMessage(AbstractMessageLite unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }

    public AbstractMessageLite getUnfinishedMessage() {
        return unfinishedMessage;
    }
}
