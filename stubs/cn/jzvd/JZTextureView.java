// Stand-in for the JiaoZi video player (cn.jzvd, the app's modified 6.4 build; the served 6.4.1 lacks members the code
// overrides): the texture the video is drawn into, sized to the video's aspect ratio. Where the window has no
// hardware rendering (no surface can exist), it tells the media manager at once, so playback runs without a picture.
package cn.jzvd;

import android.content.Context;
import android.view.TextureView;

public class JZTextureView extends TextureView {
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;

    public JZTextureView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        if (currentVideoWidth != width || currentVideoHeight != height) {
            currentVideoWidth = width;
            currentVideoHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isHardwareAccelerated()) {
            post(new Runnable() {
                @Override
                public void run() {
                    JZMediaManager.instance().onSurfaceTextureAvailable(null, getWidth(), getHeight());
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(currentVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(currentVideoHeight, heightMeasureSpec);
        if (currentVideoWidth > 0 && currentVideoHeight > 0) {
            if (currentVideoWidth * height > width * currentVideoHeight) {
                height = width * currentVideoHeight / currentVideoWidth;
            } else {
                width = height * currentVideoWidth / currentVideoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
