/*
 * Moves event records between the local database and the upload service. insertEvent writes one
 * record, the query methods read the latest row or the rows chosen by selectOldestSql, and
 * deleteEvents removes rows by ID. Each of these opens a new DbManager and logs failures instead
 * of throwing. uploadEvents can first add a logout record to close the previous session, then
 * reads stored events and builds one JSON payload. It encodes that payload with Base642.encode as
 * parameter s and passes it to TickReporter. Rows are deleted only in the success callback, so
 * after a failed report they remain stored for a later upload.
 */
package com.ly.statistics.upload;

import android.content.Context;

import com.ly.statistics.agent.StatisticsAgent;
import com.ly.statistics.database.DbManager;
import com.ly.statistics.database.SqlStatements;
import com.ly.statistics.event.EventRecord;
import com.ly.statistics.net.Base642;
import com.ly.statistics.net.TickReporter;
import com.ly.statistics.net.TickReporter.ReportCallback;
import com.ly.statistics.util.AppInfo;
import com.ly.statistics.util.DeviceInfo;
import com.ly.statistics.util.Logger;
import com.ly.statistics.util.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventUploader {

    private final static String logTag = EventUploader.class.getSimpleName();

    public void insertEvent(Context context, final EventRecord eventRecord) {

        DbManager dbManager = new DbManager(context);
        try {
            // The exception is logged and swallowed, so the caller cannot tell that the insert
            // failed.
            dbManager.execSqlWithArgs(SqlStatements.insertSql, new Object[]{eventRecord.getEventId(), eventRecord.getTime(), eventRecord.getRowId()});
        } catch (Exception e) {
            Logger.error(logTag, "" + e);
        }
    }

    public Map<String, Object> queryLatestEvent(Context context) {
        DbManager dbManager = new DbManager(context);
        Map<String, Object> res = null;
        try {
            // Returns null when the query throws, so callers must treat null as no row.
            res = dbManager.querySingleRow(SqlStatements.selectLatestSql);
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
        }
        return res;
    }

    public List<Map<String, Object>> queryEvents(Context context) {
        DbManager dbManager = new DbManager(context);
        List<Map<String, Object>> res = null;
        try {
            // Returns null when the query throws; uploadEvents treats null like an empty result.
            res = dbManager.queryForList(SqlStatements.selectOldestSql);
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
        }
        return res;
    }

    public void deleteEvents(Context context, List<Map<String, Object>> list) {
        // A null or empty list does nothing. Rows are deleted one ID at a time, and an exception
        // stops the loop, so the remaining rows stay stored.
        if (list == null || list.size() == 0)
            return;
        DbManager dbManager = new DbManager(context);
        try {
            for (Map<String, Object> eventRecord : list) {
                dbManager.execSqlWithArgs(SqlStatements.deleteByIdSql, new Object[]{eventRecord.get("ID")});
            }
        } catch (Exception e) {
            Logger.error(logTag, "" + e);
        }
    }

    public void uploadEvents(boolean needLogout, Context context) {
        // The success callback captures this instance to delete the sent rows.
        final EventUploader uploader = new EventUploader();
        if (needLogout) {
            // Close the previous session with a logout event if it did not end with one
            final Map<String, Object> latestRecord = uploader.queryLatestEvent(context);
            // Example: if the newest row has EVENT_ID startup and ACTION_TIME t, a logout record
            // stamped t is inserted. If the newest row is already logout, or the query yields
            // null, nothing is added.
            if (latestRecord != null && !"logout".equals(latestRecord.get("EVENT_ID"))) {
                final EventRecord logoutRecord = new EventRecord("logout", latestRecord.get("ACTION_TIME") + "");
                uploader.insertEvent(context, logoutRecord);
            }
        }

        final List<Map<String, Object>> events = uploader.queryEvents(context);
        // With nothing stored, no payload is built and no request is sent.
        if (events == null || events.size() <= 0)
            return;

        final String json = buildPayload(events);
        Logger.debug(logTag, Thread.currentThread() + " json:" + json);

        // buildPayload returns an empty string when JSON building fails, and that skips the
        // upload.
        if (json != null && !"".equals(json)) {
            try {
                String s = Base642.encode(json.getBytes());
                final Map<String, Object> params = new HashMap<String, Object>();
                params.put("s", s);

                final Context context_ = context;

                // The report may complete later; the callback keeps the exact list that was
                // serialized, so only those rows are deleted and rows inserted meanwhile stay.
                TickReporter.getInstance(context).report(params, new ReportCallback() {
                    @Override
                    public void onError(String reason) {
                        Logger.error(logTag, "" + reason);
                    }

                    @Override
                    public void onSuccess(Object info) {
                        Logger.debug(logTag, "succ");
                        // Uploaded events are removed from the local store
                        uploader.deleteEvents(context_, events);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String buildPayload(List<Map<String, Object>> events) {
        JSONObject root = null;
        String json = "";
        try {
            root = new JSONObject();

            root.put("bundleid", StatisticsAgent.bundleId);
            root.put("channel", StatisticsAgent.channel);
            root.put("sc", 2);

            // Device and network fields are read fresh for every payload, not taken from the
            // values StatisticsAgent cached at start.
            root.put("ver", AppInfo.getAppVersion());
            root.put("dn", DeviceInfo.getDeviceName());
            root.put("db", DeviceInfo.getDeviceBrand());
            root.put("ov", DeviceInfo.getOsVersion());
            root.put("sn", DeviceInfo.getSimSerial());
            root.put("aid", DeviceInfo.getAndroidId());
            root.put("os", "android");
            root.put("mac", DeviceInfo.getMacAddress());
            root.put("network", NetworkUtils.getNetworkType());
            root.put("mno", NetworkUtils.getNetworkOperatorName());
            root.put("ip", NetworkUtils.getIpAddress(true));

            // These stay empty strings until the location callback in StatisticsAgent has run.
            root.put("lng", StatisticsAgent.longitude);
            root.put("lat", StatisticsAgent.latitude);

            JSONArray rows = new JSONArray();
            JSONObject item = null;
            for (Map<String, Object> event : events) {
                item = new JSONObject();
                item.put("eid", event.get("EVENT_ID"));
                item.put("atime", event.get("ACTION_TIME"));
                // var1 is sent only when the stored value parses to something other than -1; for
                // example 250 is included, while -1 is left out.
                String var1 = event.get("VAR1") + "";
                // -1 marks an event without a value
                if (!(var1 == null || var1.trim().equals("") || Long.valueOf(var1) == -1))
                    item.put("var1", event.get("VAR1"));
                rows.put(item);
            }

            root.put("events", rows);

            json = root.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
