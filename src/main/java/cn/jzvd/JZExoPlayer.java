/*
 * Adapts a player obtained from PlayerManager to the JZMediaInterface contract driven by the
 * current Jzvd view. prepare() stamps a start time, launches a background reachability check of
 * the URL and fetches the shared player, handing it this object. Player and video callbacks then
 * arrive here and are reposted to JZMediaManager's main-thread handler, where each acts only if
 * JzvdMgr still has a current view when it runs. Buffering progress is polled by a Runnable on
 * mainHandler, and seeks are filtered through previousSeek. isPlaying, setSurface, setVolume and
 * setSpeed dereference simpleExoPlayer directly, so they require a prior prepare() that found a
 * current view, with no release() since.
 */
package cn.jzvd;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.exoplayer.PlayerManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.s;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.video.VideoListener;
import com.tortelix.all.GlobalManage;
import com.tortelix.all.utils.LogUtils;
import com.tortelix.all.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * ExoPlayer播放控制器
 */
public class JZExoPlayer extends JZMediaInterface implements Player.EventListener, VideoListener {
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    private String TAG = "JZExoPlayer";
    private SimpleExoPlayer simpleExoPlayer;
    private s videoSource;
    /**
     * Bound to the Looper of the thread that calls prepare(); it carries the buffering poll, and
     * release() cancels that poll here.
     */
    private Handler mainHandler;
    private Handler mMediaHandler;
    /**
     * Target of the seek in progress, or -1 when none is pending. A repeated seek to the same
     * target returns without seeking until the player reports the seek as processed.
     */
    private long previousSeek = -1;

    // 上次prepare的时间
    private long prepareTime;

    @Override
    public void start() {
        if (null != simpleExoPlayer) {
            simpleExoPlayer.a(true);
        }
    }

    /**
     * The URL check starts before any player exists and never blocks this method. Without a
     * current view the method returns early, leaving simpleExoPlayer, mainHandler and callback as
     * an earlier prepare() or release() left them.
     */
    @Override
    public void prepare() {
        prepareTime = System.currentTimeMillis();
        String currentUrl = jzDataSource.getCurrentUrl().toString();
        LogUtils.d(TAG, "prepare：" + currentUrl);
        isUrlTrue(currentUrl);
        if (null != JzvdMgr.getCurrentJzvd()) {
            boolean isLoopPlay = JzvdMgr.getCurrentJzvd().getLoopPlay();
            PlayerManager.getInstance().init(GlobalManage.getInstance().getAppContext(), currentUrl, this, this, false, isLoopPlay);
            simpleExoPlayer = PlayerManager.getInstance().getPlayer();
        } else {
            return;
        }
        mainHandler = new Handler();
        // Created after mainHandler so each poller pairs with its handler; release() removes this
        // instance from mainHandler.
        callback = new onBufferingUpdate();
    }

    private Runnable callback;

