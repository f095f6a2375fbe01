// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e, which is not served: only the members the
// project calls; loads answer on the main thread with a placeholder ad.
// Loading answers onAdLoaded and onVideoCached; showing answers shown, exposure, video complete,
// reward (an empty info map), then closed.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

import standin.StandIn;

public class ExpressRewardVideoAD {
    private final Context context;
    private final String posId;
    private final ExpressRewardVideoAdListener listener;
    private boolean volumeOn;
    private boolean loaded;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVolumeOn(boolean volumeOn) {
        this.volumeOn = volumeOn;
    }

    public void loadAD() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (StandIn.isEmpty(posId) || context == null) {
                    listener.onError(new AdError(AdError.INVALID_PARAMETER, "posId or context is missing"));
                    return;
                }
                loaded = true;
                listener.onAdLoaded();
                listener.onVideoCached();
            }
        });
    }

    public void showAD(final Activity activity) {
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
                listener.onVideoComplete();
                listener.onReward(new HashMap<String, Object>());
                listener.onClose();
            }
        });
    }
}
