// Stand-in for com.pelmelix.module.coin, a package-renamed Tencent "coin" module that is not served:
// only the members the project (vip.ddmao.soft.fmsdk) calls.
// The module's context: a(Context, a_2) initialises it, b() gives the context, e() the host settings,
// g() a guid made once and kept in the app's preferences.
package com.pelmelix.module.coin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public final class ab {
    static final String PREFS = "pelmelix_coin";
    private static volatile boolean debug;
    private static volatile Context context;
    private static volatile a_2 settings;

    private ab() {
    }

    public static void a(boolean debugEnabled) {
        debug = debugEnabled;
    }

    /** Initialises the module; false when the context is missing or no server address is given. */
    public static synchronized boolean a(Context ctx, a_2 hostSettings) {
        if (ctx == null || hostSettings == null || TextUtils.isEmpty(hostSettings.d())) {
            return false;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        settings = hostSettings;
        return true;
    }

    public static Context b() {
        return context;
    }

    public static a_2 e() {
        return settings;
    }

    public static synchronized String g() {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String guid = sp.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("guid", guid).apply();
        }
        return guid;
    }
}
