// Stand-in for Blankj AndroidUtilCode GsonUtils under its obfuscated name: a(String, Type) = fromJson, through Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class ae {

    private static final Gson GSON = new Gson();

    private ae() {
    }

    public static <T> T a(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
