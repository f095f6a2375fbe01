package com.alibaba.fastjson.b;

/**
 * 写入方法字节码的访问接口
 */
public interface f {

    /** 无操作数的指令 */
    void a(int opcode);

    /** 带一个字节操作数的指令 (bipush, newarray, ...) */
    void a(int opcode, int operand);

    /** 局部变量指令 (iload, astore, ret, ...) */
    void b(int opcode, int localIndex);

    /** 类型指令 (new, checkcast, instanceof, anewarray) */
    void a(int opcode, String type);

    /** 字段指令 */
    void a(int opcode, String owner, String name, String descriptor);

    /** 方法调用指令 */
    void b(int opcode, String owner, String name, String descriptor);

    /** 跳转指令 */
    void a(int opcode, e label);

    /** 在当前位置放置标签 */
    void a(e label);

    /** ldc */
    void a(Object constant);

    /** iinc */
    void c(int var, int increment);

    /** max_stack, max_locals */
    void d(int maxStack, int maxLocals);

    /** 结束 */
    void a();
}
