/*
 * Customises the JzvdStd player for a short-video feed. The base controls are hidden, and playback
 * is toggled by taps on an embedded Love view through the ivPlay overlay and the static
 * goOnPlayOnPause and goOnPlayOnResume. startVideo refuses to play with no URL or no network, and
 * on a non-Wi-Fi connection shows a confirmation tip unless the user allowed it once or saved the
 * preference. Player state changes, errors and double taps are forwarded to an optional
 * VideoStateListener, and some error codes are shown as a not-found message instead of the base
 * error UI.
 */
package com.tortelix.all.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.DoubleJZDataSource;
import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JzvdStd;

import com.tortelix.all.R;
import com.tortelix.all.utils.LogUtils;
import com.tortelix.all.utils.NetworkUtils;
import com.tortelix.all.utils.SharedPreferencesUtil;

/**
 * Video player with a play overlay, like and share views, a mobile-data tip and a not-found
 * message, all taken from R.layout.small_video_std.
 */
public class SmallVideoJzvdStd extends JzvdStd {
    public ImageView ivAuthor, ivPlay, likeIv;
    public TextView shareTv, tvTitle, likeTv;
    public View shareView, likeView;
    public ImageView shareIv;
    /**
     * 设置加载进度条是否可见，默认 false
     */
    public boolean mShowLoadingProgressBar;
    private LinearLayout ll_wifi_tip;
    private CheckBox cb_wifi_auto;
    /**
     * Cleared when the user confirms play on the tip, so later startVideo calls on this instance
     * skip the mobile-data check.
     */
    private boolean checkWifi = true;
    private String sourceUrl;
    private TextView tv_not_found;
    private VideoStateListener mVideoStateListener;

    public SmallVideoJzvdStd(Context context) {
        super(context);
    }

    public SmallVideoJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Turns off outline clipping on API 21 and up, where setClipToOutline exists.
        if (Build.VERSION.SDK_INT >= 21) {
            SmallVideoJzvdStd.this.setClipToOutline(false);
        }
        ivAuthor = findViewById(R.id.iv_author);
        shareTv = findViewById(R.id.share_tv);
        likeTv = findViewById(R.id.like_tv);
        shareView = findViewById(R.id.share_ll);
        likeView = findViewById(R.id.like_ll);
        likeIv = findViewById(R.id.like_iv);

        ivPlay = findViewById(R.id.iv_play);
        ivPlay.setOnClickListener(view -> clickPlayBtn());

        tvTitle = findViewById(R.id.tv_title);
        shareIv = findViewById(R.id.share_iv);
        ll_wifi_tip = findViewById(R.id.ll_wifi_tip);
        cb_wifi_auto = findViewById(R.id.cb_wifi_auto);
        tv_not_found = findViewById(R.id.tv_not_found);
        // The retry layout and play overlay start hidden; setAllControlsVisiblity and
        // setPlayIvState show them later.
        mRetryLayout.setVisibility(GONE);
        ivPlay.setVisibility(GONE);

        findViewById(R.id.btn_wifitip_cancel).setOnClickListener(this);
        findViewById(R.id.btn_wifitip_play).setOnClickListener(this);
        findViewById(R.id.ll_wifi_tip).setOnClickListener(this);

