/*
 * Checks strings for null or emptiness and URL-encodes strings holding non-ASCII text.
 */
package com.tortelix.ad.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {
    /**
     * 判断是否为null或空值
     *
     * @param str String
     * @return true or false
     */
    public static boolean isEmpty(String str) {
        // Trims first, so whitespace-only counts as empty; the CharSequence overload below does
        // not trim.
        return str == null || str.trim().length() == 0;
    }

    /**
     * URL编码
     *
     * @param result String
     * @return String
     */
    public static String encodeUrl(String result) {
        String encodeResult = result;
        // The cast picks the non-trimming overload. Encoding happens only when the byte count
        // differs from the character count, that is when non-ASCII characters are present: "a b"
        // comes back unchanged with its space, while "é" becomes "%C3%A9".
        if (!isEmpty((CharSequence) result)) {
            if (result.getBytes().length != result.length()) {
                try {
                    encodeResult = URLEncoder.encode(result, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
                }
            }
        }

        return encodeResult;
    }

    // 判断一个字符序列是否为空
    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
}
