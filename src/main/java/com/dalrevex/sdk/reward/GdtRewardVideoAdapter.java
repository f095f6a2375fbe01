/*
 * Routes a GDT reward video through the shared AdViewSplashAdapter callbacks by handing the work
 * to inner adapters, each built around one GDT ad class. The outer initSdk() stores the listener's
 * context and initializes the SDK with the app id. The outer requestAd() and show() forward to
 * expressAdapter. That inner adapter reads the outer context, adData and isReady(), and it reports
 * every event on the outer adapter, so callers only observe the outer object. Each inner adapter
 * owns its own ad object and listener, and the express one builds a new ad after each show.
 */
package com.dalrevex.sdk.reward;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.dalrevex.sdk.GdtAdInitializer;
import com.dalrevex.sdk.ad2.AdViewSplashAdapter;
import com.dalrevex.sdk.util.Logger;

import java.util.Map;

/**
 * Holds two inner adapters, one for ExpressRewardVideoAD and one for RewardVideoAD. requestAd() and
 * show() go only through expressAdapter.
 */
public class GdtRewardVideoAdapter extends AdViewSplashAdapter {

    private static final String TAG8 = "AdGdtRewardVideoAdapter";
    /**
     * Set only by the outer initSdk(); the inner adapters read it when they build their ad.
     */
    private Context context;
    /**
     * Its own initSdk() does nothing, because the outer initSdk() initializes the SDK. All its
     * events are raised on the outer object rather than through its own callbacks.
     */
    private final AdViewSplashAdapter expressAdapter = new AdViewSplashAdapter() {

        // Built in requestAd() when null and cleared in show().
        private ExpressRewardVideoAD expressRewardVideoAD;

        @Override
        public void initSdk() {
        }

        @Override
        public void requestAd() {
            // Skipped when an ad from an earlier request has not been shown yet, so that same
            // object is loaded again.
            if (null == expressRewardVideoAD) {
                // Uses the outer context, which is set by the outer initSdk(). That call has to come
                // first.
                expressRewardVideoAD = new ExpressRewardVideoAD(GdtRewardVideoAdapter.this.context,
                        GdtRewardVideoAdapter.this.adData.getConfig().getPlacementId(), expressListener);
            }
            // Sound is set on every request, not only when the ad is built, so a changed config
            // takes effect on the next load. A soundType of 1 turns the volume off; any other
            // value, e.g. 0 or 2, turns it on.
            int soundType = GdtRewardVideoAdapter.this.adData.getConfig().getSoundType();
            expressRewardVideoAD.setVolumeOn(soundType != 1);
            expressRewardVideoAD.loadAD();
        }

        @Override
        public void show(Activity activity) {
            try {
                // Readiness is judged on the outer adapter, which is where onAdReady2() from
                // expressListener is reported.
                if (GdtRewardVideoAdapter.this.isReady() && expressRewardVideoAD != null) {
                    expressRewardVideoAD.showAD(activity);
                    // Cleared after showing so a second show() reports "ad is null" and the next
                    // requestAd() creates a new ad object.
                    expressRewardVideoAD = null;
                    // Shown state is reported and recorded on the outer adapter, since that is the
                    // object callers hold.
                    GdtRewardVideoAdapter.this.onAdShown();
                    GdtRewardVideoAdapter.this.isShown = true;
                } else {
                    GdtRewardVideoAdapter.this.onAdShowFailed(110003, "ad is null");
                }
            } catch (Exception e) {
                // The exception is logged before it is reported, so a throwing showAD() becomes a
                // show failure with its message.
                Logger.error(TAG8, e);
                GdtRewardVideoAdapter.this.onAdShowFailed(110003, e.getMessage());
            }
        }

        // As a field initializer of the anonymous class, this runs when expressAdapter is
        // constructed, before any requestAd() can pass it to a new ad.
        private final ExpressRewardVideoAdListener expressListener = new ExpressRewardVideoAdListener() {

            // 视频素材加载完成
            @Override
            public void onVideoCached() {
                GdtRewardVideoAdapter.this.onAdCached();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onExpose() {
                // Exposure is forwarded as onAdClick4().
                GdtRewardVideoAdapter.this.onAdClick4();
            }

            @Override
            public void onReward(Map<String, Object> info) {
                // Each onReward call reports onRewardVerified(); the info map is not read.
                GdtRewardVideoAdapter.this.onRewardVerified();
            }

            @Override
            public void onClick() {
                // A click is forwarded as onAdClosed3().
                GdtRewardVideoAdapter.this.onAdClosed3();
            }

            @Override
            public void onVideoComplete() {
                GdtRewardVideoAdapter.this.onVideoCompleted();
            }

            // 视频被关闭
            @Override
            public void onClose() {
                // Closing the video is reported as onAdExposed().
                GdtRewardVideoAdapter.this.onAdExposed();
            }

            // 广告加载成功，可在此回调后进行广告展示
            @Override
            public void onAdLoaded() {
                // Readiness is tied to this load callback, while caching is reported separately
                // from onVideoCached(); the two are independent callbacks.
                GdtRewardVideoAdapter.this.onAdReady2();
            }

            // 广告加载失败
            @Override
            public void onError(AdError error) {
                // The SDK's error code and message are passed on unchanged.
                GdtRewardVideoAdapter.this.onAdFailed2(error.getErrorCode(), error.getErrorMsg());
            }
        };
    };
    private final AdViewSplashAdapter rewardAdapter = new AdViewSplashAdapter() {

        private RewardVideoAD rewardVideoAD;

        @Override
        public void initSdk() {
        }

        @Override
        public void requestAd() {
            if (null == rewardVideoAD) {
                rewardVideoAD = new RewardVideoAD(GdtRewardVideoAdapter.this.context,
                        GdtRewardVideoAdapter.this.adData.getConfig().getPlacementId(), rewardVideoADListener);
            }
            rewardVideoAD.loadAD();
        }

        @Override
        public void show(Activity activity) {
            try {
                if (rewardVideoAD != null) {
                    rewardVideoAD.showAD();
                    rewardVideoAD = null;
                    GdtRewardVideoAdapter.this.onAdShown();
                    GdtRewardVideoAdapter.this.isShown = true;
                } else {
                    super.onAdShowFailed(110003, "ad is null");
                }
            } catch (Exception e) {
                Logger.error(TAG8, e);
                super.onAdShowFailed(110003, e.getMessage());
            }
        }

        private final RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            // 广告加载成功，可在此回调后进行广告展示
            @Override
            public void onADLoad() {
                GdtRewardVideoAdapter.this.onAdReady2();
            }

            // 视频素材加载完成
            @Override
            public void onVideoCached() {
                GdtRewardVideoAdapter.this.onAdCached();
            }

            @Override
            public void onADShow() {
            }

            // 视频播放页曝光回调(已曝光)
            @Override
            public void onADExpose() {
                GdtRewardVideoAdapter.this.onAdClick4();
            }

            // 视频播放达到有效观看时机的回调
            @Override
            public void onReward(Map<String, Object> info) {
                GdtRewardVideoAdapter.this.onRewardVerified();
            }

            @Override
            public void onADClick() {
                GdtRewardVideoAdapter.this.onAdClosed3();
            }

            // 激励视频播放完毕的回调
            @Override
            public void onVideoComplete() {
                GdtRewardVideoAdapter.this.onVideoCompleted();
            }

            // 视频被关闭
            @Override
            public void onADClose() {
                GdtRewardVideoAdapter.this.onAdExposed();
            }

            // 广告加载失败
            @Override
            public void onError(AdError error) {
                GdtRewardVideoAdapter.this.onAdFailed2(error.getErrorCode(), error.getErrorMsg());
            }
        };
    };

    @Override
    public void initSdk() {
        // The context comes from listener, so listener must already be set when initSdk() runs.
        context = listener.getContext();
        GdtAdInitializer.init(context, adData.getConfig().getAppId());
    }

    @Override
    public void requestAd() {
        // The outer adapter keeps the usual call order for callers: initSdk() on this object, then
        // requestAd(), then show().
        expressAdapter.requestAd();
    }

    @Override
    public void show(final Activity activity) {
        // The activity is passed through to showAD(); the inner show() decides whether to show or
        // to report a failure.
        expressAdapter.show(activity);
    }
}
