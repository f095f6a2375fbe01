// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// loadAd() answers onAdReady; showAd() answers present, then dismissed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.StandIn;

public class InterstitialAd {
    private final Context context;
    private final AdSize adSize;
    private final String adPlaceId;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, AdSize adSize, String adPlaceId) {
        this.context = context;
        this.adSize = adSize;
        this.adPlaceId = adPlaceId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (StandIn.isEmpty(adPlaceId) || context == null) {
                    listener.onAdFailed("adPlaceId or context is missing");
                    return;
                }
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || !ready) {
                    return;
                }
                ready = false;
                listener.onAdPresent();
                listener.onAdDismissed();
            }
        });
    }
}
