/*
 * Encodes byte arrays as standard Base64 text using the A–Z, a–z, 0–9, '+', '/' alphabet with '='
 * padding. A static initializer fills both lookup tables once when the class loads: ENCODE_TABLE
 * maps a 6-bit value to a character, and DECODE_TABLE maps an ASCII character back to its value.
 * encode reads only ENCODE_TABLE.
 */
package com.dalrevex.sdk.util;

public class Base64Encoder {  
    private static char[] ENCODE_TABLE = new char[64];  
    private static byte[] DECODE_TABLE = new byte[128];  
    private static char PAD_CHAR = '=';  
  
    // SUPPRESS CHECKSTYLE  
    static {  
        // Every ASCII code starts at -1, so any character outside the alphabet keeps -1 in the
        // reverse table.
        for (int x = 0; x < 128; x++) {  
            DECODE_TABLE[x] = -1;  
        }  
  
        for (int x = 'A'; x <= 'Z'; x++) {  
            DECODE_TABLE[x] = (byte) (x - 'A');  
        }  
  
        // Loop direction does not matter: 'a' gets 26 and 'z' gets 51.
        for (int x = 'z'; x >= 'a'; x--) {  
            DECODE_TABLE[x] = (byte) (x - 'a' + 26);  
        }  
  
        for (int x = '9'; x >= '0'; x--) {  
            DECODE_TABLE[x] = (byte) (x - '0' + 52);  
        }  
  
        DECODE_TABLE['+'] = 62;  
        DECODE_TABLE['/'] = 63;  
        for (int x = 0; x <= 25; x++) {  
            ENCODE_TABLE[x] = (char) ('A' + x);  
        }  
  
        for (int x = 26, y = 0; x <= 51; x++, y++) {  
            ENCODE_TABLE[x] = (char) ('a' + y);  
        }  
  
        for (int x = 52, y = 0; x <= 61; x++, y++) {  
            ENCODE_TABLE[x] = (char) ('0' + y);  
        }  
  
        ENCODE_TABLE[62] = '+';  
        ENCODE_TABLE[63] = '/';  
    }  
    // END SUPPRESS CHECKSTYLE  
  
    public static String encode(byte[] data) {  
        if (data == null) {  
            return null;  
        }  
  
        int bits = data.length * 8;  
        if (bits == 0) {  
            return "";  
        }  
  
        // Worked example: 4 bytes are 32 bits, giving 1 full triplet and 8 leftover bits, so chars
        // = 2 and the output holds 8 characters.
        int oddbits = bits % 24;  
        int triplets = bits / 24;  
        // a trailing partial group still takes a full four-character block
        int chars = oddbits != 0 ? triplets + 1 : triplets;  
  
        char[] out = new char[chars * 4];  
        int outPos = 0;  
          
        int dataPos = 0;  
        for (int x = 0; x < triplets; x++) {  
            byte b1 = data[dataPos++];  
            byte b2 = data[dataPos++];  
            byte b3 = data[dataPos++];  
            byte hiBits1 = (byte)(b2 & 0x0F);  
            byte hiBits2 = (byte)(b1 & 0x03);  
  
            // Java's >> copies the sign bit of a negative byte; XOR with 0xC0 clears those two
            // copied bits, leaving the unsigned top six bits, e.g. 0xFF yields 63 and 0x80 yields
            // 32.
            byte loBits1 = (byte)((b1 & 0x80) == 0 ? b1 >> 2 : (b1 >> 2) ^ 0xC0);  
            byte loBits2 = (byte)((b2 & 0x80) == 0 ? b2 >> 4 : (b2 >> 4) ^ 0xF0);  
            byte loBits3 = (byte)((b3 & 0x80) == 0 ? b3 >> 6 : (b3 >> 6) ^ 0xFC);  
              
            out[outPos++] = ENCODE_TABLE[loBits1];  
            // The second character joins the low 2 bits of b1 with the high 4 bits of b2.
            out[outPos++] = ENCODE_TABLE[(hiBits2 << 4) | loBits2];  
            out[outPos++] = ENCODE_TABLE[(hiBits1 << 2) | loBits3];  
            out[outPos++] = ENCODE_TABLE[b3 & 0x3F];  
        }  
  
        // One leftover byte gives two characters and two pads, e.g. {0x4D} encodes to "TQ==".
        if (oddbits == 8) {  
            byte b1 = data[dataPos];  
            byte hiBits1 = (byte)(b1 & 0x03);  
  
            byte loBits1 = (byte)((b1 & 0x80) == 0 ? b1 >> 2 : (b1 >> 2) ^ 0xC0);  
              
            out[outPos++] = ENCODE_TABLE[loBits1];  
            out[outPos++] = ENCODE_TABLE[hiBits1 << 4];  
            // The chained assignment writes '=' into both remaining slots and advances outPos by
            // two.
            out[outPos++] = out[outPos++] = PAD_CHAR;  
        }  
  
        else if (oddbits == 16) {  
            // Two leftover bytes give three characters and one pad, e.g. the bytes of "Ma" encode
            // to "TWE=".
            byte b1 = data[dataPos++];  
            byte b2 = data[dataPos++];  
            byte hiBits1 = (byte)(b2 & 0x0F);  
            byte hiBits2 = (byte)(b1 & 0x03);  
  
            byte loBits1 = (byte)((b1 & 0x80) == 0 ? b1 >> 2 : (b1 >> 2) ^ 0xC0);  
            byte loBits2 = (byte)((b2 & 0x80) == 0 ? b2 >> 4 : (b2 >> 4) ^ 0xF0);  
              
            out[outPos++] = ENCODE_TABLE[loBits1];  
            out[outPos++] = ENCODE_TABLE[(hiBits2 << 4) | loBits2];  
            out[outPos++] = ENCODE_TABLE[hiBits1 << 2];  
            out[outPos++] = PAD_CHAR;  
        }  
  
        return new String(out);  
    }  
}
