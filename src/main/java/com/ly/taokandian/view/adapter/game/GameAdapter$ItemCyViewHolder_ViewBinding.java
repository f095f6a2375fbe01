/*
 * Fills the icon and name fields of a compact game cell from its inflated view, and clears them
 * again on unbind, which works only once per binding.
 */
package com.ly.taokandian.view.adapter.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class GameAdapter$ItemCyViewHolder_ViewBinding implements Unbinder {
    private GameAdapter.ItemCyViewHolder target;

    public GameAdapter$ItemCyViewHolder_ViewBinding(GameAdapter.ItemCyViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, with the quoted field name in the
        // message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        GameAdapter.ItemCyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
    }
}
