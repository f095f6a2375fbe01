package com.alibaba.fastjson.b;

/**
 * 一个 Java 类型，由其描述符给出
 */
public class i {

    /**
     * 类别：0 void, 1 boolean, 2 char, 3 byte, 4 short, 5 int, 6 float, 7 long, 8 double, 9 数组,
     * 10 对象
     */
    final int j;
    private final String k; // descriptor

    public i(String descriptor) {
        this.k = descriptor;
        int sort = "VZCBSIFJD[".indexOf(descriptor.charAt(0));
        this.j = sort < 0 ? 10 : sort;
    }

    /**
     * Internal name: java/lang/String for an object; an array's is its descriptor.
     */
    String a() {
        return j == 10 ? k.substring(1, k.length() - 1) : k;
    }

    String b() {
        return k;
    }

    /**
     * (argument slots + 1, counting this) << 2 | return slots, e.g. "(IJ)D" gives 4 << 2 | 2.
     */
    static int b(String descriptor) {
        int n = 1;
        int c = 1;
        while (true) {
            char car = descriptor.charAt(c++);
            if (car == ')') {
                car = descriptor.charAt(c);
                return n << 2 | (car == 'V' ? 0 : (car == 'D' || car == 'J' ? 2 : 1));
            } else if (car == 'L') {
                while (descriptor.charAt(c++) != ';') {
                }
                n += 1;
            } else if (car == '[') {
                while ((car = descriptor.charAt(c)) == '[') {
                    ++c;
                }
                if (car == 'D' || car == 'J') {
                    n -= 1;
                }
            } else if (car == 'D' || car == 'J') {
                n += 2;
            } else {
                n += 1;
            }
        }
    }
}
