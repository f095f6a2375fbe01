/*
 * Loads one video ad for a slot through AdLoader, caches its video file, and relays playback
 * events back to the caller's TortelixAdListener. requestMedia starts a load.
 * managerListener.onRequestSuccess then takes the head of the loader queue, filters it against the
 * saved not-interested key, starts the background video download and registers a per-ad
 * AppStateListener under the ad key. start launches AdActivity with that ad. Broadcasts carrying
 * the ACTION_ constants come back to PlayReceiver, which reports tracking URLs and calls the
 * listener. isRequesting, currentAdEntity and onAdListener are the state shared between these
 * paths.
 */
package com.tortelix.ad.ads;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.google.android.exoplayer222.u31.m;
import com.tortelix.ad.listener.AdListener;
import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.listener.LifecycleListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.module.AdActivity;
import com.tortelix.ad.module.LifeFragment;
import com.tortelix.ad.util.AdClickHandler;
import com.tortelix.ad.util.AdLoader;
import com.tortelix.ad.util.DateUtils;
import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.ReportUtil;
import com.tortelix.ad.util.SharedPrefsUtils;
import com.tortelix.ad.util.StringUtils;
import com.tortelix.ad.util.download.KeyedCache;
import com.tortelix.ad.util.download.DownloadHelper;
import com.tortelix.ad.util.download.MediaAdHandler;
import com.tortelix.ad.util.http.HttpsConnector;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import java.util.List;

/**
 * Implements LifecycleListener so that LifeFragment can drive onDestroy, which unregisters the
 * broadcast receiver.
 */
public class MediaAD implements LifecycleListener {

    private Context context;
    private String slotId;
    /**
     * Set by requestMedia and cleared on loader failure or when an ad is dropped. While it is set,
     * further requests are refused with "is requesting!".
     */
    public boolean isRequesting;
    /**
     * While true, requestMedia refuses a new load with "is ready!".
     */
    public boolean isReady;
    /**
     * The ad taken from the loader queue. start() needs it non-null, and PlayReceiver reads its
     * report URL lists.
     */
    public ADEntity currentAdEntity;
    public TortelixAdListener onAdListener;

    public PlayReceiver playReceiver;

    /**
     * Static, so every MediaAD in the process shares these times. PlayReceiver records the time of
     * each event kind it handles and drops any broadcast whose timestamp equals one of them.
     */
    private static long lastPlayTime;
    private static long lastClickTime;
    private static long lastSkipOrCloseTime;
    private static long lastCompleteTime;
    private static long lastFailureTime;
    private static long lastNotInterestedTime;

    public static final String ACTION_PLAY = "ACTION_PLAY";
    public static final String ACTION_CLICK = "ACTION_CLICK";
    public static final String ACTION_SKIP = "ACTION_SKIP";
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    public static final String ACTION_COMPLATE = "ACTION_COMPLATE";
    public static final String ACTION_FAILURE = "ACTION_FAILURE";
    public static final String ACTION_NOT_INTERESTED = "ACTION_NOT_INTERESTED";
    public static final String ACTION_GUIDE_CLICK = "ACTION_GUIDE_CLICK";
    public static final String ACTION_MULTIPLE_EXPOSURE = "ACTION_MULTIPLE_EXPOSURE";
    public static final String MSG = "MSG";

    public static final int MSG_DOWNLOAD_COMPLATE = 100;
    public static final int MSG_DOWNLOAD_FAIL = 101;
    /**
     * Counts consecutive ads dropped by the not-interested check. It allows up to two re-requests
     * before giving up, and it resets to 0 on success or when giving up.
     */
    private int retryCount;
    /**
     * Created lazily by getManager, so all requests from this instance reuse one loader and its
     * queue.
     */
    private AdLoader manager;

    /**
     * Receives the download result messages posted from prepareEntity's worker thread.
     */
    private final MediaAdHandler handler;

