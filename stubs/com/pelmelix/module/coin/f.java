// Stand-in for com.pelmelix.module.coin, a package-renamed Tencent "coin" module that is not served:
// only the members the project (vip.ddmao.soft.fmsdk) calls.
// Keeps the retain model of an app as JSON under its package name: a() when its download finished,
// b() when it was installed or opened (both write the latest state).
package com.pelmelix.module.coin;

import com.google.gson.Gson;

public final class f {
    private static final Gson GSON = new Gson();

    private f() {
    }

    public static void a(String packageName, AppRetainModel model) {
        e.a().put(packageName, GSON.toJson(model));
    }

    public static void b(String packageName, AppRetainModel model) {
        e.a().put(packageName, GSON.toJson(model));
    }
}
