/*
 * Wraps a Baidu RewardVideoAd so that its load, playback and reward events are reported through
 * the AdViewSplashAdapter callbacks this class inherits. initSdk() stores the listener's context
 * and initializes the Baidu SDK with the configured app id. requestAd() builds the ad with that
 * context and the placement id if none exists, then loads it. show() plays the ad only when
 * isReady() holds. The rewardVideoAd field links the three: requestAd() creates it, the listener
 * reports on it, and show() drops it so the next request starts fresh.
 */
package com.dalrevex.sdk.reward;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.dalrevex.sdk.BaiduAdInitializer;
import com.dalrevex.sdk.ad2.AdViewSplashAdapter;
import com.dalrevex.sdk.util.Logger;

/**
 * Adapts the Baidu reward video ad to the shared adapter callbacks. initSdk() only initializes the
 * SDK; requestAd() then builds and requests the ad.
 */
public class BaiduRewardVideoAdapter extends AdViewSplashAdapter {
    // log tag
    private static final String TAG7 = BaiduRewardVideoAdapter.class.getName();
    private Context context;
    /**
     * Created by requestAd() when null and set back to null by show(); while it is null, show()
     * fails with "ad is null".
     */
    private RewardVideoAd rewardVideoAd;

    @Override
    public void initSdk() {
        // Kept in a field because requestAd() builds the ad with this context, so initSdk() has to run
        // before requestAd().
        context = listener.getContext();
        BaiduAdInitializer.init(context, adData.getConfig().getAppId());
    }

    @Override
    public void requestAd() {
        // An ad that was requested but not yet shown is reused, so repeated requestAd() calls
        // before show() load the same object instead of building a second one with a second
        // listener.
        if (null == rewardVideoAd) {
            rewardVideoAd = new RewardVideoAd(context, adData.getConfig().getPlacementId(), new RewardVideoAd.RewardVideoAdListener() {
                @Override
                public void onAdShow() {
                    Logger.info(TAG7, "onAdShow");
                    // The SDK's show event is forwarded as onAdClick4().
                    BaiduRewardVideoAdapter.super.onAdClick4();
                }

                /**
                 * 视频播完
                 */
                @Override
                public void playCompletion() {
                    Logger.info(TAG7, "playCompletion");
                    // Playing to the end counts as both completion and reward: onVideoCompleted()
                    // is reported first, then onRewardVerified().
                    BaiduRewardVideoAdapter.super.onVideoCompleted();
                    BaiduRewardVideoAdapter.super.onRewardVerified();
                }

                @Override
                public void onRewardVerify(boolean b) {

                }
                @Override
                public void onAdClose(float v) {
                    Logger.info(TAG7, "onAdClose" + v);
                    // Closing is reported as onAdExposed(); the float argument is only logged.
                    BaiduRewardVideoAdapter.super.onAdExposed();
                }

                /**
                 * 视频素材加载完成
                 */
                @Override
                public void onVideoDownloadSuccess() {
                    // Readiness is signalled only after the video material has downloaded, not in
                    // onAdLoaded(). onAdCached() is reported first, then onAdReady2().
                    BaiduRewardVideoAdapter.super.onAdCached();
                    BaiduRewardVideoAdapter.super.onAdReady2();
                }
                @Override
                public void onVideoDownloadFailed() {
                    Logger.info(TAG7, "onVideoDownloadFailed");
                    // A failed material download goes through the show-failure path with code
                    // 110003, the same code that show() uses.
                    BaiduRewardVideoAdapter.super.onAdShowFailed(110003, "onVideoDownloadFailed");
                }

                @Override
                public void onAdSkip(float v) {

                }
                @Override
                public void onAdLoaded() {

                }
                @Override
                public void onAdClick() {
                    Logger.info(TAG7, "onAdClick");
                    // A click is forwarded as onAdClosed3().
                    BaiduRewardVideoAdapter.super.onAdClosed3();
                }
                @Override
                public void onAdFailed(String message) {
                    Logger.info(TAG7, "onAdFailed");
                    // Load failures carry code -1 and pass the SDK's message on unchanged.
                    BaiduRewardVideoAdapter.super.onAdFailed2(-1, message);
                }
            });
        }
        // Runs on every call, whether the ad was just built or reused.
        rewardVideoAd.load();
    }

    @Override
    public void show(final Activity activity) {
        try {
            // Both checks must pass, isReady() from the base class and a non-null ad; otherwise no
            // SDK call is made.
            if (isReady() && rewardVideoAd != null) {
                rewardVideoAd.show();
                // Cleared so a second show() reports "ad is null" instead of reusing the ad, and
                // the next requestAd() builds a fresh one.
                rewardVideoAd = null;
                BaiduRewardVideoAdapter.super.onAdShown();
                isShown = true;
            } else {
                BaiduRewardVideoAdapter.super.onAdShowFailed(110003, "ad is null");
            }
        } catch (Exception e) {
            // Any exception from showing becomes a show failure that carries the exception's
            // message, so it never reaches the caller.
            BaiduRewardVideoAdapter.super.onAdShowFailed(110003, e.getMessage());
        }
    }

    private static String platformName() {
        return "baidu";
    }
}
