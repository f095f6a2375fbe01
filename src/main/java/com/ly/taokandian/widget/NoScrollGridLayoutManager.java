/*
 * A grid layout manager that refuses vertical scrolling, so its RecyclerView shows a fixed grid
 * that does not scroll.
 */
package com.ly.taokandian.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class NoScrollGridLayoutManager extends GridLayoutManager {
    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
