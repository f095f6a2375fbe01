package com.tortelix.all.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.tortelix.all.R;

/**
 * Player of an ad item in the video feed: the standard player on the feed's video layout.
 */
public class AdVideoJzvdStd extends JzvdStd {

    public AdVideoJzvdStd(Context context) {
        super(context);
    }

    public AdVideoJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.small_video_std;
    }
}
