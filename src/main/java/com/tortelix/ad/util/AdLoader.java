/*
 * Requests ads from the ad server, queues the parsed ads, and turns one ad into a clickable image
 * view sized for its placement. requestAds sends the HTTP request with responseListener as its
 * callback. That callback parses the reply with AdJsonParser, appends each ad to the queue exposed
 * by getAdQueue, and then tells the listener whether the request succeeded. showAd loads the ad's
 * first image asynchronously and reports onAdReady only once the image size is known. Clicks on
 * the shown view go to AdClickHandler with the touch coordinates recorded by the content view.
 */
package com.tortelix.ad.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrevex.sdk.R;
import com.tortelix.ad.listener.AdListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.model.AdResponseEntity;
import com.tortelix.ad.util.http.AdRequester;
import com.tortelix.ad.util.http.HttpUtils;
import com.tortelix.ad.util.image.ImageLoader;
import com.tortelix.ad.widget.ADContentView;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AdLoader {

    private Context context;
    private AdListener listener;
    private View anchorView;
    private AdType adType;

    /**
     * Holds parsed ads in arrival order. It is created lazily by getAdQueue, so reach it through
     * that method rather than the field.
     */
    private Queue<ADEntity> adQueue;

    public enum AdType {
        BANNER, INTERSTITIAL, SPLASH, NATIVE, MEDIA
    }

    /**
     * Handles the raw reply text. Error code 0 enqueues every ad before calling onRequestSuccess,
     * so the queue is already filled when the listener is told. A non-zero code forwards the
     * server's code and message, and an unparseable reply or any exception reports code -1.
     */
    private final HttpUtils.ResultCallback responseListener = new HttpUtils.ResultCallback() {
        @Override
        public void onResult(String s) {
            try {
                AdResponseEntity adResponseEntity = AdJsonParser.parseResponse(s);
                if (null != adResponseEntity) {
                    if (adResponseEntity.error_code == 0) {//成功
                        // When the reply has no ads key, ads is null and size() throws. That
                        // exception lands in the catch below and is reported with code -1 and a
                        // parse-error message.
                        for (int i = 0; i < adResponseEntity.ads.size(); i++) {
                            getAdQueue().offer(adResponseEntity.ads.get(i));
                        }
                        if (listener != null) {
                            listener.onRequestSuccess();
                        }
                    } else {
                        if (listener != null) {
                            listener.onAdFailure(adResponseEntity.error_code, adResponseEntity.message);
                        }
                    }
                } else {//解析错误
                    if (listener != null) {
                        listener.onAdFailure(-1, "未知错误");
                    }
                }
            } catch (Exception e) {//解析错误
                LogUtils2.logError("YGAdSdkUtil", e.getMessage(), e);
                if (listener != null) {
                    listener.onAdFailure(-1, "解析错误:" + e.getMessage());
                }
            }
        }
    };

    /**
     * Keeps only the application context, not the Context passed in. The user agent is set through
     * a static call on HttpUtils before any request is made.
     */
    public AdLoader(Context context, AdListener listener, View anchorView, AdType adType) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.anchorView = anchorView;
        this.adType = adType;
        HttpUtils.setUserAgent(DeviceInfo.getUserAgent(context));
    }

    public Queue<ADEntity> getAdQueue() {
        if (adQueue == null) {
            adQueue = new ConcurrentLinkedQueue<ADEntity>();
        }
        return adQueue;
    }

    public boolean isQueueEmpty() {
        return getAdQueue().isEmpty();
    }

    public void requestAds(String appKey, String adId) {
        // The endpoint is read from the tortelix.ssp.url system property, falling back to a
        // built-in default; the reply arrives in responseListener.
        AdRequester.requestAd(context, System.getProperty("tortelix.ssp.url", "https://api.adserver.example/ssp"), appKey, adId, responseListener);
    }

    /**
     * Shows only the first entry of image_src; with no images it reports onAdFailure(-1, "") and
     * never calls onAdReady. The view is handed out through onAdReady only after the image load
     * callback reports a positive size.
     */
    public void showAd(ADEntity ad) {
        final ADContentView contentView = new ADContentView(context);
        // The ad is stored as the view's tag so the click handler can read it back from the
        // clicked view.
        contentView.setTag(ad);
        final ImageView imgCommond = new ImageView(context);
        imgCommond.setScaleType(ImageView.ScaleType.FIT_XY);
        final List<String> images = ad.image_src;
        if (null != images && images.size() != 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            imgCommond.setScaleType(ImageView.ScaleType.FIT_XY);
            contentView.addView(imgCommond, params);

            // ad flag in the bottom-end corner
            final ImageView logoView = new ImageView(context);
            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            logoParams.gravity = Gravity.BOTTOM | Gravity.END;
            contentView.addView(logoView, logoParams);
            // A click reports onAdClick first, then passes the ad and the down and up coordinates
            // captured by ADContentView to AdClickHandler.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null && v.getTag() instanceof ADEntity) {
                        if (listener != null) {
                            listener.onAdClick();
                        }
                        ADEntity adEntity = (ADEntity) v.getTag();
                        AdClickHandler.isDebugMode = false;
                        AdClickHandler.isInitialized = false;
                        AdClickHandler.handleClick(context, adEntity, contentView.getDown_x(), contentView.getDown_y(), contentView.getUp_x(), contentView.getUp_y());
                    }
                }
            });

            ImageLoader.getInstance().load(images.get(0), imgCommond, true, new ImageLoader.ImageCallback() {
                @Override
                public void onCallBack(int width, int height) {
                    // A non-positive size from the image loader means the image failed; the
                    // listener gets onAdFailure, and onAdReady is not called for this ad.
                    if (width <= 0 || height <= 0) {
                        if (listener != null) {
                            listener.onAdFailure(-1, "图片加载失败");
                        }
                        return;
                    }
                    int wLimit, hLimit;
                    // The anchor's own size is used once it has been laid out. Before layout its
                    // width and height are 0, so the per-type defaults below apply instead.
                    if (anchorView != null && anchorView.getWidth() > 0 && anchorView.getHeight() > 0) {
                        wLimit = anchorView.getWidth();
                        hLimit = anchorView.getHeight();
                    } else {
                        // Per-type defaults: a splash ad gets the full screen width with no height
                        // cap, and an interstitial gets two thirds of each screen dimension (a
                        // 1080x1920 px screen gives 720x1280). Banner, native and media ads get
                        // 320x50 dp.
                        switch (adType) {
                            case SPLASH:
                                wLimit = DisplayUtils.getScreenWidth(context);
                                hLimit = Integer.MAX_VALUE;
                                break;
                            case INTERSTITIAL:
                                wLimit = DisplayUtils.getScreenWidth(context) * 2 / 3;
                                hLimit = DisplayUtils.getScreenHeight(context) * 2 / 3;
                                break;
                            default:
                                wLimit = DisplayUtils.dp2px(context, 320.0F);
                                hLimit = DisplayUtils.dp2px(context, 50.0F);
                                break;
                        }
                    }
                    // calculateSize receives the image's own size and the limits. Its two results
                    // become the width and height of the centred layout params and are also
                    // reported to onAdReady.
                    int[] mSize = DisplayUtils.calculateSize(width, height, wLimit, hLimit);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mSize[0], mSize[1]);
                    params.gravity = Gravity.CENTER;
                    contentView.setLayoutParams(params);
                    if (listener != null) {
                        listener.onAdReady(contentView, ad, mSize[0], mSize[1]);
                    }
                }
            });

            // Without a server logo, the built-in flag is shown for interstitial, native and media
            // ads only. If a server logo fails to load, the built-in flag is used whatever the
            // type.
            if (TextUtils.isEmpty(ad.mob_adlogo)) {
                if (adType != AdType.SPLASH && adType != AdType.BANNER) {
                    logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.tortelix_ad_flag2));
                }
            } else {
                ImageLoader.getInstance().load(ad.mob_adlogo, logoView, true, new ImageLoader.ImageCallback() {
                    @Override
                    public void onCallBack(int width, int height) {
                        if (width <= 0 || height <= 0) {
                            logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.tortelix_ad_flag2));
                        }
                    }
                });
            }
        } else {
            // There is no image to show, so the failure is reported with code -1 and an empty
            // message.
            if (listener != null) {
                listener.onAdFailure(-1, "");
            }
        }
    }
}
