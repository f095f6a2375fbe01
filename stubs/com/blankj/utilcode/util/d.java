// Stand-in for Blankj AndroidUtilCode AppUtils under its obfuscated name: h(String) = launchApp(String).
package com.blankj.utilcode.util;

public final class d {

    private d() {
    }

    public static void h(String packageName) {
        AppUtils.launchApp(packageName);
    }
}
