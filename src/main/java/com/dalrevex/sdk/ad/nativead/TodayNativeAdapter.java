/*
 * Loads ByteDance express feed ads and wraps each one as an AdItem whose rendering starts only in
 * getView(). initSdk() builds the SDK client once and caches the context. requestAd() checks that
 * the manager holder is initialized before sending the request. The load callback converts the ads
 * for notifyLoaded. Each view's download and interaction callbacks are mapped to the base
 * adapter's download, click, exposure and show-error notifications.
 */
package com.dalrevex.sdk.ad.nativead;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalrevex.sdk.TTAdManagerHolder;
import com.dalrevex.sdk.ad2.AdViewNativeTempAdapter;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ByteDance express feed adapter. initSdk() creates the ad client, and requestAd() sends the request.
 */
public class TodayNativeAdapter extends AdViewNativeTempAdapter {

    private Context context;
    /**
     * Created on the first initSdk() call and kept afterwards, so later calls only refresh the
     * context.
     */
    private TTAdNative ttAdNative;

    @Override
    public void initSdk() {
        context = AdHelper.getContext();
        if (ttAdNative == null) {
            ttAdNative = TTAdManagerHolder.initAdManager(context, sdkConfig, adConfig).createAdNative(context);
        }
    }

    @Override
    public void requestAd() {
        // If the manager holder is not initialized, the request fails at once with code -1000 and
        // no SDK call is made.
        if (!TTAdManagerHolder.isInitialized()) {
            super.notifyLoadFailed(-1000, "no init");
            return;
        }
        // The config's width and height are used both as the accepted express view size and,
        // below, as the accepted image size.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adConfig.getSlotConfig().getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(adCount)
                .setExpressViewAcceptedSize(
                        adConfig.getWidth(),
                        adConfig.getHeight());
        builder.setImageAcceptedSize(adConfig.getWidth(), adConfig.getHeight());

        ttAdNative.loadNativeExpressAd(builder.build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                TodayNativeAdapter.super.notifyLoadFailed(i, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                TodayNativeAdapter.super.notifyLoaded(convertAds(list));
            }
        });
    }

    private static int scaleToDp(Context context, int px) {
        float base = ScreenUtil.getScreenWidth(context);
        float scale = px / 720.0F;
        return pxToDp(context, base * scale);
    }

    private static int pxToDp(Context context, float pxVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxVal / scale + 0.5f);
    }

    /**
     * One item per ad, in list order. If an exception is thrown while the items are built, null is
     * returned instead of a partial list.
     */
    protected List<AdItem> convertAds(final List<TTNativeExpressAd> list) {
        List<AdItem> items = new ArrayList<>();
        try {
            final TodayNativeAdapter adapter = this;
            for (final TTNativeExpressAd ad : list) {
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
                        // Download listeners are attached on each getView() call. Only active,
                        // finished and installed states are forwarded. Idle, paused and failed are
                        // ignored.
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long l, long l1, String s, String s1) {
                                TodayNativeAdapter.this.notifyDownloadActive();
                            }

                            @Override
                            public void onDownloadPaused(long l, long l1, String s, String s1) {

                            }

                            @Override
                            public void onDownloadFailed(long l, long l1, String s, String s1) {

                            }

                            @Override
                            public void onDownloadFinished(long l, String s, String s1) {
                                TodayNativeAdapter.this.notifyDownloadFinished();
                            }

                            @Override
                            public void onInstalled(String s, String s1) {
                                TodayNativeAdapter.this.notifyInstalled();
                            }
                        });
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {
                                // The rendered view, not the ad object, is passed to click and
                                // exposure notifications. So these differ from what getData()
                                // returns.
                                TodayNativeAdapter.super.notifyClicked(view);
                            }

                            @Override
                            public void onAdShow(View view, int i) {
                                TodayNativeAdapter.super.notifyExposed(view);
                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {
                                // A render failure reports the SDK's message with show-error code
                                // 110003. The numeric code from the SDK is dropped.
                                TodayNativeAdapter.super.notifyShowError(110003, s);
                            }

                            @Override
                            public void onRenderSuccess(View view, float v, float v1) {
                            }
                        });
                        // The listeners are attached before render(), so its result reaches them.
                        // The express view is returned right after rendering starts.
                        ad.render();
                        return ad.getExpressAdView();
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
        return "snssdk";
    }

    /**
     * The empty override means pausing this adapter does nothing.
     */
    @Override
    public void pause() {
    }
}
