package com.alibaba.fastjson.b;

/**
 * 方法字节码中的一个跳转目标
 */
public class e {

    /**
     * 标志位，2 表示位置已确定
     */
    int a;
    /**
     * 在字节码中的位置（确定后有效）
     */
    int b;

    /**
     * 尚未确定位置时记下的引用：跳转指令的位置与偏移量所在的位置，成对存放
     */
    private int[] c;
    private int d;

    /**
     * Writes the u2 offset of this label relative to the jump instruction at source. While the
     * position is unknown a placeholder is written and patched by a(owner, position, data).
     */
    void a(g owner, a_2 out, int source) {
        if ((a & 2) == 0) {
            if (c == null) {
                c = new int[6];
            } else if (d + 2 > c.length) {
                int[] grown = new int[c.length * 2];
                System.arraycopy(c, 0, grown, 0, d);
                c = grown;
            }
            c[d++] = source;
            c[d++] = out.b;
            out.b(-1);
        } else {
            out.b(b - source);
        }
    }

    /**
     * Fixes the position and patches every forward reference written so far.
     */
    void a(g owner, int position, byte[] data) {
        a |= 2;
        b = position;
        for (int k = 0; k < d; k += 2) {
            int offset = position - c[k];
            int reference = c[k + 1];
            data[reference] = (byte) (offset >>> 8);
            data[reference + 1] = (byte) offset;
        }
    }
}
