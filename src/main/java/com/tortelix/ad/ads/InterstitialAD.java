/*
 * Loads one interstitial ad at a time through an AdLoader and shows it in a dialog on demand.
 * requestInterstitial posts a message to a static Handler, which either asks the loader for ads or
 * shows the next queued entity. The loader's callbacks in adCallback then register download
 * callbacks, keep the rendered container and add a close button to it. show(Activity) wraps that
 * container in a translucent dialog, reports the impression and clears adReady so that the next
 * request may start. The requesting and adReady flags gate repeated requests, and the destroyed
 * flag stops the handler.
 */
package com.tortelix.ad.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrevex.sdk.R;
import com.tortelix.ad.listener.AdListener;
import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.util.AdLoader;
import com.tortelix.ad.util.DialogUtil;
import com.tortelix.ad.util.DisplayUtils;
import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.ReportUtil;
import com.tortelix.ad.util.SharedPrefsUtils;
import com.tortelix.ad.util.download.KeyedCache;

public class InterstitialAD {
    private final Handler handler = new InterstitialHandler();
    private AdLoader adManager;
    private Context context;
    private String appId;
    /**
     * Together with requesting, this makes requestInterstitial a no-op while a load is in flight
     * or a loaded ad is still unshown. onAdReady and onAdFailure clear requesting.
     */
    private boolean adReady;
    private boolean requesting;
    /**
     * Set from hashCode() and used as the what of every posted message, so onDestroy and the
     * handler can remove them by that value.
     */
    private final int messageWhat;
    private String adPosId;
    private Dialog dialog;
    private FrameLayout adContainer;
    private ImageView closeButton;
    private TortelixAdListener listener;
    private boolean destroyed;
    /**
     * The entity whose view is held in adContainer; show reports its impression.
     */
    private ADEntity readyEntity;
    /**
     * The entity most recently handed to the loader for display, before onAdReady arrives.
     */
    private ADEntity pendingEntity;

    private AdListener adCallback = new AdListener() {
        @Override
        public void onAdClick() {
            // Dismissing the dialog here also fires its dismiss listener, so the listener gets
            // onClose as well as onClick.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (listener != null) {
                listener.onClick();
            }
        }

        @Override
        public void onAdFailure(int code, String message) {
            // Clearing requesting lets a later requestInterstitial start again.
            requesting = false;
            if (listener != null) {
                listener.onFailure(code, message);
            }
        }

        @Override
        public void onAdReady(FrameLayout adContainer, ADEntity adEntity, int width, int height) {
            requesting = false;
            adReady = true;
            // Keeps the loader's container for show(); adReady stays true until show consumes it.
            InterstitialAD.this.adContainer = adContainer;
            readyEntity = adEntity;

            // Adds a 20 dp close icon in the top-end corner with 8 dp margins, built with the
            // application context.
            closeButton = new ImageView(context);
            closeButton.setImageResource(R.drawable.tortelix_btn_close);
            FrameLayout.LayoutParams cParams = new FrameLayout.LayoutParams(
                    DisplayUtils.dp2px(context, 20),
                    DisplayUtils.dp2px(context, 20));
            cParams.gravity = Gravity.END | Gravity.TOP;
            cParams.topMargin = DisplayUtils.dp2px(context, 8);
            cParams.rightMargin = DisplayUtils.dp2px(context, 8);
            adContainer.addView(closeButton, cParams);
            if (listener != null) {
                listener.onReady();
            }

        }

        @Override
        public void onRequestSuccess() {
            //判断是否有可显示的广告
            if (getAdManager().getAdQueue().isEmpty()) {
                // An empty queue is reported as failure -1, which also clears requesting.
                if (adCallback != null) {
                    adCallback.onAdFailure(-1, "no ad!");
                }
            } else {
                pendingEntity = getAdManager().getAdQueue().poll();
                LogUtils2.logInfo("put " + pendingEntity.ad_key + " ygDownloadListener");
                // Registers state callbacks under the entity's ad_key, so that download, install
                // and deeplink events for this ad reach the listener.
                KeyedCache.put2(pendingEntity.ad_key, new AppStateListener() {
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
                getAdManager().showAd(pendingEntity);
            }
        }
    };


    public InterstitialAD(Context context) {
        // Keeps the application context and creates the loader at once, with a null host, unlike
        // the banner's lazy creation.
        this.context = context.getApplicationContext();
        messageWhat = hashCode();
        adManager = new AdLoader(this.context, adCallback, null, AdLoader.AdType.INTERSTITIAL);
    }


    public void onDestroy() {
        // Removes pending messages and closes a visible dialog, which triggers onClose through the
        // dismiss listener.
        handler.removeMessages(messageWhat);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        destroyed = true;
    }

    public void requestInterstitial(String slotId, TortelixAdListener listener) {
        if (requesting) return;
        if (adReady) return;

        this.listener = listener;
        appId = (String) SharedPrefsUtils.getValue(context, "app_id", "");
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("Please call the TortelixAd.init() method first!");
        }
        this.adPosId = slotId;
        Message msg = new Message();
        msg.what = messageWhat;
        msg.obj = this;
        handler.sendMessage(msg);
    }

    public void show(Activity activity) {
        // Each precondition failure reports -1 and leaves adReady unchanged, so show can be called
        // again later with a valid activity.
        if (!adReady) {
            if (listener != null) {
                listener.onFailure(-1, "No ready!");
            }
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) {
                listener.onFailure(-1, "No activity");
            }
            return;
        }
        if (closeButton == null || adContainer == null) {
            if (listener != null) {
                listener.onFailure(-1, "");
            }
            return;
        }
        // Cleared before the dialog is built, so a new request can start after this show.
        adReady = false;
        FrameLayout dialogAdContainer = new FrameLayout(context);
        // 0x88000000 is black at alpha 0x88, about 53% opacity, behind the ad.
        dialogAdContainer.setBackgroundColor(0x88000000);
        dialogAdContainer.addView(adContainer);
        dialog = DialogUtil.createDialog(activity);
        dialog.setContentView(dialogAdContainer);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Dismissal by the close button, an ad click or onDestroy all reach onClose here.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        dialog.show();
        //展示上报
        if (listener != null) {
            listener.onShow();
        }
        // Reports readyEntity's impression each time show succeeds.
        ReportUtil.report(readyEntity.report_impress);
    }

    /**
     * The constructor already creates the loader; this only re-creates it, with the same
     * arguments, if it is null.
     */
    private AdLoader getAdManager() {
        if (adManager == null) {
            adManager = new AdLoader(context, adCallback, null, AdLoader.AdType.INTERSTITIAL);
        }
        return adManager;
    }

    private static class InterstitialHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            // Collapses any duplicate pending messages for this ad into this run.
            removeMessages(message.what);
            InterstitialAD ad = (InterstitialAD) message.obj;
            if (ad == null) return;
            if (ad.destroyed) return;
            if (ad.getAdManager().isQueueEmpty()) {
                ad.getAdManager().requestAds(ad.appId, ad.adPosId);
                // Marks a load as in flight, so requestInterstitial ignores further calls until a
                // callback clears it.
                ad.requesting = true;
                if (ad.listener != null) {
                    ad.listener.onRequest();
                }
            } else {
                // Takes the next queued entity as pendingEntity and shows it.
                ad.pendingEntity = ad.getAdManager().getAdQueue().poll();
                ad.getAdManager().showAd(ad.pendingEntity);
            }
        }
    }
}
