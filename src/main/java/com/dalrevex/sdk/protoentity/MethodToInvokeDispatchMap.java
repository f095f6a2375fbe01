/*
 * Builds a table, once when the class initializes, that turns a
 * GeneratedMessageLite.MethodToInvoke constant's ordinal into a case number from 1 to 8 for a
 * switch to branch on.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.GeneratedMessageLite;

// Maps MethodToInvoke ordinals to switch case indices.
class MethodToInvokeDispatchMap {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index; a slot not assigned
     * below keeps the default 0, which matches no case.
     */
    static final int[] $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each assignment has its own try. If a constant is absent when this class is linked, the
        // NoSuchFieldError is dropped, that slot stays 0, and the later entries are still filled.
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
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, GET_PARSER maps to 8, so reading the slot at GET_PARSER.ordinal() gives
            // 8.
            $SwitchMap$com$union$sdk$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
