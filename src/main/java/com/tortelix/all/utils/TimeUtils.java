/*
 * Converts timestamps and durations into same-day checks, calendar field values and display
 * strings. Most helpers take seconds since the epoch and multiply by 1000 for Date, while
 * isSameDay takes milliseconds. Calendar fields come from SimpleDateFormat in the default time
 * zone.
 */
package com.tortelix.all.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
	
	/**
	 * 是否是同一天
	 */
	public static boolean isSameDay(long dateOld, long dateNew) {
		long old = dateOld - dateNew;
		// Requires a gap under 24 hours in either direction and the same local day number from
		// millis2Days.
		return old < 24 * 3600 * 1000 && old > -24 * 3600 * 1000 && millis2Days(dateOld, TimeZone.getDefault()) == millis2Days(dateNew, TimeZone.getDefault());
	}
	
	private static long millis2Days(long millis, TimeZone timeZone) {
		// Adding the zone offset before dividing by 86400000 ms counts days from local midnight,
		// not UTC midnight; with an offset of +8h, 20:00 UTC lands on the next day.
		return (millis + timeZone.getOffset(millis)) / 86400000;
	}
	
	public static int getHMS(long time, String type) {
		// The pattern must format to digits only, such as yy or HH, or parseInt throws.
		SimpleDateFormat format = new SimpleDateFormat(type);
		return Integer.parseInt(format.format(new Date(time * 1000L)));
	}
	
	public static String timeText(long time){
		String timeStr = "";
		long currTime = System.currentTimeMillis() / 1000;
		
		int currTimeY = getHMS(currTime, "yy");
		int tmpTimeY = getHMS(time, "yy");
		int y = currTimeY - tmpTimeY;
		
		int currTimeM = getHMS(currTime, "MM");
		int tmpTimeM = getHMS(time, "MM");
		int M = currTimeM - tmpTimeM;
		
		int currTimeD = getHMS(currTime, "dd");
		int tmpTimeD = getHMS(time, "dd");
		int d = currTimeD - tmpTimeD;
		
		int currTimeH = getHMS(currTime, "HH");
		int tmpTimeH = getHMS(time, "HH");
		int h = currTimeH - tmpTimeH;
		
		int currTimeMi = getHMS(currTime, "mm");
		int tmpTimeMi = getHMS(time, "mm");
		int mi = currTimeMi - tmpTimeMi;
		
		// The first non-zero field difference, from year down to minute, decides the text, each
		// field compared on its own; e.g. now 10:05 and time 10:02 on the same day give mi = 3 and
		// 3分钟前.
		if(y != 0){
			timeStr = y + "年前";
		}else if(M != 0){
			timeStr = M + "月前";
		}else if(d != 0){
			timeStr = d + "天前";
		}else if(h != 0){
			timeStr = h + "小时前";
		}else if(mi != 0){
			timeStr = mi + "分钟前";
		}else{
			// Equal minute fields fall back to one minute.
			timeStr = "1分钟前";
		}
		return timeStr;
	}

	public static String getMin(long time) {
		// A zero timestamp yields the fixed text 5.
		if (time == 0) return "5";
		long currTime = System.currentTimeMillis() / 1000;
		int currTimeMi = getHMS(currTime, "mm");
		int tmpTimeMi = getHMS(time, "mm");
		// Only the minute-of-hour fields are subtracted, so the hour is ignored.
		int mi = currTimeMi - tmpTimeMi;
		if (mi != 0) {
			mi = currTimeMi - tmpTimeMi;
		} else {
			mi = 0;
		}
		return mi + "";
	}

	/**
	 * 时间戳转日期yyyyMMdd
	 */
	public static long dataToLong(long time) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// Reads the local date as the number yyyyMMdd, so later days compare as larger
			// numbers.
			return Long.parseLong(sdf.format(new Date(time * 1000L)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static long dataToDay(long time) {
		try {
			// Whole UTC days since the epoch, e.g. 172800 seconds gives 2.
			return time / 86400L;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * 时间戳转log时间
	 */
	public static String getIntegralPoint(long time) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
			String date = sdf.format(new Date(time * 1000L));
			return date;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static String dataToYear(long time){
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String date = sdf.format(new Date(time * 1000L));
			return date;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	public static String dataToYmd(long time){
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String date = sdf.format(new Date(time * 1000L));
			return date;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 
	 * @param timeLegth 时长
	 */
	public static String getHms(long timeLegth) {
		String strTime = null;
		if (timeLegth < 0)
			return strTime;
		String hh, mm, ss; // 时,分,秒
		// Each part is zero-padded to two digits; e.g. 3725 gives hh 01, mm 02 (125 / 60) and ss
		// 05, so 01:02:05. Hours of 100 or more keep all their digits.
		hh = timeLegth / 3600 > 0 ? (timeLegth / 3600 < 10) ? "0" + timeLegth / 3600 : String.valueOf(timeLegth / 3600) : "00";
		mm = (timeLegth % 3600) / 60 > 0 ? ((timeLegth % 3600) / 60 < 10) ? "0" + (timeLegth % 3600) / 60 : String.valueOf((timeLegth % 3600) / 60) : "00";
		ss = (timeLegth % 3600) % 60 > 0 ? ((timeLegth % 3600) % 60 < 10) ? "0" + (timeLegth % 3600) % 60 : String.valueOf((timeLegth % 3600) % 60) : "00";
		strTime = hh + ":" + mm + ":" + ss;
		return strTime;
	}
	
	public static String getTime(long second) {
		if (second < 10)
			return "00:0" + second;
		if (second < 60)
			return "00:" + second;
		// Minutes are not wrapped into hours; e.g. 754 gives minute 12 and secondLeft 34, so
		// 12:34, and 65 gives 01:05.
		long minute = second / 60;
		long secondLeft = second - minute * 60;
		if (minute < 10) {
			if (secondLeft < 10)
				return "0" + minute + ":0" + secondLeft;
			return "0" + minute + ":" + secondLeft;
		}
		if (secondLeft < 10)
			return minute + ":0" + secondLeft;
		return minute + ":" + String.valueOf(secondLeft);
	}
}
