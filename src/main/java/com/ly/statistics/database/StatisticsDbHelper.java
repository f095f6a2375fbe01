/*
 * Opens or creates statistics.db, builds the t_click table when the file is new, and hands out one
 * shared helper per process.
 */
package com.ly.statistics.database;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库 帮助类
 */
public class StatisticsDbHelper extends SQLiteOpenHelper {

	private static StatisticsDbHelper instance ;
	/**
	 * Overwritten on every getInstance call, but the helper is built with the context from the
	 * first call only.
	 */
	private static Context appContext;
	public static final int DB_VERSION = 20; // 数据库版本号
	public static final String DB_NAME = "statistics.db"; // 数据库名称

	private StatisticsDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	public static synchronized StatisticsDbHelper getInstance(Context context) {
		if (context instanceof Activity)
			appContext = context.getApplicationContext();
		else
			appContext = context;
		// Lazy creation runs under the class lock, so concurrent first calls still yield one
		// helper.
		if (instance == null)
			instance = new StatisticsDbHelper(appContext);
		return instance;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file is first created.
		db.execSQL(SqlStatements.createTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
