/*
 * Requests a batch of native ads for one spot and hands them to the caller all at once. requestAd
 * saves the size and listener and starts an AdLoader of NATIVE type. When the loader reports
 * success, managerListener drains its whole queue and wraps each ad in a NativeTempADEntity sized
 * with the saved width and height. It then passes the list to onSuccess. Failures go to the caller
 * unchanged.
 */
package com.tortelix.ad.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.tortelix.ad.listener.AdListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.model.NativeTempADEntity;
import com.tortelix.ad.util.AdLoader;
import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * Describe：一次获取一组native广告
 */
public class NativeTempAD {

    private Context context;
    private NativeTempADLintener adListener;

    private int width;
    private int height;
    private AdLoader manager;

    public NativeTempAD(Context context) {
        // Only the application context is kept, but the loader is given the context exactly as
        // passed in.
        this.context = context.getApplicationContext();
        manager = new AdLoader(context, managerListener, null, AdLoader.AdType.NATIVE);
    }

    public void requestAd(String spot_id, int width, int height, NativeTempADLintener adListener) {
        this.width = width;
        this.height = height;
        this.adListener = adListener;
        String app_id = (String) SharedPrefsUtils.getValue(context, "app_id", "");
        if (TextUtils.isEmpty(app_id)) {
            throw new RuntimeException("Please call the TortelixAd.init() method first!");
        }
        // Each request replaces the loader, so getManager then returns the newest one and results
        // are read from its queue.
        manager = new AdLoader(context, managerListener, null, AdLoader.AdType.NATIVE);
        manager.requestAds(app_id, spot_id);
    }

    private AdLoader getManager() {
        if (manager == null)
            manager = new AdLoader(context, managerListener, null, AdLoader.AdType.NATIVE);
        return manager;
    }

    private final AdListener managerListener = new AdListener() {
        @Override
        public void onAdReady(FrameLayout posView, ADEntity entity, int witth, int height) {

        }

        @Override
        public void onAdFailure(int i, String msg) {
            if (adListener != null)
                adListener.onAdFailure(i, msg);
        }

        @Override
        public void onRequestSuccess() {
            // Without a listener the queue is left undrained.
            if (adListener != null) {
                Queue<ADEntity> adQueue = getManager().getAdQueue();
                List<NativeTempADEntity> nativeAdData = new ArrayList<>();
                // An empty queue yields an empty list, which is still delivered through onSuccess.
                while (!adQueue.isEmpty()) {
                    ADEntity pollAdEntity = adQueue.poll();
                    LogUtils2.logInfo("put " + pollAdEntity.ad_key + " ygDownloadListener");
                    NativeTempADEntity nativeTempADEntity = new NativeTempADEntity(context, pollAdEntity);
                    // Every item gets its size from the most recent requestAd call.
                    nativeTempADEntity.setWidth(width);
                    nativeTempADEntity.setHeight(height);
                    nativeAdData.add(nativeTempADEntity);
                }
                adListener.onSuccess(nativeAdData);
            }
        }

        @Override
        public void onAdClick() {

        }
    };

}
