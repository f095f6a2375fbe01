/*
 * Process-wide registry mapping non-empty string keys to AppStateListener objects in one lazily
 * created HashMap. The first listener stored under a key wins, later put2 calls are ignored, and
 * get2 returns null for null, empty or unknown keys.
 */
package com.tortelix.ad.util.download;

import com.tortelix.ad.listener.AppStateListener;

import java.util.HashMap;
import java.util.Map;

public class KeyedCache {
	private static Map<String, AppStateListener> cacheMap;

	public static void put2(String key, AppStateListener illustrationDetailsTransform) {
		if (key == null || "".equals(key)) {
			return;
		}

		if (!getCacheMap().containsKey(key)) {
			getCacheMap().put(key, illustrationDetailsTransform);
		}
	}

	public static AppStateListener get2(String key) {
		if (key == null || "".equals(key)) {
			return null;
		}
		if (getCacheMap().containsKey(key)) {
			return getCacheMap().get(key);
		}
		return null;
	}

	private static Map<String, AppStateListener> getCacheMap() {
		if (cacheMap == null) {
			cacheMap = new HashMap<String, AppStateListener>();
		}
		return cacheMap;
	}
}
