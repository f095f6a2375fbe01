// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e, which is not served: only the members the
// project calls; loads answer on the main thread with a placeholder ad.
// fetchAdOnly() answers onADLoaded; showAd(container) puts the placeholder in the container and
// answers present, exposure, then dismissed.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import standin.StandIn;

public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;
    private boolean loaded;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (StandIn.isEmpty(posId) || activity == null) {
                    listener.onNoAD(new AdError(AdError.INVALID_PARAMETER, "posId or activity is missing"));
                    return;
                }
                loaded = true;
                // The placeholder never expires.
                listener.onADLoaded(Long.MAX_VALUE);
            }
        });
    }

    public void showAd(final ViewGroup container) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (container == null || !loaded) {
                    listener.onNoAD(new AdError(AdError.INVALID_PARAMETER, "no container or no ad loaded"));
                    return;
                }
                loaded = false;
                container.removeAllViews();
                container.addView(StandIn.placeholder(container.getContext(), posId));
                listener.onADPresent();
                listener.onADExposure();
                listener.onADDismissed();
            }
        });
    }
}
