/*
 * Assembles a class file in memory. a(version, ...) records the header and interns the class,
 * superclass and interface names, while c and g objects link themselves onto this writer's field
 * and method lists. The lookup helpers add constant-pool entries on demand, appending each entry's
 * bytes to c the first time it is requested and deduplicating through a chained hash table of d
 * entries. a() then sizes everything and writes the final bytes, so all fields, methods and
 * constants must exist before it is called.
 */
package com.alibaba.fastjson.b;

/**
 * 生成类文件字节码，并维护其常量池
 */
public class b_2 {

    /**
     * 类文件版本
     */
    int a;
    d[] i;
    /**
     * 类名
     */
    String j;
    /**
     * 第一个和最后一个字段
     */
    c k;
    c l;
    /**
     * 第一个和最后一个方法
     */
    g m;
    g n;
    private int o; // access_flags
    private int p; // this_class
    private int q; // super_class
    private int r; // interfaces_count
    private int[] s; // interfaces

    /**
     * 常量池中下一项的索引
     */
    int b = 1;
    /**
     * 常量池的字节内容
     */
    final a_2 c = new a_2();
    /**
     * 常量池的哈希表
     */
    d[] d = new d[256];
    /**
     * 哈希表扩容的阈值
     */
    int e = (int) (d.length * 0.75);
    /**
     * 查找常量时复用的键
     */
    final d f = new d();
    /**
     * Three scratch keys let lookups nest without clobbering an outer key before it is copied:
     * member references use h, while class, string and name-and-type lookups use g and then call
     * the tag 1 lookup, which uses f.
     */
    final d g = new d();
    final d h = new d();

    public b_2() {
        this(0);
    }

    private b_2(int flags) {
    }

    public void a(int version, int access, String name, String superName, String[] interfaces) {

        this.a = version;

        this.o = access;

        p = b(name).a;
        this.j = name;

        // A null superName leaves super_class at index 0.
        q = superName == null ? 0 : b(superName).a;

        if (interfaces != null && interfaces.length > 0) {
            r = interfaces.length;
            s = new int[r];
            for (int index = 0; index < r; ++index) {
                s[index] = b(interfaces[index]).a;
            }
        }

    }


    /**
     * Worked size: two interfaces, one field, no methods and 40 pool bytes give 24 + 4 + 8 + 40 =
     * 76, and the buffer is allocated once at that size.
     */
    public byte[] a() {

        // magic + version + constant_pool_count + access_flags + this_class + super_class
        // + interfaces_count + fields_count + methods_count + attributes_count = 24
        int size = 24 + 2 * r;

        int fieldsCount = 0;
        for (c field = k; field != null; field = field.a) {
            ++fieldsCount;
            size += field.b();
        }

        int methodCount = 0;
        for (g method = m; method != null; method = method.a) {
            ++methodCount;
            size += method.b();
        }

        // Must come after the method loop, because each g.b() call can intern "Code" or
        // "Exceptions" and so grow the pool.
        size += c.b;

        a_2 out = new a_2(size);

        out.c(0xCAFEBABE).c(a); // magic, version
        out.b(b).a(c.a, 0, c.b); // constant_pool_count, constant_pool
        // 去掉内部使用的标志位
        out.b(o & ~0x60000).b(p).b(q); // access_flags, this_class, super_class

        // interfaces_count
        out.b(r);
        for (int index = 0; index < r; ++index) {
            out.b(s[index]); // interfaces[index]
        }

        out.b(fieldsCount);
        for (c field = k; field != null; field = field.a) {
            field.a(out);
        }

        out.b(methodCount);
        for (g method = m; method != null; method = method.a) {
            method.a(out);
        }

        out.b(0); // attributes_count

        return out.a;
    }

