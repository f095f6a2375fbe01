/*
 * Static entry point over one shared StatisticsAgent: init checks the path and channel, creates
 * the agent and starts it, and the page, event and flush calls forward to that agent. Calls made
 * before init only log an error and return, so init must run first. Calling init again replaces
 * the agent.
 */
package com.ly.statistics;

import android.content.Context;
import android.util.Log;

import com.ly.statistics.agent.StatisticsAgent;
import com.ly.statistics.util.Logger;

public final class Tracker {

    private static final String TAG = Tracker.class.getSimpleName();
    /**
     * Null until init succeeds; every forwarding method checks it before use.
     */
    private static StatisticsAgent se;

    public Tracker() {
        // The constructor is public but always throws, so only the static methods can be used.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Context context, String path, String ch) {
        // A null or empty argument throws before a new agent is built, so any agent from an
        // earlier init stays in place.
        if (path == null || "".equals(path)) {
            throw new RuntimeException("pageName is null");
        }
        if (ch == null || "".equals(ch)) {
            throw new RuntimeException("channel is null");
        }
        se = new StatisticsAgent();
        se.start2(context, path, ch);
    }

    public static void onPageStart() {
        if (se == null) {
            Log.e(TAG, "未初始化");
            return;
        }
        se.onEvent2("pagestart");
    }

    public static void onPageEnd() {
        if (se == null) {
            Log.e(TAG, "未初始化");
            return;
        }
        se.onEvent2("pageend");
    }

    public static void onEvent(String label) {
        // Events without a value are sent with -1 as their value.
        Tracker.onEvent(label, -1L);
    }

    public static void onEvent(String label, long d) {
        if (se == null) {
            Log.e(TAG, "未初始化");
            return;
        }
        se.onEventWithValue(label, d);
    }

    public static void flush(){
        if (se == null) {
            Log.e(TAG, "未初始化");
            return;
        }
        se.logout();
    }

    /**
     * 禁用日志输出
     */
    public static void disableLog() {
        Logger.disabled = true;
    }
}
