/*
 * Holds a per-ordinal case table for GeneratedMessageLite.MethodToInvoke, filled once in static
 * initialization and read as a plain array by any switch on those constants.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.GeneratedMessageLite;

// Maps MethodToInvoke ordinals to switch case indices.
class MethodToInvokeSwitchMap {
    /**
     * One int per enum constant, indexed by ordinal; entries not set below read as 0 and fall
     * outside the case numbers 1 to 8.
     */
    static final int[] $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Wrapping each store in its own try means a constant missing at link time costs only its
        // own slot, and the remaining stores still run.
        try {
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, GET_DEFAULT_INSTANCE gets 7; the case numbers follow the order of these
            // statements and do not depend on the ordinals.
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
