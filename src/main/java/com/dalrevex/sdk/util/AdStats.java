/*
 * Keeps per-user, per-ad and per-layer counters, flags and timestamps in two preference files
 * through Prefs, building each key by joining the ids with a fixed suffix. When nothing is stored,
 * getters fall back to 0, 0f, an empty list or the current time. The increment methods read the
 * current value and write it back plus one. The AD_REQUEST file holds clicks, seep flags, rp
 * values, ad time, and key and platform counts, and clearRequestData wipes it. The AD_TOTAL file
 * holds key and platform times, the platform id list and layered counts, and these survive that
 * reset.
 */
package com.dalrevex.sdk.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AdStats {
    private static final String AD_TOTAL = "AD_TOTAL";
    private static final String AD_REQUEST = "AD_REQUEST";

    public static int getClickCount(Context context, String userId) {
        try {
            // Reading through toString and parseInt means that a missing key, a value stored as
            // another type, or any parse failure all return 0.
            return Integer.parseInt(Prefs.get(context, AD_REQUEST, userId + "click", 0).toString());
        } catch (Exception e) {
            return 0;
        }
    }


    public static void saveKeyTime(Context context, long layerId, String userId) {
        // Stores the current epoch milliseconds under a key such as "5_u1_key_time" for layerId 5
        // and userId "u1", the same key getKeyTime reads.
        Prefs.put(context, AD_TOTAL, layerId + "_" + userId + "_key_time", System.currentTimeMillis());
    }

    public static int getSeep(Context context, String userId, long adId) {
        // Returns 0 until saveSeep has run for this user and ad, and 1 afterwards; saveSeep always
        // writes 1, so the value works as a flag rather than a count.
        int click = (Integer) Prefs.get(context, AD_REQUEST, userId + "_" + adId + "_seep", 0);
        return click;
    }

    public static void saveSeep(Context context, String userId, long adId) {
        Prefs.put(context, AD_REQUEST, userId + "_" + adId + "_seep", 1);
    }

    public static void incrementClick(Context context, String userId) {
        int count = getClickCount(context, userId);
        // The first increment stores 1, because a missing count reads as 0.
        Prefs.put(context, AD_REQUEST, userId + "click", count + 1);
    }

    public static float getRp(Context context, long adId, String userId) {
        // The key joins userId and adId with no separator; for example "u1" and 23 give "u123rp".
        float rp = (Float) Prefs.get(context, AD_REQUEST, userId + adId + "rp", 0f);
        return rp;
    }

    public static void saveRp(Context context, long adId, String userId, float rp) {
        Prefs.put(context, AD_REQUEST, userId + adId + "rp", rp);
    }

    public static long getPlatformTime(Context context, long layerId, long platformId) {
        long time = 0;
        try {
            // A missing key gives 0, and a read failure also leaves 0 after printing the stack
            // trace.
            time = Long.parseLong(Prefs.get(context, AD_TOTAL, layerId + "_" + platformId + "_platform_time", 0L).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static void savePlatformTime(Context context, long layerId, long platformId) {
        Prefs.put(context, AD_TOTAL, layerId + "_" + platformId + "_platform_time", System.currentTimeMillis());
    }

    public static long getKeyTime(Context context, long layerId, String userId) {
        long time = 0;
        try {
            time = Long.parseLong(Prefs.get(context, AD_TOTAL, layerId + "_" + userId + "_key_time", 0L).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static void saveAdTime(Context context) {
        Prefs.put(context, AD_REQUEST, "_ad_time", System.currentTimeMillis());
    }

    public static long getAdTime(Context context) {
        // The default is the current time, so before saveAdTime has run the result is roughly now,
        // not 0.
        long adTime = Long.parseLong(Prefs.get(context, AD_REQUEST, "_ad_time", System.currentTimeMillis()).toString());
        return adTime;
    }

    private static String getPlatformIds(Context context, String userId) {
        // The list is stored as a JSON array string such as "[3,7]"; "[]" stands in when nothing
        // is saved.
        return (String) Prefs.get(context, AD_TOTAL, userId + "platform_ids", "[]");
    }

    public static List<Long> getPlatformIdList(Context context, String userId) {

        List<Long> list = new ArrayList<>();
        String platformIds = getPlatformIds(context, userId);
        try {
            JSONArray array = new JSONArray(platformIds);
            // If the string is not a JSON array the list stays empty; an element that is not a
            // number stops the loop, and the ids read so far are returned.
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getLong(i));
            }
        } catch (JSONException e) {
        }

        return list;
    }

    public static void addPlatformId(Context context, String layerKey, long platformId) {
        // layerKey plays the same role as userId in getPlatformIdList, so both read and write the
        // key layerKey + "platform_ids".
        String platformIds = getPlatformIds(context, layerKey);
        JSONArray array = null;
        try {
            array = new JSONArray(platformIds);
        } catch (JSONException e) {
        }
        // If the stored string cannot be parsed, nothing is added or saved.
        if (array != null){
            for (int i = 0; i < array.length(); i++) {
                long adId = 0;
                try {
                    adId = array.getLong(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Duplicates are ignored: with "[3,7]" stored, adding 7 writes nothing, while
                // adding 9 saves "[3,7,9]". An element that can't be read as a long counts as 0.
                if (platformId == adId) return;
            }
            array.put(platformId);
            Prefs.put(context, AD_TOTAL, layerKey + "platform_ids", array.toString());
        }
    }

    public static int getKeyCount(Context context, long layerId, String userId) {
        return (Integer) Prefs.get(context, AD_REQUEST, layerId + "_" + userId + "_key_count", 0);
    }

    public static void incrementKeyCount(Context context, long layerId, String userId) {
        int count = getKeyCount(context, layerId, userId);
        Prefs.put(context, AD_REQUEST, layerId + "_" + userId + "_key_count", count + 1);
    }

    public static int getPlatformCount(Context context, long layerId, long platformId) {
        return (Integer) Prefs.get(context, AD_REQUEST, layerId + "_" + platformId + "_platform_count", 0);
    }

    public static void incrementPlatformCount(Context context, long layerId, long platformId) {
        int count = getPlatformCount(context, layerId, platformId);
        Prefs.put(context, AD_REQUEST, layerId + "_" + platformId + "_platform_count", count + 1);
    }

    public static int getLayeredCount(Context context, String userId){
        return (Integer) Prefs.get(context, AD_TOTAL, userId + "_layered_count", 0);
    }

    public static void incrementLayeredCount(Context context, String userId){
        int count = getLayeredCount(context, userId);
        Prefs.put(context, AD_TOTAL, userId + "_layered_count", count + 1);
    }

    public static void clearRequestData(Context context) {
        Prefs.clear2(context, AD_REQUEST);
    }
}
