/*
 * Translates platform numbers to enum constants and back, with forNumber as the only
 * number-to-constant lookup and the value map delegating to it.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.Internal;

public enum PlatformType implements Internal.EnumLite {

    /**
     * <code>UNKNOWN_PLATFORM = 0;</code>
     */
    UNKNOWN_PLATFORM(0),
    /**
     * <code>ANDROID = 2;</code>
     */
    ANDROID(2),
    /**
     * <code>IOS = 1;</code>
     */
    IOS(1),
    /**
     * Reports -1 from getNumber; neither forNumber nor the value map returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_PLATFORM = 0;</code>
     */
    public static final int UNKNOWN_PLATFORM_VALUE = 0;
    /**
     * <code>ANDROID = 2;</code>
     */
    public static final int ANDROID_VALUE = 2;
    /**
     * <code>IOS = 1;</code>
     */
    public static final int IOS_VALUE = 1;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PlatformType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * ANDROID is declared before IOS but numbered 2, so ordinal() and getNumber() differ: ANDROID
     * has ordinal 1 and number 2, IOS ordinal 2 and number 1.
     */
    public static PlatformType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_PLATFORM;
            case 2:
                return ANDROID;
            case 1:
                return IOS;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<PlatformType>
            internalGetValueMap() {
        return valueMap;
    }
    /**
     * Shared lookup that answers through forNumber, so 1 gives IOS and 3 gives null.
     */
    private static final Internal.EnumLiteMap<
            PlatformType> valueMap =
            new Internal.EnumLiteMap<PlatformType>() {

                @Override
                public PlatformType findValueByNumber(int number) {
                    return PlatformType.forNumber(number);
                }

            };



    /**
     * Wire number from each constant's declaration, reported by getNumber.
     */
    private final int value;

    private PlatformType(int value) {
        this.value = value;
    }
}
