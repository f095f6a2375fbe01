/*
 * Shows a GDT unified banner. initSdk() saves the Activity, initializes the SDK with the app id,
 * and stores the position id. requestAd() builds a UnifiedBannerView, starts its load and attaches
 * it at once. Load results and user events come back through the anonymous UnifiedBannerADListener
 * and are passed to base-class notifications. pause() runs the base pause first and then destroys
 * the current banner view.
 */
package com.dalrevex.sdk.gdtbanner;

import android.app.Activity;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.dalrevex.sdk.GdtAdInitializer;
import com.dalrevex.sdk.ad2.AdViewBannerAdapter;

public class GdtBannerAdapter extends AdViewBannerAdapter {
    private UnifiedBannerView bannerView;
    /**
     * Set by initSdk() and read by requestAd(), so initSdk() must run first or the view is built
     * with a null id.
     */
    private String posId;
    private Activity activity;
    /**
     * A public no-arg constructor that does nothing. All setup happens in initSdk().
     */
    public GdtBannerAdapter(){}
    @Override
    public void initSdk() {
        // The listener's context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity)this.listener.getContext();
        GdtAdInitializer.init(activity,this.adData.getSlotInfo().getAppId());
        // requestAd() reads posId from this field, so it must be called after initSdk().
        this.posId = this.adData.getSlotInfo().getPosId();
    }

    @Override
    public void requestAd() {
        if (listener != null) {
            // A new local variable that hides the field. It re-reads the listener's context and
            // must also be an Activity.
            Activity activity = (Activity) listener.getContext();
            if (activity != null) {
                // Each request builds a new view and overwrites the field. The previous view is
                // not destroyed here, only through pause().
                this.bannerView = new UnifiedBannerView(activity,
                        this.posId, new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError e) {
                        try {
                            int ad_err_code = e.getErrorCode();
                            GdtBannerAdapter.this.onAdFailed2(ad_err_code,
                                    e.getErrorMsg());
                            // After a no-ad result, the failure is reported and then pause()
                            // destroys the view that requestAd() has already attached.
                            GdtBannerAdapter.this.pause();
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                    }

                    @Override
                    public void onADReceive() {
                        try {
                            GdtBannerAdapter.this.onAdReady2();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onADOpenOverlay() {

                    }

                    @Override
                    public void onADExposure() {
                        try {
                            GdtBannerAdapter.this.onAdClick4();
                        } catch (Exception exc) {
                        }

                    }

                    @Override
                    public void onADCloseOverlay() {

                    }

                    @Override
                    public void onADClosed() {
                        try {

                            GdtBannerAdapter.this.onAdExposed();
                        } catch (Exception exc) {
                        }

                    }

                    @Override
                    public void onADClicked() {
                        try {
                            GdtBannerAdapter.this.onAdClosed3();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                });
                // The load starts before the view is attached, and the view is attached whatever
                // the load result. Readiness is reported later through onADReceive.
                this.bannerView.loadAD();
                this.attachView(this.bannerView);
            }
        }
    }


    @Override
    public void pause() {
        // The base-class pause runs before the view is destroyed. The field is not cleared, so a
        // later pause() calls destroy() on the same view again.
        super.pause();
        try {
            if (this.bannerView != null) {
                this.bannerView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static String platformName() {
        return "gdt";
    }
}
