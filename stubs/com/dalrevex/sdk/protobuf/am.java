package com.dalrevex.sdk.protobuf;

/** Stand-in for the relocated, obfuscated protobuf-lite ExtensionRegistryLite ("am"). */
public final class am extends ExtensionRegistryLite {
    am() {
    }
}
