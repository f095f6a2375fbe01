package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.Internal;

/**
 * The numbers are wire values. OTHER_OPERATOR is 99, so 4 to 98 have no constant, and adding one
 * there needs a matching case in forNumber.
 */
public enum CarrierType implements Internal.EnumLite {

    /**
     * <pre>
     * 未知运营商
     * </pre>
     *
     * <code>UNKNOWN_OPERATOR = 0;</code>
     */
    UNKNOWN_OPERATOR(0),
    /**
     * <pre>
     * 移动
     * </pre>
     *
     * <code>CHINA_MOBILE = 1;</code>
     */
    CHINA_MOBILE(1),
    /**
     * <pre>
     * 电信
     * </pre>
     *
     * <code>CHINA_TELECOM = 2;</code>
     */
    CHINA_TELECOM(2),
    /**
     * <pre>
     * 联通
     * </pre>
     *
     * <code>CHINA_UNICOM = 3;</code>
     */
    CHINA_UNICOM(3),
    /**
     * <pre>
     * 其他
     * </pre>
     *
     * <code>OTHER_OPERATOR = 99;</code>
     */
    OTHER_OPERATOR(99),
    /**
     * UNRECOGNIZED reports -1 from getNumber, and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 未知运营商
     * </pre>
     *
     * <code>UNKNOWN_OPERATOR = 0;</code>
     */
    public static final int UNKNOWN_OPERATOR_VALUE = 0;
    /**
     * <pre>
     * 移动
     * </pre>
     *
     * <code>CHINA_MOBILE = 1;</code>
     */
    public static final int CHINA_MOBILE_VALUE = 1;
    /**
     * <pre>
     * 电信
     * </pre>
     *
     * <code>CHINA_TELECOM = 2;</code>
     */
    public static final int CHINA_TELECOM_VALUE = 2;
    /**
     * <pre>
     * 联通
     * </pre>
     *
     * <code>CHINA_UNICOM = 3;</code>
     */
    public static final int CHINA_UNICOM_VALUE = 3;
    /**
     * <pre>
     * 其他
     * </pre>
     *
     * <code>OTHER_OPERATOR = 99;</code>
     */
    public static final int OTHER_OPERATOR_VALUE = 99;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CarrierType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * A number without a constant, e.g. 4 or 98, gives null; callers must check.
     */
    public static CarrierType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_OPERATOR;
            case 1:
                return CHINA_MOBILE;
            case 2:
                return CHINA_TELECOM;
            case 3:
                return CHINA_UNICOM;
            case 99:
                return OTHER_OPERATOR;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<CarrierType>
            internalGetValueMap() {
        return valueMap;
    }
    private static final Internal.EnumLiteMap<
            CarrierType> valueMap =
            new Internal.EnumLiteMap<CarrierType>() {

                @Override
                public CarrierType findValueByNumber(int number) {
                    return CarrierType.forNumber(number);
                }

            };



    private final int value;

    private CarrierType(int value) {
        this.value = value;
    }
}
