package com.dalrevex.sdk.cache;

import android.content.Context;

import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.net.HttpClient;
import com.dalrevex.sdk.net.ResponseCallback;
import com.dalrevex.sdk.protoentity.Entity;
import com.dalrevex.sdk.protoentity.IdList;
import com.dalrevex.sdk.protoentity.PlatformType;
import com.dalrevex.sdk.util.DeviceUtils2;
import com.dalrevex.sdk.util.Logger;
import com.dalrevex.sdk.util.Prefs;

/**
 * Sends the ad events of a slot to the ad server: an Entity whose extra is
 * "event|slot|platform|key[|value]" and whose item holds the layer id and the platform's bid id.
 */
public class ReportModel {
    private static final String TAG = "ReportModel";

    private static void report(Context context, String event, AdConfig2 slot, AdGroup group, String value) {
        if (slot == null || group == null) return;
        String platform = group.getPlatformName() == null ? "" : group.getPlatformName();
        String key = group.getBid() == null ? "" : group.getBid().getKey();
        String extra = event + "|" + slot.getSource() + "|" + platform + "|" + key + (value == null ? "" : "|" + value);
        IdList.IdListBuilder item = IdList.newBuilder();
        if (group.getCurrentAd() != null) item.setValue(group.getCurrentAd().getTimestamp());
        if (group.getSource() != null) item.addIds(group.getSource().getBidId());
        Entity.EntityBuilder body = Entity.newBuilder()
                .setPackageName(context.getPackageName())
                .setVersion(String.valueOf(DeviceUtils2.getAppVersion(context)))
                .setAppKey(slot.getPlacement() == null ? "" : slot.getPlacement())
                .setChannel(String.valueOf(Prefs.get(context, Prefs.KEY_CHANNEL, "")))
                .setDeviceId(String.valueOf(DeviceUtils2.getAndroidId(context)))
                .setPlatform(PlatformType.ANDROID)
                .setTimestamp(System.currentTimeMillis())
                .setExtra(extra)
                .addAllItems(java.util.Collections.singletonList(item.build()));
        if (slot.getAdType() != null) body.setAdType(slot.getAdType());
        Logger.verbose(TAG, extra);
        HttpClient.post2(InitModel.serverUrl() + "/report", body.build().toByteArray(), new ResponseCallback.ByteArrayCallback() {
            @Override
            public void onSuccess(byte[] data) {
            }

            @Override
            public void onFailure(int code, String content) {
                Logger.error(TAG, "report failed: " + code);
            }
        });
    }

    /** A request's result; the group's weight carries the failure point (60002 no layer, 70000 no platform, 70001 no key). */
    public static void reportRequest2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "request", slot, group, String.valueOf(group.getWeight()));
    }

    public static void reportImpress2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "impress", slot, group, null);
    }

    public static void reportImpressError2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "impress_error", slot, group, String.valueOf(group.getLoadState()));
    }

    public static void reportTouchImpress2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "touch_impress", slot, group, null);
    }

    public static void reportClick2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "click", slot, group, null);
    }

    public static void reportVideoStart2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "video_start", slot, group, null);
    }

    public static void reportVideoComplete2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "video_complete", slot, group, null);
    }

    public static void reportVideoSkip2(Context context, AdConfig2 slot, AdGroup group, int time) {
        report(context, "video_skip", slot, group, String.valueOf(time));
    }

    public static void reportDownStart2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "down_start", slot, group, null);
    }

    public static void reportDownComplete2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "down_complete", slot, group, null);
    }

    public static void reportInstallStart2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "install_start", slot, group, null);
    }

    public static void reportInstallComplete2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "install_complete", slot, group, null);
    }

    public static void reportDeeplinkSuccess2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "deeplink_success", slot, group, null);
    }

    public static void reportDeeplinkFail2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "deeplink_fail", slot, group, null);
    }

    public static void reportAppActive2(Context context, AdConfig2 slot, AdGroup group) {
        report(context, "app_active", slot, group, null);
    }
}
