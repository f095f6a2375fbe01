// Stand-in for GuideView's Component (binIoter GuideView, renamed com.blog.guideview and obfuscated as d; JitPack
// only): a view shown next to the highlighted target.
package com.blog.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface d {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;
    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
