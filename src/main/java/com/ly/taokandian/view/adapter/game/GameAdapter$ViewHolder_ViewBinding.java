/*
 * Connects a section row's title, nested list, more link and red-envelope label to its holder, and
 * releases all four on unbind. The holder constructor in GameAdapter needs rvChild to be set here
 * before it attaches a layout manager.
 */
package com.ly.taokandian.view.adapter.game;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class GameAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GameAdapter.ViewHolder target;

    public GameAdapter$ViewHolder_ViewBinding(GameAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // rvChild must resolve to a RecyclerView; any other view class under this id throws at
        // bind time.
        target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.tvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope, "field 'tvRedEnvelope'", TextView.class);
    }

    @Override
    public void unbind() {
        GameAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the guard above.
        this.target = null;

        target.tvTitle = null;
        target.rvChild = null;
        target.tvMore = null;
        target.tvRedEnvelope = null;
    }
}
