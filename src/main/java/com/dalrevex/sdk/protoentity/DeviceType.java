/*
 * Ties device type constants to their wire numbers 0 to 4; getNumber reads the stored number,
 * forNumber maps a number back by explicit cases, and the shared value map exposes that same
 * reverse lookup through Internal.EnumLiteMap.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.Internal;

public enum DeviceType implements Internal.EnumLite {

    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <code>PHONE = 1;</code>
     */
    PHONE(1),
    /**
     * <code>TABLET = 2;</code>
     */
    TABLET(2),
    /**
     * <code>SMART_TV = 3;</code>
     */
    SMART_TV(3),
    /**
     * <code>OUTDOOR_SCREEN = 4;</code>
     */
    OUTDOOR_SCREEN(4),
    /**
     * Holds -1 for getNumber but is never produced by forNumber or the value map.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>PHONE = 1;</code>
     */
    public static final int PHONE_VALUE = 1;
    /**
     * <code>TABLET = 2;</code>
     */
    public static final int TABLET_VALUE = 2;
    /**
     * <code>SMART_TV = 3;</code>
     */
    public static final int SMART_TV_VALUE = 3;
    /**
     * <code>OUTDOOR_SCREEN = 4;</code>
     */
    public static final int OUTDOOR_SCREEN_VALUE = 4;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DeviceType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: 4 gives OUTDOOR_SCREEN; 5, 99 or -1 fall to the default and give null, not
     * UNRECOGNIZED.
     */
    public static DeviceType forNumber(int value) {
        switch (value) {
            case 0:
                return DEFAULT;
            case 1:
                return PHONE;
            case 2:
                return TABLET;
            case 3:
                return SMART_TV;
            case 4:
                return OUTDOOR_SCREEN;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DeviceType>
            internalGetValueMap() {
        return valueMap;
    }
    /**
     * Delegates each lookup to forNumber, so an unknown number yields null here too.
     */
    private static final Internal.EnumLiteMap<
            DeviceType> valueMap =
            new Internal.EnumLiteMap<DeviceType>() {

                @Override
                public DeviceType findValueByNumber(int number) {
                    return DeviceType.forNumber(number);
                }

            };



    /**
     * Per-constant wire number; it is independent of ordinal(), though here the two coincide for
     * every constant but UNRECOGNIZED.
     */
    private final int value;

    private DeviceType(int value) {
        this.value = value;
    }
}
