// Stand-in for Blankj AndroidUtilCode StringUtils under its obfuscated name: a(CharSequence) = isEmpty.
package com.blankj.utilcode.util;

public final class bf {

    private bf() {
    }

    public static boolean a(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
