/*
 * Loads express draw-feed ads from the bytedance open ad SDK. initSdk() saves the context and
 * creates a TTAdNative once, and requestAd() asks for adType ads with an express size scaled to
 * the screen. Every returned ad is kept in adList3 so that pause() can destroy it, and the list is
 * also wrapped into AdItem objects for onAdReturned2. Each item's createView() sets video,
 * download and interaction listeners on its ad, renders it, and returns the express view.
 */
package com.dalrevex.sdk.drawfeed;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalrevex.sdk.TTAdManagerHolder;
import com.dalrevex.sdk.ad2.AdViewDrawNativeAdapter;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoDrawAdapter extends AdViewDrawNativeAdapter {

    /**
     * Created once per adapter with the context from the first initSdk() call.
     */
    private TTAdNative adNative;
    private Context context;
    /**
     * Replaced on each request that passes the init check. pause() destroys the ads of the latest
     * request only.
     */
    private List<TTNativeExpressAd> adList3;
    @Override
    public void initSdk() {
        this.context = this.listener.getContext();
        if(adNative==null) {
            this.adNative = TTAdManagerHolder.initAdManager(context, this.ration, this.adData).createAdNative(context);
        }
    }

    @Override
    public void requestAd() {
        // Without init, this reports failure and returns before adLoader is used or adList3 is
        // replaced.
        if(!TTAdManagerHolder.isInitialized()){
            super.onAdFailed2(-1000, "no init");
            return;
        }
        adList3 = new ArrayList<TTNativeExpressAd>();
        AdSlot adSlot = new AdSlot.Builder()
                // 必传参数，表示请求的广告位id
                .setCodeId(this.adData.getSlotInfo().getPosId())
                // 表示支持deeplink
                .setSupportDeepLink(true)
                .setAdCount(this.adType)
                .setExpressViewAcceptedSize(scaleWidth(this.context, this.adData.getWidth()), scaleWidth(this.context, this.adData.getHeight()))
                .setImageAcceptedSize(this.adData.getWidth(), this.adData.getHeight())
                .build();

        this.adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                TouTiaoDrawAdapter.super.onAdFailed2(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Ads are stored before wrapping so pause() can destroy them even if wrapping
                // fails. A null ads list goes on to wrapAds(), which then returns null.
                if (ads != null && TouTiaoDrawAdapter.this.adList3 != null) {
                    TouTiaoDrawAdapter.this.adList3.addAll(ads);
                }

                TouTiaoDrawAdapter.super.onAdReturned2(TouTiaoDrawAdapter.this.wrapAds(ads));
            }

        });

    }
    // 以 720 宽为基准按屏幕宽度缩放，结果为 dp
    private static int scaleWidth(Context context, int width) {
        // Treats the value as measured against a 720 px wide design and maps it onto the real
        // screen width in px. For example, 360 on a 1080 px screen gives 540 px, and at density 3
        // that becomes 180 dp.
        return TouTiaoDrawAdapter.pxToDp(context,
                width / 720.0F * ScreenUtil
                        .getScreenWidth(context));
    }
    private static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest dp. For example,
        // 540/3 + 0.5 = 180.5 truncates to 180.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Builds one AdItem per ad, in order. Each item captures its own ad, and getData() returns the
     * raw SDK object.
     */
    protected List<AdItem> wrapAds(final List<TTNativeExpressAd> ads) {
        try {
            List<AdItem> result = new ArrayList<AdItem>();
            for (final TTNativeExpressAd ad : ads) {
                result.add(new AdItem() {
                    @Override
                    public Object getData() {
                        return ad;
                    }

                    @Override
                    public View createView() {
                        if (getListener() != null) {
                            // The item listener is told before any listener is set on the ad.
                            getListener().onViewCreated(TouTiaoDrawAdapter.this.adData);
                        }

                        // Every createView() call replaces the video, download and interaction
                        // listeners on the same ad object and calls render() again.
                        ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                            @Override
                            public void onVideoLoad() {
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                TouTiaoDrawAdapter.super.onAdVideoFinish();
                            }

                            @Override
                            public void onVideoAdStartPlay() {
                                TouTiaoDrawAdapter.super.onAdClose();
                            }

                            @Override
                            public void onVideoAdPaused() {
                                TouTiaoDrawAdapter.super.onAdLoad();
                            }

                            @Override
                            public void onVideoAdContinuePlay() {
                                TouTiaoDrawAdapter.super.onAdShowed();
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdComplete() {
                                TouTiaoDrawAdapter.super.onAdExpose();
                            }

                            @Override
                            public void onClickRetry() {
                            }
                        });
                        // Only the active, finished and installed download states are forwarded.
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                TouTiaoDrawAdapter.this.onDownStart();
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                TouTiaoDrawAdapter.this.onDownComplete();
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                TouTiaoDrawAdapter.this.onInstallComplete();
                            }
                        });
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                TouTiaoDrawAdapter.super.reportExposure(ad);
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                TouTiaoDrawAdapter.super.reportClick(ad);
                            }

                            @Override
                            public void onRenderFail(View view, final String msg, final int code) {
                                TouTiaoDrawAdapter.super.onAdShowFailed(110003, msg);
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                            }
                        });

                        // The view is returned right after render() without waiting for
                        // onRenderSuccess, which is empty here, so the host gets the view before
                        // rendering has finished.
                        ad.render();
                        return ad.getExpressAdView();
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


    @Override
    public void pause() {
        try {
            // If one destroy() throws, the loop stops, and the ads after it in adList3 are not
            // destroyed.
            if (this.adList3 != null){
                for (TTNativeExpressAd a :adList3){
                    a.destroy();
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
