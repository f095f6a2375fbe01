/*
 * Buffers one method's bytecode and writes it as a method record. The constructor links the
 * instance onto the writer's method list, interns name and descriptor and resolves declared
 * exception names to class entries. Emitting methods resolve symbolic operands through the
 * writer's pool and append to the buffer, and d(...) stores the stack and local limits. The writer
 * must call b() before a(out), since b() is where the attribute name strings get interned into a
 * pool it measures before writing.
 */
package com.alibaba.fastjson.b;

/**
 * 写入类文件中的一个方法
 */
public class g implements f {

    /**
     * Code 属性的 max_stack
     */
    private int i_3;
    /**
     * Code 属性的 max_locals
     */
    private int j;

    /**
     * 方法的字节码
     */
    private a_2 h = new a_2();

    g a;

    final b_2 b;

    private int e; // access_flags
    private final int f; // name_index
    private final int g; // descriptor_index

    /**
     * 方法声明抛出的异常个数
     */
    int c;
    /**
     * 方法声明抛出的异常在常量池中的索引
     */
    int[] d;

    public g(b_2 writer, int access, String name, String descriptor, String signature, String[] exceptions) {

        if (writer.m == null) {
            writer.m = this;
        } else {
            writer.n.a = this;
        }
        writer.n = this;

        this.b = writer;

        this.e = access;
        this.f = writer.a(name);
        this.g = writer.a(descriptor);

        if (exceptions != null && exceptions.length > 0) {
            c = exceptions.length;
            this.d = new int[this.c];
            for (int index = 0; index < this.c; ++index) {
                this.d[index] = writer.b(exceptions[index]).a;
            }
        }
    }


    @Override
    public void a(int opCode) {
        h.a(opCode);
    }


    @Override
    public void a(final int opcode, final int operand) {
        h.a(opcode, operand);
    }

    /**
     * Slots 0 to 3, except with opcode 169, use a one-byte form computed from the opcode: e.g.
     * opCode 25 with slot 2 gives 0x1A + (4 << 2) + 2 = 0x2C. Slots of 256 or more are prefixed
     * with 196; the rest take opcode and slot.
     */
    @Override
    public void b(final int opCode, final int localIndex) {
        if (localIndex < 4 && opCode != 169) {
            int opt;
            if (opCode < 54) {
                /* ILOAD_0 */
                opt = 0x1A + ((opCode - 21) << 2);
            } else {
                /* ISTORE_0 */
                opt = 0x3B + ((opCode - 54) << 2);
            }
            h.a(opt + localIndex);
        } else if (localIndex >= 0x100) {
            // wide
            h.a(196).b(opCode, localIndex);
        } else {
            h.a(opCode, localIndex);
        }
    }


    @Override
    public void a(final int opCode, final String type) {
        d classEntry = b.b(type);
        h.b(opCode, classEntry.a);
    }


    @Override
    public void a(final int opCode, final String owner, final String name, final String descriptor) {
        d fieldRefEntry = b.a(owner, name, descriptor);
        h.b(opCode, fieldRefEntry.a);
    }

    /**
     * For opcode 185 the count from i.b(descriptor) is cached in the pooled entry's c, so later
     * calls for the same method skip recomputing it; argSize >> 2 and 0 follow the index.
     */
    @Override
    public void b(final int opCode, final String owner, final String name, final String descriptor) {
        // 185 为 invokeinterface
        boolean isInterface = opCode == 185;
        d methodRefEntry = b.a(owner, name, descriptor, isInterface);
        int argSize = methodRefEntry.c;
        if (isInterface) {
            if (argSize == 0) {
                argSize = i.b(descriptor);
                methodRefEntry.c = argSize;
            }
            h.b(185, methodRefEntry.a).a(argSize >> 2, 0);
        } else {
            h.b(opCode, methodRefEntry.a);
        }
    }


    /**
     * Throws when label flag bit 2 is set and label.b minus the current code length is below
     * Short.MIN_VALUE; otherwise the label gets the offset of the opcode byte just written, code
     * length minus one.
     */
    @Override
    public void a(final int opcode, final e label) {
        if ((label.a & 2) != 0
                && (label.b - h.b) < Short.MIN_VALUE) {
            throw new UnsupportedOperationException();
        }
        this.h.a(opcode);
        a_2 code = this.h;
        label.a(this, code, code.b - 1);
    }


    @Override
    public void a(final e label) {
        label.a(this, h.b, h.a);
    }


    /**
     * Tags 5 and 6 always use 20; other entries use 19 once the index reaches 256, where it no
     * longer fits one byte, and 18 below that.
     */
    @Override
    public void a(final Object constant) {
        d entry = b.a(constant);
        int constantIndex = entry.a;
        boolean useLdcW = constantIndex >= 0x100; // 256;
        if (entry.b == 5 || entry.b == 6) {
            h.b(20, constantIndex); // ldc2_w
        } else if (useLdcW) {
            h.b(19, constantIndex); // ldc_w
        } else {
            h.a(18, constantIndex); // ldc
        }
    }


    @Override
    public void c(final int var, final int increment) {
        // iinc
        h.a(132).a(var, increment);
    }


    @Override
    public void d(final int maxStack, final int maxLocals) {
        this.i_3 = maxStack;
        this.j = maxLocals;
    }

    /**
     * Worked sizes: the Code attribute adds 18 bytes beyond the code (6 header, 2 and 2 for
     * limits, 4 for length, 2 and 2 for empty tables), and Exceptions adds 8 plus 2 per class, on
     * top of the fixed 8.
     */
    final int b() {
        int size;
        if (h.b > 0) {
            b.a("Code");
            size = h.b + 18 + 0 + 8;
        } else {
            size = 8;
        }

        if (c > 0) {
            b.a("Exceptions");
            size += c * 2 + 8;
        }

        return size;
    }


    final void a(final a_2 out) {

        // 去掉内部使用的标志位
        out.b(e & ~0x60000) // access
                .b(f) // name_index
                .b(g); // descriptor_index

        int attrCount = 0;
        if (this.h.b > 0) {
            ++attrCount;
        }
        if (this.c > 0) {
            ++attrCount;
        }

        // attr_count : u2;
        out.b(attrCount);

        if (h.b > 0) {
            // 12 is the Code attribute's 18 bytes minus its 6-byte name and length header.
            int attrLen = h.b + 12 + 0;
            // attr_name_index + attr_l
            out.b(b.a("Code")).c(attrLen);
            // max_stack(u2) + max_locals(u2)
            out.b(i_3).b(j);
            //  code_len(u4) + code
            out.c(this.h.b).a(this.h.a, 0, this.h.b);

            // exception_table_length
            out.b(0);
            // attributes_count
            out.b(0);
        }


        // write exceptions
        if (c > 0) {
            out.b(b.a("Exceptions")).c(2 + 2 * c);
            out.b(c);
            for (int index = 0; index < c; ++index) {
                out.b(d[index]);
            }
        }
    }

    @Override
    public void a() {
    }
}
