package com.dalrevex.sdk.nativetemp;

import android.content.Context;
import android.view.View;

import com.dalrevex.sdk.ad.nativead.AdHelper;
import com.dalrevex.sdk.ad2.AdViewNativeTempAdapter;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.util.Prefs;
import com.tortelix.ad.TortelixAd;
import com.tortelix.ad.ads.NativeTempAD;
import com.tortelix.ad.ads.NativeTempADItemLintener;
import com.tortelix.ad.ads.NativeTempADLintener;
import com.tortelix.ad.ads.NativeTempAdDownloadListener;
import com.tortelix.ad.model.NativeTempADEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Native template adapter for the Tortelix SDK. initSdk() initializes the SDK; requestAd() requests the
 * ads of one response on the main thread, sized in dp to the slot's width and height.
 */
public class AdTortelixNativeTempAdapter extends AdViewNativeTempAdapter {
    private Context context;

    @Override
    public void initSdk() {
        context = AdHelper.getContext();
        TortelixAd.init(context, adConfig.getSlotConfig().getAppId(), Prefs.get(context, "SP_OAID", ""));
    }

    @Override
    public void requestAd() {
        postToHandler(new Runnable() {
            @Override
            public void run() {
                try {
                    new NativeTempAD(context).requestAd(adConfig.getSlotConfig().getCodeId(), adConfig.getWidth(), adConfig.getHeight(), new NativeTempADLintener() {
                        @Override
                        public void onSuccess(List<NativeTempADEntity> nativeAdData) {
                            AdTortelixNativeTempAdapter.super.notifyLoaded(convertAds(nativeAdData));
                        }

                        @Override
                        public void onAdFailure(int code, String message) {
                            AdTortelixNativeTempAdapter.super.notifyLoadFailed(code, message);
                        }
                    });
                } catch (Exception e) {
                    AdTortelixNativeTempAdapter.super.notifyLoadFailed(-1000, e.getMessage());
                }
            }
        });
    }

    protected List<AdItem> convertAds(List<NativeTempADEntity> list) {
        List<AdItem> items = new ArrayList<>();
        final AdTortelixNativeTempAdapter adapter = this;
        for (final NativeTempADEntity ad : list) {
            items.add(new AdItem() {
                @Override
                public Object getData() {
                    return ad;
                }

                @Override
                protected View createView() {
                    if (getShowListener() != null) {
                        getShowListener().onShow(adapter.adConfig);
                    }
                    ad.setNativeTempADItemLintener(new NativeTempADItemLintener() {
                        @Override
                        public void onShow() {
                            AdTortelixNativeTempAdapter.super.notifyExposed(ad);
                        }

                        @Override
                        public void onClick() {
                            AdTortelixNativeTempAdapter.super.notifyClicked(ad);
                        }
                    });
                    ad.setNativeTempAdDownloadListener(new NativeTempAdDownloadListener() {
                        @Override
                        public void onDownStart() {
                            AdTortelixNativeTempAdapter.super.notifyDownloadActive();
                        }

                        @Override
                        public void onDownFiled() {
                        }

                        @Override
                        public void onDownSuccess() {
                            AdTortelixNativeTempAdapter.super.notifyDownloadFinished();
                        }

                        @Override
                        public void onInstallStart() {
                        }

                        @Override
                        public void onInstallComplate() {
                            AdTortelixNativeTempAdapter.super.notifyInstalled();
                        }

                        @Override
                        public void onAppActive() {
                        }

                        @Override
                        public void onDeeplinkSuccess() {
                        }

                        @Override
                        public void onDeeplinkFail() {
                        }
                    });
                    ad.render();
                    return ad.getExpressAdView();
                }
            });
        }
        return items;
    }

    private static String platformName() {
        return "tortelix";
    }
}
