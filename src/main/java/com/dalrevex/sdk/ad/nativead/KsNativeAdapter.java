/*
 * Loads Kuaishou feed ads and hands each one to the base adapter as an AdItem. The item's view and
 * its click and show listeners are set up only when getView() is called. initSdk() must run before
 * a request, because each view is built with the context it caches. A load error goes straight to
 * notifyLoadFailed.
 */
package com.dalrevex.sdk.ad.nativead;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.dalrevex.sdk.KuaishouAdInitializer;
import com.dalrevex.sdk.ad2.AdViewNativeTempAdapter;
import com.dalrevex.sdk.callback.AdItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Kuaishou feed adapter. initSdk() initializes the SDK, and requestAd() sends the request.
 */
public class KsNativeAdapter extends AdViewNativeTempAdapter {

    private Context context;

    @Override
    public void initSdk() {
        context = AdHelper.getContext();
        // Unlike the other adapters, this one passes both the SDK config and the ad config to the
        // initializer.
        KuaishouAdInitializer.init(context, sdkConfig, adConfig);
    }

    @Override
    public void requestAd() {
        // The slot code id must parse as a long. Otherwise NumberFormatException is thrown out of
        // requestAd() before any request, and no failure callback fires.
        KsScene scene = new KsScene.Builder(Long.parseLong(adConfig.getSlotConfig().getCodeId())).build();
        // The number of ads to ask for comes from the base adapter's getAdCount().
        scene.setAdNum(getAdCount());
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                KsNativeAdapter.super.notifyLoadFailed(i, s);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                KsNativeAdapter.super.notifyLoaded(convertAds(list));
            }
        });
    }

    /**
     * One item per ad, in list order. If an exception is thrown while the items are built, null is
     * returned instead of a partial list.
     */
    protected List<AdItem> convertAds(final List<KsFeedAd> list) {
        List<AdItem> items = new ArrayList<>();
        try {
            final KsNativeAdapter adapter = this;
            for (final KsFeedAd ad : list) {
                items.add(new AdItem() {
                    @Override
                    public Object getData() {
                        return ad;
                    }

                    @Override
                    public View getView() {
                        if (getShowListener() != null) {
                            getShowListener().onShow(adapter.adConfig);
                        }
                        // Sound is turned off only when getVideoMute() is 1. Any other value,
                        // including 0, turns it on.
                        ad.setVideoSoundEnable(KsNativeAdapter.this.adConfig.getSlotConfig().getVideoMute() != 1);
                        // Attached on each getView() call and replaces the listener set by any
                        // earlier call for the same ad.
                        ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                KsNativeAdapter.super.notifyClicked(ad);
                            }

                            @Override
                            public void onAdShow() {
                                KsNativeAdapter.super.notifyExposed(ad);
                            }

                            @Override
                            public void onDislikeClicked() {

                            }
                        });
                        // The view is built with the context cached by initSdk().
                        return ad.getFeedView(KsNativeAdapter.this.context);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return items;
    }

    private static String platformName() {
        return "kuaishou";
    }
}
