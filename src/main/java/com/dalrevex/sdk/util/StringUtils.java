/*
 * Null-tolerant string checks and comma-separated integer parsing.
 */
package com.dalrevex.sdk.util;

public class StringUtils {
	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

    /**
     * Null, empty and all-whitespace strings all count as blank.
     */
    public static boolean isBlank(String strCur) {

        if (strCur == null) {
            return true;
        }
        int len = strCur.length();
        for (int i = 0; i < len; i++) {
            if ((Character.isWhitespace(strCur.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
    }

	public static int[] splitToInts(String srcStr) {
		if (isEmpty(srcStr)) {
			return null;
		}

		int[] iStrs = null;
		try {
			// "1,2,3" gives [1,2,3] and "5" gives [5]; if parseInt rejects any piece, such as " 2"
			// with a space, the whole result is null. split drops trailing empty pieces, so "1,2,"
			// gives [1,2].
			if (srcStr.indexOf(",") != -1) {
				String[] strs = srcStr.split(",");
				iStrs = new int[strs.length];
				for (int i = 0; i < strs.length; i++) {
					iStrs[i] = Integer.parseInt(strs[i]);
				}
			} else {
				iStrs = new int[1];
				iStrs[0] = Integer.parseInt(srcStr);
			}
		} catch (Exception e) {
			iStrs = null;
		}

		return iStrs;
	}

	public static int parseIntSafe(String srcStr) {
		if (isEmpty(srcStr)) {
			// -1 marks empty or unparsable input, so a literal "-1" cannot be told apart from a
			// failure.
			return -1;
		}
		try {
			return Integer.parseInt(srcStr);
		} catch (Exception e) {
			return -1;
		}
	}
}
