package com.dalrevex.sdk.banner;

import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewBannerAdapter;
import com.dalrevex.sdk.util.Prefs;
import com.tortelix.ad.TortelixAd;
import com.tortelix.ad.ads.BannerAD;
import com.tortelix.ad.ads.TortelixAdListener;

/**
 * Banner adapter for the Tortelix SDK. initSdk() initializes the SDK; requestAd() puts a self-refreshing
 * BannerAD into the manager's layout and starts its first request on the main thread.
 */
public class AdTortelixBannerAdapter extends AdViewBannerAdapter {
    private Context context;
    private BannerAD bannerAD;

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
                    bannerAD = new BannerAD(context);
                    attachView(bannerAD);
                    bannerAD.requestBanner(adData.getBid().getCodeId(), adListener);
                } catch (Exception e) {
                    AdTortelixBannerAdapter.super.onAdFailed2(-1000, e.getMessage());
                }
            }
        });
    }

    @Override
    public void pause() {
        super.pause();
        if (bannerAD != null) {
            bannerAD.onPause();
        }
    }

    @Override
    public void resume() {
        if (bannerAD != null) {
            bannerAD.onResume();
        }
    }

    private final TortelixAdListener adListener = new TortelixAdListener() {
        @Override
        public void onReady() {
            // The banner refreshes itself; only its first ad is the load result.
            if (!isLoaded) {
                AdTortelixBannerAdapter.super.onAdReady2();
            }
        }

        @Override
        public void onFailure(int code, String message) {
            if (!isLoaded) {
                AdTortelixBannerAdapter.super.onAdFailed2(code, message);
            }
        }

        @Override
        public void onShow() {
            AdTortelixBannerAdapter.super.onAdClick4();
        }

        @Override
        public void onClick() {
            AdTortelixBannerAdapter.super.onAdClosed3();
        }

        @Override
        public void onClose() {
            AdTortelixBannerAdapter.super.onAdExposed();
        }

        @Override
        public void onDownStart() {
            AdTortelixBannerAdapter.super.onDownStart();
        }

        @Override
        public void onDownSuccess() {
            AdTortelixBannerAdapter.super.onDownComplete();
        }

        @Override
        public void onInstallComplate() {
            AdTortelixBannerAdapter.super.onInstallComplete();
        }

        @Override
        public void onDeeplinkSuccess() {
            AdTortelixBannerAdapter.super.onDeeplinkSuccess();
        }
    };

    private static String platformName() {
        return "tortelix";
    }
}
