/*
 * Loads and shows Baidu interstitial ads on top of the shared reward-video adapter base. initSdk()
 * stores the listener's activity and records whether BaiduAdInitializer accepted the bid's app id.
 * requestAd() posts loadAd() to the base class's handler, and loadAd() creates the InterstitialAd
 * and attaches a fresh BaiduAdListener. That listener forwards each SDK event to a base-class
 * event method on this adapter, and show() displays the ad only after the base class reports it
 * ready.
 */
package com.dalrevex.sdk.adapter;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.AdSize;
import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;
import com.dalrevex.sdk.BaiduAdInitializer;
import com.dalrevex.sdk.ad2.AdViewRewardVideoAdapter;
import com.dalrevex.sdk.util.Logger;

/**
 * Interstitial adapter for the Baidu SDK. initSdk() only initialises the SDK with the bid's app id.
 * The ad request starts from requestAd(), and SDK events come back through BaiduAdListener.
 */
public class BaiduInterAdapter extends AdViewRewardVideoAdapter {

    /**
     * Log tag shared by every listener callback below.
     */
    private static final String TAG5 = "AdBaiduInterAdapter";
    private Activity activity;
    private RelativeLayout container = null;
    /**
     * Set by the first onAdDismissed and never cleared in this class, so later dismiss events on
     * the same adapter instance are ignored, including those for an ad loaded by a later
     * requestAd().
     */
    private boolean dismissed = false;
    /**
     * Holds the result of BaiduAdInitializer.init. requestAd() reads it only to choose between a
     * delayed and an immediate post, and loading goes ahead in both cases.
     */
    boolean initialized;

    /**
     * Replaced by each loadAd() call. It stays null until the first posted load has run, and
     * show() refuses to show while it is null.
     */
    private InterstitialAd interAd;

    @Override
    public void initSdk() {
        activity = listener.getActivity();
        // The SDK is initialised with the application context, while the activity itself is kept
        // for building the ad in loadAd().
        initialized = BaiduAdInitializer.init(activity.getApplicationContext(), adData.getBid().getAppId());
    }


    @Override
    public void requestAd() {
        // An initialised SDK gets a 300 ms delay before the load, and otherwise the load is posted
        // with no delay. Both paths run loadAd() later on the handler, not on the caller's stack.
        if (initialized) {
            postToHandlerDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, 300);
        } else {
            postToHandler(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            });
        }
    }

    /**
     * Builds a new InterstitialAd for the bid's code id on every call and replaces any earlier
     * one. activity is only set by initSdk(), so initSdk() must run first.
     */
    private void loadAd() {
        String slotId = adData.getBid().getCodeId();
        interAd = new com.baidu.mobads.sdk.api.InterstitialAd(activity,
                AdSize.InterstitialOther, slotId);
        interAd.setListener(new BaiduAdListener() );
        interAd.loadAd();
    }

    @Override
    public void show(Activity activity) {
        // Both the base class's readiness and a built interAd are required. If either is missing,
        // the failure is reported with code 110003 and nothing is shown.
        if (!isReady() || interAd == null) {
            super.onAdShowFailed(110003, "ad is null");
            return;
        }
        try {
            interAd.showAd();
            // isShown is set only when showAd() returns without throwing. An exception leaves it
            // unchanged and is reported as a show failure.
            isShown = true;
        } catch (Exception e) {
            e.printStackTrace();
            super.onAdShowFailed(110003, e.getMessage());
        }
    }

    private static String platformName() {
        return "baidu";
    }

    /**
     * Each callback logs and then calls a base-class method on the outer adapter through
     * BaiduInterAdapter.super. A try/catch prints anything the base class throws, so it never
     * propagates back into the Baidu SDK's callback.
     */
    private class BaiduAdListener implements InterstitialAdListener {

        @Override
        public void onAdReady() {
            try {
                Logger.info(TAG5, "onAdReady");
                BaiduInterAdapter.super.onAdReady2();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onAdPresent() {
            try {
                Logger.info(TAG5, "onAdDisplyed");
                // A presented ad is reported through onAdClick4().
                BaiduInterAdapter.super.onAdClick4();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClick(InterstitialAd interstitialAd) {
            try {
                Logger.info(TAG5, "onAdClick");
                // A click is reported through onAdClosed3().
                BaiduInterAdapter.super.onAdClosed3();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissed() {
            // This guard makes onAdExposed() run at most once per adapter, even if the SDK
            // delivers several dismiss events.
            if (dismissed) {
                return;
            }

            try {
                dismissed = true;
                Logger.info(TAG5, "onAdDismissed");
                BaiduInterAdapter.super.onAdExposed();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdFailed(String arg0) {
            try {
                Logger.info(TAG5, "onAdFiled  " + arg0);
                // The SDK supplies only a message here, so the fixed code 110003 is paired with
                // it.
                BaiduInterAdapter.super.onAdFailed2(110003, arg0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
