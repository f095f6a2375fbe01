/*
 * Holds one pool constant and doubles as a reusable lookup key: b_2 fills a scratch instance,
 * searches its table, and on a miss copies it into a new indexed entry.
 */
package com.alibaba.fastjson.b;

/*
 * 常量池中的一项，同时用作查找时的键
 */
final class d {

    /**
     * 哈希表中同一链上的下一项
     */
    d i;
    /**
     * 常量池索引
     */
    int a;
    /**
     * 常量类型标记
     */
    int b;
    int c;
    long d;
    String e;
    String f;
    String g;
    /**
     * 哈希值
     */
    int h;


    d() {
    }

    /**
     * Copies everything but the chain link i, so the new entry starts unlinked.
     */
    d(int index, d other) {
        this.a = index;
        b = other.b;
        c = other.c;
        d = other.d;
        e = other.e;
        f = other.f;
        g = other.g;
        h = other.h;
    }


    /**
     * The hash is masked non-negative so it can index by modulo; tags 1, 7, 8 and 13 hash value1
     * only, 12 adds value2, and any other tag needs all three strings non-null.
     */
    void a(final int tag, final String value1, final String value2, final String value3) {
        this.b = tag;
        this.e = value1;
        this.f = value2;
        this.g = value3;
        if (tag == 1 || tag == 7 || tag == 8) {
            h = 0x7FFFFFFF & (tag + value1.hashCode());
        } else if (tag == 12) {
            h = 0x7FFFFFFF & (tag + value1.hashCode() * value2.hashCode());
        } else if (tag == 13) {
            h = 0x7FFFFFFF & (tag + value1.hashCode());
        } else {
            h = 0x7FFFFFFF & (tag + value1.hashCode() * value2.hashCode() * value3.hashCode());
        }
    }

    void a(int intValue) {
        this.b = 3;
        this.c = intValue;
        this.h = 0x7FFFFFFF & (b + intValue);
    }

    /**
     * Compares only the payload this key's tag uses; the caller checks tag equality first.
     */
    boolean a(d other) {
        switch (b) {
            case 1:
            case 7:
            case 8:
            case 13:
                return other.e.equals(e);
            case 3:
            case 4:
                return other.c == c;
            case 5:
            case 6:
            case 15:
                return other.d == d;
            case 12:
                return other.e.equals(e) && other.f.equals(f);
            default:
                return other.e.equals(e)
                        && other.f.equals(f)
                        && other.g.equals(g);
        }
    }
}
