/*
 * Loads feed ads through the Baidu SDK and hands each response to the base adapter as an AdItem
 * whose view is built only when asked for. initSdk() must run before requestAd(), because both the
 * manager and every view built later use the context it caches. Load results pass from the
 * FeedAdListener to notifyLoaded or notifyLoadFailed. Exposure, click and exposure-failure events
 * come from the interaction listener that is registered when an item's view is built.
 */
package com.dalrevex.sdk.ad.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.dalrevex.sdk.BaiduAdInitializer;
import com.dalrevex.sdk.ad2.AdViewNativeTempAdapter;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps Baidu feed responses as AdItems for the shared native template base class. initSdk() only
 * prepares the SDK, and requestAd() sends the ad request.
 */
public class BaiduNativeAdapter extends AdViewNativeTempAdapter {

    /**
     * Replaced on every requestAd(), so only the manager of the latest request is held.
     */
    private BaiduNativeManager nativeManager;

    /**
     * Null until initSdk() runs. It is captured by every view that convertResponses() builds.
     */
    private Context context;

    @Override
    public void initSdk() {
        // Caches the context for requestAd() and getView(). No request is made here.
        context = AdHelper.getContext();
        // The SDK is initialized with the app id from the slot config, while requests use the
        // slot's code id.
        BaiduAdInitializer.init(context, adConfig.getSlotConfig().getAppId());
    }

    @Override
    public void requestAd() {
        // Relies on initSdk() having set the context. A new manager is built on every call, and ads
        // are requested at the width and height from the ad config.
        nativeManager = new BaiduNativeManager(context, adConfig.getSlotConfig().getCodeId());
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.setHeight(adConfig.getHeight());
        builder.setWidth(adConfig.getWidth());
        // Every callback ends in a base-class notify method or does nothing, so the base adapter
        // sees each outcome of this request only through these calls.
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(final List<NativeResponse> nativeResponses) {
                BaiduNativeAdapter.super.notifyLoaded(convertResponses(nativeResponses));
            }

            @Override
            public void onNoAd(int i, String s) {
                // Forwarded to onNativeFail, so "no ad" and a failed load both reach
                // notifyLoadFailed with the SDK's code and message unchanged.
                onNativeFail(i, s);
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNativeFail(int i, String s) {
                BaiduNativeAdapter.super.notifyLoadFailed(i, s);
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
                // A video download failure is reported as a show error with code 110003, the same
                // code used when an exposure fails.
                BaiduNativeAdapter.super.notifyShowError(110003, "onVideoDownloadFailed()");
            }
        });
    }

    /**
     * Builds one AdItem per response, in order. Nothing is rendered here. If any exception is
     * thrown while the items are built, the error is printed and null is returned instead of a
     * partial list, and that null is what notifyLoaded receives.
     */
    protected List<AdItem> convertResponses(final List<NativeResponse> responses) {
        List<AdItem> items = new ArrayList<>();
        try {
            final BaiduNativeAdapter adapter = this;
            for (final NativeResponse response : responses) {
                items.add(new AdItem() {
                    @Override
                    public Object getData() {
                        return response;
                    }

                    @Override
                    public View getView() {
                        // The show listener is told on every getView() call, before the view
                        // exists, so calling getView() twice reports two shows.
                        if (getShowListener() != null) {
                            getShowListener().onShow(adapter.adConfig);
                        }
                        // Each call builds a new container. It is the view registered for
                        // interaction, given the click handler and returned, with the SDK view
                        // nested inside it.
                        final FrameLayout mainLayout = new FrameLayout(context);
                        FeedNativeView baiduView = new FeedNativeView(context);
                        if (baiduView.getParent() != null) {
                            ((ViewGroup) baiduView.getParent()).removeView(baiduView);
                        }
                        baiduView.setAdData((XAdNativeResponse) response);
                        // Exposure and click events are tied to the container, so they fire only
                        // for the layout returned by this getView() call.
                        response.registerViewForInteraction(mainLayout, new NativeResponse.AdInteractionListener() {
                            @Override
                            public void onAdUnionClick() { }

                            @Override
                            public void onADExposureFailed(int reason) {
                                BaiduNativeAdapter.super.notifyShowError(110003, "onADExposureFailed");
                            }

                            @Override
                            public void onADExposed() {
                                Logger.verbose(TAG, "baidu onADExposed");
                                // The raw response object is passed on, so listeners receive the
                                // same object that getData() returns.
                                BaiduNativeAdapter.super.notifyExposed(response);
                            }

                            @Override
                            public void onAdClick() {
                                Logger.verbose(TAG, "baidu onAdClick");
                                BaiduNativeAdapter.super.notifyClicked(response);
                            }

                            @Override
                            public void onADStatusChanged() { }
                        });
                        mainLayout.addView(baiduView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        // A tap anywhere on the container is passed to the SDK's click handling,
                        // along with the dialog-frame flag from the ad config.
                        mainLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                response.handleClick(mainLayout, BaiduNativeAdapter.this.adConfig.isUseDialogFrame());
                            }
                        });
                        return mainLayout;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return items;
    }

    /**
     * Log tag used by the exposure and click messages.
     */
    private static final String TAG = "AdBaiduNativeTempAdapter";

    private static String platformName() {
        return "baidu";
    }
}
