package com.alibaba.fastjson.b;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ClassWriterTest {

    @Test
    public void writtenClassLoadsWithItsFieldAndMethod() throws Exception {
        b_2 writer = new b_2();
        writer.a(49, 1 /* public */, "gen/Capped", "java/lang/Object", null);
        new c(writer, 1, "count", "I");
        // public static int cap(int x) { return x > 1000 ? 1000 : x; }
        g cap = new g(writer, 9, "cap", "(I)I", null, null);
        e small = new e();
        cap.b(21, 0);           // iload_0
        cap.a((Object) 1000);   // ldc 1000
        cap.a(164, small);      // if_icmple small (forward jump)
        cap.a((Object) 1000);
        cap.a(172);             // ireturn
        cap.a(small);
        cap.b(21, 0);
        cap.a(172);
        cap.d(2, 1);
        byte[] bytes = writer.a();

        Class<?> type = new ClassLoader(getClass().getClassLoader()) {
            Class<?> define() {
                return defineClass("gen.Capped", bytes, 0, bytes.length);
            }
        }.define();
        Field count = type.getField("count");
        assertEquals(int.class, count.getType());
        Method m = type.getMethod("cap", int.class);
        assertEquals(7, m.invoke(null, 7));
        assertEquals(1000, m.invoke(null, 5000));
    }
}
