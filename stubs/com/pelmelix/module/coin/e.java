// Stand-in for com.pelmelix.module.coin, a package-renamed Tencent "coin" module that is not served:
// only the members the project (vip.ddmao.soft.fmsdk) calls.
// The module's key-value store (the app's preferences): a() gives it, a(key, def) reads a value.
package com.pelmelix.module.coin;

import android.content.Context;

public final class e {
    private static final e INSTANCE = new e();

    private e() {
    }

    public static e a() {
        return INSTANCE;
    }

    public String a(String key, String def) {
        Context context = ab.b();
        if (context == null || key == null) {
            return def;
        }
        return context.getSharedPreferences(ab.PREFS, Context.MODE_PRIVATE).getString("retain_" + key, def);
    }

    void put(String key, String value) {
        Context context = ab.b();
        if (context == null || key == null) {
            return;
        }
        context.getSharedPreferences(ab.PREFS, Context.MODE_PRIVATE).edit().putString("retain_" + key, value).apply();
    }
}
