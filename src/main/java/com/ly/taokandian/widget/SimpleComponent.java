package com.ly.taokandian.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blog.guideview.d;

/**
 * The hint text of the first task-center guide, shown below the highlighted view (like
 * FingerComponent, which draws the finger).
 */
public class SimpleComponent implements d {
    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 20;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        TextView textView = new TextView(inflater.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setText("点击这里领取金币");
        return textView;
    }
}