    public MediaAD(Context context) {
        handler = new MediaAdHandler(this);
        this.context = context;

        // The receiver registered below stays on this context until onDestroy unregisters it, so
        // each instance must reach onDestroy.
        LifeFragment.attach(context, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PLAY);
        filter.addAction(ACTION_CLICK);
        filter.addAction(ACTION_SKIP);
        filter.addAction(ACTION_CLOSE);
        filter.addAction(ACTION_COMPLATE);
        filter.addAction(ACTION_FAILURE);
        filter.addAction(ACTION_NOT_INTERESTED);
        filter.addAction(ACTION_GUIDE_CLICK);
        filter.addAction(ACTION_MULTIPLE_EXPOSURE);
        playReceiver = new PlayReceiver();
        // The flagged overload exists from API 33. RECEIVER_NOT_EXPORTED keeps broadcasts sent by
        // other apps from reaching PlayReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(playReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(playReceiver, filter);
        }
    }

    /**
     * Bridges AdLoader results to the caller's listener. onAdReady and onAdClick do nothing for
     * this ad type.
     */
    private final AdListener managerListener = new AdListener() {
        @Override
        public void onAdReady(FrameLayout posView, ADEntity entity, int witth, int height) {

        }

        @Override
        public void onAdFailure(int i, String msg) {
            // Clears the busy flag so the caller can request again.
            isRequesting = false;
            if (onAdListener != null)
                onAdListener.onFailure(i, msg);
        }

        @Override
        public void onRequestSuccess() {
            // Only the head of the queue is polled, and any other queued ads stay in the loader.
            // An empty queue is reported as a failure through onAdFailure.
            if (!getManager().getAdQueue().isEmpty()) {
                currentAdEntity = (ADEntity) getManager().getAdQueue().poll();
                if (currentAdEntity != null) {
                    // An ad with type 8 and video_show 1 is dropped outright, without any retry.
                    if (currentAdEntity.video_type == 8 && currentAdEntity.video_show == 1) {
                        currentAdEntity = null;
                        isRequesting = false;
                        if (onAdListener != null)
                            onAdListener.onFailure(-1, "no ad");
                        return;
                    }
                    String ad_key = currentAdEntity.ad_key;
                    // The whole stored value is compared with ad_key by equals, so it matches only
                    // one key.
                    String notInterestedAdkeys = (String) SharedPrefsUtils.getValue(context, "SP_NOT_INTERESTED_AD_KEY", "");
                    m.b("RewardVideoFragment", "showAdRewardVideo " + ad_key + " " + notInterestedAdkeys);
                    // Example: if a key is stored and the ad has type 8, the ad is dropped even
                    // when its key differs. If the stored value is empty, nothing is dropped here.
                    if (!StringUtils.isEmpty(notInterestedAdkeys) && (ad_key.equals(notInterestedAdkeys) || currentAdEntity.video_type == 8)) {
                        isRequesting = false;
                        // Trace: the first rejection sets retryCount to 1 and re-requests, and the
                        // second sets it to 2 and re-requests. The third reports failure and
                        // resets it to 0. The caller sees onFailure before each retry, and
                        // requestMedia accepts the retry because isRequesting was cleared above.
                        if (retryCount < 2) {
                            retryCount++;
                            if (onAdListener != null)
                                onAdListener.onFailure(-1, "no ad");
                            requestMedia(slotId, onAdListener);
                        } else {
                            currentAdEntity = null;
                            if (onAdListener != null)
                                onAdListener.onFailure(-1, "no ad");
                            retryCount = 0;
                        }
                        return;
                    }
                }
                // The download runs in the background, so onSuccess below fires before it
                // finishes. Readiness is signalled later through the handler.
                prepareEntity(currentAdEntity);
                retryCount = 0;
                if (onAdListener != null) {
                    LogUtils2.logInfo("put " + currentAdEntity.ad_key + " ygDownloadListener");
                    // Registered under the ad key so that download, install and deeplink progress
                    // for this ad reaches the caller. downStarted lets repeated start
                    // notifications fire onDownStart only once.
                    KeyedCache.put2(currentAdEntity.ad_key, new AppStateListener() {

                        boolean downStarted = false;

                        @Override
                        public void onDownStart() {
                            if (downStarted)
                                return;
                            downStarted = true;
                            if (onAdListener != null)
                                onAdListener.onDownStart();
                        }

                        @Override
                        public void onDownFiled() {
                            if (onAdListener != null)
                                onAdListener.onDownFiled();
                        }

                        @Override
                        public void onDownSuccess() {
                            if (onAdListener != null)
                                onAdListener.onDownSuccess();
                        }

                        @Override
                        public void onInstallStart() {
                            if (onAdListener != null)
                                onAdListener.onInstallStart();
                        }

                        @Override
                        public void onInstallComplate() {
                            if (onAdListener != null)
                                onAdListener.onInstallComplate();
                        }

                        @Override
                        public void onAppActive() {
                            if (onAdListener != null)
                                onAdListener.onAppActive();
                        }

                        @Override
                        public void onDeeplinkSuccess() {
                            if (onAdListener != null)
                                onAdListener.onDeeplinkSuccess();
                        }

                        @Override
                        public void onDeeplinkFail() {
                            if (onAdListener != null)
                                onAdListener.onDeeplinkFail();
                        }
                    });
                    onAdListener.onSuccess();
                }

            } else {
                // An empty queue after a successful request is treated as a failure, which also
                // clears isRequesting.
                onAdFailure(-1, "request fail");
            }
        }

        @Override
        public void onAdClick() {

        }
    };

    public AdLoader getManager() {
        if (manager == null)
            manager = new AdLoader(context, managerListener, null, AdLoader.AdType.MEDIA);
        return manager;
    }

    /**
     * Fetches the video into the cache before the ad counts as ready: MediaAdHandler gets
     * MSG_DOWNLOAD_COMPLATE (reports the load, onReady) or MSG_DOWNLOAD_FAIL.
     */
    private void prepareEntity(final ADEntity currentAdEntity) {
        // The file name is the md5 of the URL, so the same URL always maps to the same cache file
        // and a new download overwrites it.
        final File videoFile = new File(context.getCacheDir(), "tortelix_video_" + DownloadHelper.md5(String.valueOf(currentAdEntity.video_url)));
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream in = null;
                OutputStream out = null;
                try {
                    URLConnection connection = currentAdEntity.video_url.startsWith("https")
                            ? HttpsConnector.openTrustedConnection(currentAdEntity.video_url)
                            : new URL(currentAdEntity.video_url).openConnection();
                    in = connection.getInputStream();
                    out = new FileOutputStream(videoFile);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    // Closed before success is posted, so the file is fully written by the time
                    // the handler sees the message.
                    out.close();
                    in.close();
                    handler.sendEmptyMessage(MSG_DOWNLOAD_COMPLATE);
                } catch (Exception e) {
                    LogUtils2.logError("MediaAD", "video " + currentAdEntity.video_url + ": " + e);
                    // Output is closed before the delete so the partial file can be removed.
                    // closeQuietly tolerates the repeat close in finally.
                    closeQuietly(out);
                    videoFile.delete();
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FAIL);
                } finally {
                    closeQuietly(in);
                    closeQuietly(out);
                }
            }
        }).start();
    }

    /**
     * Null-tolerant close that swallows IOException, so the catch and finally blocks can both call
     * it on the same stream.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Any exception from unregistering is logged rather than propagated.
            context.unregisterReceiver(playReceiver);
            playReceiver = null;
        } catch (Exception e) {
            LogUtils2.logError("MediaAD", e.getMessage(), e);
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Refuses with onFailure while a load is running or an ad is ready. Otherwise it replaces the
     * listener, marks the instance busy and asks the loader for this slot.
     */
    public void requestMedia(String slotId, TortelixAdListener adListener) {
        if (isRequesting) {
            if (adListener != null)
                adListener.onFailure(-1, "is requesting!");
            return;
        } else if (isReady) {
            if (adListener != null)
                adListener.onFailure(-1, "is ready!");
            return;
        }
        this.onAdListener = adListener;
        isRequesting = true;
        String app_id = (String) SharedPrefsUtils.getValue(context, "app_id", "");
        // Without a saved app_id this throws instead of calling back.
        if (TextUtils.isEmpty(app_id)) {
            throw new RuntimeException("Please call the TortelixAd.init() method first!");
        }
        this.slotId = slotId;
        AdLoader manager = getManager();
        manager.requestAds(app_id, slotId);
        if (adListener != null)
            adListener.onRequest();
    }

    public void start(Activity activity) {
        if (currentAdEntity == null) {
            if (onAdListener != null)
                onAdListener.onPlayFail("video ad is empty");
            return;
        }

        // Returns silently, without a callback, for a null or finishing activity. The activity is
        // only checked; AdActivity is started from the stored context.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // These static AdClickHandler flags are reset to false before every launch.
        AdClickHandler.isInitialized = false;
        AdClickHandler.isDebugMode = false;
        AdClickHandler.isLogEnabled = false;
        String path = currentAdEntity.video_url;
        Intent intent = new Intent(context, AdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ADENTITY", currentAdEntity);
        intent.putExtra("ADENTITY", bundle);
        intent.putExtra("VIDEOPATH", path);
        intent.putExtra("TYPE", 10010);
        // NEW_TASK is needed because the stored context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Inner class, so it reads the outer listener and current ad. It receives all nine actions
     * added to the constructor's filter.
     */
    private class PlayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            m.b("btnNotInterested", "PlayReceiver->onReceive" + action);
            long currentTimestamp = DateUtils.getCurrentTimestamp();
            // drop a broadcast arriving with the same timestamp as an already handled event
            if (currentTimestamp == lastNotInterestedTime ||
                    currentTimestamp == lastPlayTime ||
                    currentTimestamp == lastClickTime ||
                    currentTimestamp == lastSkipOrCloseTime ||
                    currentTimestamp == lastCompleteTime ||
                    currentTimestamp == lastFailureTime) {
                return;
            }
            // Checked after the timestamp test, so a null action returns without updating any
            // time.
            if (action == null) {
                return;
            }
            switch (action) {
                case ACTION_PLAY:
                    lastPlayTime = currentTimestamp;
                    if (onAdListener != null)
                        onAdListener.onPlay();
                    break;
                case ACTION_CLICK:
                    lastClickTime = currentTimestamp;
                    if (onAdListener != null)
                        onAdListener.onClick();
                    break;
                case ACTION_CLOSE:
                    // Close and skip share one timestamp, so after either of them the other is
                    // dropped if it arrives with the same timestamp.
                    lastSkipOrCloseTime = currentTimestamp;
                    if (currentAdEntity != null) {
                        // Tracking URLs are reported only when an ad is held and its list is
                        // non-null.
                        List<String> urls = currentAdEntity.report_video_pageclose;
                        if (urls != null)
                            ReportUtil.report(urls);
                    }
                    if (onAdListener != null)
                        onAdListener.onClose();
                    break;
                case ACTION_SKIP:
                    lastSkipOrCloseTime = currentTimestamp;
                    if (currentAdEntity != null) {
                        List<String> skipUrls = currentAdEntity.report_video_skip;
                        if (skipUrls != null)
                            ReportUtil.report(skipUrls);
                    }
                    if (onAdListener != null)
                        onAdListener.onSkippedVideo();
                    break;
                case ACTION_COMPLATE:
                    lastCompleteTime = currentTimestamp;
                    if (onAdListener != null)
                        onAdListener.onPlayComplate();
                    break;
                case ACTION_FAILURE:
                    lastFailureTime = currentTimestamp;
                    if (currentAdEntity != null) {
                        List<String> failureUrls = currentAdEntity.report_video_error;
                        if (failureUrls != null)
                            ReportUtil.report(failureUrls);
                    }
                    if (onAdListener != null) {
                        // The failure message comes from the broadcast's MSG extra and may be
                        // null.
                        String msg = intent.getStringExtra(MSG);
                        onAdListener.onFailure(-1, msg);
                    }
                    break;
                // Guide clicks and multiple exposures record no timestamp, so they never cause a
                // later broadcast to be dropped.
                case ACTION_GUIDE_CLICK:
                    if (onAdListener != null)
                        onAdListener.onGuideClick();
                    break;
                case ACTION_NOT_INTERESTED:
                    lastNotInterestedTime = currentTimestamp;
                    if (onAdListener != null)
                        onAdListener.onNotInterested();
                    break;
                case ACTION_MULTIPLE_EXPOSURE:
                    if (onAdListener != null)
                        onAdListener.onMultipleExposure();
                    break;
                default:
                    break;
            }
        }
    }
}
