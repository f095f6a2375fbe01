// Stand-in for ExoPlayer 2 (2.8-2.10 API, com.google.android.exoplayer2; no served version fits the obfuscated calls):
// the player, handing the media to the platform's android.media.MediaPlayer (no decoding of its own).
// Obfuscated members as JZExoPlayer calls them: a(boolean) = setPlayWhenReady, x() = getPlayWhenReady, a(long) = seekTo,
// b(EventListener) = removeListener, C() = release, G() = getCurrentPosition, F() = getDuration, b(Surface) =
// setVideoSurface, a(float) = setVolume, a(PlaybackParameters) = setPlaybackParameters, j() = getBufferedPercentage.
// Listeners hear state changes (buffering, ready, ended), errors, seeks, the loop restart (a period-transition
// discontinuity) and the video size, on the thread that prepared the player.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import com.google.android.exoplayer2.video.VideoListener;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    /** C.TIME_UNSET: the duration before it is known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean looping;
    private boolean prepared;
    private int bufferedPercentage;
    private float volume = 1.0f;

    public SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void prepare(final Uri uri) {
        releasePlayer();
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                prepared = true;
                String scheme = uri.getScheme();
                if (scheme == null || "file".equals(scheme) || "content".equals(scheme)) {
                    bufferedPercentage = 100;
                }
                mp.setVolume(volume, volume);
                if (playWhenReady) {
                    mp.start();
                }
                setState(STATE_READY);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                if (looping) {
                    mp.seekTo(0);
                    mp.start();
                    for (Player.EventListener l : listeners) {
                        l.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION);
                    }
                } else {
                    setState(STATE_ENDED);
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                fail("MediaPlayer error " + what + "/" + extra);
                return true;
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer player, int percent) {
                bufferedPercentage = percent;
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
                for (VideoListener l : videoListeners) {
                    l.onVideoSizeChanged(width, height, 0, 1.0f);
                }
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer player, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    for (VideoListener l : videoListeners) {
                        l.onRenderedFirstFrame();
                    }
                }
                return false;
            }
        });
        mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer player) {
                for (Player.EventListener l : listeners) {
                    l.onSeekProcessed();
                }
            }
        });
        try {
            mp.setDataSource(context, uri);
            if (surface != null) {
                mp.setSurface(surface);
            }
            setState(STATE_BUFFERING);
            mp.prepareAsync();
        } catch (Exception e) {
            fail(String.valueOf(e));
        }
    }

    private void fail(String message) {
        ExoPlaybackException error = new ExoPlaybackException(message);
        for (Player.EventListener l : listeners) {
            l.onPlayerError(error);
        }
        prepared = false;
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        playbackState = state;
        for (Player.EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public void a(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (prepared && mediaPlayer != null && playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        setState(playbackState);
    }

    public boolean x() {
        return playWhenReady;
    }

    public void a(long positionMs) {
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    public void b(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void C() {
        releasePlayer();
        listeners.clear();
        videoListeners.clear();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        bufferedPercentage = 0;
        playbackState = STATE_IDLE;
    }

    public long G() {
        return prepared && mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long F() {
        return prepared && mediaPlayer != null ? mediaPlayer.getDuration() : TIME_UNSET;
    }

    public void b(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void a(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void a(PlaybackParameters parameters) {
        if (Build.VERSION.SDK_INT >= 23 && prepared && mediaPlayer != null) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            mediaPlayer.setPlaybackParams(params.setSpeed(parameters.speed).setPitch(parameters.pitch));
            for (Player.EventListener l : listeners) {
                l.onPlaybackParametersChanged(parameters);
            }
        }
    }

    public int j() {
        return bufferedPercentage;
    }
}