    /**
     * Integers become tag 3 entries holding the value; strings go through c(String); for an i
     * value, type.j == 10 chooses between its a() and b() strings, which are interned as class
     * names. Anything else, null included, throws IllegalArgumentException.
     */
    d a(Object value) {
        if (value instanceof Integer) {
            int intValue = (Integer) value;
            f.a(intValue);
            d entry = a(f);
            if (entry == null) {
                c.a(3).c(intValue);
                entry = new d(b++, f);
                b(entry);
            }
            return entry;
        } else if (value instanceof String) {
            return c((String) value);
        } else if (value instanceof i) {
            i type = (i) value;
            return b(type.j == 10 ? type.a() : type.b());
        } else {
            throw new IllegalArgumentException("value " + value);
        }
    }


    public int a(String data) {
        f.a(1, data, null, null);
        d result = a(f);
        if (result == null) {
            c.a(1).a(data);
            result = new d(b++, f);
            b(result);
        }
        return result.a;
    }


    /**
     * Dependent entries come first: a(className) runs before c.b(7, ...) is called, so the name's
     * bytes and index precede this entry's and each index matches its position in the byte stream.
     */
    public d b(String className) {
        g.a(7, className, null, null);
        d result = a(g);
        if (result == null) {
            c.b(7, a(className));
            result = new d(b++, g);
            b(result);
        }

        return result;
    }


    d a(String owner, String name, String descriptor) {
        h.a(9, owner, name, descriptor);
        d entry = a(h);
        if (entry == null) {
            int ownerIndex = b(owner).a;
            int nameAndTypeIndex = a(name, descriptor).a;
            c.b(9, ownerIndex).b(nameAndTypeIndex);
            entry = new d(b++, h);
            b(entry);
        }
        return entry;
    }


    /**
     * Tags 10 and 11 share the key shape of tag 9 lookups, so only the tag check in the table
     * keeps them apart.
     */
    d a(String owner, String name, String descriptor, boolean isInterface) {

        int tag = isInterface ? 11 : 10;
        h.a(tag, owner, name, descriptor);
        d entry = a(h);
        if (entry == null) {
            int ownerIndex = b(owner).a;
            int nameAndTypeIndex = a(name, descriptor).a;
            c.b(tag, ownerIndex).b(nameAndTypeIndex);
            entry = new d(b++, h);
            b(entry);
        }
        return entry;
    }


    private d c(String value) {
        g.a(8, value, null, null);
        d result = a(g);
        if (result == null) {
            c.b(8, a(value));
            result = new d(b++, g);
            b(result);
        }
        return result;
    }


    public d a(String name, String type) {
        g.a(12, name, type, null);
        d result = a(g);
        if (result == null) {
            int nameIndex = a(name);
            int typeIndex = a(type);
            c.b(12, nameIndex).b(typeIndex);
            result = new d(b++, g);
            b(result);
        }
        return result;
    }


    /**
     * Walks the chain at hash modulo table length; the tag must match before the payload
     * comparison in d.a runs.
     */
    private d a(d key) {
        d entry;
        for (entry = d[key.h % d.length]; entry != null; entry = entry.i) {
            if (entry.b == key.b && key.a(entry)) {
                return entry;
            }
        }
        return null;
    }


    /**
     * Growth is triggered by the next-index counter b passing threshold e, not by chain length:
     * 256 slots become 513 with threshold 384, every chain is relinked by hash modulo the new
     * size, and the new entry is then pushed onto the head of its chain.
     */
    private void b(d entry) {
        if (b > e) {
            int oldCap = d.length;
            int newCap = oldCap * 2 + 1;
            d[] newEntries = new d[newCap];
            for (int oldIndex = oldCap - 1; oldIndex >= 0; --oldIndex) {
                d iterEntry = d[oldIndex];
                d oldNext;
                while (iterEntry != null) {
                    int newIndex = iterEntry.h % newEntries.length;
                    oldNext = iterEntry.i;
                    iterEntry.i = newEntries[newIndex];
                    newEntries[newIndex] = iterEntry;
                    iterEntry = oldNext;
                }
            }
            d = newEntries;
            e = (int) (newCap * 0.75);
        }

        int index = entry.h % d.length;
        entry.i = d[index];
        d[index] = entry;
    }
}
