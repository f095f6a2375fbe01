/*
 * Configures and starts the KsAdSDK through the single static initSDK call, passing an app id, app
 * name, night-theme assets file name and notification and debug flags assembled with
 * SdkConfig.Builder.
 */
package com.ly.taokandian.ad;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public final class AdSDKInitUtil {

    private final static String APP_KEY = "YOUR_APP_KEY";
    private final static String APP_WB_KEY = "YOUR_APP_WB_KEY";

    /**
     * 初始化快手sdk
     */
    public static void initSDK(Context context){
        KsAdSDK.init(context,
                new SdkConfig.Builder()
                        .appId("YOUR_KS_APP_ID")
                        .appName("淘看点")
                        .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                        .showNotification(true)
                        .debug(true)
                        .build()
        );
    }
}
