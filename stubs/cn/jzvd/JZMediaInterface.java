// Stand-in for the JiaoZi video player (cn.jzvd, the app's modified 6.4 build; the served 6.4.1 lacks members the code
// overrides): the engine a player drives; JZMediaManager holds one and feeds it the data source.
package cn.jzvd;

import android.view.Surface;

public abstract class JZMediaInterface {
    public JZDataSource jzDataSource;

    public abstract void start();

    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setSpeed(float speed);
}
