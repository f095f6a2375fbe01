/*
 * Each instance appends itself to the writer's field list at construction and interns its name and
 * descriptor there; the writer later sums b() and calls a(out) for each in list order.
 */
package com.alibaba.fastjson.b;

/**
 * 写入类文件中的一个字段
 */
public final class c {

    c a;

    private final int b; // access_flags
    private final int c; // name_index
    private final int d; // descriptor_index

    public c(b_2 writer, int access, String name, String descriptor) {
        if (writer.k == null) {
            writer.k = this;
        } else {
            writer.l.a = this;
        }
        writer.l = this;

        this.b = access;
        this.c = writer.a(name);
        this.d = writer.a(descriptor);
    }

    void a(a_2 out) {
        // 去掉内部使用的标志位
        out.b(b & ~0x60000) // access_flags
                .b(c) // name_index
                .b(d); // descriptor_index
        out.b(0); // attributes_count
    }

    public void a() {
    }

    /**
     * Always 8 because a(out) writes four two-byte values and no attributes.
     */
    int b() {
        // (access + name_index + descriptor_index + attributes_count) * 2
        return 8;
    }
}
