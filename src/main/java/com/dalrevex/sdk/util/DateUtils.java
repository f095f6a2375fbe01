/*
 * Converts an epoch-millisecond timestamp into a yyyyMMdd day number in the JVM's default time
 * zone.
 */
package com.dalrevex.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateUtils {

	/**
	 * Each thread gets its own empty map on its first get(), so SimpleDateFormat instances kept in
	 * it are not shared across threads.
	 */
	private static final ThreadLocal<Map<String, SimpleDateFormat>> localFormat =
			new ThreadLocal<Map<String, SimpleDateFormat>>() {
				protected Map<String, SimpleDateFormat> initialValue() {
					return createFormatMap();
				}
				protected Map<String, SimpleDateFormat> createFormatMap() {
					return new HashMap<String, SimpleDateFormat>();
				}
			};

	public static long formatDateToInt(long src) {
		try {

			if (src == 0){
				return 0;
			}
			// The result is year*10000 + month*100 + day; an input of zero and any exception both
			// return 0.
			return Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date(src)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
}
