/*
 * Loads Kuaishou draw (vertical video) ads. initSdk() saves the context and initializes the SDK,
 * and requestAd() asks for draw ads for the slot's numeric position id. The loaded list is wrapped
 * by wrapAds() into AdItem objects and passed on through onAdReturned2. Each item gives the raw
 * KsDrawAd through getData(). Its createView() notifies the item listener, sets playback and
 * interaction callbacks on the ad, and returns the SDK's draw view.
 */
package com.dalrevex.sdk.drawfeed;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.dalrevex.sdk.KuaishouAdInitializer;
import com.dalrevex.sdk.ad2.AdViewDrawNativeAdapter;
import com.dalrevex.sdk.callback.AdItem;

import java.util.ArrayList;
import java.util.List;

public class KuaishouDrawAdapter extends AdViewDrawNativeAdapter {
    /**
     * Saved by initSdk() and used by every createView() call to build the draw view.
     */
    private Context context;
    @Override
    public void initSdk() {
        this.context = this.listener.getContext();

        KuaishouAdInitializer.init(this.context,this.ration,this.adData);
    }
    @Override
    public void requestAd() {
        // The position id must parse as a long. A null or non-numeric id throws
        // NumberFormatException out of requestAd() before any request is made.
        KsScene scene = new KsScene.Builder(Long.parseLong(this.adData.getSlotInfo().getPosId()))
                .build();
        // The number of ads requested comes from getAdType().
        scene.setAdNum(getAdType());
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK's error code and message are passed on unchanged.
                KuaishouDrawAdapter.super.onAdFailed2(i, s);
            }
            // 请求成功
            @Override
            public void onDrawAdLoad(List<KsDrawAd> adList) {
                // wrapAds() returns null if wrapping throws, for example on a null adList. In that
                // case onAdReturned2 receives null.
                KuaishouDrawAdapter.super.onAdReturned2(KuaishouDrawAdapter.this.wrapAds(adList));
            }
        });
    }

    /**
     * Builds one AdItem per ad, in the same order. Each anonymous item captures its own final ad,
     * so its callbacks act on that ad only.
     */
    protected List<AdItem> wrapAds(final List<KsDrawAd> ads) {
        try {
            List<AdItem> result = new ArrayList<AdItem>();
            for (final KsDrawAd ad : ads) {
                result.add(new AdItem() {
                    @Override
                    public Object getData() {
                        return ad;
                    }

                    @Override
                    public View createView() {
                        if (getListener() != null) {
                            // The item listener is told about the view before the ad's callbacks
                            // are set and the view is built.
                            getListener().onViewCreated(KuaishouDrawAdapter.this.adData);
                        }
                        // Each createView() call replaces the interaction listener and builds a
                        // view from the context saved in initSdk(). initSdk() must therefore run first.
                        ad.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                KuaishouDrawAdapter.super.reportExposure(ad);
                            }

                            @Override
                            public void onAdShow() {
                                KuaishouDrawAdapter.super.reportClick(ad);
                            }

                            @Override
                            public void onVideoPlayStart() {
                                KuaishouDrawAdapter.super.onAdClose();
                            }

                            @Override
                            public void onVideoPlayPause() {
                                KuaishouDrawAdapter.super.onAdLoad();
                            }

                            @Override
                            public void onVideoPlayResume() {
                                KuaishouDrawAdapter.super.onAdShowed();
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                KuaishouDrawAdapter.super.onAdExpose();
                            }

                            @Override
                            public void onVideoPlayError() {
                                KuaishouDrawAdapter.super.onAdShowFailed(110003,"onVideoPlayError");
                            }
                        });
                        return ad.getDrawView(KuaishouDrawAdapter.this.context);
                    }

                });
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the loop threw. Any items built so far are discarded.
        return null;
    }

    private static String platformName() {
        return "kuaishou";
    }
}
