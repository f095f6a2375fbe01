package com.dalrevex.sdk.fullscreenvideo;

import android.app.Activity;
import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewInterstitialAdapter;
import com.dalrevex.sdk.util.Prefs;
import com.tortelix.ad.TortelixAd;
import com.tortelix.ad.ads.MediaAD;
import com.tortelix.ad.ads.TortelixAdListener;

/**
 * Full-screen video adapter for the Tortelix SDK (MediaAD). initSdk() initializes the SDK, requestAd() requests
 * the video ad on the main thread (ready once the video is fetched), and show() plays it once in
 * the SDK's AdActivity.
 */
public class AdTortelixFullScreenVideoAdapter extends AdViewInterstitialAdapter {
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
                    AdTortelixFullScreenVideoAdapter.super.onAdFailed2(-1000, e.getMessage());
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
            AdTortelixFullScreenVideoAdapter.super.onAdReady2();
            AdTortelixFullScreenVideoAdapter.super.onAdPlatformRequest();
        }

        @Override
        public void onFailure(int code, String message) {
            if (isShown) {
                AdTortelixFullScreenVideoAdapter.super.onAdShowFailed(110003, message);
            } else {
                AdTortelixFullScreenVideoAdapter.super.onAdFailed2(code, message);
            }
        }

        @Override
        public void onPlayFail(String message) {
            AdTortelixFullScreenVideoAdapter.super.onAdShowFailed(110003, message);
        }

        @Override
        public void onClick() {
            AdTortelixFullScreenVideoAdapter.super.onAdClosed3();
        }

        @Override
        public void onClose() {
            AdTortelixFullScreenVideoAdapter.super.onAdExposed();
        }

        @Override
        public void onPlayComplate() {
            AdTortelixFullScreenVideoAdapter.super.onAdVideoComplete();
        }

        @Override
        public void onSkippedVideo() {
            AdTortelixFullScreenVideoAdapter.super.onAdVideoSkipped();
        }

        @Override
        public void onDownStart() {
            AdTortelixFullScreenVideoAdapter.super.onDownStart();
        }

        @Override
        public void onDownSuccess() {
            AdTortelixFullScreenVideoAdapter.super.onDownComplete();
        }

        @Override
        public void onInstallComplate() {
            AdTortelixFullScreenVideoAdapter.super.onInstallComplete();
        }

        @Override
        public void onDeeplinkSuccess() {
            AdTortelixFullScreenVideoAdapter.super.onDeeplinkSuccess();
        }
    };

    private static String platformName() {
        return "tortelix";
    }
}
