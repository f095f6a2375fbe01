package com.dalrevex.sdk.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dalrevex.sdk.ad2.AdViewFeedAdapter;
import com.dalrevex.sdk.util.Prefs;
import com.tortelix.ad.TortelixAd;
import com.tortelix.ad.ads.SplashAD;
import com.tortelix.ad.ads.TortelixAdListener;

/**
 * Splash adapter for the Tortelix SDK. initSdk() initializes the SDK, requestAd() requests the ad on the
 * main thread, and show() puts it into the host's container.
 */
public class AdTortelixSplashAdapter extends AdViewFeedAdapter {
    private Context context;
    private SplashAD splashAD;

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
                    splashAD = new SplashAD(context);
                    splashAD.requestSplash(adData.getBid().getCodeId(), adListener);
                } catch (Exception e) {
                    AdTortelixSplashAdapter.super.onAdFailed2(-1000, e.getMessage());
                }
            }
        });
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAD == null || !splashAD.isReady()) {
            onAdShowFailed(110003, "ad is null");
            return;
        }
        splashAD.show(container);
    }

    private final TortelixAdListener adListener = new TortelixAdListener() {
        @Override
        public void onReady() {
            AdTortelixSplashAdapter.super.onAdReady2();
        }

        @Override
        public void onFailure(int code, String message) {
            if (isLoaded) {
                AdTortelixSplashAdapter.super.onAdShowFailed(110003, message);
            } else {
                AdTortelixSplashAdapter.super.onAdFailed2(code, message);
            }
        }

        @Override
        public void onShow() {
            AdTortelixSplashAdapter.super.onAdClick4();
        }

        @Override
        public void onClick() {
            AdTortelixSplashAdapter.super.onAdClosed3();
        }

        @Override
        public void onClose() {
            AdTortelixSplashAdapter.super.onAdExposed();
        }
    };

    private static String platformName() {
        return "tortelix";
    }
}
