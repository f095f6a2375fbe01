/*
 * Keeps a static registry from a notifyID string to a YgDownloadListener. addDownloadListener
 * stores a listener, getDownloadListener looks it up by the same ID, and removeDownloadListener
 * drops it. Every method reaches the map through getDownloadListenerMap, which creates the HashMap
 * on first use.
 */
package com.tortelix.all.ad.download;

import com.tortelix.all.ad.interf.YgDownloadListener;

import java.util.HashMap;
import java.util.Map;

public class DownLoadInterface {
    /**
     * Null until the first call to getDownloadListenerMap, so no other code should read this field
     * directly.
     */
    private static Map<String, YgDownloadListener> downloadListenerMap;

    /**
     * 添加下载返回监听
     *
     * @param notifyID
     * @param downloadListener
     */
    public static void addDownloadListener(String notifyID, YgDownloadListener downloadListener) {
        // Null or empty IDs are ignored throughout: add and remove do nothing, and get returns
        // null.
        if (notifyID == null || "".equals(notifyID)) {
            return;
        }
        // The first registration for an ID wins, and later adds with the same ID are ignored until
        // removeDownloadListener clears it. A null listener can still be stored, since HashMap
        // accepts null values.
        if (!getDownloadListenerMap().containsKey(notifyID)) {
            getDownloadListenerMap().put(notifyID, downloadListener);
        }
    }

    /**
     * 获取下载返回监听
     *
     * @param notifyID
     * @return
     */
    public static YgDownloadListener getDownloadListener(String notifyID) {
        if (notifyID == null || "".equals(notifyID)) {
            return null;
        }
        // This check keeps an unknown ID and a stored null listener looking the same to callers:
        // both return null.
        if (!getDownloadListenerMap().containsKey(notifyID)) {
            return null;
        }
        return getDownloadListenerMap().get(notifyID);
    }

    /**
     * 删除下载返回监听
     *
     * @param notifyID
     */
    public static void removeDownloadListener(String notifyID) {
        if (notifyID == null || "".equals(notifyID)) {
            return;
        }
        getDownloadListenerMap().remove(notifyID);
    }

    /**
     * Creates the map lazily, so the registry costs nothing until a listener is first added or
     * looked up.
     */
    private static Map<String, YgDownloadListener> getDownloadListenerMap() {
        if (downloadListenerMap == null) {
            downloadListenerMap = new HashMap<>();
        }
        return downloadListenerMap;
    }
}
