package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.Internal;

/**
 * The numbers are wire values, not ordinals, so changing one changes how data already written
 * decodes. The gaps 6 to 99 and 102 to 998 have no constant.
 */
public enum NetworkType implements Internal.EnumLite {

    /**
     * <pre>
     * 未知连接类型
     * </pre>
     *
     * <code>CONNECTION_UNKNOWN = 0;</code>
     */
    CONNECTION_UNKNOWN(0),
    /**
     * <pre>
     * cell
     * </pre>
     *
     * <code>CELL_UNKNOWN = 1;</code>
     */
    CELL_UNKNOWN(1),
    /**
     * <code>CELL_2G = 2;</code>
     */
    CELL_2G(2),
    /**
     * <code>CELL_3G = 3;</code>
     */
    CELL_3G(3),
    /**
     * <code>CELL_4G = 4;</code>
     */
    CELL_4G(4),
    /**
     * <code>CELL_5G = 5;</code>
     */
    CELL_5G(5),
    /**
     * <pre>
     * wifi+ethernet
     * </pre>
     *
     * <code>WIFI = 100;</code>
     */
    WIFI(100),
    /**
     * <code>ETHERNET = 101;</code>
     */
    ETHERNET(101),
    /**
     * <pre>
     * new_type
     * </pre>
     *
     * <code>NEW_TYPE = 999;</code>
     */
    NEW_TYPE(999),
    /**
     * UNRECOGNIZED carries -1 and getNumber returns -1 for it, but forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 未知连接类型
     * </pre>
     *
     * <code>CONNECTION_UNKNOWN = 0;</code>
     */
    public static final int CONNECTION_UNKNOWN_VALUE = 0;
    /**
     * <pre>
     * cell
     * </pre>
     *
     * <code>CELL_UNKNOWN = 1;</code>
     */
    public static final int CELL_UNKNOWN_VALUE = 1;
    /**
     * <code>CELL_2G = 2;</code>
     */
    public static final int CELL_2G_VALUE = 2;
    /**
     * <code>CELL_3G = 3;</code>
     */
    public static final int CELL_3G_VALUE = 3;
    /**
     * <code>CELL_4G = 4;</code>
     */
    public static final int CELL_4G_VALUE = 4;
    /**
     * <code>CELL_5G = 5;</code>
     */
    public static final int CELL_5G_VALUE = 5;
    /**
     * <pre>
     * wifi+ethernet
     * </pre>
     *
     * <code>WIFI = 100;</code>
     */
    public static final int WIFI_VALUE = 100;
    /**
     * <code>ETHERNET = 101;</code>
     */
    public static final int ETHERNET_VALUE = 101;
    /**
     * <pre>
     * new_type
     * </pre>
     *
     * <code>NEW_TYPE = 999;</code>
     */
    public static final int NEW_TYPE_VALUE = 999;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static NetworkType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any number without a constant, such as 6, 102 or -1, gives null, so callers must check. Each
     * case must stay equal to the matching constructor argument and the _VALUE constant.
     */
    public static NetworkType forNumber(int value) {
        switch (value) {
            case 0:
                return CONNECTION_UNKNOWN;
            case 1:
                return CELL_UNKNOWN;
            case 2:
                return CELL_2G;
            case 3:
                return CELL_3G;
            case 4:
                return CELL_4G;
            case 5:
                return CELL_5G;
            case 100:
                return WIFI;
            case 101:
                return ETHERNET;
            case 999:
                return NEW_TYPE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<NetworkType>
            internalGetValueMap() {
        return valueMap;
    }
    /**
     * This map delegates to forNumber, so an unknown number also gives null here.
     */
    private static final Internal.EnumLiteMap<
            NetworkType> valueMap =
            new Internal.EnumLiteMap<NetworkType>() {

                @Override
                public NetworkType findValueByNumber(int number) {
                    return NetworkType.forNumber(number);
                }

            };



    private final int value;

    private NetworkType(int value) {
        this.value = value;
    }
}
