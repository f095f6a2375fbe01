package com.dalrevex.sdk.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewSplashAdapter;
import com.dalrevex.sdk.util.Prefs;
import com.tortelix.ad.TortelixAd;
import com.tortelix.ad.ads.MediaAD;
import com.tortelix.ad.ads.TortelixAdListener;

/**
 * Reward video adapter for the Tortelix SDK (MediaAD). initSdk() initializes the SDK, requestAd() requests
 * the video ad on the main thread (ready once the video is fetched), and show() plays it once in
 * the SDK's AdActivity.
 */
public class AdTortelixRewardVideoAdapter extends AdViewSplashAdapter {
    private Context context;
    private MediaAD mediaAD;

    @Override
    public void initSdk() {
        context = listener.getContext();
        TortelixAd.init(context, adData.getBid().getAppId(), Prefs.get(context, "SP_OAID", ""));
    }

    @Override
    public void requestAd() {
        postToHandler(new Runnable() {
            @Override
            public void run() {
                try {
                    mediaAD = new MediaAD(context);
                    mediaAD.requestMedia(adData.getBid().getCodeId(), adListener);
                } catch (Exception e) {
                    AdTortelixRewardVideoAdapter.super.onAdFailed2(-1000, e.getMessage());
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        if (!isReady() || mediaAD == null) {
            super.onAdShowFailed(110003, "ad is null");
            return;
        }
        isShown = true;
        mediaAD.start(activity);
        super.onAdClick4();
        super.onAdShown();
    }

    private final TortelixAdListener adListener = new TortelixAdListener() {
        @Override
        public void onReady() {
            AdTortelixRewardVideoAdapter.super.onAdReady2();
            AdTortelixRewardVideoAdapter.super.onAdCached();
        }

        @Override
        public void onFailure(int code, String message) {
            if (isShown) {
                AdTortelixRewardVideoAdapter.super.onAdShowFailed(110003, message);
            } else {
                AdTortelixRewardVideoAdapter.super.onAdFailed2(code, message);
            }
        }

        @Override
        public void onPlayFail(String message) {
            AdTortelixRewardVideoAdapter.super.onAdShowFailed(110003, message);
        }

        @Override
        public void onClick() {
            AdTortelixRewardVideoAdapter.super.onAdClosed3();
        }

        @Override
        public void onClose() {
            AdTortelixRewardVideoAdapter.super.onAdExposed();
        }

        @Override
        public void onPlayComplate() {
            // The reward is earned by watching the video to its end.
            AdTortelixRewardVideoAdapter.super.onVideoCompleted();
            AdTortelixRewardVideoAdapter.super.onRewardVerified();
        }

        @Override
        public void onDownStart() {
            AdTortelixRewardVideoAdapter.super.onDownStart();
        }

        @Override
        public void onDownSuccess() {
            AdTortelixRewardVideoAdapter.super.onDownComplete();
        }

        @Override
        public void onInstallComplate() {
            AdTortelixRewardVideoAdapter.super.onInstallComplete();
        }

        @Override
        public void onDeeplinkSuccess() {
            AdTortelixRewardVideoAdapter.super.onDeeplinkSuccess();
        }
    };

    private static String platformName() {
        return "tortelix";
    }
}
