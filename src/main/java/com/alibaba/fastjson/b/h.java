/*
 * Declares only int constants, implicitly public static final, so code using them compiles the
 * values in and must be recompiled if one changes. Several names share a value, e.g. c and e are
 * both 1 and a and i_3 both 10, so changing one name leaves its twin as it was.
 */
package com.alibaba.fastjson.b;

/**
 * 生成字节码时使用的常量
 */
public interface h {
    int A = 126;
    int B = 128;
    int C = 148;
    int D = 149;
    int E = 151;
    int F = 153;
    int G = 154;
    int H = 158;
    int I = 159;
    int J = 160;
    int K = 161;
    int L = 162;
    int M = 163;
    int N = 165;
    int O = 166;
    int P = 167;
    int Q = 169;
    int R = 176;
    int S = 177;
    int T = 178;
    int U = 180;
    int V = 181;
    int W = 182;
    int X = 183;
    int Y = 184;
    int Z = 185;
    int a = 10;
    int aa = 187;
    int ab = 188;
    int ac = 192;
    int ad = 193;
    int ae = 198;
    int af = 199;
    int b = 49;
    int c = 1;
    int d = 32;
    int e = 1;
    int f = 3;
    int g = 4;
    int h = 9;
    int i_3 = 10;
    int j = 11;
    int k_3 = 14;
    int l = 16;
    int m = 21;
    int n = 22;
    int o = 23;
    int p = 24;
    int q = 25;
    int r = 54;
    int s = 55;
    int t = 56;
    int u = 57;
    int v = 58;
    int w = 79;
    int x = 87;
    int y = 89;
    int z = 96;
}
