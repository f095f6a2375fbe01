/*
 * Extends the standard Jzvd player with its own layout, a prompt before playing on mobile data, a
 * not-found message for 403 and 404 errors, and back and share buttons. Each state callback runs
 * the base version and then passes currentState to an optional OnPlayerListener, while button taps
 * go to an optional MediaOnClickListener. startVideo first checks the network, then checks Wi-Fi
 * unless the source is local or mobile play was allowed. The static goOnPlayOnPause and
 * goOnPlayOnResume share ON_PLAY_PAUSE_TMP_STATE, which keeps the state from before a pause so
 * resume can prepare again, play or stay paused. Fullscreen builds a second instance by reflection
 * and moves the shared texture view into it.
 */
package com.ly.taokandian.widget.videoplay;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;

import cn.jzvd.DoubleJZDataSource;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUserAction;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JzvdStd;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.ToastUtils;

public class MyPlayerView extends JzvdStd {
    /**
     * Extra state value meaning prepared but not yet playing; onStatePrepared writes it to
     * currentState or to ON_PLAY_PAUSE_TMP_STATE, and the pause and resume helpers compare against
     * it.
     */
    public static final int CURRENT_STATE_PREPARED = 11;

    private OnPlayerListener mListener;
    private MediaOnClickListener mOnClickListener;
    private View iv_video_play_back, start_layout;
    private TextView tv_not_found;
    private LinearLayout ll_replay_box;
    private LinearLayout ll_wifi_tip;
    private CheckBox cb_wifi_auto;
    /**
     * Stays true until the play button on the mobile-data prompt is tapped; while true, startVideo
     * may stop to show that prompt.
     */
    private boolean checkWifi = true;
    public MyPlayerView(Context context) {
        super(context);
    }

    public MyPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmListener(OnPlayerListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (mListener != null) {
            mListener.onStateNormal(currentState);
        }
    }

