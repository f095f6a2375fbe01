// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e, which is not served: only the members the
// project calls; loads answer on the main thread with a placeholder ad.
package com.qq.e.ads.interstitial3;

import com.qq.e.comm.util.AdError;

public interface ExpressInterstitialAdListener {
    void onAdLoaded();

    void onRenderSuccess();

    void onRenderFail();

    void onVideoCached();

    void onShow();

    void onExpose();

    void onClick();

    void onError(AdError error);

    void onClose();

    void onVideoComplete();
}
