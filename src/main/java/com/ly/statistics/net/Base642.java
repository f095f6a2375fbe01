package com.ly.statistics.net;

public class Base642 {
    private static final int ALPHABET_SIZE = 64;
    private static final int BITS_PER_BLOCK = 24;
    private static final int BITS_PER_BYTE = 8;
    private static final int BYTE_TABLE_SIZE = 128;
    private static byte[] DECODE_TABLE;
    private static char[] ENCODE_TABLE;
    private static final int HALF_BLOCK_BITS = 16;
    private static final int HIGH_BIT_MASK = -128;
    private static final int QUAD = 4;
    private static char PAD_CHAR = '=';

    private static boolean isPad(char octect) {
        return octect == PAD_CHAR;
    }

    private static boolean isValidChar(char octect) {
        return octect < '\u0080' && DECODE_TABLE[octect] != -1;
    }

    static {
        DECODE_TABLE = new byte[BYTE_TABLE_SIZE];
        ENCODE_TABLE = new char[ALPHABET_SIZE];
        int i = 0;
        int i2;
        for (i2 = 0; i2 < BYTE_TABLE_SIZE; i2++) {
            DECODE_TABLE[i2] = (byte) -1;
        }
        i2 = 90;
        while (i2 >= 65) {
            DECODE_TABLE[i2] = (byte) (i2 - 65);
            i2--;
        }
        i2 = 122;
        while (i2 >= 97) {
            DECODE_TABLE[i2] = (byte) ((i2 - 97) + 26);
            i2--;
        }
        i2 = 57;
        while (i2 >= 48) {
            DECODE_TABLE[i2] = (byte) ((i2 - 48) + 52);
            i2--;
        }
        DECODE_TABLE[43] = (byte) 62;
        DECODE_TABLE[47] = (byte) 63;
        for (i2 = 0; i2 <= 25; i2++) {
            ENCODE_TABLE[i2] = (char) (i2 + 65);
        }
        i2 = 26;
        int i3 = 0;
        while (i2 <= 51) {
            ENCODE_TABLE[i2] = (char) (i3 + 97);
            i2++;
            i3++;
        }
        i2 = 52;
        while (i2 <= 61) {
            ENCODE_TABLE[i2] = (char) (i + 48);
            i2++;
            i++;
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Base64 编码
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        int dataBits = binaryData.length * 8;
        if (dataBits == 0) {
            return "";
        }
        int fewerThan24bits = dataBits % 24;
        int numberTriplets = dataBits / 24;
        char[] encodedData = new char[((fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets) * 4)];
        int i = 0;
        byte k = (byte) 0;
        byte l = (byte) 0;
        byte b1 = (byte) 0;
        byte b2 = (byte) 0;
        byte b3 = (byte) 0;
        byte tmp = (byte) 0;
        byte val1 = (byte) 0;
        byte val2 = (byte) 0;
        byte val3 = (byte) 0;
        int encodedIndex = 0;
        int dataIndex = 0;
        for (i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex];
            dataIndex++;
            b2 = binaryData[dataIndex];
            dataIndex++;
            b3 = binaryData[dataIndex];
            dataIndex++;
            l = (byte) (b2 & 15);
            k = (byte) (b1 & 3);
            tmp = (byte) ((b1 & -128) == 0 ? b1 >> 2 : (b1 >> 2) ^ 192);
            val1 = (byte) ((b2 & -128) == 0 ? b2 >> 4 : (b2 >> 4) ^ 240);
            val2 = (byte) ((b3 & -128) == 0 ? b3 >> 6 : (b3 >> 6) ^ 252);
            val3 = (byte) (b3 & 63);
            encodedData[encodedIndex] = ENCODE_TABLE[tmp];
            encodedIndex++;
            encodedData[encodedIndex] = ENCODE_TABLE[(k << 4) | val1];
            encodedIndex++;
            encodedData[encodedIndex] = ENCODE_TABLE[(l << 2) | val2];
            encodedIndex++;
            encodedData[encodedIndex] = ENCODE_TABLE[val3];
            encodedIndex++;
        }
        if (fewerThan24bits == 8) {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 3);
            tmp = (byte) ((b1 & -128) == 0 ? b1 >> 2 : (b1 >> 2) ^ 192);
            encodedData[encodedIndex] = ENCODE_TABLE[tmp];
            encodedIndex++;
            encodedData[encodedIndex] = ENCODE_TABLE[k << 4];
            encodedIndex++;
            encodedData[encodedIndex] = PAD_CHAR;
            encodedIndex++;
            encodedData[encodedIndex] = PAD_CHAR;
        } else if (fewerThan24bits == 16) {
            b1 = binaryData[dataIndex];
            dataIndex++;
            b2 = binaryData[dataIndex];
            l = (byte) (b2 & 15);
            k = (byte) (b1 & 3);
            tmp = (byte) ((b1 & -128) == 0 ? b1 >> 2 : (b1 >> 2) ^ 192);
            val1 = (byte) ((b2 & -128) == 0 ? b2 >> 4 : (b2 >> 4) ^ 240);
            encodedData[encodedIndex] = ENCODE_TABLE[tmp];
            encodedIndex++;
            encodedData[encodedIndex] = ENCODE_TABLE[val1 | (k << 4)];
            encodedIndex++;
            encodedData[encodedIndex] = ENCODE_TABLE[l << 2];
            encodedIndex++;
            encodedData[encodedIndex] = PAD_CHAR;
        }
        return new String(encodedData);
    }

    /**
     * Base64 解码
     */
    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        char[] base64Data = encoded.toCharArray();
        int len = stripWhitespace(base64Data);
        if (len % 4 != 0) {
            return null;
        }
        int numberQuadruple = len / 4;
        if (numberQuadruple == 0) {
            return new byte[0];
        }
        byte b1 = (byte) 0;
        byte b2 = (byte) 0;
        byte b3 = (byte) 0;
        byte b4 = (byte) 0;
        char d1 = '\u0000';
        char d2 = '\u0000';
        char d3 = '\u0000';
        char d4 = '\u0000';
        int dataIndex = 0;
        int encodedIndex = 0;
        byte[] decodedData = new byte[(numberQuadruple * 3)];
        for (int i = 0; i < numberQuadruple - 1; i++) {
            d1 = base64Data[dataIndex];
            dataIndex++;
            if (!isValidChar(d1)) {
                return null;
            }
            d2 = base64Data[dataIndex];
            dataIndex++;
            if (!isValidChar(d2)) {
                return null;
            }
            d3 = base64Data[dataIndex];
            dataIndex++;
            if (!isValidChar(d3)) {
                return null;
            }
            d4 = base64Data[dataIndex];
            dataIndex++;
            if (!isValidChar(d4)) {
                return null;
            }
            b1 = DECODE_TABLE[d1];
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];
            decodedData[encodedIndex] = (byte) ((b1 << 2) | (b2 >> 4));
            encodedIndex++;
            decodedData[encodedIndex] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
            encodedIndex++;
            decodedData[encodedIndex] = (byte) ((b3 << 6) | b4);
            encodedIndex++;
        }
        d1 = base64Data[dataIndex];
        dataIndex++;
        if (isValidChar(d1)) {
            d2 = base64Data[dataIndex];
            dataIndex++;
            if (isValidChar(d2)) {
                b1 = DECODE_TABLE[d1];
                b2 = DECODE_TABLE[d2];
                d3 = base64Data[dataIndex];
                d4 = base64Data[dataIndex + 1];
                if (isValidChar(d3) && isValidChar(d4)) {
                    b3 = DECODE_TABLE[d3];
                    b4 = DECODE_TABLE[d4];
                    decodedData[encodedIndex] = (byte) ((b1 << 2) | (b2 >> 4));
                    decodedData[encodedIndex + 1] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
                    decodedData[encodedIndex + 2] = (byte) ((b3 << 6) | b4);
                    return decodedData;
                } else if (isPad(d3) && isPad(d4)) {
                    if ((b2 & 15) != 0) {
                        return null;
                    }
                    byte[] tmp = new byte[(((numberQuadruple - 1) * 3) + 1)];
                    System.arraycopy(decodedData, 0, tmp, 0, ((numberQuadruple - 1) * 3));
                    tmp[encodedIndex] = (byte) ((b1 << 2) | (b2 >> 4));
                    return tmp;
                } else if (!isPad(d3) && isPad(d4)) {
                    b3 = DECODE_TABLE[d3];
                    if ((b3 & 3) != 0) {
                        return null;
                    }
                    byte[] tmp2 = new byte[(((numberQuadruple - 1) * 3) + 2)];
                    System.arraycopy(decodedData, 0, tmp2, 0, ((numberQuadruple - 1) * 3));
                    tmp2[encodedIndex] = (byte) ((b1 << 2) | (b2 >> 4));
                    tmp2[encodedIndex + 1] = (byte) (((b3 >> 2) & 15) | ((b2 & 15) << 4));
                    return tmp2;
                }
            }
            return null;
        }
        return null;
    }

    private static boolean isWhitespace(char octect) {
        return octect == ' ' || octect == '\r' || octect == '\n' || octect == '\t';
    }

    private static int stripWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        int bytes = data.length;
        int index = 0;
        int i = 0;
        while (i < bytes) {
            if (!isWhitespace(data[i])) {
                data[index] = data[i];
                index++;
            }
            i++;
        }
        return index;
    }
}
