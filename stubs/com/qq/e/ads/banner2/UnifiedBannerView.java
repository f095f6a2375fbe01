// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e, which is not served: only the members the
// project calls; loads answer on the main thread with a placeholder ad.
// The banner is a FrameLayout: loadAD() puts the placeholder in it and answers onADReceive; attaching
// it to a window answers onADExposure.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.StandIn;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        StandIn.onAttached(this, new Runnable() {
            @Override
            public void run() {
                if (UnifiedBannerView.this.listener != null && getChildCount() > 0) {
                    UnifiedBannerView.this.listener.onADExposure();
                }
            }
        });
    }

    public void loadAD() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (StandIn.isEmpty(posId)) {
                    listener.onNoAD(new AdError(AdError.INVALID_PARAMETER, "posId is empty"));
                    return;
                }
                removeAllViews();
                addView(StandIn.placeholder(getContext(), posId));
                listener.onADReceive();
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
