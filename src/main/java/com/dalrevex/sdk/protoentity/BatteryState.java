/*
 * Maps battery state numbers to enum constants and back: each constant carries its wire number,
 * forNumber turns a number into a constant, and the value map hands that same lookup to generic
 * code through the Internal.EnumLiteMap interface.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.Internal;

public enum BatteryState implements Internal.EnumLite {

    /**
     * <code>UNKNOWN_BS = 0;</code>
     */
    UNKNOWN_BS(0),
    /**
     * <code>UNKNOWN = 1;</code>
     */
    UNKNOWN(1),
    /**
     * <code>UNPLUGGED = 2;</code>
     */
    UNPLUGGED(2),
    /**
     * <code>CHARGING = 3;</code>
     */
    CHARGING(3),
    /**
     * <code>FULL = 4;</code>
     */
    FULL(4),
    /**
     * Carries -1, which forNumber never returns; numbers outside 0 to 4 yield null instead.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_BS = 0;</code>
     */
    public static final int UNKNOWN_BS_VALUE = 0;
    /**
     * <code>UNKNOWN = 1;</code>
     */
    public static final int UNKNOWN_VALUE = 1;
    /**
     * <code>UNPLUGGED = 2;</code>
     */
    public static final int UNPLUGGED_VALUE = 2;
    /**
     * <code>CHARGING = 3;</code>
     */
    public static final int CHARGING_VALUE = 3;
    /**
     * <code>FULL = 4;</code>
     */
    public static final int FULL_VALUE = 4;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BatteryState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Looks numbers up by explicit cases, so 3 gives CHARGING while 5 or -1 gives null; callers
     * must handle the null.
     */
    public static BatteryState forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_BS;
            case 1:
                return UNKNOWN;
            case 2:
                return UNPLUGGED;
            case 3:
                return CHARGING;
            case 4:
                return FULL;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<BatteryState>
            internalGetValueMap() {
        return valueMap;
    }
    /**
     * One shared map instance whose lookup delegates to forNumber, so both paths always agree.
     */
    private static final Internal.EnumLiteMap<
            BatteryState> valueMap =
            new Internal.EnumLiteMap<BatteryState>() {

                @Override
                public BatteryState findValueByNumber(int number) {
                    return BatteryState.forNumber(number);
                }

            };



    /**
     * Fixed at construction from the number in each constant's declaration.
     */
    private final int value;

    private BatteryState(int value) {
        this.value = value;
    }
}
