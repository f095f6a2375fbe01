/*
 * Pairs an event id with its recording time as text and, once set, the id of its stored row.
 */
package com.ly.statistics.event;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventRecord {

	/**
	 * A fixed-width, zero-padded pattern, so sorting these strings as text, as the action_time
	 * queries in SqlStatements do, follows time order.
	 */
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	
	private String eventId; // 事件 id
	private String time;    // 记录时间 (格式为 : yyyy-MM-dd HH:mm:ss)
	/**
	 * Stays -1 until setRowId is called.
	 */
	private long rowId = -1; // 数据库记录 id
	
	public EventRecord(String id) {
		this.eventId = id;
		this.time = DATE_FORMAT.format(new Date());
	}

	/**
	 * Stores time as given, with no check against the yyyy-MM-dd HH:mm:ss pattern.
	 */
	public EventRecord(String id, String time) {
		this.eventId = id;
		this.time = time;
	}
	
	public String getEventId() {
		return eventId;
	}

	/**
	 * 
	 * @return yyyy-MM-dd HH:mm:ss
	 */
	public String getTime() {
		return time;
	}

	public long getRowId() {
		return rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}
	
}
