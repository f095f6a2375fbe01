/*
 * SQL text for the single t_click table: its schema, one insert, a delete by id, and two reads
 * ordered by action_time.
 */
package com.ly.statistics.database;

public class SqlStatements {

	/**
	 * SQLite assigns id by autoincrement; no statement here reads or writes var2.
	 */
	public static String createTableSql = "CREATE TABLE t_click (" +
			"id INTEGER PRIMARY KEY AUTOINCREMENT," +
			"event_id VARCHAR(32)," +
			"action_time VARCHAR(20)," +
			"var1 VARCHAR(32)," +
			"var2 VARCHAR(32)" +
			")";

	// insert one click record
	public static String insertSql = "insert into t_click(event_id,action_time,var1) values(?,?,?)";
	// query the 200 oldest records
	public static String selectOldestSql = "select id,event_id,action_time,var1 from t_click order by action_time asc limit 200";
	/**
	 * Takes one row id, such as an id from the oldest-records query.
	 */
	public static String deleteByIdSql = "delete from t_click where id=?";
	
	// query the latest record
	public static String selectLatestSql = "select id,event_id,action_time,var1 from t_click order by action_time desc limit 1";
	
}
