// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// The view a feed ad is drawn in: setAdData puts the placeholder carrying the slot id in it.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class FeedNativeView extends FrameLayout {
    private XAdNativeResponse adData;

    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse adData) {
        this.adData = adData;
        removeAllViews();
        addView(StandIn.placeholder(getContext(), adData.adPlaceId));
    }
}
