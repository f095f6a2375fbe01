// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// j = SimpleExoPlayer, handing the media to the platform's android.media.MediaPlayer (no decoding of its own).
// a(f.b_2) = addListener, a(boolean) = setPlayWhenReady, f() = getPlayWhenReady, a(int, long) = seekTo(window, ms),
// a(MediaSource, boolean, boolean) = prepare, a(float) = setVolume, E() = getVolume, C() = stop, F() = release,
// d() = getPlaybackState.
package com.google.android.exoplayer222;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.google.android.exoplayer222.source.ExtractorMediaSource;
import com.google.android.exoplayer222.source.MediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

public class j implements f {
    private final Context context;
    private final CopyOnWriteArraySet<f.b_2> listeners = new CopyOnWriteArraySet<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean prepared;
    private long pendingSeekMs;
    private float volume = 1.0f;

    j(Context context) {
        this.context = context.getApplicationContext();
    }

    public void a(f.b_2 listener) {
        listeners.add(listener);
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    public void a(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (prepared && playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        setState(playbackState);
    }

    public boolean f() {
        return playWhenReady;
    }

    public void a(int windowIndex, long positionMs) {
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
        } else {
            pendingSeekMs = positionMs;
        }
    }

    public void a(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        release();
        if (resetPosition) {
            pendingSeekMs = 0;
        }
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                prepared = true;
                mp.setVolume(volume, volume);
                if (pendingSeekMs > 0) {
                    mp.seekTo((int) pendingSeekMs);
                }
                if (playWhenReady) {
                    mp.start();
                }
                setState(STATE_READY);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                setState(STATE_ENDED);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                fail("MediaPlayer error " + what + "/" + extra);
                return true;
            }
        });
        try {
            if (!(mediaSource instanceof ExtractorMediaSource)) {
                throw new IllegalArgumentException("unsupported media source " + mediaSource);
            }
            mp.setDataSource(context, ((ExtractorMediaSource) mediaSource).getUri());
            if (surfaceHolder != null) {
                mp.setDisplay(surfaceHolder);
            }
            setState(STATE_BUFFERING);
            mp.prepareAsync();
        } catch (Exception e) {
            fail(String.valueOf(e));
        }
    }

    private void fail(String message) {
        u18 error = new u18(message);
        for (f.b_2 l : listeners) {
            l.a(error);
        }
        prepared = false;
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        playbackState = state;
        for (f.b_2 l : listeners) {
            l.a(playWhenReady, state);
        }
    }

    public void a(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public float E() {
        return volume;
    }

    public void C() {
        if (prepared && mediaPlayer != null) {
            mediaPlayer.stop();
        }
        prepared = false;
        setState(STATE_IDLE);
    }

    public void F() {
        release();
        listeners.clear();
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playbackState = STATE_IDLE;
    }

    public int d() {
        return playbackState;
    }
}
