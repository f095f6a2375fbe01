/*
 * Fills the five view fields of a RuKouAdapter.RuKouViewHolder from its row view, and clears them
 * later. ButterKnife.bind in the holder's constructor finds this class by the holder's binary name
 * plus "_ViewBinding" and calls this constructor. unbind() may then be called once.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class RuKouAdapter$RuKouViewHolder_ViewBinding implements Unbinder {
    private RuKouAdapter.RuKouViewHolder target;

    public RuKouAdapter$RuKouViewHolder_ViewBinding(RuKouAdapter.RuKouViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field if the row has no view with this
        // id, or if that view is not a TextView.
        target.tvRukouTitle = Utils.findRequiredViewAsType(source, R.id.tv_rukou_title, "field 'tvRukouTitle'", TextView.class);
        target.tvRukouDes = Utils.findRequiredViewAsType(source, R.id.tv_rukou_des, "field 'tvRukouDes'", TextView.class);
        target.tvValuation = Utils.findRequiredViewAsType(source, R.id.tv_valuation, "field 'tvValuation'", TextView.class);
        target.imgRukou = Utils.findRequiredViewAsType(source, R.id.img_rukou, "field 'imgRukou'", ImageView.class);
        target.rlRukou = Utils.findRequiredViewAsType(source, R.id.rl_rukou, "field 'rlRukou'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RuKouAdapter.RuKouViewHolder target = this.target;
        // A second unbind() fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRukouTitle = null;
        target.tvRukouDes = null;
        target.tvValuation = null;
        target.imgRukou = null;
        target.rlRukou = null;
    }
}
