// Stand-in for the JiaoZi video player (cn.jzvd, the app's modified 6.4 build; the served 6.4.1 lacks members the code
// overrides): the texture the video is drawn into, sized to the video's aspect ratio. If no surface exists once it is
// attached (the window draws nothing, e.g. on a host without rendering), it tells the media manager, so playback
// starts without a picture; a surface that comes later is handed to the running engine.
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
        post(new Runnable() {
            @Override
            public void run() {
                if (!isAvailable() && isAttachedToWindow()) {
                    JZMediaManager.instance().onSurfaceTextureAvailable(null, getWidth(), getHeight());
                }
            }
        });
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
