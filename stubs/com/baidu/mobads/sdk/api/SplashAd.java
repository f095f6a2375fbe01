// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// load() answers onADLoaded; show(container) puts the placeholder in it and answers present, then
// dismissed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import standin.StandIn;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final RequestParameters parameters;
    private SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void load() {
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
                loaded = true;
                listener.onADLoaded();
            }
        });
    }

    public void show(final ViewGroup container) {
        if (container == null) {
            throw new IllegalArgumentException("container is null");
        }
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || !loaded) {
                    return;
                }
                loaded = false;
                container.removeAllViews();
                container.addView(StandIn.placeholder(container.getContext(), adPlaceId));
                listener.onAdPresent();
                listener.onAdDismissed();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
