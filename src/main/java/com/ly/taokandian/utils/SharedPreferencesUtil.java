/*
 * Stores and reads single preference values, picking the typed SharedPreferences call from the
 * runtime class of the value or the default. saveData and getData use the taokandian file, while
 * the start-time helpers use the separate today file.
 */
package com.ly.taokandian.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrevex.sdk.util.Prefs;

public class SharedPreferencesUtil {
	private static final String FILE_NAME = "taokandian";
	public static final String FILE_NAME_TODAY = "today";
	public static void saveData(Context context, String key, Object value) {
		// A null context turns saving into a no-op.
		if (context == null) {
			return;
		}
		saveDataByName(context, FILE_NAME, key, value);
	}


	public static void saveDataByName(Context context, String fileName, String key, Object value) {
		// Only Integer, Boolean, String, Float and Long are written. Any other type still reaches
		// commit with nothing put, and a null value throws at getClass.
		String type = value.getClass().getSimpleName();
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		if ("Integer".equals(type)) {
			editor.putInt(key, ((Integer) value).intValue());
		} else if ("Boolean".equals(type)) {
			editor.putBoolean(key, ((Boolean) value).booleanValue());
		} else if ("String".equals(type)) {
			editor.putString(key, (String) value);
		} else if ("Float".equals(type)) {
			editor.putFloat(key, ((Float) value).floatValue());
		} else if ("Long".equals(type)) {
			editor.putLong(key, ((Long) value).longValue());
		}
		// commit writes synchronously on the calling thread.
		editor.commit();

	}

	/**
	 * The default decides which getter runs, so getData(ctx, key, 0L) reads a long. The cast to T
	 * is unchecked.
	 */
	public static <T> T getData(Context context, String key, T defValue){
		if (context == null) {
			return defValue;
		}
		return (T) getDataByName(context, FILE_NAME, key, defValue);
	}

	
	public static Object getDataByName(Context context, String fileName, String key, Object defValue) {
	
		// defValue must not be null. Reading a key stored with another type makes
		// SharedPreferences throw ClassCastException, and a default of an unsupported type returns
		// null.
		String type = defValue.getClass().getSimpleName();
		SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		
		if ("Integer".equals(type)) {
			return sharedPreferences.getInt(key, ((Integer) defValue).intValue());
		} else if ("Boolean".equals(type)) {
			return sharedPreferences.getBoolean(key, ((Boolean) defValue).booleanValue());
		} else if ("String".equals(type)) {
			return sharedPreferences.getString(key, (String) defValue);
		} else if ("Float".equals(type)) {
			return sharedPreferences.getFloat(key, ((Float) defValue).floatValue());
		} else if ("Long".equals(type)) {
			return sharedPreferences.getLong(key, ((Long) defValue).longValue());
		}
		
		return null;
	}
	public static long getStartTime(Context context){
		// With no saved start time, the current time is returned but not stored.
		return (Long) getDataByName(context,FILE_NAME_TODAY,"start_time", System.currentTimeMillis());
	}

	public static void saveStartTime(Context context){
		saveDataByName(context,FILE_NAME_TODAY,"start_time",System.currentTimeMillis());
	}
	public static void clearTodayData(Context context){
		Prefs.clear2(context,FILE_NAME_TODAY);
	}
}
