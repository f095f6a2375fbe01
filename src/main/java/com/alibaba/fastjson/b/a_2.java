package com.alibaba.fastjson.b;

/**
 * 可自动扩容的字节数组，按类文件的大端格式写入
 */
public class a_2 {

    /**
     * 内容
     */
    byte[] a;
    /**
     * 已写入的字节数
     */
    int b;

    public a_2() {
        a = new byte[64];
    }

    public a_2(int initialSize) {
        a = new byte[initialSize];
    }

    public a_2 a(int value) {
        d(1);
        a[b++] = (byte) value;
        return this;
    }

    /**
     * Two single bytes, e.g. an opcode and a one-byte operand.
     */
    a_2 a(int b1, int b2) {
        d(2);
        a[b++] = (byte) b1;
        a[b++] = (byte) b2;
        return this;
    }

    public a_2 b(int value) {
        d(2);
        a[b++] = (byte) (value >>> 8);
        a[b++] = (byte) value;
        return this;
    }

    /**
     * A byte followed by a short, e.g. a tag and a pool index.
     */
    a_2 b(int b1, int value) {
        d(3);
        a[b++] = (byte) b1;
        a[b++] = (byte) (value >>> 8);
        a[b++] = (byte) value;
        return this;
    }

    public a_2 c(int value) {
        d(4);
        a[b++] = (byte) (value >>> 24);
        a[b++] = (byte) (value >>> 16);
        a[b++] = (byte) (value >>> 8);
        a[b++] = (byte) value;
        return this;
    }

    /**
     * A u2 length followed by the string in the class file's modified UTF-8 (char 0 takes two
     * bytes, supplementary chars go as their two surrogates).
     */
    public a_2 a(String s) {
        int byteLength = 0;
        for (int k = 0; k < s.length(); ++k) {
            char ch = s.charAt(k);
            byteLength += ch >= 1 && ch <= 0x7F ? 1 : ch <= 0x7FF ? 2 : 3;
        }
        if (byteLength > 65535) {
            throw new IllegalArgumentException("UTF8 string too large");
        }
        b(byteLength);
        d(byteLength);
        for (int k = 0; k < s.length(); ++k) {
            char ch = s.charAt(k);
            if (ch >= 1 && ch <= 0x7F) {
                a[b++] = (byte) ch;
            } else if (ch <= 0x7FF) {
                a[b++] = (byte) (0xC0 | ch >> 6 & 0x1F);
                a[b++] = (byte) (0x80 | ch & 0x3F);
            } else {
                a[b++] = (byte) (0xE0 | ch >> 12 & 0xF);
                a[b++] = (byte) (0x80 | ch >> 6 & 0x3F);
                a[b++] = (byte) (0x80 | ch & 0x3F);
            }
        }
        return this;
    }

    /**
     * A null array reserves len zero bytes.
     */
    public a_2 a(byte[] bytes, int off, int len) {
        d(len);
        if (bytes != null) {
            System.arraycopy(bytes, off, a, b, len);
        }
        b += len;
        return this;
    }

    /**
     * Grows the array (at least doubling) so that size more bytes fit.
     */
    private void d(int size) {
        if (b + size <= a.length) {
            return;
        }
        byte[] grown = new byte[Math.max(2 * a.length, b + size)];
        System.arraycopy(a, 0, grown, 0, b);
        a = grown;
    }
}
