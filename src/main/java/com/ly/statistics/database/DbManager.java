/*
 * Wraps one writable SQLite handle for the statistics database and runs raw SQL on it, turning
 * query rows into maps keyed by upper-cased column name with string values cleaned by
 * toSafeString. Every statement and query method except queryColumnValues locks on the helper. The
 * helper is a process-wide singleton, so separate DbManager objects serialize against each other.
 * Callers may wrap work in beginTransaction and commitTransaction, and a failing statement calls
 * endTransactionAndClose and rethrows. The two buildOption methods at the end turn such row maps
 * into label/data option lists.
 */
package com.ly.statistics.database;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ly.statistics.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbManager {

	/**
	 * Singleton from StatisticsDbHelper.getInstance; it opens the database and is also the lock
	 * object for the synchronized blocks below.
	 */
	private StatisticsDbHelper helper;
	/**
	 * Assigned only in the constructor and nulled by close; no method reopens it, so a closed
	 * DbManager has to be replaced by a new one.
	 */
	private SQLiteDatabase database = null;

	public DbManager(Context ctx) {
		if (database == null) {
			if (ctx instanceof Activity) {
				// Switches to the application context, which outlives the Activity, before handing
				// it to the long-lived helper.
				ctx = ctx.getApplicationContext();
			}
			helper = StatisticsDbHelper.getInstance(ctx);
			// The first time the database file is created, getWritableDatabase builds the t_click
			// table through StatisticsDbHelper.onCreate.
			database = helper.getWritableDatabase();
		}
	}

	/**
	 * start a transaction for the database
	 */
	public void beginTransaction() {
		database.beginTransaction();
	}

	/**
	 * end the open transaction without marking it successful and close the database
	 */
	public void endTransactionAndClose() {
		// Acts only inside a transaction; with none open, the handle stays open. Ending without
		// setTransactionSuccessful rolls back the work done since beginTransaction.
		if (database != null && database.inTransaction()) {
			database.endTransaction();
			// releaseMemory is static and asks SQLite to free what memory it can for the whole
			// process.
			SQLiteDatabase.releaseMemory();
			database.close();
		}
	}

	/**
	 * Marks the transaction from beginTransaction as successful and ends it, which commits; unlike
	 * endTransactionAndClose, it leaves the database open.
	 */
	public void commitTransaction(){
		database.setTransactionSuccessful();
		database.endTransaction();
	}

	/**
	 * close the database
	 */
	public void close() {
		if (database != null)
			database.close();
		// Nulling the field makes isClosed report true and keeps endTransactionAndClose away from
		// the old handle.
		database = null;
	}

	/**
	 * check the status of the database
	 * @return true if the database has been closed
	 */
	public boolean isClosed() {
		// Also true after endTransactionAndClose, which closes the handle but leaves the field
		// set.
		return database == null || !database.isOpen();
	}

	/**
	 * Null, blank text and the literal "null" or "NULL" (compared after trimming) become "";
	 * anything else is returned untrimmed, so " 7 " stays " 7 " while "  null " becomes "".
	 */
	private String toSafeString(Object o) {
		return (o  == null || o.toString().trim().length() == 0 || o.toString().trim().equals("null") 
				|| o.toString().trim().equals("NULL") ? "" : o.toString());
	}

	/**
	 * no return 
	 * 执行出错时将结束事务并关闭数据库
	 */
	public void execSql(String sql) throws Exception {
		synchronized (helper) {
			try {
				database.execSQL(sql);
			}catch(Exception e) {
				// Rolls back and closes the handle when a transaction is open, then rethrows;
				// outside a transaction the handle stays open.
				endTransactionAndClose();
				throw e;
			}
		}
	}

	/**
	 * no return, with parameters <br />
	 * sql example: 
	 * 		insert into t_user values (?, ?), 
	 * 		update t_user set userName=?, password=? where userId=?
	 * 执行出错时将结束事务并关闭数据库
	 */
	public void execSqlWithArgs(String sql, Object[] args) throws Exception {
		synchronized (helper) {
			try {
				Logger.log("DBFactory", sql);
				// Each entry of args binds, in order, to one ? placeholder in sql.
				database.execSQL(sql, args);
			}catch(Exception e) {
				endTransactionAndClose();
				throw e;
			}
		}
	}

	/**
	 * returns a list of result map
	 * 执行出错时将结束事务并关闭数据库
	 */
	public List<Map<String, Object>> queryForList(String sql) throws Exception {
		synchronized (helper) {
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			try {
				// With null selection args, sql runs as given, so any values must already be
				// written into the text.
				Cursor cursor = database.rawQuery(sql, null);
				// Each row becomes a new HashMap. Every value is read with getString, so numbers
				// come back as text. Columns whose names match after upper-casing overwrite each
				// other, and the later column wins.
				if(cursor.getCount() > 0) {
					int count = cursor.getColumnCount();
					cursor.moveToFirst();
					Map<String, Object> map;
					do {
						map = new HashMap<String, Object>();
						for (int i = 0; i < count; i++) {
							map.put(cursor.getColumnName(i).toUpperCase(), toSafeString(cursor.getString(i)));
						}
						resultList.add(map);
					}while(cursor.moveToNext());
				}
				if (cursor != null) {
					cursor.close();
				}
			}catch(Exception e) {
				endTransactionAndClose();
				throw e;
			}
			// A query with no rows gives an empty list, never null.
			return resultList;
		}
	}
	/**
	 * returns a list of result map
	 * This method is used to query records with parameters.
	 * 执行出错时将结束事务并关闭数据库
	 */
	public List<Map<String, Object>> queryForListWithArgs(String sql, String[] args) throws Exception {
		synchronized (helper) {
			Logger.log("DBFactory", sql);
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			try {
				StringBuilder sb = new StringBuilder();
				sb.append(sql).append("\n");
				// args must be non-null, because this loop reads it before the query runs.
				for (String arg : args) {
					sb.append(arg);
				}
				Cursor cursor = database.rawQuery(sql, args);
				if(cursor.getCount() > 0) {
					int count = cursor.getColumnCount();
					cursor.moveToFirst();
					Map<String, Object> map;
					do {
						map = new HashMap<String, Object>();
						for (int i = 0; i < count; i++) {
							map.put(cursor.getColumnName(i).toUpperCase(), toSafeString(cursor.getString(i)));
						}
						resultList.add(map);
					}while(cursor.moveToNext());
				}
				if (cursor != null) {
					cursor.close();
				}
			}catch(Exception e) {
				endTransactionAndClose();
				throw e;
			}
			return resultList;
		}
	}
	/**
	 * returns a list of result map read from the given cursor, then closes the cursor
	 * 执行出错时将结束事务并关闭数据库
	 */
	public List<Map<String, Object>> cursorToList(Cursor cursor) throws Exception {
		// Moves the caller's cursor to its first row and converts rows as queryForList does; on
		// success the cursor is closed here and cannot be reused.
		synchronized (helper) {
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			try {
				if(cursor.getCount() > 0) {
					int count = cursor.getColumnCount();
					cursor.moveToFirst();
					Map<String, Object> map;
					do {
						map = new HashMap<String, Object>();
						for (int i = 0; i < count; i++) {
							map.put(cursor.getColumnName(i).toUpperCase(), toSafeString(cursor.getString(i)));
						}
						resultList.add(map);
					}while(cursor.moveToNext());
				}
				if (cursor != null) {
					cursor.close();
				}
			}catch(Exception e) {
				endTransactionAndClose();
				throw e;
			}
			return resultList;
		}
	}

	/**
	 * returns a result map,   K-V<br />
	 * 执行出错时将结束事务并关闭数据库
	 */
	public Map<String, String> queryForKeyValueMap(String sql, String key, String value) throws Exception {
		synchronized (helper) {
			// LinkedHashMap keeps rows in query order. A repeated key takes the later row's value
			// but keeps its first position. A row without the key column is stored under "".
			Map<String, String> resultMap = new LinkedHashMap<String, String>();
			try {
				Cursor cursor = database.rawQuery(sql, null);
				int count = cursor.getColumnCount();
				if (cursor.moveToFirst()) {
				String k;
				String v;
				do {
					k = "";
					v = "";
					for (int i = 0; i < count; i++) {
						// Names are compared by upper-casing both sides, so key "event_id" matches
						// column EVENT_ID.
						if(cursor.getColumnName(i).toUpperCase().equals(key.toUpperCase())) {
							k = toSafeString(cursor.getString(i));
						}
						if(cursor.getColumnName(i).toUpperCase().equals(value.toUpperCase())) {
							v = toSafeString(cursor.getString(i));
						}
					}
					resultMap.put(k, v);
				}while(cursor.moveToNext());
				}
				if (cursor != null) {
					cursor.close();
				}
			}catch(Exception e) {
				endTransactionAndClose();
				throw e;
			}
			return resultMap;
		}
	}

	/**
	 * returns a map of result, and this is only one record <br />
	 * if no result return null, no throw exception <br />
	 * sql ends without ';' <br />
	 * 如果没有结果返回，那么返回null，而不会抛出异常
	 * 执行出错时将结束事务并关闭数据库
	 */
	public Map<String, Object> querySingleRow(String sql) throws Exception {
		synchronized(helper) {
			// Stays null when the query returns no rows; only the first row is read even if there
			// are more.
			Map<String, Object> result = null;
			try {
				Cursor cursor = database.rawQuery(sql, null);
				int count = cursor.getColumnCount();
				if(cursor.moveToFirst()) {
					result = new HashMap<String, Object>();
					for(int i = 0; i < count; i++) {
						result.put(cursor.getColumnName(i).toUpperCase(), toSafeString(cursor.getString(i)));
					}
				}
				if(cursor != null) {
					cursor.close();
				}
			}catch(Exception e) {
				endTransactionAndClose();
				throw e;
			}
			return result;
		}
	}
	/**
	 * returns a map of result, and this is only one record <br />
	 * if no result return null, no throw exception <br />
	 * sql ends without ';' <br />
	 * This method is used to query a record with parameters.
	 * 执行出错时将结束事务并关闭数据库
	 */
	public Map<String, Object> querySingleRowWithArgs(String sql, String[] args) throws Exception {
		synchronized(helper) {
			Map<String, Object> result = null;
			try {
				Cursor cursor = database.rawQuery(sql, args);
				int count = cursor.getColumnCount();
				if(cursor.moveToFirst()) {
					result = new HashMap<String, Object>();
					for(int i = 0; i < count; i++) {
						result.put(cursor.getColumnName(i).toUpperCase(), toSafeString(cursor.getString(i)));
					}
				}
				if(cursor != null) {
					cursor.close();
				}
			}catch(Exception e) {
				endTransactionAndClose();
				throw e;
			}
			return result;
		}
	}

	/**
	 * returns a list of column values
	 * 执行出错时将结束事务并关闭数据库
	 */
	public List<String> queryColumnValues(String sql, String column) throws Exception {
		// Runs without synchronized(helper), unlike the other query methods, so it does not take
		// the shared lock.
		List<String> result = new ArrayList<String>();
		try {
			Cursor cursor = database.rawQuery(sql, null);
			int count = cursor.getColumnCount();
			if (cursor.moveToFirst()) {
			do {
				for(int i = 0; i < count; i++) {
					String columnName = cursor.getColumnName(i).toUpperCase();
					// Per row, only the first column whose upper-cased name equals column is
					// taken. Rows with no match add nothing, so the list can be shorter than the
					// row count.
					if(columnName.equals(column.toUpperCase())) {
						result.add(toSafeString(cursor.getString(i)));
						break;
					}
				}
			}while(cursor.moveToNext());
			}
			if(cursor != null) {
				cursor.close();
			}
		}catch(Exception e) {
			endTransactionAndClose();
			throw e;
		}
		return result;
	}

	/**
	 * return the row numbers of a table<br>
	 * 执行出错时将结束事务并关闭数据库
	 */
	public long countRows(String tableName, String column, String option) throws Exception {
		synchronized (helper) {
			long result = 0;
			try {
				String sql;
				// Empty strings count as absent, and option is pasted in as raw SQL after where.
				// Example: table "t_click", column null and option "event_id='a'" give select
				// count(*) as TTT_NO from t_click where event_id='a'. With column "var1" and no
				// option the result is select count(var1) as TTT_NO from t_click.
				if (option != null && !option.equals("")) {
					if (column != null && !column.equals(""))
						sql = "select count("+column+") as TTT_NO from " + tableName + " where " + option;
					else
						sql = "select count(*) as TTT_NO from " + tableName + " where " + option;
				}
				else if (column != null && !column.equals("")) {
					sql = "select count("+column+") as TTT_NO from " + tableName;
				}
				else {
					sql = "select count(*) as TTT_NO from " + tableName;
				}
				// Only the first column of the first row is parsed to a long. The inner finally
				// closes the cursor even when parsing throws.
				Cursor cursor = database.rawQuery(sql, null);
				try {
					if (cursor.moveToFirst())
						result = Long.parseLong(cursor.getString(0));
				} finally {
					cursor.close();
				}
			}catch(Exception e) {
				endTransactionAndClose();
				throw e;
			}
			return result;
		}
	}

	/**
	 * 查询表中最大索引列的值,注意：此索引列一般为递增列
	 * 执行出错时将结束事务并关闭数据库
	 */
	public long queryMaxValue(String tableName, String indexName) throws Exception {
		synchronized (helper) {
			long result = 0;
			try {
				String sql;
				// The catch below also handles this exception, so an empty indexName rolls back
				// any open transaction before the caller sees it.
				if (indexName == null || indexName.equals(""))
					throw new Exception("indexName must not be null or empty");
				else
					sql = "select max(" + indexName + ") as TTT_NO from " + tableName;
				// The largest value of indexName is read as text and parsed with Long.parseLong,
				// so the column must hold whole numbers.
				Cursor cursor = database.rawQuery(sql, null);
				try {
					if (cursor.moveToFirst())
						result = Long.parseLong(cursor.getString(0));
				} finally {
					cursor.close();
				}
			}catch(Exception e) {
				endTransactionAndClose();
				throw e;
			}
			return result;
		}
	}

	/**
	 * build option list of label/data maps from query results
	 */
	public List<Map<String, Object>> buildOptionList(List<Map<String, Object>> source,
			String data, String value, boolean addBlank) {
		List<Map<String, Object>> optionList = new ArrayList<Map<String, Object>>();
		// Each row gives "label" from the data column and "data" from the value column, looked up
		// by upper-cased name as the query methods store them; a missing column yields null.
		if (source != null && source.size() > 0) {
			Map<String, Object> map1;
			for (int i = 0; i < source.size(); i++) {
				Map<String, Object> map = source.get(i);
				String v = (String) map.get(value.toUpperCase());
				String d = (String) map.get(data.toUpperCase());
				map1 = new HashMap<String, Object>();
				map1.put("label", d);
				map1.put("data", v);
				optionList.add(map1);
			}
			// The blank entry, with the fixed label and empty data, goes in at index 0 ahead of
			// all rows.
			if (addBlank) {
				map1 = new HashMap<String, Object>();
				map1.put("label", "全部");
				map1.put("data", "");
				optionList.add(0, map1);
			}
		}
		else if(addBlank) {
			Map<String, Object> map1 = new HashMap<String, Object>();
			map1.put("label", "全部");
			map1.put("data", "");
			optionList.add(map1);
		}
		return optionList;
	}

	/**
	 * Same mapping as buildOptionList, except the blank entry's label is the blank argument. When
	 * source is null or empty, that entry is added even if addBlank is false.
	 */
	public List<Map<String, Object>> buildOptionListWithLabel(List<Map<String, Object>> source, 
			String data, String value, boolean addBlank, String blank) {
		List<Map<String, Object>> optionList = new ArrayList<Map<String, Object>>();
		if(source != null && source.size() > 0) {
			Map<String, Object> map1;
			for(int i = 0; i < source.size(); i++) {
				Map<String, Object> map = source.get(i);
				String v = (String) map.get(value.toUpperCase());
				String d = (String) map.get(data.toUpperCase()); 

				map1 = new HashMap<String, Object>();
				map1.put("label", d);
				map1.put("data", v);
				optionList.add(map1);
			}
			if(addBlank) {
				map1 = new HashMap<String, Object>();
				map1.put("label", blank);
				map1.put("data", "");

				optionList.add(0, map1);
			}
		}
		else {
			Map<String, Object> map1 = new HashMap<String, Object>();
			map1.put("label", blank);
			map1.put("data", "");

			optionList.add(map1);
		}
		return optionList;
	}
}
