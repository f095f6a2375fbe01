// Stand-in for the Pangle (ByteDance CSJ) ad SDK, com.bytedance.sdk.openadsdk, which is not served:
// only the members the project calls; loads answer on the main thread with a placeholder ad.
// The splash counts as shown when its view is attached to a window; its time then runs out at once.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import standin.StandIn;

public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTSplashAd(View view) {
        this.view = view;
        StandIn.onAttached(view, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow(TTSplashAd.this.view, 0);
                    listener.onAdTimeOver();
                }
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }
}