        // A single tap on the Love overlay toggles play and pause, and a double tap only notifies
        // the listener, so a like gesture does not also pause the video.
        Love mLove = findViewById(R.id.v_click);
        mLove.setCallBack(new Love.CallBack() {
            @Override
            public void onSingleClick() {
                setPlayIvState();
            }

            @Override
            public void onDoubleClick() {
                if (mVideoStateListener != null) {
                    mVideoStateListener.onDoubleClick();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.btn_wifitip_cancel) {// 取消网络播放
            hideWifiTip();
        } else if (i == R.id.btn_wifitip_play) {// 允许网络播放
            checkWifi = false;
            // With the box ticked the choice is saved under CONFIG_NOWIFI_AUTO_PLAY, which
            // suppresses the tip for all later videos, not just this one.
            if (cb_wifi_auto.isChecked()) {
                SharedPreferencesUtil.saveData(getApplicationContext(), "CONFIG_NOWIFI_AUTO_PLAY", 1);
            }
            startButton.setVisibility(View.VISIBLE);
            ll_wifi_tip.setVisibility(View.GONE);
            startVideo();
        } else if (i == R.id.ll_wifi_tip) {
            // clicks on the tip overlay are consumed without action
        }
    }

    /**
     * Keeps the URL and wraps URL, title and poster in a DoubleJZDataSource before the base setUp.
     */
    public void setUp(String url, String title, String posterUrl, int screen) {
        this.sourceUrl = url;
        JZDataSource jzdatasource = new DoubleJZDataSource(url, title, posterUrl);
        setUp(jzdatasource, screen);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        // Top, bottom and start controls and the bottom progress bar are always hidden, whatever
        // the caller asks; only the loading bar (when mShowLoadingProgressBar is set), thumbnail
        // and retry layout follow the arguments.
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        if (mShowLoadingProgressBar) {
            loadingProgressBar.setVisibility(loadingPro);
        } else {
            loadingProgressBar.setVisibility(View.GONE);
        }
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(View.GONE);

        LogUtils.d("JZVD", "setAllControlsVisiblity-->mRetryLayout:" + retryLayout);
        mRetryLayout.setVisibility(retryLayout);

        // 5: paused
        if (currentState == 5) {
            //点击屏幕来显示或隐藏
            ivPlay.setVisibility(startBtn);

            // The retry layout takes priority, so a paused player that shows retry never shows the
            // play overlay over it.
            if (mRetryLayout.getVisibility() == View.VISIBLE) {
                ivPlay.setVisibility(View.GONE);
            }
        } else {
            ivPlay.setVisibility(View.GONE);
        }

        // Reset on every call, so showUrlNotFound must make the message visible after calling this
        // method.
        tv_not_found.setVisibility(GONE);
    }

    /**
     * 是否显示视频加载进度条
     */
    @Override
    public void setLoadingProgressBarVisibility() {
        if (mShowLoadingProgressBar) {
            loadingProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateStartImage() {
        // replay text only shows after auto completion (state 6)
        if (currentState == 3) {
            replayTextView.setVisibility(View.GONE);
        } else if (currentState == 7) {
            replayTextView.setVisibility(View.GONE);
        } else if (currentState == 6) {
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.small_video_std;
    }

    public void clickPlayBtn() {
        ivPlay.setTag("1");
        setPlayIvState();
    }

    public void setPlayIvState() {
        // The tag works as a toggle; a missing tag reads as "null" and goes to the pause branch,
        // which shows the overlay and arms it with "1" so the next toggle resumes.
        if ("1".equals(ivPlay.getTag() + "")) {
            ivPlay.setVisibility(GONE);
            ivPlay.setTag("0");
            // From state 0 playback has to be started; any other state is handed to
            // goOnPlayOnResume.
            if (currentState == 0) {
                startVideo();
            } else {
                goOnPlayOnResume();
            }
        } else {
            ivPlay.setVisibility(VISIBLE);
            ivPlay.setTag("1");
            goOnPlayOnPause();
        }
    }

    @Override
    public void startVideo() {
        //防止没有URL就点击播放的情况
        if (jzDataSource == null || jzDataSource.getCurrentUrl() == null) {
            return;
        }

        // With no network the retry layout and thumbnail are shown, and nothing is prepared.
        if (!NetworkUtils.isNetAvailable(getContext())) {
            //无网络
            setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
            return;
        }
        // The tip is shown only when all hold: no earlier confirmation here, a URL not starting
        // with "file" or "/", no Wi-Fi, and the saved preference still 0.
        if (checkWifi && !jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                !JZUtils.isWifiConnected(this.getContext()) &&
                (int) SharedPreferencesUtil.getData(getApplicationContext(),
                        "CONFIG_NOWIFI_AUTO_PLAY", 0) == 0) {
            showWifiDialog();
            return;
        }
        hideWifiTip();
        // Seek target of 1 ms with looping turned on; the base startVideo then prepares and plays.
        seekToInAdvance = 1L;
        setLoopPlay(true);
        super.startVideo();
    }

    public void hideWifiTip() {
        ivPlay.setVisibility(GONE);
        startButton.setVisibility(VISIBLE);
        ll_wifi_tip.setVisibility(View.GONE);
    }

    @Override
    public void showWifiDialog() {
        // A saved preference suppresses the tip; otherwise it shows only when NetworkUtils reports
        // a mobile connection, hiding both play buttons while it is up.
        if ((int) SharedPreferencesUtil.getData(getApplicationContext(), "CONFIG_NOWIFI_AUTO_PLAY", 0) != 0) {
            return;
        }
        if (NetworkUtils.isMobile(getContext())) {// 网络模式
            ivPlay.setVisibility(GONE);
            startButton.setVisibility(GONE);
            ll_wifi_tip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        startButton.setVisibility(GONE);// 屏蔽底部播放按钮
        ivPlay.setVisibility(GONE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        startButton.setVisibility(GONE);// 屏蔽底部播放按钮
        ivPlay.setVisibility(GONE);
        hideBottomProgressBar();
        if (this.mVideoStateListener != null) {
            this.mVideoStateListener.onStatePlaying();
        }
    }

    @Override
    public void onReplay() {
        super.onReplay();
        // Reuses onStatePlaying to hide the controls again and notify onStatePlaying before
        // onReplay.
        onStatePlaying();
        if (this.mVideoStateListener != null) {
            this.mVideoStateListener.onReplay();
        }
    }

    private void hideBottomProgressBar() {
        bottomContainer.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        hideBottomProgressBar();
        if (this.mVideoStateListener != null) {
            this.mVideoStateListener.onStatePause();
        }
    }

    /**
     * Acts on whichever player JzvdMgr reports as current, not necessarily this one. It returns in
     * state 5, releases every player in states 6, 0, 7 and 1, and in any other state saves that
     * state in the shared ON_PLAY_PAUSE_TMP_STATE before pausing.
     */
    public static void goOnPlayOnPause() {
        if (JzvdMgr.getCurrentJzvd() != null) {
            Jzvd jzvd = JzvdMgr.getCurrentJzvd();
            LogUtils.d("JZVD", "goOnPlayOnPause-->currentState:" + jzvd.currentState);
            if (jzvd.currentState == 5) {
                return;
            }
            if (jzvd.currentState == 6 || jzvd.currentState == 0
                    || jzvd.currentState == 7 || jzvd.currentState == 1) {
                LogUtils.d("JZVD", "goOnPlayOnPause-->currentState:" + jzvd.currentState);
                Jzvd.releaseAllVideos();
            } else {
                ON_PLAY_PAUSE_TMP_STATE = jzvd.currentState;
                jzvd.onStatePause();
                JZMediaManager.pause();
            }
        }
    }

    public static void goOnPlayOnResume() {
        if (JzvdMgr.getCurrentJzvd() != null) {
            Jzvd jzvd = JzvdMgr.getCurrentJzvd();
            // Resumes only from states 5, 8 and 3: a saved state of 5 restarts through startVideo,
            // any other saved state restarts the media manager directly; the saved state is then
            // reset to 0.
            if (jzvd.currentState == 5 || jzvd.currentState == 8
                    || jzvd.currentState == 3) {
                if (ON_PLAY_PAUSE_TMP_STATE == 5) {
                    jzvd.startVideo();
                } else {
                    jzvd.onStatePlaying();
                    JZMediaManager.start();
                }
                ON_PLAY_PAUSE_TMP_STATE = 0;
            }
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateBuffering() {
        super.onStateBuffering();
        if (this.mVideoStateListener != null) {
            this.mVideoStateListener.onStateBuffering();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (this.mVideoStateListener != null) {
            this.mVideoStateListener.onStateAutoComplete();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int i = v.getId();
        // Touches on the video surface are consumed here and never reach the base class, so the
        // player cannot be driven by tapping the video itself.
        if (i == cn.jzvd.R.id.surface_container) {
            return true;//屏蔽点击
        } else if (i == cn.jzvd.R.id.retry_btn) {
            if (!NetworkUtils.isNetAvailable(getContext())) {
                return true;
            }
            // Retry is dropped without network, and with no URLs a toast is shown; both return
            // true without passing the touch on.
            if (jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(cn.jzvd.R.string.no_url), Toast.LENGTH_SHORT).show();
                return true;
            }
            // Same mobile-data check as startVideo, except it also skips the tip once
            // WIFI_TIP_DIALOG_SHOWED is set and ignores checkWifi.
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                    !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED &&
                    (int) SharedPreferencesUtil.getData(getApplicationContext(),
                            "CONFIG_NOWIFI_AUTO_PLAY", 0) == 0) {
                showWifiDialog();
                return true;
            }
            // Rebuilds the texture view and gives the data source to the media manager before
            // entering the preparing state; the touch still goes on to the base onTouch.
            initTextureView();
            addTextureView();
            JZMediaManager.setDataSource(jzDataSource);
            onStatePreparing();
            onEvent(1);
        }
        return super.onTouch(v, event);
    }

    @Override
    public void setUp(JZDataSource JZDataSource, int screen) {
        super.setUp(JZDataSource, screen);
    }

    @Override
    public void startWindowTiny() {
        // tiny window is not supported
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    /**
     * Hides top, bottom and start controls and keeps the thumbnail and retry layout; screens 0 and
     * 1 differ from 2 only in the first argument, which the override ignores. Other screen values
     * change nothing.
     */
    @Override
    public void changeUiToError() {
        LogUtils.d("JZVD", "changeUiToError");
        switch (this.currentScreen) {
            case 0:
            case 1:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            case 2:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (this.mVideoStateListener != null) {
            this.mVideoStateListener.onInfo(what, extra);
        }
    }

    @Override
    public void onError(int what, int extra) {
        // For what 1 with extra 403, 404 or Integer.MIN_VALUE, the not-found message is shown and
        // super.onError is skipped; other errors notify onError first and then get the base
        // handling.
        if (what == 1 && (extra == 403 || extra == 404 || extra == Integer.MIN_VALUE)) {
            showUrlNotFound();
            if (this.mVideoStateListener != null) {
                this.mVideoStateListener.showUrlNotFound();
            }
        } else {
            if (this.mVideoStateListener != null) {
                this.mVideoStateListener.onError();
            }
            super.onError(what, extra);
        }
    }

    public void showUrlNotFound() {
        if (this.mVideoStateListener != null) {
            this.mVideoStateListener.onErrorUrl();
        }
        // The like view is disabled, so a video that cannot be found cannot be liked.
        this.likeView.setEnabled(false);
        // Hides every control and overlay except the thumbnail, retry layout included, before the
        // not-found text is shown.
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        tv_not_found.setVisibility(VISIBLE);
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
    }

    public void setVideoStateListener(VideoStateListener videoStateListener) {
        mVideoStateListener = videoStateListener;
    }

    public interface VideoStateListener {
        public void onStatePlaying();

        public void onStateBuffering();

        public void onStateAutoComplete();

        public void onStatePause();

        public void onInfo(int what, int extra);

        public void onError();

        public void showUrlNotFound();

        public void onErrorUrl();

        public void onReplay();

        void onDoubleClick();
    }
}
