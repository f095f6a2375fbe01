// Stand-in for Blankj AndroidUtilCode RegexUtils under its obfuscated name: h(CharSequence) = isURL.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class at {

    private static final String REGEX_URL = "[a-zA-z]+://[^\\s]*";

    private at() {
    }

    public static boolean h(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_URL, input);
    }
}
