// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// loadFeedAd answers onNativeLoad with one feed ad per request (an XAdNativeResponse).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class BaiduNativeManager {
    /** Error code sent when the slot id or the context is missing. */
    static final int ERROR_PARAMETER = 1040001;
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String message);

        void onNativeFail(int code, String message);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (StandIn.isEmpty(adPlaceId) || context == null) {
                    listener.onNativeFail(ERROR_PARAMETER, "adPlaceId or context is missing");
                    return;
                }
                List<NativeResponse> list = new ArrayList<>();
                list.add(new XAdNativeResponse(adPlaceId));
                listener.onNativeLoad(list);
            }
        });
    }
}
