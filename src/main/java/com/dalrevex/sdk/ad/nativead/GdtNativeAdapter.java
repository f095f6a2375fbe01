/*
 * Loads express-style feed ads through the GDT SDK using one of two loaders, picked on each
 * request by the slot's render type. Render type 1 uses ExpressLoader: items are handed to the
 * base adapter as soon as they load, and each view renders when it is asked for. Render type 2
 * uses Express2Loader: every ad is rendered first, and the surviving items are reported together
 * once each render result is in. Any other render type sends no request and fires no callback.
 * Both loaders read the adapter's context, ad config and adCount, so initSdk() must run first.
 */
package com.dalrevex.sdk.ad.nativead;

import android.content.Context;
import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;
import com.dalrevex.sdk.GdtAdInitializer;
import com.dalrevex.sdk.ad2.AdViewNativeTempAdapter;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAdapter extends AdViewNativeTempAdapter {

    /**
     * Set by initSdk() and read by both loaders when they build SDK requests.
     */
    private Context context;

    /**
     * Both loaders are created once per adapter and reused for every request. Each holds a single
     * listener shared by all of its loads.
     */
    private final ExpressLoader expressLoader = new ExpressLoader();
    private final Express2Loader express2Loader = new Express2Loader();

    @Override
    public void initSdk() {
        context = AdHelper.getContext();
        GdtAdInitializer.init(AdHelper.getContext(), adConfig.getSlotConfig().getAppId());
    }

    @Override
    public void requestAd() {
        // The render type is read from the slot config on every call, so changing the config
        // switches loaders for the next request.
        if (adConfig.getSlotConfig().getRenderType() == 1) {
            expressLoader.load();
        } else if (adConfig.getSlotConfig().getRenderType() == 2) {
            express2Loader.load();
        }
    }

    private class ExpressLoader {

        /**
         * Unlike the other adapters, this one also forwards ad closes to notifyClosed.
         */
        private final NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(AdError adError) {
                try {
                    // Exceptions thrown by the failure notification are caught and printed here,
                    // so they do not propagate back into the SDK callback.
                    GdtNativeAdapter.this.notifyLoadFailed(adError.getErrorCode(), adError.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Items are handed over before rendering. Each view is rendered only when
                // getView() is called, which also tells the show listener.
                GdtNativeAdapter.this.notifyLoaded(convertViews(list));
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {

            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                // The SDK's view object is passed on, which is also what getData() returns for its
                // item.
                GdtNativeAdapter.this.notifyExposed(view);
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                GdtNativeAdapter.this.notifyClicked(view);
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                GdtNativeAdapter.this.notifyClosed();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView view) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView view) {

            }
        };

        public void load() {
            // The requested size is the config's width and height, given in that order to ADSize.
            NativeExpressAD ad = new NativeExpressAD(GdtNativeAdapter.this.context, new ADSize(GdtNativeAdapter.this.adConfig.getWidth(),
                    GdtNativeAdapter.this.adConfig.getHeight()), GdtNativeAdapter.this.adConfig.getSlotConfig().getCodeId(), listener);

            // Video autoplay is muted, and video ads may run up to 60 seconds.
            ad.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
            ad.setMaxVideoDuration(60);
            ad.loadAD(adCount);
        }

        /**
         * Builds one item per view, in order. Unlike renderAll(), it has no try block, so an
         * exception here propagates out of onADLoaded.
         */
        protected List<AdItem> convertViews(List<NativeExpressADView> views) {
            List<AdItem> items = new ArrayList<>();
            for (int i = 0; i < views.size(); i++) {
                final NativeExpressADView view = views.get(i);
                items.add(new AdItem() {
                    @Override
                    public Object getData() {
                        return view;
                    }

                    @Override
                    public View getView() {
                        if (getShowListener() != null) {
                            getShowListener().onShow(GdtNativeAdapter.this.adConfig);
                        }
                        // render() is called on every getView() call, and the view is returned at
                        // once, before the render result arrives. onRenderSuccess and onRenderFail
                        // do nothing for this loader.
                        view.render();
                        return view;
                    }
                });
            }
            return items;
        }

    }

    private class Express2Loader {

        /**
         * A successful load does not notify the base adapter directly. renderAll() defers
         * notifyLoaded until every ad has reported a render result.
         */
        private final NativeExpressAD2.AdLoadListener listener = new NativeExpressAD2.AdLoadListener() {
            @Override
            public void onLoadSuccess(List<NativeExpressADData2> adList) {
                renderAll(adList);
            }

            @Override
            public void onNoAD(AdError adError) {
                Logger.info(TAG, "onNoAD==" + adError.getErrorCode() + "msg===" + adError.getErrorMsg());
                try {
                    GdtNativeAdapter.this.notifyLoadFailed(adError.getErrorCode(), adError.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        public void load() {
            // The size is set after construction, using the config's width and height.
            NativeExpressAD2 ad2 = new NativeExpressAD2(GdtNativeAdapter.this.context, GdtNativeAdapter.this.adConfig.getSlotConfig().getCodeId(), listener);
            ad2.setAdSize(GdtNativeAdapter.this.adConfig.getWidth(), GdtNativeAdapter.this.adConfig.getHeight());

            ad2.setVideoOption2(new VideoOption2.Builder().setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.WIFI)
                    // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true)
                    // 自动播放时为静音
                    .setMaxVideoDuration(60)
                    // 允许的视频时长的最大值
                    .build());
            ad2.loadAd(adCount);
        }

        /**
         * Items are created and each ad's listener is attached inside the same loop, so every
         * render callback can reach the shared items list. That list is changed only inside
         * callbacks that hold the adapter's monitor. An empty list starts no renders, so no
         * callback ever reaches notifyLoaded.
         */
        protected void renderAll(final List<NativeExpressADData2> list) {
            final List<AdItem> items = new ArrayList<>();
            try {
                for (final NativeExpressADData2 ad : list) {
                    items.add(new AdItem() {
                        @Override
                        public Object getData() {
                            return ad;
                        }

                        @Override
                        public View getView() {
                            if (getShowListener() != null) {
                                getShowListener().onShow(GdtNativeAdapter.this.adConfig);
                            }
                            // Returns the SDK view that render() already produced during loading.
                            // It is not rendered again here.
                            return ad.getAdView();
                        }
                    });
                    // The listener is attached before render(), so the render result for this ad
                    // is delivered to it.
                    ad.setAdEventListener(new AdEventListener() {
                        @Override
                        public void onClick() {
                            // The data object itself is passed on, matching what getData() returns
                            // for this item.
                            GdtNativeAdapter.this.notifyClicked(ad);
                        }

                        @Override
                        public void onExposed() {
                            GdtNativeAdapter.this.notifyExposed(ad);
                        }

                        @Override
                        public void onRenderSuccess() {
                            // The count is shared by all ads in the list and is updated under the
                            // adapter's monitor. Successes and failures both count, so the last
                            // result of either kind triggers notifyLoaded. With 3 ads where 2
                            // render and 1 fails, the third callback reports the 2 that rendered.
                            synchronized (GdtNativeAdapter.this) {
                                increaseRendered();
                                Logger.info(TAG, "第个" + getRendered() + "渲染完成");
                                if (getRendered() == list.size()) {
                                    GdtNativeAdapter.this.notifyLoaded(items);
                                }
                            }
                        }

                        @Override
                        public void onRenderFail() {
                            synchronized (GdtNativeAdapter.this) {
                                increaseRendered();
                                Logger.info(TAG, "第个" + getRendered() + "渲染失败");
                                // A failed ad is dropped from the list. If none rendered, the
                                // empty list is reported as a load failure.
                                for (AdItem item : items) {
                                    // Matches by identity against the captured ad. The break
                                    // matters: removing from an ArrayList while the for-each loop
                                    // goes on would throw ConcurrentModificationException on the
                                    // next step.
                                    if (item.getData() == ad) {
                                        items.remove(item);
                                        break;
                                    }
                                }
                                if (getRendered() == list.size()) {
                                    GdtNativeAdapter.this.notifyLoaded(items);
                                }
                            }
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });

                    ad.render(); //必须调用render接口之后，AdEventListener的onRenderSuccess/onRenderFail才会触发
                }
            } catch (Exception e) {
                // An exception stops the loop, so the ads after it are neither added to items nor
                // rendered.
                e.printStackTrace();
            }
        }

        /**
         * Not synchronized itself. Both render callbacks call it while holding the adapter's
         * monitor.
         */
        private void increaseRendered() {
            renderedCount += 1;
        }

        public int getRendered() {
            return renderedCount;
        }

        /**
         * Counts render results, successful or failed, across all ads passed to renderAll().
         */
        private int renderedCount = 0;
    }

    /**
     * Log tag used by Express2Loader's messages.
     */
    private static final String TAG = "AdGdtNativeTempAdapter";
}
