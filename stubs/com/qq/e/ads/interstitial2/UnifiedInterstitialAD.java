// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e, which is not served: only the members the
// project calls; loads answer on the main thread with a placeholder ad.
// Loading answers onADReceive and onRenderSuccess; showing answers opened, exposure, then closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import standin.StandIn;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private VideoOption videoOption;
    private boolean loaded;
    private boolean showing;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    private void load() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (StandIn.isEmpty(posId) || activity == null) {
                    listener.onNoAD(new AdError(AdError.INVALID_PARAMETER, "posId or activity is missing"));
                    return;
                }
                loaded = true;
                listener.onADReceive();
                listener.onRenderSuccess();
            }
        });
    }

    public void show(Activity activity) {
        showAd(activity);
    }

    public void showFullScreenAD(Activity activity) {
        showAd(activity);
    }

    private void showAd(final Activity activity) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded || activity == null) {
                    return;
                }
                loaded = false;
                showing = true;
                listener.onADOpened();
                listener.onADExposure();
                close();
            }
        });
    }

    public void close() {
        if (showing) {
            showing = false;
            listener.onADClosed();
        }
    }
}
