/*
 * Forwards named user events to Umeng analytics, but only while TaoApplication has an instance.
 * The one-argument event is also sent to Tracker. startEvent and finishEvent form a pair:
 * startEvent stores the current time in seconds under the event name in a lazily created static
 * map. finishEvent later reports the elapsed seconds as that event's value and removes the entry.
 * Each public method catches and logs its exceptions instead of throwing.
 */
package com.ly.taokandian.utils;

import com.ly.statistics.Tracker;
import com.ly.taokandian.app.TaoApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录用户的click event
 */
public class ClickEventUtil {
    private static final String TAG = "ClickEventUtil";

    /**
     * Maps an event name to its start time in whole seconds; neither its creation nor its access
     * is synchronized.
     */
    private static Map<String, Integer> eventMap;

    private static Map<String, Integer> getEventMap() {
        if (eventMap == null) {
            eventMap = new HashMap<>();
        }
        return eventMap;
    }

    /**
     * This is the only method that also reports to Tracker.
     */
    public static void event(String id) {
        try {
            TaoApplication application = TaoApplication.getInstance();
            if (application != null) {
                LogUtils.i(TAG, "event(" + id + ")");
                MobclickAgent.onEvent(application, id);
                Tracker.onEvent(id);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    /**
     * Sends value as the numeric event value with no attributes; the log line omits the value.
     */
    public static void event(String id, int value) {
        try {
            TaoApplication application = TaoApplication.getInstance();
            if (application != null) {
                LogUtils.i(TAG, "event(" + id + ")");
                MobclickAgent.onEventValue(application, id, null, value);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    public static void startEvent(String eventName) {
        try {
            int value = (int) (System.currentTimeMillis() / 1000);
            // Starting a name that is already running overwrites its earlier start time.
            getEventMap().put(eventName, value);
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    public static void eventSearch(String id, String content) {
        try {
            TaoApplication application = TaoApplication.getInstance();
            if (application != null) {
                LogUtils.i(TAG, "eventSearch(" + id + ", " + content + ")");
                Map<String, String> map = new HashMap<>();
                // The search text is sent as the single attribute "keyword".
                map.put("keyword", content);
                MobclickAgent.onEvent(application, id, map);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    public static void finishEvent(String eventName) {
        try {
            TaoApplication application = TaoApplication.getInstance();
            // Nothing is reported without a prior startEvent; while the application instance is
            // null, the entry is kept for a later call.
            if (application != null && getEventMap().containsKey(eventName)) {
                Integer start = getEventMap().get(eventName);
                if (start != null) {
                    int current = (int) (System.currentTimeMillis() / 1000);
                    // For example, a start at second 1000 and a finish at second 1042 reports 42.
                    int value = current - start;
                    LogUtils.i(TAG, "finishEvent(" + eventName + "):" + value);
                    MobclickAgent.onEventValue(application, eventName, null, value);
                    getEventMap().remove(eventName);
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }
}
