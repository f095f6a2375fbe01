/*
 * A FrameLayout that requests banner ads through an AdLoader and rotates them, sliding each new ad
 * in from the right while the previous one slides out to the left. requestBanner posts a message
 * to a static Handler, whose handleMessage either asks the loader for new ads or polls the next
 * queued entity and asks the loader to show it. The loader answers through adCallback:
 * onRequestSuccess registers download-state callbacks for the polled entity, and onAdReady sizes
 * the inner container and calls showAd. showAd schedules the next rotation 30 seconds later. Pause
 * and destroy flags, set from window visibility and lifecycle callbacks, make the handler postpone
 * or stop.
 */
package com.tortelix.ad.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.tortelix.ad.listener.AdListener;
import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.listener.LifecycleListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.module.LifeFragment;
import com.tortelix.ad.util.AdLoader;
import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.ReportUtil;
import com.tortelix.ad.util.SharedPrefsUtils;
import com.tortelix.ad.util.download.KeyedCache;

public class BannerAD extends FrameLayout implements LifecycleListener {
    protected FrameLayout adContainer;
    private AdLoader adManager;
    private String appId;
    private Context context;
    /**
     * A static nested handler bound to the constructing thread's Looper; each message carries this
     * banner in obj.
     */
    private final Handler handler = new BannerHandler();
    private int failCount = 0;
    private String adPosId;

    /**
     * currentView is the ad now shown in adContainer; previousView is the one animating out, and
     * it is removed when its animation ends.
     */
    private View previousView, currentView;

    private ADEntity adEntity;

    /**
     * Set from hashCode() in every constructor, and used as the what of every message posted for
     * this banner, so onDestroy and the handler can remove them by that value.
     */
    private final int messageWhat;
    private TortelixAdListener listener;
    private boolean paused;
    private boolean destroyed;



