// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// The banner view: it loads as soon as it is built (after the listener is set), holds the
// placeholder, and reports shown when attached to a window.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import org.json.JSONObject;

import standin.StandIn;

public class AdView extends FrameLayout {
    private final String adPlaceId;
    private final AdSize adSize;
    private AdViewListener listener;

    public AdView(Context context, AdSize adSize, String adPlaceId) {
        super(context);
        this.adSize = adSize;
        this.adPlaceId = adPlaceId;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (StandIn.isEmpty(AdView.this.adPlaceId)) {
                    listener.onAdFailed("adPlaceId is empty");
                    return;
                }
                addView(StandIn.placeholder(getContext(), AdView.this.adPlaceId));
                listener.onAdReady(AdView.this);
            }
        });
        StandIn.onAttached(this, new Runnable() {
            @Override
            public void run() {
                if (listener != null && getChildCount() > 0) {
                    listener.onAdShow(new JSONObject());
                }
            }
        });
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }
}
