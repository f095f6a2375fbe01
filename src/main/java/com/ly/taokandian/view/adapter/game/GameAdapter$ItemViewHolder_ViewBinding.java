/*
 * Fills the icon, name and price fields of a full game cell from its inflated view, and clears
 * them on unbind so the holder stops referencing those views.
 */
package com.ly.taokandian.view.adapter.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class GameAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private GameAdapter.ItemViewHolder target;

    public GameAdapter$ItemViewHolder_ViewBinding(GameAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        GameAdapter.ItemViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvMoney = null;
    }
}
