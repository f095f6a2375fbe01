/*
 * Reads and writes one preference value at a time, picking the typed getter or putter from the
 * runtime class of the given value; the overloads without a file name use the file "tortelix_ad".
 */
package com.tortelix.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {
    public static Object getValue(Context mContext, String key, Object value) {
        return getValue(mContext, "tortelix_ad", key, value);
    }

    public static void putValue(Context mContext, String key, Object value) {
        putValue(mContext, "tortelix_ad", key, value);
    }

    /**
     * 根据TYPE类型从SharedPreferences 获取数据
     *
     * @param mContext Context
     * @param name     名称
     * @param value    默认值
     * @return Object
     */
    public static Object getValue(Context mContext, String name,
                                  String key, Object value) {
        Object obj = null;
        // The default value decides both the type and the fallback, so it must be non-null:
        // getValue(ctx, "k", 0) reads with getInt, while 0L reads with getLong. Types other than
        // Integer, Boolean, String, Float and Long return null. A key stored under a different
        // type than the default makes the typed getter throw ClassCastException.
        String type = value.getClass().getSimpleName();
        SharedPreferences share = mContext.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        if ("Integer".equals(type)) {
            obj = share.getInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            obj = share.getBoolean(key, (Boolean) value);
        } else if ("String".equals(type)) {
            obj = share.getString(key, (String) value);
        } else if ("Float".equals(type)) {
            obj = share.getFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            obj = share.getLong(key, (Long) value);
        }
        return obj;
    }

    /**
     * 根据类型将数据写到SharedPreferences
     *
     * @param mContext Context
     * @param name     名称
     * @param value    要写入的值
     */
    public static void putValue(Context mContext, String name,
                                String key, Object value) {
        // A value of an unsupported type writes nothing, though the commit below still runs.
        String type = value.getClass().getSimpleName();
        SharedPreferences share = mContext.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = share.edit();
        if ("Integer".equals(type)) {
            edit.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            edit.putBoolean(key, (Boolean) value);
        } else if ("String".equals(type)) {
            edit.putString(key, (String) value);
        } else if ("Float".equals(type)) {
            edit.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            edit.putLong(key, (Long) value);
        }
        // commit writes synchronously, so a following getValue sees the new value.
        edit.commit();
    }
}