    /**
     * Receives results from the AdLoader created in getYGAdManager.
     */
    private final AdListener adCallback = new AdListener() {
        @Override
        public void onAdClick() {
            if (listener != null) {
                listener.onClick();
            }
        }

        @Override
        public void onAdFailure(int code, String message) {
            // failCount is reset only when an ad is ready. Up to five failures in a row retry at
            // once, and without a listener every failure retries.
            failCount++;
            // For example, the sixth consecutive failure makes failCount 6, so the listener gets
            // onFailure and no message is posted, which stops rotation. requestBanner does not
            // reset the count, so the next failure after it is reported at once as well.
            if (listener != null && failCount > 5) {
                listener.onFailure(code, message);
            } else {
                Message msg = handler.obtainMessage();
                msg.what = messageWhat;
                msg.obj = BannerAD.this;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onAdReady(FrameLayout adContainer, ADEntity adEntity, int width, int height) {
            // Any success restarts the consecutive-failure count.
            failCount = 0;
            if (listener != null) {
                listener.onReady();
            }
            // Sizes this banner's own inner container to the reported width and height; the
            // adContainer parameter, which shadows the field, is the ad view handed to showAd.
            ViewGroup.LayoutParams params = BannerAD.this.adContainer.getLayoutParams();
            params.width = width;
            params.height = height;
            BannerAD.this.adContainer.setLayoutParams(params);

            showAd(adContainer, adEntity);

        }

        @Override
        public void onRequestSuccess() {
            //判断是否有可显示的广告
            if (getYGAdManager().getAdQueue().isEmpty()) {
                // An empty queue after a successful request becomes a failure with code -1, so it
                // goes through the same retry counting.
                if (adCallback != null) {
                    adCallback.onAdFailure(-1, "no ad!");
                }
            } else {
                BannerAD.this.adEntity = getYGAdManager().getAdQueue().poll();
                LogUtils2.logInfo("put " + adEntity.ad_key + " ygDownloadListener");
                // Registers state callbacks under the entity's ad_key, so that download, install
                // and deeplink events for this ad are forwarded to the listener.
                KeyedCache.put2(adEntity.ad_key, new AppStateListener() {
                    boolean downStarted = false;

                    @Override
                    public void onInstallComplate() {
                        if (listener != null) {
                            listener.onInstallComplate();
                        }
                    }

                    @Override
                    public void onInstallStart() {
                        if (listener != null) {
                            listener.onInstallStart();
                        }
                    }

                    @Override
                    public void onDownStart() {
                        // Forwards onDownStart only the first time for this entity.
                        if (downStarted) return;
                        downStarted = true;
                        if (listener != null) {
                            listener.onDownStart();
                        }
                    }

                    @Override
                    public void onDownFiled() {
                        if (listener != null) {
                            listener.onDownFiled();
                        }
                    }

                    @Override
                    public void onDownSuccess() {
                        if (listener != null) {
                            listener.onDownSuccess();
                        }
                    }

                    @Override
                    public void onAppActive() {
                        if (listener != null) {
                            listener.onAppActive();
                        }
                    }

                    @Override
                    public void onDeeplinkSuccess() {
                        if (listener != null) {
                            listener.onDeeplinkSuccess();
                        }
                    }

                    @Override
                    public void onDeeplinkFail() {
                        if (listener != null) {
                            listener.onDeeplinkFail();
                        }
                    }
                });
                if (listener != null) {
                    listener.onSuccess();
                }
                getYGAdManager().showAd(adEntity);
            }
        }
    };

    /**
     * Creates the loader lazily, with this view as host and the banner ad type. It relies on
     * context having been set by initView during construction.
     */
    private AdLoader getYGAdManager() {
        if (adManager == null) {
            adManager = new AdLoader(context, adCallback, this, AdLoader.AdType.BANNER);
        }

        return adManager;
    }

    @Override
    public void onDestroy() {

        // Drops pending rotation and retry messages; the destroyed flag also makes the handler
        // ignore any message posted later, such as the one from showAd.
        handler.removeMessages(messageWhat);
        destroyed = true;
    }


    @Override
    public void onPause() {
        // While paused, the handler re-posts each message 30 seconds later instead of loading.
        paused = true;

    }

    @Override
    public void onResume() {
        paused = false;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only GONE counts as paused; INVISIBLE and VISIBLE both resume rotation.
        if (visibility == GONE) {
            onPause();
        } else {
            onResume();
        }
    }

    /**
     * Stores the listener and slot, then posts an immediate message; the handler decides whether
     * to request ads or show a queued one.
     */
    public void requestBanner(String slotId, TortelixAdListener listener) {
        this.listener = listener;
        appId = (String) SharedPrefsUtils.getValue(getContext(), "app_id", "");
        // Throws until TortelixAd.init() has stored a non-empty app id.
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("Please call the TortelixAd.init() method first!");
        }
        this.adPosId = slotId;
        Message msg = handler.obtainMessage();
        msg.what = messageWhat;
        msg.obj = this;
        handler.sendMessage(msg);
    }

    protected void initView(Context context) {
        // The application context is kept for the loader and for LifeFragment.attach.
        this.context = context.getApplicationContext();
        LifeFragment.attach(this.context, this);

        // The inner container uses the original context and is centered at wrap_content size until
        // onAdReady sets its exact size.
        adContainer = new FrameLayout(context);
        FrameLayout.LayoutParams fParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fParams.gravity = Gravity.CENTER;
        addView(adContainer, fParams);

    }



    private void showAd(View adView, final ADEntity adEntity) {

        previousView = currentView;
        currentView = adView;

        // Slides the new view in from one full width to the right (x offset from 1 to 0 of its own
        // width) over 800 ms.
        TranslateAnimation showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(800);

        // The new view is added before the old one is removed, so both sit in the container during
        // the 800 ms transition.
        adContainer.addView(currentView);

        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onShow();
                }
                // The impression is reported once per entity; the isAdIsShow flag stops a repeat
                // if the same entity is shown again.
                if (!adEntity.isAdIsShow()) {
                    adEntity.setAdIsShow(true);
                    ReportUtil.report(adEntity.report_impress);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        currentView.startAnimation(showAnimation);

        if (previousView != null) {
            // Slides the old view left by its own width (x offset from 0 to -1), then removes it
            // from the container when the animation ends.
            TranslateAnimation dismissAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            dismissAnimation.setDuration(800);

            dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    BannerAD.this.adContainer.removeView(previousView);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            previousView.startAnimation(dismissAnimation);
        }

        // Schedules the next rotation 30 s after this ad appears; the handler will then show the
        // next queued entity or request more.
        Message msg = handler.obtainMessage();
        msg.what = messageWhat;
        msg.obj = this;
        handler.sendMessageDelayed(msg, 30000);

    }

    public BannerAD(Context context) {
        super(context);
        // messageWhat must be set here, as it is final and initView runs next.
        messageWhat = hashCode();
        initView(context);
    }

    public BannerAD(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageWhat = hashCode();
        initView(context);
    }

    public BannerAD(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        messageWhat = hashCode();
        initView(context);
    }

    /**
     * Static, so it holds no implicit reference to a banner; the banner comes only from each
     * message's obj.
     */
    private static class BannerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int message = msg.what;
            // Clears other pending messages with the same what, so the posts from requestBanner,
            // retries and showAd collapse into this single run.
            removeMessages(message);
            BannerAD bannerAD = (BannerAD) msg.obj;
            if (bannerAD == null) return;
            if (bannerAD.destroyed) {
                return;
            }
            // While paused, re-post after 30 s and check again instead of loading.
            if (bannerAD.paused) {
                Message m = obtainMessage();
                m.what = message;
                m.obj = bannerAD;
                sendMessageDelayed(m, 30000);
                return;
            }

            // An empty queue triggers a new request for the stored app id and slot; otherwise the
            // next queued entity is shown without a request.
            if (bannerAD.getYGAdManager().isQueueEmpty()) {
                bannerAD.getYGAdManager().requestAds(bannerAD.appId, bannerAD.adPosId);
                if (bannerAD.listener != null) {
                    bannerAD.listener.onRequest();
                }
            } else {
                //出队一个广告
                bannerAD.adEntity = bannerAD.getYGAdManager().getAdQueue().poll();
                bannerAD.getYGAdManager().showAd(bannerAD.adEntity);
            }
        }
    }
}
