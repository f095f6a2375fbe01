// Stand-in for the JiaoZi video player (cn.jzvd, the app's modified 6.4 build; the served 6.4.1 lacks members the code
// overrides): holds the one media engine, prepares and releases it on its own thread once the texture is ready,
// and forwards play/pause/seek. mainThreadHandler is where engines post back to the players.
package cn.jzvd;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;

public class JZMediaManager implements TextureView.SurfaceTextureListener {
    public static final String TAG = "JZVD";
    public static final int HANDLER_PREPARE = 0;
    public static final int HANDLER_RELEASE = 2;

    public static JZTextureView textureView;
    public static SurfaceTexture savedSurfaceTexture;
    public static Surface surface;
    /** Set once an engine was prepared for a texture that has no surface (see JZTextureView). */
    static boolean preparedWithoutSurface;
    private static JZMediaManager jzMediaManager;

    public int positionInList = -1;
    public JZMediaInterface jzMediaInterface;
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;
    public HandlerThread mMediaHandlerThread;
    public Handler mMediaHandler;
    public Handler mainThreadHandler;

    public JZMediaManager() {
        mMediaHandlerThread = new HandlerThread(TAG);
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case HANDLER_PREPARE:
                        currentVideoWidth = 0;
                        currentVideoHeight = 0;
                        jzMediaInterface.prepare();
                        if (savedSurfaceTexture != null) {
                            if (surface != null) {
                                surface.release();
                            }
                            surface = new Surface(savedSurfaceTexture);
                            jzMediaInterface.setSurface(surface);
                        }
                        break;
                    case HANDLER_RELEASE:
                        jzMediaInterface.release();
                        break;
                    default:
                        break;
                }
            }
        };
        mainThreadHandler = new Handler(Looper.getMainLooper());
        jzMediaInterface = new JZMediaSystem();
    }

    public static synchronized JZMediaManager instance() {
        if (jzMediaManager == null) {
            jzMediaManager = new JZMediaManager();
        }
        return jzMediaManager;
    }

    public static JZDataSource getDataSource() {
        return instance().jzMediaInterface.jzDataSource;
    }

    public static void setDataSource(JZDataSource jzDataSource) {
        instance().jzMediaInterface.jzDataSource = jzDataSource;
    }

    public static Object getCurrentUrl() {
        JZDataSource dataSource = getDataSource();
        return dataSource == null ? null : dataSource.getCurrentUrl();
    }

    public static long getCurrentPosition() {
        return instance().jzMediaInterface.getCurrentPosition();
    }

    public static long getDuration() {
        return instance().jzMediaInterface.getDuration();
    }

    public static void seekTo(long time) {
        instance().jzMediaInterface.seekTo(time);
    }

    public static void pause() {
        instance().jzMediaInterface.pause();
    }

    public static void start() {
        instance().jzMediaInterface.start();
    }

    public static boolean isPlaying() {
        return instance().jzMediaInterface.isPlaying();
    }

    public void releaseMediaPlayer() {
        mMediaHandler.removeCallbacksAndMessages(null);
        mMediaHandler.sendEmptyMessage(HANDLER_RELEASE);
    }

    public void prepare() {
        releaseMediaPlayer();
        mMediaHandler.sendEmptyMessage(HANDLER_PREPARE);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (JzvdMgr.getCurrentJzvd() == null) {
            return;
        }
        if (surfaceTexture == null) {
            // nothing draws the texture: play without a picture, once per texture
            if (savedSurfaceTexture == null && !preparedWithoutSurface) {
                preparedWithoutSurface = true;
                prepare();
            }
            return;
        }
        if (savedSurfaceTexture == null) {
            savedSurfaceTexture = surfaceTexture;
            if (!preparedWithoutSurface) {
                prepare();
                return;
            }
            // the engine already runs without a picture: give it this surface
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (surface != null) {
                        surface.release();
                    }
                    surface = new Surface(savedSurfaceTexture);
                    jzMediaInterface.setSurface(surface);
                }
            });
        } else if (textureView != null) {
            textureView.setSurfaceTexture(savedSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return savedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
