package com.ly.taokandian.utils;

public class SecretKey {
    /**
     * 获取加密密钥
     *
     * @param context 未使用
     * @return 返回加密密钥
     */
    public static String getSecretKey(Object context) {
        return "SECRET_KEY_PLACEHOLDER";
    }
}
