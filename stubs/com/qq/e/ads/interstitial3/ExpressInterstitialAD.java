// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e, which is not served: only the members the
// project calls; loads answer on the main thread with a placeholder ad.
// Loading answers onAdLoaded and onRenderSuccess; showing answers shown, exposure, then closed.
package com.qq.e.ads.interstitial3;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;

import standin.StandIn;

public class ExpressInterstitialAD {
    private final Context context;
    private final String posId;
    private final ExpressInterstitialAdListener listener;
    private VideoOption2 videoOption;
    private boolean loaded;

    public ExpressInterstitialAD(Context context, String posId, ExpressInterstitialAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption2 videoOption) {
        this.videoOption = videoOption;
    }

    public void loadFullScreenAD() {
        load();
    }

    public void loadHalfScreenAD() {
        load();
    }

    private void load() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (StandIn.isEmpty(posId) || context == null) {
                    listener.onError(new AdError(AdError.INVALID_PARAMETER, "posId or context is missing"));
                    return;
                }
                loaded = true;
                listener.onAdLoaded();
                listener.onRenderSuccess();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void showHalfScreenAD(Activity activity) {
        show(activity);
    }

    private void show(final Activity activity) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (activity == null) {
                    listener.onError(new AdError(AdError.INVALID_PARAMETER, "activity is null"));
                    return;
                }
                if (!loaded) {
                    return;
                }
                loaded = false;
                listener.onShow();
                listener.onExpose();
                listener.onClose();
            }
        });
    }
}
