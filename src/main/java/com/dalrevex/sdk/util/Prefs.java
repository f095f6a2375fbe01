/*
 * Reads and writes single SharedPreferences values of type Integer, Boolean, String, Float or
 * Long. The typed accessor is chosen from the simple class name of the value or default passed in.
 * The two-argument forms use the default file, while AdStats passes its own file names. Writes use
 * commit, so each put and clear2 blocks until the change is saved.
 */
package com.dalrevex.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    /**
     * The file used by get and put when no file name is given.
     */
    private static final String PREFS_NAME = "unionsdk";
    // sdk检验数据
    public static final String KEY_CHECK_SDK_BAIDU = "CHECK_SDK_BAIDU";
    public static final String KEY_CHECK_SDK_KUAISHOU = "CHECK_SDK_KUAISHOU";
    public static final String KEY_CHECK_SDK_TORTELIX = "CHECK_SDK_TORTELIX";
    public static final String KEY_CHECK_SDK_GDT = "CHECK_SDK_GDT";
    public static final String KEY_CHECK_SDK_TODAY = "CHECK_SDK_TODAY";

    // 适配器检验数据
    public static final String KEY_CHECK_ADAPTER_BAIDU = "CHECK_ADAPTER_BAIDU";
    public static final String KEY_CHECK_ADAPTER_KUAISHOU = "CHECK_ADAPTER_KUAISHOU";
    public static final String KEY_CHECK_ADAPTER_TORTELIX = "CHECK_ADAPTER_TORTELIX";
    public static final String KEY_CHECK_ADAPTER_GDT = "CHECK_ADAPTER_GDT";
    public static final String KEY_CHECK_ADAPTER_TODAY = "CHECK_ADAPTER_TODAY";

    // 缓存的数据
    public static final String KEY_INITDATA_CONFIGMD5 = "INITDATA_CONFIGMD5";
    public static final String KEY_INITDATA_TESTGROUPID = "INITDATA_TESTGROUPID";

    // 基础数据
    public static final String KEY_USER_AGENT = "USER_AGENT";
    public static final String KEY_CHANNEL = "CHANNEL";


    public static <T> T get(Context context, String key, T defaultObject) {
        // The cast is unchecked: the caller's default decides both the accessor and T, so get(ctx,
        // KEY_CHANNEL, "") reads with getString.
        return (T) get(context, PREFS_NAME, key, defaultObject);
    }

    public static void put(Context context, String key, Object object) {
        put(context, PREFS_NAME, key, object);
    }

    public static void put(Context context, String fileName, String key, Object value) {
        // value must be non-null, since its class selects the editor method. A value of any other
        // type writes nothing, though commit still runs.
        String type = value.getClass().getSimpleName();
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        editor.commit();
    }

    public static Object get(Context context, String fileName, String key, Object defaultObject) {
        // The default must match the stored type, because a typed SharedPreferences getter throws
        // ClassCastException on a mismatch. A default of any other type returns null.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences pre = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if ("Integer".equals(type)) {
            return pre.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return pre.getBoolean(key, (Boolean) defaultObject);
        } else if ("String".equals(type)) {
            return pre.getString(key, (String) defaultObject);
        } else if ("Float".equals(type)) {
            return pre.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return pre.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    public static void clear2(Context context, String preName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        // Removes every key in the named file and leaves other files untouched.
        sharedPreferences.edit().clear().commit();
    }
}
