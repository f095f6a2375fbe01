package com.dalrevex.sdk.cache;

import android.content.Context;

import com.dalrevex.sdk.AdSourceItem;
import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.ad.AdViewManager;
import com.dalrevex.sdk.ad.BannerAdManager;
import com.dalrevex.sdk.ad.DrawNativeAdManager;
import com.dalrevex.sdk.ad.FullScreenVideoAdManager;
import com.dalrevex.sdk.ad.InterstitialManager;
import com.dalrevex.sdk.ad.NativeTemplateManager;
import com.dalrevex.sdk.ad.RewardVideoManager;
import com.dalrevex.sdk.ad.SplashManager;
import com.dalrevex.sdk.ad.VideoPatchManager;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entityfactory.AdEntityFactory;
import com.dalrevex.sdk.net.HttpClient;
import com.dalrevex.sdk.net.ResponseCallback;
import com.dalrevex.sdk.protoentity.Entity;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.protoentity.PlatformType;
import com.dalrevex.sdk.splash.ActivityHolder;
import com.dalrevex.sdk.util.ByteSink;
import com.dalrevex.sdk.util.DeviceUtils2;
import com.dalrevex.sdk.util.Logger;
import com.dalrevex.sdk.util.OaidUtil2;
import com.dalrevex.sdk.util.Prefs;

import java.util.List;

/**
 * Loads the ad configuration from the ad server (protobuf InitResult), turns it into slot
 * configs (AdEntityFactory) and configures the manager of every slot.
 */
public class InitModel {
    private static final String TAG = "InitModel";
    /** The ad server; the system property dalrevex.server.url points it elsewhere. */
    private static final String SERVER_URL = "https://union.api.example";
    private static InitModel instance;

    public static synchronized InitModel getInstance() {
        if (instance == null) instance = new InitModel();
        return instance;
    }

    static String serverUrl() {
        return System.getProperty("dalrevex.server.url", SERVER_URL);
    }

    /** The request head every call to the ad server carries: app, device and channel. */
    static Entity.EntityBuilder newRequest(Context context, SdkConfig2 config) {
        return Entity.newBuilder()
                .setPackageName(context.getPackageName())
                .setVersion(String.valueOf(DeviceUtils2.getAppVersion(context)))
                .setAppKey(config.appId == null ? "" : config.appId)
                .setChannel(config.channel == null ? "" : config.channel)
                .setDeviceId(String.valueOf(DeviceUtils2.getAndroidId(context)))
                .setPlatform(PlatformType.ANDROID)
                .setTimestamp(System.currentTimeMillis());
    }

    public void init3(final Context context, final SdkConfig2 config, final List<AdSourceItem> items) {
        ByteSink.init(context);
        ActivityHolder.register(context);
        Prefs.put(context, Prefs.KEY_CHANNEL, config.channel);
        OaidUtil2.getOaid(context, null);
        byte[] body = newRequest(context, config).build().toByteArray();
        HttpClient.post2(serverUrl() + "/init", body, new ResponseCallback.ByteArrayCallback() {
            @Override
            public void onSuccess(byte[] data) {
                try {
                    InitResponseOuterClass.InitResult result = InitResponseOuterClass.InitResult.parseFrom(data);
                    if (result.getStatus() != 0 || !result.hasData()) {
                        Logger.error(TAG, "init failed: " + result.getStatus() + " " + result.getError());
                        return;
                    }
                    Prefs.put(context, Prefs.KEY_INITDATA_CONFIGMD5, result.getData().getSignature());
                    configure(context, config, items, AdEntityFactory.createAdList(context, config, result));
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }

            @Override
            public void onFailure(int code, String content) {
                Logger.error(TAG, "init request failed: " + code + " " + content);
            }
        });
    }

    /** Every slot config goes to the manager of its ad type; a slot the app listed gets its size. */
    private void configure(Context context, SdkConfig2 config, List<AdSourceItem> items, List<AdConfig2> slots) {
        for (AdConfig2 slot : slots) {
            AdViewManager manager = getManager(context, slot.getAdType(), slot.getSource());
            if (manager == null) continue;
            AdSourceItem item = null;
            if (items != null) {
                for (AdSourceItem i : items) {
                    if (i.getName().equals(slot.getSource())) item = i;
                }
            }
            if (item != null) manager.init(config, slot, item);
            else manager.loadAd(config, slot);
            Logger.info(TAG, "slot " + slot.getSource() + " configured: " + slot.getAdTypeString());
        }
    }

    private static AdViewManager getManager(Context context, InitResponseOuterClass.AdType.Type type, String slotId) {
        if (type == null) return null;
        switch (type) {
            case OPEN_SCREEN:
                return SplashManager.getInstance(context, slotId);
            case MOTIVATIONAL_VIDEO:
                return RewardVideoManager.getInstance(context, slotId);
            case PLUG_IN_SCREEN:
                return InterstitialManager.getInstance(context, slotId);
            case FULL_SCREEN_VIDEO:
                return FullScreenVideoAdManager.getInstance(context, slotId);
            case BANNER:
                return BannerAdManager.getInstance(context, slotId);
            case INFORMATION_FLOW:
                return NativeTemplateManager.getInstance(context, slotId);
            case DRAW_INFORMATION_FLOW:
                return DrawNativeAdManager.getInstance(context, slotId);
            case VIDEO_PATH:
                return VideoPatchManager.getInstance(context, slotId);
            default:
                return null;
        }
    }
}
