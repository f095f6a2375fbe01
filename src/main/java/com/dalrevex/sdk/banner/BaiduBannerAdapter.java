/*
 * Shows a Baidu banner: initSdk() registers the slot's app id with BaiduAdInitializer, and
 * requestAd() builds an AdView for the slot's position id and attaches it to the host at once.
 * Load, show, failure, close and click events arrive later through the single adListener field.
 * Those callbacks log the event and pass it to a base-class notification. Each of them wraps its
 * work in a try block, so an exception is printed and never reaches the SDK.
 */
package com.dalrevex.sdk.banner;

import android.app.Activity;

import com.baidu.mobads.sdk.api.AdSize;
import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.dalrevex.sdk.BaiduAdInitializer;
import com.dalrevex.sdk.ad2.AdViewBannerAdapter;
import com.dalrevex.sdk.util.Logger;

import org.json.JSONObject;

public class BaiduBannerAdapter extends AdViewBannerAdapter {
    private static final String TAG = "AdBaiduBannerAdapter";
    /**
     * Replaced on every requestAd() that finds a non-null listener and Activity. It stays null
     * until then.
     */
    private AdView adView = null;

    @Override
    public void initSdk() {
        // listener is dereferenced here with no null check, unlike in requestAd(), so it must be
        // set before initSdk() runs.
        BaiduAdInitializer.init(listener.getContext(), adData.getSlotInfo().getAppId());
    }
    @Override
    public void requestAd() {
        Logger.info(TAG, "Into Baidu");
        if (listener != null) {
            // The listener's context must be an Activity. Any other Context makes this cast throw
            // ClassCastException.
            Activity activity = (Activity) listener.getContext();
            if (activity != null) {
                adView = new AdView(activity, AdSize.Banner, adData.getSlotInfo().getPosId());
                adView.setListener(adListener);
                // The view is attached before any ad has loaded. Readiness is reported later
                // through onAdReady.
                this.attachView(adView);
            }
        }
    }

    /**
     * Created once with the adapter, so every AdView this adapter builds shares the same callback
     * object.
     */
    private final AdViewListener adListener = new AdViewListener() {
        @Override
        public void onAdSwitch() {
            Logger.info(TAG, "onAdSwitch");
        }

        @Override
        public void onAdShow(JSONObject info) {
            try {
                Logger.info(TAG, "onAdShow");
                // A null info makes toString() throw NullPointerException. The catch below prints
                // it, and the base-class call on the next line is then skipped.
                Logger.info(TAG, "onshow====" + info.toString());
                BaiduBannerAdapter.super.onAdClick4();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdReady(AdView adView) {
            try {
                Logger.info(TAG, "onAdReady");
                BaiduBannerAdapter.super.onAdReady2();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailed(String reason) {
            try {
                // The SDK's reason string is passed on as the failure message, and the code is
                // always -1.
                Logger.info(TAG, "AdViewListener.onAdFailed, reason=" + reason);
                BaiduBannerAdapter.super.onAdFailed2(-1, reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClose(JSONObject arg0) {
            Logger.info(TAG, "onAdClose");
            try {
                BaiduBannerAdapter.super.onAdExposed();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClick(JSONObject arg0) {
            try {
                Logger.info(TAG, "Baidu  onAdClick>>>>>>>>>>" + arg0.toString());
                BaiduBannerAdapter.super.onAdClosed3();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private static String platformName() {
        return "baidu";
    }


}
