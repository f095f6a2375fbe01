package com.tortelix.ad.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortelix.ad.listener.AdListener;
import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.util.AdLoader;
import com.tortelix.ad.util.DisplayUtils;
import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.ReportUtil;
import com.tortelix.ad.util.SharedPrefsUtils;
import com.tortelix.ad.util.download.KeyedCache;

/**
 * Full-screen opening ad: loads one ad, and show(container) puts it into the host's container
 * with a skip button. It closes itself after SHOW_SECONDS, or at once when skipped.
 */
public class SplashAD {
    private static final int SHOW_SECONDS = 5;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdLoader adManager;
    private TortelixAdListener listener;
    private FrameLayout adContainer;
    private ADEntity adEntity;
    private boolean closed;

    private final AdListener adCallback = new AdListener() {
        @Override
        public void onRequestSuccess() {
            adEntity = adManager.getAdQueue().poll();
            if (adEntity == null) {
                onAdFailure(-1, "no ad!");
                return;
            }
            LogUtils2.logInfo("put " + adEntity.ad_key + " ygDownloadListener");
            KeyedCache.put2(adEntity.ad_key, new AppStateListener() {
                @Override
                public void onDownStart() {
                    if (listener != null) listener.onDownStart();
                }

                @Override
                public void onDownSuccess() {
                    if (listener != null) listener.onDownSuccess();
                }

                @Override
                public void onDownFiled() {
                    if (listener != null) listener.onDownFiled();
                }

                @Override
                public void onInstallStart() {
                    if (listener != null) listener.onInstallStart();
                }

                @Override
                public void onInstallComplate() {
                    if (listener != null) listener.onInstallComplate();
                }

                @Override
                public void onAppActive() {
                    if (listener != null) listener.onAppActive();
                }

                @Override
                public void onDeeplinkSuccess() {
                    if (listener != null) listener.onDeeplinkSuccess();
                }

                @Override
                public void onDeeplinkFail() {
                    if (listener != null) listener.onDeeplinkFail();
                }
            });
            if (listener != null) listener.onSuccess();
            adManager.showAd(adEntity);
        }

        @Override
        public void onAdReady(FrameLayout container, ADEntity entity, int width, int height) {
            adContainer = container;
            if (listener != null) listener.onReady();
        }

        @Override
        public void onAdFailure(int errorCode, String message) {
            if (listener != null) listener.onFailure(errorCode, message);
        }

        @Override
        public void onAdClick() {
            if (listener != null) listener.onClick();
        }
    };

    public SplashAD(Context context) {
        this.context = context.getApplicationContext();
    }

    public void requestSplash(String slotId, TortelixAdListener listener) {
        this.listener = listener;
        String appId = (String) SharedPrefsUtils.getValue(context, "app_id", "");
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("Please call the TortelixAd.init() method first!");
        }
        adManager = new AdLoader(context, adCallback, null, AdLoader.AdType.SPLASH);
        adManager.requestAds(appId, slotId);
        if (listener != null) listener.onRequest();
    }

    public boolean isReady() {
        return adContainer != null && !closed;
    }

    public void show(ViewGroup container) {
        if (!isReady() || container == null) {
            if (listener != null) listener.onFailure(-1, "No ready!");
            return;
        }
        FrameLayout page = new FrameLayout(container.getContext());
        page.addView(adContainer);
        final TextView skipView = new TextView(container.getContext());
        skipView.setTextColor(Color.WHITE);
        skipView.setBackgroundColor(0x88000000);
        int padding = DisplayUtils.dp2px(context, 6);
        skipView.setPadding(padding * 2, padding, padding * 2, padding);
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        skipParams.gravity = Gravity.END | Gravity.TOP;
        skipParams.topMargin = skipParams.rightMargin = DisplayUtils.dp2px(context, 16);
        page.addView(skipView, skipParams);
        container.removeAllViews();
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        countDown(skipView, SHOW_SECONDS);
        if (listener != null) listener.onShow();
        if (!adEntity.isAdIsShow()) {
            adEntity.setAdIsShow(true);
            ReportUtil.report(adEntity.report_impress);
        }
    }

    private void countDown(final TextView skipView, final int seconds) {
        if (closed) return;
        if (seconds <= 0) {
            close();
            return;
        }
        skipView.setText("跳过 " + seconds);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown(skipView, seconds - 1);
            }
        }, 1000);
    }

    private void close() {
        if (closed) return;
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (listener != null) listener.onClose();
    }
}
