/*
 * Static event-tracking hooks; every entry point has an empty body, so start, finish, search and
 * plain events are accepted and nothing is recorded.
 */
package com.tortelix.all.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Event tracking entry points; all of them are currently no-ops.
 */
public class ClickEventUtil {

    private final static String TAG = "ClickEventUtil";

    private static Map<String, Integer> eventMap;

    /**
     * Creates the name-to-count map on the first call and returns that same instance on later
     * calls.
     */
    private static Map<String, Integer> getEventMap() {
        if (eventMap == null) {
            eventMap = new HashMap<>();
        }
        return eventMap;
    }

    public static void startEvent(String name) {
    }

    public static void finishEvent(String name) {
    }

    public static void eventSearch(String eventID, String keyWord){
    }

    public static void event(String eventID) {
    }

    public static void event(String eventID, int acc) {
    }
}
