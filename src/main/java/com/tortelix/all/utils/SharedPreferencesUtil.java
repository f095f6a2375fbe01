/*
 * Stores and reads single values in private SharedPreferences files, choosing the typed put or get
 * call from the runtime class of the value or default. saveData and getData use the file named by
 * FILE_NAME and return early on a null context, while the ByName variants take any file name, such
 * as FILE_NAME_TODAY.
 */
package com.tortelix.all.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 利用SharedPreferences持久化存储
 */
public class SharedPreferencesUtil {

    private final static String FILE_NAME = "taokandian";
    public final static String FILE_NAME_TODAY = "today";

    /**
     * 保存数据
     */
    public static void saveData(Context context, String key, Object data) {
        if (context == null) {
            return;
        }
        saveDataByName(context, FILE_NAME, key, data);
    }

    /**
     * 保存到指定的文件名
     */
    public static void saveDataByName(Context context, String name, String key, Object data) {
        // Only Integer, Boolean, String, Float and Long are written; any other type matches no
        // branch and the commit stores nothing. A null data throws here.
        String type = data.getClass().getSimpleName();
        //获取 SharedPreferences 对象
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        //获取 Editor
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) data);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) data);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) data);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) data);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) data);
        }
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

    public static <T> T getData(Context context, String key, T defaultData) {
        if (context == null) {
            return defaultData;
        }
        // Unchecked cast: the result has the type of defaultData, or is null when that type is
        // unsupported.
        return (T) getDataByName(context, FILE_NAME, key, defaultData);
    }

    public static Object getDataByName(Context context, String name, String key, Object defaultData) {
        //获取 defaultData 的类型
        String type = defaultData.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The default also picks the reader, e.g. getData(ctx, key, 0) reads with getInt and
        // returns 0 when the key is absent.
        if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultData);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultData);
        } else if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultData);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultData);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultData);
        } else {
            return null;
        }
    }

}
