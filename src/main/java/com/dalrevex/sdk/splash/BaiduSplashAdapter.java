/*
 * Adapts the Baidu SplashAd to the AdViewFeedAdapter callbacks. requestAd sizes the request from
 * adData, passes the dialog-frame flag as an extra, builds the SplashAd with the configured slot
 * id and loads it. The listener turns SDK events into parent callbacks, with readiness arriving
 * through onADLoaded. show renders into the given container, and destroy2 releases the ad.
 */
package com.dalrevex.sdk.splash;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.dalrevex.sdk.BaiduAdInitializer;
import com.dalrevex.sdk.ad2.AdViewFeedAdapter;

/**
 * Splash adapter for the Baidu SDK. initSdk() only sets up the SDK and stores the current activity.
 * The ad request is built and sent from requestAd(), so requestAd() has to run after initSdk().
 */
public class BaiduSplashAdapter extends AdViewFeedAdapter {
	private final static String TAG = "AdBaiduSplashAdapter";
	/**
	 * Captured by initSdk and null until then; requestAd refuses to build a request without it.
	 */
	private Activity activity;
	/**
	 * Created by requestAd and cleared by destroy2; show depends on it being set.
	 */
	private SplashAd splashAd;

	@Override
	public void initSdk() {
		activity = ActivityHolder.getCurrentActivity();
		BaiduAdInitializer.init(activity, adData.getConfig().getAppId());
	}

	@Override
	public void requestAd() {
		// Reports code -1 when initSdk() found no activity, and does so before any SplashAd exists. A
		// later show() then fails inside its try block and reports 110003.
		if (activity == null) {
			super.onAdFailed2( -1, "activity is null");
			return;
		}
		// Each callback wraps its parent call in try/catch, so an exception from the parent is
		// printed and never propagates back into the SDK callback.
		SplashInteractionListener adListener = new SplashInteractionListener() {
            @Override
            public void onAdPresent() {
            	Log.i(TAG,  "onAdPresent");
				try{
					onAdClick4();
				}catch(Exception e){
					e.printStackTrace();
				}
            }

            @Override
            public void onAdDismissed() {
				try{
                	onAdExposed();
				}catch(Exception e){
					e.printStackTrace();
				}
            }

            @Override
            public void onAdFailed(String message) {
            	Log.i(TAG,  "baidu splash onAdFailed: " + message);
				try{
					onAdFailed2( -1, message);
				}catch(Exception e){
					e.printStackTrace();
				}
            }

            @Override
            public void onAdClick() {
				try{
					onAdClosed3();
				}catch(Exception e){
					e.printStackTrace();
				}
            }

            @Override
			public void onLpClosed() {
            	try{
                	onAdExposed();
				}catch(Exception e){
					e.printStackTrace();
				}
            }

			@Override
			public void onADLoaded() {
                Log.i(TAG,  "onADLoaded");
				try{
					onAdReady2();
				}catch(Exception e){
					e.printStackTrace();
				}

			}
		};

		RequestParameters.Builder builder = new RequestParameters.Builder();
		builder.setHeight(adData.getHeight());
		builder.setWidth(adData.getWidth());
		// String.valueOf turns the boolean into the text true or false for the extra.
		builder.addExtra("use_dialog_frame", String.valueOf(adData.isUseDialogFrame()));
		splashAd = new SplashAd(activity, adData.getConfig().getSlotId(), builder.build(), adListener);
		// Loading is asynchronous, and a ready or failed result arrives later through adListener.
		splashAd.load();
		Log.i(TAG,  "splashAd.load()");
	}
	
	@Override
    public void show(Activity activity, ViewGroup viewGroup) {
		System.out.println("AdBaiduSplashAdapter showSplash(ViewGroup viewGroup)");
        try {
			Log.i(TAG, "showSplash");
			// An exception from the SDK is logged with its stack trace, then reported as show
			// failure 110003 with its message.
			splashAd.show(viewGroup);
        } catch (Exception e) {
			Log.e(TAG,  e.getMessage(), e);
            onAdShowFailed( 110003, e.getMessage());
        }
    }

	/**
	 * The reference is nulled after destroying, so repeated calls do nothing and a later show
	 * fails until requestAd creates a new ad.
	 */
	public void destroy2() {
		if (splashAd != null) {
			splashAd.destroy();
			splashAd = null;
		}
	}

	private static String platformName() {
		return "baidu";
	}
}