    /**
     * Used by the background URL check; the report hops to the main thread and is dropped if no
     * view is current when it runs.
     */
    public void onError(int exceptionIndex, int exception) {
        JZMediaManager.instance().mainThreadHandler.post(() -> {
            if (null != JzvdMgr.getCurrentJzvd()) {
                JzvdMgr.getCurrentJzvd().onError(exceptionIndex, exception);
            }
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        JZMediaManager.instance().currentVideoWidth = width;
        JZMediaManager.instance().currentVideoHeight = height;
        JZMediaManager.instance().mainThreadHandler.post(() -> {
            if (JzvdMgr.getCurrentJzvd() != null) {
                JzvdMgr.getCurrentJzvd().onVideoSizeChanged();
            }
        });
    }

    @Override
    public void onRenderedFirstFrame() {
        Log.e(TAG, "onRenderedFirstFrame");
        // Time from the last prepare() to the first frame. Values of 100000 ms or more are not
        // logged, such as when prepare() never ran and prepareTime is 0, making l the whole epoch
        // time.
        long l = System.currentTimeMillis() - prepareTime;
        if (l < 100000) {
            LogUtils.d(TAG, "播放: use:" + l + "ms");
        }
    }

    @Override
    public void pause() {
        if (null != simpleExoPlayer && simpleExoPlayer.x()) {
            simpleExoPlayer.a(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return simpleExoPlayer.x();
    }

    /**
     * A target of -1 is never forwarded, since it equals the idle marker. The target is also
     * written to the view's seekToInAdvance; e.g. seekTo(5000) called twice before onSeekProcessed
     * reaches the player once.
     */
    @Override
    public void seekTo(long time) {
        if (null == simpleExoPlayer) return;
        if (time == previousSeek) {
            return;
        }
        simpleExoPlayer.a(time);
        previousSeek = time;
        if (null != JzvdMgr.getCurrentJzvd()) {
            JzvdMgr.getCurrentJzvd().seekToInAdvance = time;
        }
    }

    /**
     * The cast picks the b overload that takes a Player.EventListener, as this object is also a
     * VideoListener. Nulling the field turns the null-checked methods into no-ops or zero results;
     * the poll is removed separately because it reposts itself.
     */
    @Override
    public void release() {
        // 释放播放器
        if (null != simpleExoPlayer) {
            simpleExoPlayer.b((Player.EventListener) this);
            simpleExoPlayer.C();
            simpleExoPlayer = null;
        }

        if (null != mainHandler) {
            mainHandler.removeCallbacks(callback);
        }
    }

    /**
     * Returns 0 rather than failing when no player exists, e.g. before prepare() or after
     * release(); getDuration follows the same rule.
     */
    @Override
    public long getCurrentPosition() {
        if (null != simpleExoPlayer) {
            return simpleExoPlayer.G();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (null != simpleExoPlayer) {
            return simpleExoPlayer.F();
        } else {
            return 0;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        simpleExoPlayer.b(surface);
        Log.e(TAG, "setSurface");
    }


    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        simpleExoPlayer.a(leftVolume);
        simpleExoPlayer.a(rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        // The second argument is pitch, held at 1.0 so only speed changes.
        PlaybackParameters speedPlaybackParameters = new PlaybackParameters(speed,
                1.0f);
        simpleExoPlayer.a(speedPlaybackParameters);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Log.e(TAG, "onTimelineChanged");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        LogUtils.d(TAG, "onTracksChanged");
    }

    /*加载条状态转变*/
    @Override
    public void onLoadingChanged(boolean isLoading) {
        LogUtils.e(TAG, "onLoadingChanged：" + isLoading);
    }


    /**
     * The callback's own thread only logs; the switch runs later on the main thread with the
     * captured values. Buffering sets view state 8 and posts the poll to mainHandler, ready calls
     * onPrepared only when playWhenReady is true, ended calls onAutoCompletion, and idle or
     * unknown states do nothing.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        LogUtils.e(TAG, "onPlayerStateChanged" + playbackState + "/ready=" + playWhenReady);
        JZMediaManager.instance().mainThreadHandler.post(() -> {
            if (null != JzvdMgr.getCurrentJzvd()) {
                switch (playbackState) {
                    case Player.STATE_IDLE: // P0
                        break;
                    case Player.STATE_BUFFERING: // P1 视频缓冲状态
                        JzvdMgr.getCurrentJzvd().setState(8);
                        // 视频缓冲 显示和刷新缓冲进度
                        mainHandler.post(callback);
                        break;
                    case Player.STATE_READY:  // P2 视频准备
                        if (playWhenReady) {
                            // 如果是自动播放， 这里开始播放视频
                            JzvdMgr.getCurrentJzvd().onPrepared();
                        }
                        break;
                    case Player.STATE_ENDED: // P3
                        JzvdMgr.getCurrentJzvd().onAutoCompletion();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        LogUtils.e(TAG, "onRepeatModeChanged-->repeatMode" + repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        LogUtils.e(TAG, "onShuffleModeEnabledChanged-->shuffleModeEnabled" + shuffleModeEnabled);
    }


    /**
     * Every player error reaches the view as the same pair (1000, 1000); the details go only to
     * the log.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e(TAG, "onPlayerError" + error.toString());
        JZMediaManager.instance().mainThreadHandler.post(() -> {
            if (null != JzvdMgr.getCurrentJzvd()) {
                JzvdMgr.getCurrentJzvd().onError(1000, 1000);
            }
        });
    }

    /**
     * Only reason 0 calls onReplay on the view; every other reason is logged and ignored.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        LogUtils.e(TAG, "onPositionDiscontinuity-->reason" + reason);
        JZMediaManager.instance().mainThreadHandler.post(() -> {
            if (null != JzvdMgr.getCurrentJzvd()) {
                //播放完成
                if (reason == 0) {
                    JzvdMgr.getCurrentJzvd().onReplay();
                }
            }
        });
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        LogUtils.e(TAG, "onPlaybackParametersChanged-->");
    }

    /**
     * previousSeek is cleared on the callback's thread before the view is notified, so a seek to
     * the same target is accepted again at once.
     */
    @Override
    public void onSeekProcessed() {
        previousSeek = -1;
        JZMediaManager.instance().mainThreadHandler.post(() -> {
            if (null != JzvdMgr.getCurrentJzvd()) {
                JzvdMgr.getCurrentJzvd().onSeekComplete();
            }
        });

    }

    /**
     * Runs on mainHandler: posts the value of j() to the view, then reschedules itself every 300
     * ms until that value reaches 100. If simpleExoPlayer is null, e.g. after release(), the
     * exception is caught and nothing is reposted, which ends the loop.
     */
    private class onBufferingUpdate implements Runnable {
        @Override
        public void run() {
            try {
                int percent = simpleExoPlayer.j();
                JZMediaManager.instance().mainThreadHandler.post(() -> {
                    if (JzvdMgr.getCurrentJzvd() != null) {
                        JzvdMgr.getCurrentJzvd().setBufferProgress(percent);
                    }
                });
                if (percent < 100) {
                    mainHandler.postDelayed(callback, 300);
                } else {
                    mainHandler.removeCallbacks(callback);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * 判断 Url 是否 正常 有效
     * @param url 视频流 url
     */
    private void isUrlTrue(String url) {
        /*
         * 1. 先判断 当前是否有可用网络可以使用
         * 2. 当且仅当 有网络的时候 判断
         * 3. 降低主线程造成的卡顿 在子线程里做运算。
         * */
        // 判断网络连接是否可用
        if (NetworkUtils.isNetAvailable(GlobalManage.getInstance().getAppContext())) {
            // Without a network the check is skipped. Otherwise it runs on an RxJava io thread; a
            // thrown exception leaves responseCode at 0, which is ignored, and only 403 or 404
            // call onError(1, code).
            Observable.just(url)
                    .subscribeOn(Schedulers.io())
                    .subscribe(currentUrl -> {
                        int responseCode = 0;
                        try {
                            responseCode = isUrlTrue2(currentUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (responseCode == 403 || responseCode == 404) {
                            LogUtils.e(TAG, "urlTrue:" + responseCode + " url:" + currentUrl);
                            onError(1, responseCode);
                        }
                    });
        }
    }

    /**
     * 判断 url 是否 正常
     *
     * @param urlPath 需 判断的 url
     * @return url 的响应码；url 为空时返回 404，本地文件返回 200
     * @throws Exception 建立连接或读取响应码失败时抛出
     */
    public static int isUrlTrue2(String urlPath) throws Exception {
        // TextUtils.isEmpty also treats null as empty, so a null URL yields 404 too.
        if (TextUtils.isEmpty(urlPath)) {
            return 404;
        }
        if (urlPath.startsWith("file://")) {
            Log.i("MediaSystem", "responseCode = local");
            return 200;
        }
        // Strings the URL class can't parse, or whose connection isn't an HttpURLConnection, throw
        // here; a full GET is sent but the body is never read, and disconnect() runs in finally
        // even when getResponseCode() throws.
        URL url = new URL(urlPath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            int responseCode = connection.getResponseCode();
            Log.i("MediaSystem", "responseCode = " + responseCode);
            return responseCode;
        } finally {
            connection.disconnect();
        }
    }

}
