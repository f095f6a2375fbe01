package com.tortelix.ad.util.http;

import android.content.Context;
import android.os.Build;

import com.tortelix.ad.util.DeviceInfo;
import com.tortelix.ad.util.DisplayUtils;
import com.tortelix.ad.util.SharedPrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Sends one ad request to the SSP: a JSON POST naming the app, the ad slot, the slot size (the
 * screen) and the device; the answer (see AdJsonParser.parseResponse) goes to the callback.
 */
public class AdRequester {

    public static void requestAd(Context context, String url, String appKey, String adId, HttpUtils.ResultCallback callback) {
        String body;
        try {
            JSONObject device = new JSONObject();
            device.put("os", "android");
            device.put("os_version", Build.VERSION.RELEASE);
            device.put("brand", DeviceInfo.getBrand());
            device.put("model", DeviceInfo.getModel());
            device.put("android_id", DeviceInfo.getAndroidId(context));
            device.put("oaid", SharedPrefsUtils.getValue(context, "OAID", ""));
            device.put("ua", DeviceInfo.getUserAgent(context));
            device.put("screen_width", DisplayUtils.getScreenWidth(context));
            device.put("screen_height", DisplayUtils.getScreenHeight(context));
            device.put("density", DisplayUtils.getDensity(context));

            JSONObject request = new JSONObject();
            request.put("request_id", UUID.randomUUID().toString());
            request.put("app_id", appKey);
            request.put("package_name", context.getPackageName());
            request.put("app_version", DeviceInfo.getAppVersion(context));
            request.put("adslot_id", adId);
            request.put("adslot_width", DisplayUtils.getScreenWidth(context));
            request.put("adslot_height", DisplayUtils.getScreenHeight(context));
            request.put("device", device);
            body = request.toString();
        } catch (JSONException e) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        HttpUtils.postAsync(url, null, body, callback);
    }
}
