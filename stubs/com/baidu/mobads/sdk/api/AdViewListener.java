// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdSwitch();

    void onAdShow(JSONObject info);

    void onAdReady(AdView adView);

    void onAdFailed(String reason);

    void onAdClose(JSONObject info);

    void onAdClick(JSONObject info);
}
