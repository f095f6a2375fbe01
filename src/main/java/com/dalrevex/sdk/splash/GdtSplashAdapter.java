/*
 * Adapts the SplashAD SDK to the AdViewFeedAdapter callbacks with a fetch-then-show split. initSdk
 * captures the activity and initializes the SDK with the app id. requestAd creates a SplashAD with
 * the slot id and the splashListener field and only fetches it, and show later renders the fetched
 * ad into a container. Listener events become parent callbacks, each wrapped in try/catch, so
 * callers wait for onAdReady2 before calling show.
 */
package com.dalrevex.sdk.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.dalrevex.sdk.GdtAdInitializer;
import com.dalrevex.sdk.ad2.AdViewFeedAdapter;
import com.dalrevex.sdk.util.Logger;

public class GdtSplashAdapter extends AdViewFeedAdapter {
	private final static String TAG = "AdGdtSplashAdapter";
	private Activity activity;
	private SplashAD splashAD;
	
	@Override
	public void initSdk() {
		activity = ActivityHolder.getCurrentActivity();
		GdtAdInitializer.init(activity, adData.getConfig().getAppId());
	}
	
	@Override
	public void requestAd() {
		// A missing activity is reported as code 6000, and no SplashAD is created.
		if (activity == null) {
			super.onAdFailed2(6000, "activity is null");
			return;
		}

		String slotId = adData.getConfig().getSlotId();

		Logger.info(TAG, "plAdslotId=" + slotId);
		// 3000 is passed as the SDK's fetch timeout in milliseconds. Each request replaces any
		// earlier SplashAD with a fresh one.
		splashAD = new SplashAD(activity, slotId, splashListener, 3000);
        // fetchAdOnly loads without displaying, so nothing appears until show calls showAd.
        splashAD.fetchAdOnly();
	}

	@Override
	public void show(Activity activity, ViewGroup container) {
        // Requires requestAd() to have created splashAD with an activity. There is no null check or
        // catch here.
        splashAD.showAd(container);
	}

	/**
	 * This is a field initialiser, so the listener exists before requestAd() hands it to SplashAD.
	 * onADPresent and onADTick are ignored, and exposure is reported from onADExposure.
	 */
	private SplashADListener splashListener  = new SplashADListener() {
		@Override
		public void onADDismissed() {
            try{
                GdtSplashAdapter.super.onAdExposed();
            }catch(Exception e){
				e.printStackTrace();
			}
		}

		@Override
		public void onNoAD(AdError adError) {
            try{
                // The SDK's own error code and message are passed through unchanged.
                GdtSplashAdapter.super.onAdFailed2(adError.getErrorCode(), adError.getErrorMsg());
            }catch(Exception e){
                e.printStackTrace();
            }
		}

		@Override
		public void onADPresent() {
		}

		@Override
		public void onADExposure() {
            try{
                GdtSplashAdapter.super.onAdClick4();
            }catch(Exception e){
                e.printStackTrace();
            }
		}

		@Override
		public void onADClicked() {
			try{
				GdtSplashAdapter.super.onAdClosed3();
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		@Override
		public void onADTick(long millisUntilFinished) {
		}

		@Override
		public void onADLoaded(long expireTimestamp) {
            try{
                // The expiry timestamp is ignored, so readiness is reported without recording when
                // the fetched ad expires.
                GdtSplashAdapter.super.onAdReady2();
            }catch(Exception e){
                e.printStackTrace();
            }
		}
		
	};

	private static String platformName() {
		return "gdt";
	}
}
