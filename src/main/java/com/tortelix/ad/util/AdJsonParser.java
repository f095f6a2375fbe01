/*
 * Turns ad-server JSON text into model objects. parseResponse reads the top-level fields of a
 * reply and hands its ads array to parseAds, which fills one ADEntity per element through the opt*
 * helpers; parseGdtModel does the same for a reply holding ret and a data object. The opt* helpers
 * share one pattern: a null object, an empty key or a JSONException from the lookup yields a
 * fallback instead of an exception, and the stack trace is printed only when debugMode is set. The
 * scalar helpers fall back to their def argument, while optStringList and parsePlayPercentages
 * fall back to a new empty list.
 */
package com.tortelix.ad.util;

import android.text.TextUtils;

import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.model.AdResponseEntity;
import com.tortelix.ad.model.GdtModel;
import com.tortelix.ad.model.VideoPlayPercentageEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告json解析类
 */
public class AdJsonParser {

    /**
     * Global switch that the opt* helpers and parsePlayPercentages read to decide whether a
     * swallowed JSONException is printed; parseAds and parseGdtModel print their failures whatever
     * its value.
     */
    public static boolean debugMode = false;

    /**
     * Returns null for empty input, for malformed JSON, or when any of error_code, message,
     * request_id, total_num, expiration_time or reuqi is missing or of the wrong type. Those
     * fields are read with the throwing getters, and every exception is caught below. The ads key
     * is optional: when it is absent, ads stays null rather than becoming an empty list.
     */
    public static AdResponseEntity parseResponse(String responseString) {
        if (TextUtils.isEmpty(responseString)) {
            return null;
        }

        try {
            AdResponseEntity response = new AdResponseEntity();
            JSONObject jsonRoot = new JSONObject(responseString);
            response.error_code = jsonRoot.getInt("error_code");
            response.message = jsonRoot.getString("message");
            response.request_id = jsonRoot.getString("request_id");
            response.total_num = jsonRoot.getInt("total_num");
            response.expiration_time = jsonRoot.getInt("expiration_time");
            response.expiration_time = jsonRoot.getInt("expiration_time");
            response.reuqi = jsonRoot.getString("reuqi");
            // Every parsed ad is stamped with the response-level reuqi value as its ad_id, because
            // parseAds copies its second argument into each entity.
            response.ads = parseAds(optJSONArray(jsonRoot, "ads", null),response.reuqi);
            return response;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when the array is null or when any element fails to parse, so one bad element
     * discards the whole batch; an empty array yields an empty list. A missing string field
     * becomes null, a missing number 0 and a missing flag false, while every list field becomes an
     * empty list because optStringList ignores its def argument.
     */
    public static List<ADEntity> parseAds(JSONArray jsonAds, String ad_id) {
        if (jsonAds == null) {
            return null;
        }
        try {
            List<ADEntity> ads = new ArrayList<>();
            for (int i = 0; i < jsonAds.length(); i++) {
                ADEntity ad = new ADEntity();
                // getJSONObject throws when the element is not an object, for example a bare
                // string in the array, which sends control to the catch below.
                JSONObject jsonAd = jsonAds.getJSONObject(i);
                ad.ad_id = ad_id;
                ad.ad_key = optString(jsonAd, "ad_key", null);
                ad.html_snippet = optString(jsonAd, "html_snippet", null);
                ad.mob_adtext = optString(jsonAd, "mob_adtext", null);
                ad.mob_adlogo = optString(jsonAd, "mob_adlogo", null);
                ad.title = optString(jsonAd, "title", null);
                ad.brand_name = optString(jsonAd, "brand_name", null);
                ad.description = optString(jsonAd, "description", null);
                // image_src is the list that AdLoader.showAd reads, and only its first entry is
                // loaded there.
                ad.image_src = optStringList(jsonAd, "image_src", null);
                ad.icon_src = optString(jsonAd, "icon_src", null);
                ad.interaction_type = optInt(jsonAd, "interaction_type", 0);
                ad.is_download_middle_page = optBoolean(jsonAd, "is_download_middle_page", false);
                ad.click_url = optString(jsonAd, "click_url", null);
                ad.app_name = optString(jsonAd, "app_name", null);
                ad.app_package = optString(jsonAd, "app_package", null);
                // optFloat falls back only on a JSONException. A non-numeric value such as a size
                // written with units throws NumberFormatException, which ends the loop through the
                // outer catch.
                ad.app_size = optFloat(jsonAd, "app_size", (float) 0);
                ad.video_url = optString(jsonAd, "video_url", null);
                ad.video_duration = optInt(jsonAd, "video_duration", 0);
                ad.video_skip_time = optInt(jsonAd, "video_skip_time", 0);
                ad.special_download = optBoolean(jsonAd, "special_download", false);
                ad.deeplink_url = optString(jsonAd, "deeplink_url", null);
                ad.video_clickable = optBoolean(jsonAd, "video_clickable", false);
                ad.button_text = optString(jsonAd, "button_text", null);
                ad.video_type = optInt(jsonAd, "video_type", 0);
                ad.video_shrink = optInt(jsonAd, "video_shrink", 0);
                ad.video_size = optInt(jsonAd, "video_size", 0);
                ad.js_callback = optString(jsonAd, "js_callback", null);
                ad.video_show = optInt(jsonAd, "video_show", 0);
                ad.no_interest_block_time = optInt(jsonAd, "no_interest_block_time", 0);
                ad.no_interest_show_time = optInt(jsonAd, "no_interest_show_time", 0);
                ad.no_interest_button_title = optString(jsonAd, "no_interest_button_title", null);
                ad.no_interest_show_position = optInt(jsonAd, "no_interest_show_position", 0);
                ad.form_type = optInt(jsonAd, "form_type", 0);
                ad.guide_block_time = optInt(jsonAd, "guide_block_time", 0);
                ad.guide_show_time = optInt(jsonAd, "guide_show_time", 0);
                ad.guide_title = optString(jsonAd, "guide_title", null);
                ad.report_click = optStringList(jsonAd, "report_click", null);
                ad.report_impress = optStringList(jsonAd, "report_impress", null);
                ad.report_deeplink_click = optStringList(jsonAd, "report_deeplink_click", null);
                ad.report_deeplink_fail = optStringList(jsonAd, "report_deeplink_fail", null);
                ad.report_deeplink_success = optStringList(jsonAd, "report_deeplink_success", null);
                ad.report_deeplink_uninstall = optStringList(jsonAd, "report_deeplink_uninstall", null);
                ad.report_deeplink_install = optStringList(jsonAd, "report_deeplink_install", null);
                ad.report_app_exists = optStringList(jsonAd, "report_app_exists", null);
                ad.report_startdown = optStringList(jsonAd, "report_startdown", null);
                ad.report_downsucc = optStringList(jsonAd, "report_downsucc", null);
                ad.report_startinstall = optStringList(jsonAd, "report_startinstall", null);
                ad.report_installsucc = optStringList(jsonAd, "report_installsucc", null);
                ad.report_appactive = optStringList(jsonAd, "report_appactive", null);
                ad.report_video_mute = optStringList(jsonAd, "report_video_mute", null);
                ad.report_video_unmute = optStringList(jsonAd, "report_video_unmute", null);
                ad.report_video_close = optStringList(jsonAd, "report_video_close", null);
                ad.report_video_load = optStringList(jsonAd, "report_video_load", null);
                ad.report_video_play = optStringList(jsonAd, "report_video_play", null);
                ad.report_video_pause = optStringList(jsonAd, "report_video_pause", null);
                ad.report_video_continue = optStringList(jsonAd, "report_video_continue", null);
                ad.report_video_fullscreen = optStringList(jsonAd, "report_video_fullscreen", null);
                ad.report_video_unfullscreen = optStringList(jsonAd, "report_video_unfullscreen", null);
                ad.report_video_complete = optStringList(jsonAd, "report_video_complete", null);
                ad.report_video_interrupt = optStringList(jsonAd, "report_video_interrupt", null);
                ad.report_video_pageclose = optStringList(jsonAd, "report_video_pageclose", null);
                ad.report_video_skip = optStringList(jsonAd, "report_video_skip", null);
                ad.report_video_form_submit = optStringList(jsonAd, "report_video_form_submit", null);
                // Each element of this array is an object holding a second offset and a list of
                // urls; a missing array yields an empty list.
                ad.report_video_play_percentage = parsePlayPercentages(jsonAd, "report_video_play_percentage", null);
                ad.report_video_error = optStringList(jsonAd, "report_video_error", null);
                ads.add(ad);
            }
            return ads;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds one VideoPlayPercentageEntity per object in the array under key, with second
     * defaulting to -1 and urls to an empty list. The def argument is not consulted; every failure
     * path, including a missing key or a non-object element, returns a new empty list.
     */
    private static List<VideoPlayPercentageEntity> parsePlayPercentages(JSONObject json, String key, List<VideoPlayPercentageEntity> def) {
        if (json == null || StringUtils.isEmpty(key)) {
            return new ArrayList<VideoPlayPercentageEntity>();
        }

        try {
            JSONArray jsonValue = json.getJSONArray(key);
            if (jsonValue != null) {
                List<VideoPlayPercentageEntity> result = new ArrayList<>();
                for (int i = 0; i <jsonValue.length(); i++){
                    VideoPlayPercentageEntity entity = new VideoPlayPercentageEntity();
                    JSONObject jsonObject = jsonValue.getJSONObject(i);
                    // -1 marks an entry whose second field is missing or not numeric, which keeps
                    // it apart from a real offset of 0.
                    entity.second = optInt(jsonObject,"second",-1);
                    entity.urls = optStringList(jsonObject,"urls",null);
                    result.add(entity);
                }
                return result;
            } else {
                return new ArrayList<>();
            }
        } catch (JSONException e) {
            if (debugMode) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }

    /**
     * Returns null for empty text or text that is not a JSON object. Otherwise it returns a model
     * with ret set to -1 when that key is absent, and data set to null when the data object is
     * absent or not an object.
     */
    public static GdtModel parseGdtModel(String responseString) {
        if (TextUtils.isEmpty(responseString)) {
            return null;
        }

        try {
            GdtModel response = new GdtModel();
            JSONObject jsonRoot = new JSONObject(responseString);
            response.ret = optInt(jsonRoot, "ret", -1);
            response.data = parseGdtInfo(jsonRoot, "data", null);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads clickid and dstlink from the nested object under key. Returns def when that key is
     * missing or not an object, and null when json itself is null.
     */
    private static GdtModel.GdtIndo parseGdtInfo(JSONObject json, String key, GdtModel.GdtIndo def) {
        if (json == null) {
            return null;
        }

        try {
            JSONObject jsonGnfo = json.getJSONObject(key);
            GdtModel.GdtIndo gdtIndo = new GdtModel.GdtIndo();
            gdtIndo.clickid = optString(jsonGnfo, "clickid", null);
            gdtIndo.dstlink = optString(jsonGnfo, "dstlink", null);
            return gdtIndo;
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Boxed variant, so callers can pass null as the fallback. getInt also accepts numbers held as
     * strings, e.g. "7" returns 7; only a missing key or an unconvertible value falls back to def.
     */
    public static Integer optInteger(JSONObject json, String key, Integer def) {
        if (json == null || StringUtils.isEmpty(key)) {
            return def;
        }

        try {
            return json.getInt(key);
        } catch (JSONException e) {
            if (debugMode) {
                e.printStackTrace();
            }
            return def;
        }
    }

    /**
     * The unboxing on return cannot fail, because def is boxed from a primitive and optInteger
     * returns either def or a getInt result, never null.
     */
    public static int optInt(JSONObject json, String key, int def) {
        return optInteger(json, key, Integer.valueOf(def));
    }

    /**
     * Returns def only for a null object, an empty key or a missing key. Android's getString
     * converts non-string values, so a number 12 comes back as "12".
     */
    public static String optString(JSONObject json, String key, String def) {
        if (json == null || StringUtils.isEmpty(key)) {
            return def;
        }

        try {
            return json.getString(key);
        } catch (JSONException e) {
            if (debugMode) {
                e.printStackTrace();
            }
            return def;
        }
    }

    /**
     * Copies a JSON array of strings into a new list. The def argument is never returned, so
     * callers always receive a list, which is empty when the object, key or array is missing or an
     * element cannot be read.
     */
    public static List<String> optStringList(JSONObject json, String key, List<String> def) {
        if (json == null || StringUtils.isEmpty(key)) {
            return new ArrayList<>();
        }

        try {
            JSONArray jsonValue = json.getJSONArray(key);
            if (jsonValue != null) {
                List<String> strList = new ArrayList<String>();
                for (int i = 0; i < jsonValue.length(); i++) {
                    strList.add(jsonValue.getString(i));
                }
                return strList;
            } else {
                return new ArrayList<String>();
            }
        } catch (JSONException e) {
            if (debugMode) {
                e.printStackTrace();
            }
            return new ArrayList<String>();
        }
    }

    /**
     * Unlike optStringList, this returns def unchanged when the key is missing or holds something
     * other than an array. parseResponse passes null here, which makes parseAds return null.
     */
    public static JSONArray optJSONArray(JSONObject json, String key, JSONArray def) {
        if (json == null || StringUtils.isEmpty(key)) {
            return def;
        }

        try {
            return json.getJSONArray(key);
        } catch (JSONException e) {
            if (debugMode) {
                e.printStackTrace();
            }
            return def;
        }
    }

    /**
     * def is unboxed on the fallback paths, so the result is def's value when the key is missing
     * or the value is not a boolean. getBoolean also accepts the strings "true" and "false".
     */
    public static boolean optBoolean(JSONObject json, String key, Boolean def) {
        if (json == null || StringUtils.isEmpty(key)) {
            return def;
        }

        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            if (debugMode) {
                e.printStackTrace();
            }
            return def;
        }
    }

    /**
     * Parses the text form of the value, so 12 and "12.5" both work, giving 12.0 and 12.5. Only
     * the JSONException from a missing key returns def; text that is not a number throws
     * NumberFormatException to the caller.
     */
    public static float optFloat(JSONObject json, String key, Float def) {
        if (json == null || StringUtils.isEmpty(key)) {
            return def;
        }

        try {
            return Float.valueOf(json.get(key).toString());
        } catch (JSONException e) {
            if (debugMode) {
                e.printStackTrace();
            }
            return def;
        }
    }

}
