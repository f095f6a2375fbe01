/*
 * Requests, wires and shows a ByteDance express interaction ad on behalf of a
 * ByteDanceInterAdapter. The constructor obtains a TTAdNative from the ad manager that
 * TTAdManagerHolder sets up for this slot and group. loadAd() asks for one ad, sized and oriented
 * from the bid, and keeps the first result. It attaches interaction and download listeners, starts
 * rendering and reports the load to the adapter. Every SDK outcome is passed to adapter methods,
 * which turn it into base-class events, and show() depends on the adapter's readiness that this
 * load sets.
 */
package com.dalrevex.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalrevex.sdk.TTAdManagerHolder;
import com.dalrevex.sdk.ad.AdViewManager;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entity.AdGroup;

import java.util.List;

public class ByteDanceExpressHelper {
    /**
     * Built once in the constructor and used by every loadAd() call.
     */
    private TTAdNative adNative;
    /**
     * First ad of the latest successful load. It stays null until a non-empty list arrives, and
     * show() reports an error while it is null.
     */
    private TTNativeExpressAd expressAd;
    private AdConfig2 slotConfig;
    /**
     * Adapter that receives every load, show, click, dismiss and download event from this helper.
     */
    private final ByteDanceInterAdapter listener;
    private final AdGroup adConfig;
    private Context context;

    public ByteDanceExpressHelper(AdViewManager manager, AdConfig2 slotConfig, AdGroup adConfig, ByteDanceInterAdapter listener) {
        this.slotConfig = slotConfig;
        // The manager's context is used both to initialise the ad manager and to create the
        // TTAdNative.
        this.context = manager.getContext();
        this.listener = listener;
        this.adConfig = adConfig;
        if (adNative == null) {
            adNative = TTAdManagerHolder.initAdManager(context, this.slotConfig, adConfig).createAdNative(context);
        }
    }

    public void loadAd() {
        // Without a slot config, nothing is requested and no failure is reported, so the adapter
        // gets no callback at all.
        if (slotConfig == null) return;
        // Bid orientation 1 gives VERTICAL and 2 gives HORIZONTAL. Any other value, for example 0,
        // keeps the VERTICAL default.
        int orientation = adConfig.getBid().getOrientation();
        int screenOrientation = TTAdConstant.VERTICAL;//默认竖屏
        if (orientation == 1) {
            screenOrientation = TTAdConstant.VERTICAL;
        } else if (orientation == 2) {
            screenOrientation = TTAdConstant.HORIZONTAL;
        }
        // The group's position is passed as the accepted express width and its sequence as the
        // height, in that argument order.
        adNative.loadInteractionExpressAd(new AdSlot.Builder()
                .setCodeId(adConfig.getBid().getCodeId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(adConfig.getPosition(), adConfig.getSequence())
                .setOrientation(screenOrientation)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdFailed(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is turned into failure code -1000 with the message "no
                // ad".
                if (ads == null || ads.size() == 0) {
                    listener.onAdFailed(-1000, "no ad");
                    return;//获取广告失败
                }
                // Only the first ad is kept, and any further ads in the list are ignored.
                expressAd = ads.get(0);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        listener.onAdClosed2();
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        listener.onAdShown();
                    }

                    // Render success and failure are not passed to the adapter.
                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {

                    }
                });
                // Only the active, finished and installed download states reach the adapter. The
                // idle, paused and failed states are dropped.
                expressAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        listener.onDownloadActive();
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        listener.onDownloadFinished();
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        listener.onInstalled();
                    }
                });
                expressAd.render();
                // onAdLoaded() follows render() directly, so the adapter becomes ready without
                // waiting for rendering to finish.
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        // Readiness comes from the adapter and was set through onAdLoaded(). If it is not ready or
        // no ad is held, onAdError reports 110003 "ad is null".
        if (!listener.isReady() || expressAd == null) {
            listener.onAdError(110003, "ad is null");
            return;//未准备完毕
        }
        try {
            expressAd.showInteractionExpressAd(activity);
            // After showInteractionExpressAd returns, the helper reports onAdShown itself and
            // marks the adapter as shown. The interaction listener's onAdShow also forwards
            // onAdShown.
            listener.onAdShown();
            listener.setFinished(true);
        } catch (Exception e) {
            // Any exception from showing is reported through onAdError with code 110003 and the
            // exception's message.
            listener.onAdError(110003, e.getMessage());
        }
    }

    private static String platformName() {
        return "snssdk";
    }
}
