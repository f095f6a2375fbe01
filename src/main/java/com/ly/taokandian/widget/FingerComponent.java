/*
 * Implements d with fixed values for the anchor, fit position and x and y offsets, and supplies an
 * animated image view inflated from a guide layout.
 */
package com.ly.taokandian.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blog.guideview.d;
import com.ly.taokandian.R;

public class FingerComponent implements d {
    @Override
    public int getAnchor() {
        return 5;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 15;
    }

    @Override
    public int getYOffset() {
        return 15;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // The layout's root must be an ImageView or the cast throws; with no parent, the root's
        // layout attributes are not applied.
        return (ImageView) inflater.inflate(R.layout.layout_taskcenter_guide_anim, null);
    }
}