    @Override
    public void init(final Context context) {
        super.init(context);
        ll_replay_box = (LinearLayout) findViewById(R.id.ll_replay_box);
        iv_video_play_back = findViewById(R.id.iv_video_play_back);
        start_layout = findViewById(R.id.start_layout);
        tv_not_found = (TextView) findViewById(R.id.tv_not_found);
        ll_wifi_tip = (LinearLayout) findViewById(R.id.ll_wifi_tip);
        cb_wifi_auto = (CheckBox) findViewById(R.id.cb_wifi_auto);
        TextView btn_wifitip_cancel = (TextView) findViewById(R.id.btn_wifitip_cancel);
        TextView btn_wifitip_play = (TextView) findViewById(R.id.btn_wifitip_play);
        WIFI_TIP_DIALOG_SHOWED = true;
        TextView tv_video_play_share_wechat = (TextView) findViewById(R.id.tv_video_play_share_wechat);
        TextView tv_video_play_share_pyq = (TextView) findViewById(R.id.tv_video_play_share_pyq);
        TextView tv_video_play_share_qq = (TextView) findViewById(R.id.tv_video_play_share_qq);
        TextView tv_video_play_share_qzone = (TextView) findViewById(R.id.tv_video_play_share_qzone);

        replayTextView = (TextView) findViewById(R.id.replay_text);

        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no click listener set, all of these buttons do nothing, including play on
                // the mobile-data prompt.
                if ( mOnClickListener == null )
                    return;

                switch (view.getId()) {
                    case R.id.iv_video_play_back:
                        mOnClickListener.onBackClick();
                        break;
                    case R.id.tv_video_play_share_wechat:
                        mOnClickListener.onShareWechatClick();
                        break;
                    case R.id.tv_video_play_share_pyq:
                        mOnClickListener.onSharePyqClick();
                        break;
                    case R.id.tv_video_play_share_qq:
                        mOnClickListener.onShareQqClick();
                        break;
                    case R.id.tv_video_play_share_qzone:
                        mOnClickListener.onShareQzoneClick();
                        break;
                    case R.id.btn_wifitip_cancel:
                        if (mOnClickListener != null) {
                            mOnClickListener.onNoWifiPlayCancelClick();
                        }
                        break;
                    case R.id.btn_wifitip_play:
                        // Clearing the flag lets the startVideo call below skip the Wi-Fi check
                        // for this instance.
                        checkWifi = false;
                        if (cb_wifi_auto.isChecked()) {
                            // A ticked box stores 1 under CONFIG_NOWIFI_AUTO_PLAY, so later
                            // startVideo calls skip the prompt even on new instances; the value
                            // read there defaults to 0.
                            SharedPreferencesUtil.saveData(getApplicationContext(), "CONFIG_NOWIFI_AUTO_PLAY", 1);
                        }
                        // Brings back the start controls that showWifiTip hid.
                        start_layout.setVisibility(View.VISIBLE);
                        ll_wifi_tip.setVisibility(View.GONE);
                        startVideo();
                        break;
                    default:
                        break;
                }
            }
        };

        mRetryBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });
        iv_video_play_back.setOnClickListener(listener);
        tv_video_play_share_wechat.setOnClickListener(listener);
        tv_video_play_share_pyq.setOnClickListener(listener);
        tv_video_play_share_qq.setOnClickListener(listener);
        tv_video_play_share_qzone.setOnClickListener(listener);
        btn_wifitip_cancel.setOnClickListener(listener);
        btn_wifitip_play.setOnClickListener(listener);
        replayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay works only after playback has finished; in any other state the tap is
                // ignored.
                if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                    onEvent(JZUserAction.ON_CLICK_START_AUTO_COMPLETE);
                    startVideo();
                }
            }
        });
    }

    public void setUp(String url, String jianjieUrl, String title, int screen) {
        setUp(new DoubleJZDataSource(url, jianjieUrl, title), screen);
    }

    /**
     * 拉取视频失败时执行，链接错误（404等情况）不会回调此方法
     */
    private void onRetry() {
        // With no URLs, or no current URL, shows a toast and returns without calling the listener
        // or starting playback.
        if (jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            ToastUtils.showShort(R.string.no_url);
            return;
        }

        if (mOnClickListener != null) {
            mOnClickListener.onRetryClick();
        }
        startVideo();
    }

    @Override
    public void startVideo() {

        // Without a network, only the thumbnail and retry layout are shown, and the method returns
        // before onStatePreparing, so the state is not changed.
        if (!NetworkUtils.isNetAvailable(getContext())) {
            setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
            return;
        }

        // The prompt is shown only if all four hold: checkWifi is still true, the URL text starts
        // with neither "file" nor "/", Wi-Fi is not connected, and the stored choice is 0. For
        // example, an http URL on mobile data with nothing saved shows the prompt, while a path
        // starting with "/" plays at once.
        if (checkWifi && !jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                !JZUtils.isWifiConnected(getContext()) && SharedPreferencesUtil.getData(getApplicationContext(), "CONFIG_NOWIFI_AUTO_PLAY", 0) == 0) {
            showWifiTip();
            return;
        }

        // The steps from here set up the shared texture view, audio focus and keep-screen-on flag,
        // pass the data source to the shared media manager, enter preparing and register this view
        // as the first-floor player.
        JzvdMgr.completeAll();
        Log.d("JZVD", "startVideo [" + this.hashCode() + "] ");
        initTextureView();
        addTextureView();

        AudioManager mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // The flag is set on the window of the activity found from this view's context.
        JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        JZMediaManager.setDataSource(jzDataSource);
        // Copies this view's list position into the shared media manager instance.
        JZMediaManager.instance().positionInList = positionInList;
        onStatePreparing();
        JzvdMgr.setFirstFloor(this);
    }

    public void showWifiTip(){
        start_layout.setVisibility(View.GONE);
        ll_wifi_tip.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // Every visibility update hides the not-found text, so showUrlNotFound shows it only after
        // making this call.
        tv_not_found.setVisibility(View.GONE);
    }

    /**
     * For example, onError(1, 404) shows the not-found screen and calls onVideoLost, while
     * onError(1, 500) or any other what value goes to the base error handling.
     */
    @Override
    public void onError(int what, int extra) {
        //404 or 403
        if (what == 1 && (extra == 403 || extra == 404)) {
            showUrlNotFound();
        } else {
            super.onError(what, extra);
        }
    }

    public void showUrlNotFound() {
        // Leaves only the thumbnail visible; the retry layout stays hidden here, unlike the
        // no-network case.
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        tv_not_found.setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.onVideoLost(currentState);
        }
    }

    @Override
    public void startWindowFullscreen() {
        Log.i("JZVD", "startWindowFullscreen  [" + this.hashCode() + "] ");
        hideSupportActionBar(getContext());

        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(getContext()))
                .findViewById(Window.ID_ANDROID_CONTENT);
        // Removes any earlier fullscreen player so only one view carries jz_fullscreen_id.
        final View oldF = vp.findViewById(R.id.jz_fullscreen_id);
        if (oldF != null) {
            vp.removeView(oldF);
        }
        // Detaches the shared texture view so the new instance can add it to its own container.
        textureViewContainer.removeView(JZMediaManager.textureView);
        try {
            // Reflection calls the runtime class's public constructor taking a Context, so a
            // subclass needs one too; if any step throws, the exception is printed and the method
            // ends.
            Constructor constructor = MyPlayerView.this.getClass().getConstructor(Context.class);
            MyPlayerView jzvdNew = (MyPlayerView) constructor.newInstance(getContext());
            jzvdNew.setId(R.id.jz_fullscreen_id);
            vp.addView(jzvdNew, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            jzvdNew.setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            jzvdNew.setUp(jzDataSource, JzvdStd.SCREEN_WINDOW_FULLSCREEN);
            // The new view takes the data source and current state first, then the texture view,
            // so it continues the same media rather than starting again.
            jzvdNew.setState(currentState);
            jzvdNew.addTextureView();
            jzvdNew.hideBackBtn();
            JzvdMgr.setSecondFloor(jzvdNew);
            JZUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
            // Returns this view to normal, which also sends the normal state to mListener.
            onStateNormal();
            jzvdNew.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            jzvdNew.startProgressTimer();
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so this player never opens the tiny window.
     */
    @Override
    public void startWindowTiny() {
        //  ignored
    }

    public void hideBackBtn() {
        iv_video_play_back.setVisibility(View.GONE);
    }

    /**
     * One method for each button wired in init; onRetryClick is called just before startVideo runs
     * again.
     */
    public interface MediaOnClickListener {
        // 返回按钮
        void onBackClick();

        // 分享到微信
        void onShareWechatClick();

        // 分享到朋友圈
        void onSharePyqClick();

        // 分享到qq
        void onShareQqClick();

        // 分享到QQ空间
        void onShareQzoneClick();

        // 在非wifi状态下取消播放
        void onNoWifiPlayCancelClick();

        // 重新拉取视频
        void onRetryClick();
    }

    public void setMediaOnClickListener(MediaOnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Acts only when the current player is paused, choosing by the saved state from before the
     * pause. A saved PAUSE keeps it paused, PREPARING restarts prepare, and the prepared value or
     * any other state resumes playing. For example, a player that was playing when the screen
     * paused falls into the last branch and starts again.
     */
    public static void goOnPlayOnResume() {
        if (JzvdMgr.getCurrentJzvd() != null) {
            Jzvd jz = JzvdMgr.getCurrentJzvd();
            Log.i("MyPlayerView","====================启动时状态为"+jz.currentState);
            if (jz.currentState == Jzvd.CURRENT_STATE_PAUSE) {
                if (ON_PLAY_PAUSE_TMP_STATE == Jzvd.CURRENT_STATE_PAUSE) {
                    Log.i("MyPlayerView","====================启动前状态为已经暂停");
                    jz.onStatePause();
                    JZMediaManager.pause();
                } else if(ON_PLAY_PAUSE_TMP_STATE == Jzvd.CURRENT_STATE_PREPARING){
                    Log.i("MyPlayerView","====================启动前状态为准备中");
                    jz.onStatePreparing();
                    JZMediaManager.instance().prepare();
                }else if(ON_PLAY_PAUSE_TMP_STATE == CURRENT_STATE_PREPARED){
                    Log.i("MyPlayerView","====================启动前状态为准备完毕");
                    jz.onStatePlaying();
                    JZMediaManager.start();
                }else {
                    Log.i("MyPlayerView","====================启动前状态为"+ON_PLAY_PAUSE_TMP_STATE);
                    jz.onStatePlaying();
                    JZMediaManager.start();
                }
                // Reset so the next pause and resume pair starts with no saved state.
                ON_PLAY_PAUSE_TMP_STATE = 0;
            }
        }
    }

    public static void goOnPlayOnPause() {
        if (JzvdMgr.getCurrentJzvd() != null) {
            Jzvd jz = JzvdMgr.getCurrentJzvd();
            Log.i("MyPlayerView","====================暂停时状态为"+jz.currentState);
            // Finished, idle and failed players are left as they are, and the saved state is not
            // touched.
            if (jz.currentState == Jzvd.CURRENT_STATE_AUTO_COMPLETE
                    || jz.currentState == Jzvd.CURRENT_STATE_NORMAL
                    || jz.currentState == Jzvd.CURRENT_STATE_ERROR) {

            } else {
                // While preparing, or after a prepare that finished during pause, only the state
                // field is set to PAUSE, without onStatePause and its UI and listener calls; the
                // media is paused in both branches.
                if(jz.currentState == Jzvd.CURRENT_STATE_PREPARING || ON_PLAY_PAUSE_TMP_STATE == CURRENT_STATE_PREPARED){
                    ON_PLAY_PAUSE_TMP_STATE = jz.currentState;
                    jz.currentState = Jzvd.CURRENT_STATE_PAUSE;
                    JZMediaManager.pause();
                }else {
                    // Saves the state, for example playing, so resume can return to it, then shows
                    // the paused UI.
                    ON_PLAY_PAUSE_TMP_STATE = jz.currentState;
                    jz.onStatePause();
                    JZMediaManager.pause();
                }
            }
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();

        if (mListener != null) {
            mListener.onStatePreparing(currentState);
        }
    }

    /**
     * If the player was put in PAUSE while it was preparing, it stays paused after prepare; in any
     * other state it starts playing.
     */
    @Override
    public void onPrepared() {
        Log.i("JZVD", "onPrepared  [" + this.hashCode() + "] ");
        onStatePrepared();
        if (currentState!=Jzvd.CURRENT_STATE_PAUSE) {
            onStatePlaying();
        }
    }

    @Override
    public void onStatePrepared() {
        // A prepare that ends while paused keeps currentState at PAUSE and stores the prepared
        // value for goOnPlayOnResume; otherwise currentState becomes the prepared value.
        if(currentState==Jzvd.CURRENT_STATE_PAUSE){
            Log.i("MyPlayerView","====================休眠时准备完毕");
            ON_PLAY_PAUSE_TMP_STATE = CURRENT_STATE_PREPARED;
        }else {
            Log.i("MyPlayerView","====================准备完毕");
            currentState = CURRENT_STATE_PREPARED;
        }

        // A pending seekToInAdvance takes priority and is cleared once used; otherwise the
        // progress saved for this URL is used when it is not 0.
        if (seekToInAdvance != 0) {
            JZMediaManager.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        } else {
            long position = JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
            if (position != 0) {
                JZMediaManager.seekTo(position);
            }
        }

        if (mListener != null) {
            // The listener gets currentState, which may be PAUSE rather than the prepared value.
            mListener.onStatePrepared(currentState);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();

        if (mListener != null) {
            mListener.onStatePlaying(currentState);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();

        if (mListener != null) {
            mListener.onStatePause(currentState);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();

        if (mListener != null) {
            mListener.onStateError(currentState);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();

        if (mListener != null) {
            mListener.onStateAutoComplete(currentState);
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);

        if (mListener != null) {
            mListener.onProgress(progress, position, duration);
        }
    }

    @Override
    public void changeUiToError() {
        // Normal and list screens hide the top bar, while fullscreen shows it; both show the start
        // button, thumbnail and retry layout, and any other screen value changes nothing.
        switch (currentScreen) {
            case SCREEN_WINDOW_NORMAL:
            case SCREEN_WINDOW_LIST:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void updateStartImage() {
        // The replay box is shown only after playback has finished; in the last branch the start
        // button keeps its current visibility.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
            ll_replay_box.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            ll_replay_box.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.INVISIBLE);
            startButton.setImageResource(R.drawable.jz_click_replay_selector);
            ll_replay_box.setVisibility(View.VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            ll_replay_box.setVisibility(View.GONE);
        }
    }

    /**
     * Each state method receives currentState after the matching callback has run; onVideoLost
     * comes from showUrlNotFound.
     */
    public static interface OnPlayerListener {
        void onStateNormal(int state);

        void onStatePreparing(int state);

        void onStatePrepared(int state);

        void onStatePlaying(int state);

        void onStatePause(int state);

        void onStateError(int state);

        void onStateAutoComplete(int state);

        void onProgress(int progress, long position, long duration);

        void onVideoLost(int state);
    }

    @Override
    public int getLayoutId() {
        // This layout must hold every id that init looks up, since the casts and click setup there
        // use those views.
        return R.layout.layout_video_detail_videoplayer;
    }

}
