package com.dalrevex.sdk.interstitial;

import android.app.Activity;
import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewRewardVideoAdapter;
import com.dalrevex.sdk.util.Prefs;
import com.tortelix.ad.TortelixAd;
import com.tortelix.ad.ads.InterstitialAD;
import com.tortelix.ad.ads.TortelixAdListener;

/**
 * Interstitial adapter for the Tortelix SDK. initSdk() initializes the SDK, requestAd() requests an ad on
 * the main thread, and show() puts it into a dialog once.
 */
public class AdTortelixInterAdapter extends AdViewRewardVideoAdapter {
    private Context context;
    private InterstitialAD interstitialAD;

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
                    interstitialAD = new InterstitialAD(context);
                    interstitialAD.requestInterstitial(adData.getBid().getCodeId(), adListener);
                } catch (Exception e) {
                    AdTortelixInterAdapter.super.onAdFailed2(-1000, e.getMessage());
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        if (!isReady() || interstitialAD == null) {
            super.onAdShowFailed(110003, "ad is null");
            return;
        }
        isShown = true;
        interstitialAD.show(activity);
    }

    private final TortelixAdListener adListener = new TortelixAdListener() {
        @Override
        public void onReady() {
            AdTortelixInterAdapter.super.onAdReady2();
        }

        @Override
        public void onFailure(int code, String message) {
            if (isShown) {
                AdTortelixInterAdapter.super.onAdShowFailed(110003, message);
            } else {
                AdTortelixInterAdapter.super.onAdFailed2(code, message);
            }
        }

        @Override
        public void onShow() {
            AdTortelixInterAdapter.super.onAdClick4();
        }

        @Override
        public void onClick() {
            AdTortelixInterAdapter.super.onAdClosed3();
        }

        @Override
        public void onClose() {
            AdTortelixInterAdapter.super.onAdExposed();
        }

        @Override
        public void onDownStart() {
            AdTortelixInterAdapter.super.onDownStart();
        }

        @Override
        public void onDownSuccess() {
            AdTortelixInterAdapter.super.onDownComplete();
        }

        @Override
        public void onInstallComplate() {
            AdTortelixInterAdapter.super.onInstallComplete();
        }

        @Override
        public void onDeeplinkSuccess() {
            AdTortelixInterAdapter.super.onDeeplinkSuccess();
        }
    };

    private static String platformName() {
        return "tortelix";
    }
}
