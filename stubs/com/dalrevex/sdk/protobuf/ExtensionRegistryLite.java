package com.dalrevex.sdk.protobuf;

/** Stand-in for the relocated protobuf-lite ExtensionRegistryLite; the messages declare no extensions. */
public class ExtensionRegistryLite {
    static final am EMPTY = new am();

    ExtensionRegistryLite() {
    }
}
