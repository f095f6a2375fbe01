/*
 * Shows an express banner from the bytedance open ad SDK. initSdk() saves the host Activity and
 * creates a TTAdNative, and requestAd() asks for banner ads for the slot. The first ad returned is
 * kept in adList2, given its interaction, download and dislike listeners by bindAd(), and then
 * rendered. Its view reaches the host through attachView() only when rendering succeeds. pause()
 * destroys every ad held in adList2, which covers only the latest request.
 */
package com.dalrevex.sdk.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalrevex.sdk.TTAdManagerHolder;
import com.dalrevex.sdk.ad2.AdViewBannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoBannerAdapter extends AdViewBannerAdapter {
    /**
     * Loader for the bytedance SDK. It is null until initSdk() has run, so requestAd() would throw
     * NullPointerException if that init were skipped while the holder reports itself initialized.
     */
    private TTAdNative adNative;
    /**
     * Rebuilt on every request that passes the init check. Ads from earlier requests are dropped
     * from it, so pause() no longer destroys them.
     */
    private List<TTNativeExpressAd> adList2;

    @Override
    public void initSdk() {
        // The listener's context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) this.listener.getContext();

        // adNative is created only once per adapter. It keeps the Activity from the first initSdk(),
        // even if later calls store a different one.
        if(adNative==null) {
            this.adNative = TTAdManagerHolder.initAdManager(activity, this.ration, this.adData).createAdNative(activity);
        }

    }

    /**
     * Read by bindDislike(). It stays null if initSdk() has not run.
     */
    private Activity activity;
    @Override
    public void requestAd() {
        // On failure it reports through onAdFailed2 and returns before adList2 is replaced, so
        // that list still holds the previous request's ads.
        if(!TTAdManagerHolder.isInitialized()){
            super.onAdFailed2(-1000, "no init");
            return;
        }
        adList2 = new ArrayList<TTNativeExpressAd>();
        // Asks for up to 3 ads, with the image size taken from the slot's width and height.
        AdSlot adSlot = new AdSlot.Builder()
                // 必传参数，表示请求的广告位id
                .setCodeId(this.adData.getSlotInfo().getPosId())
                // 表示支持deeplink
                .setSupportDeepLink(true)
                .setImageAcceptedSize(this.adData.getWidth(), this.adData.getHeight())
                .setAdCount(3)
                .build();

        this.adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                TouTiaoBannerAdapter.super.onAdFailed2(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result counts as a failed load.
                if (ads == null || ads.size() == 0) {
                    TouTiaoBannerAdapter.super.onAdFailed2(-1000, "no ad");
                    return;
                }

                // Only the first ad is used and stored. Any other returned ads are never rendered
                // and are not added to adList2.
                TTNativeExpressAd ad = ads.get(0);
                adList2.add(ad);
                // 轮播刷新间隔 30s
                ad.setSlideIntervalTime(30 * 1000);
                // The listeners must be set before render(), so the render success and failure
                // callbacks reach the listener set in bindAd().
                bindAd(ad);
                ad.render();

            }
        });

    }

    /**
     * Sets the interaction, download and dislike listeners on a single ad.
     */
    private void bindAd(TTNativeExpressAd ad) {

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                TouTiaoBannerAdapter.super.onAdClosed3();
            }

            @Override
            public void onAdShow(View view, int type) {
                TouTiaoBannerAdapter.super.onAdClick4();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                TouTiaoBannerAdapter.super.onAdShowFailed(110003, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TouTiaoBannerAdapter.super.onAdReady2();

                // The ad is attached only after a successful render. A failed render attaches
                // nothing.
                TouTiaoBannerAdapter.this.attachView(view);
            }
        });


        //如果是下载类型的广告，可以注册下载监听器
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                TouTiaoBannerAdapter.this.onDownStart();
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TouTiaoBannerAdapter.this.onDownComplete();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                TouTiaoBannerAdapter.this.onInstallComplete();
            }

        });
        bindDislike(ad);

    }

    private void bindDislike(TTNativeExpressAd ad) {

        // Uses the Activity saved by initSdk(). Every dislike callback is empty, so a dislike
        // choice has no effect in this adapter.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
            }

            @Override
            public void onCancel() {
            }
        });
    }
    @Override
    public void pause() {
        try {
            // adList2 is null until requestAd() has run. One ad throwing stops the loop, so the ads
            // after it are not destroyed.
            if (this.adList2 != null){
                for (TTNativeExpressAd ad :adList2){
                    ad.destroy();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static String platformName() {
        return "snssdk";
    }
}
