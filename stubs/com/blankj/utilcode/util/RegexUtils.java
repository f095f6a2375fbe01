// Stand-in for Blankj AndroidUtilCode RegexUtils: isURL(CharSequence).
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    private static final String REGEX_URL = "[a-zA-z]+://[^\\s]*";

    private RegexUtils() {
    }

    public static boolean isURL(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_URL, input);
    }
}
