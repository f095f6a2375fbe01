/*
 * Wires the small-ad holder's six view fields to views in the listitem_ad_small_pic layout, which
 * the adapter inflates for ad rows, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor creates this binding. A missing id or a wrong view type fails there, with the quoted
 * field name in the message.
 */
package com.ly.taokandian.view.adapter.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class VideoDetialAdapter$SmallAdViewHolder_ViewBinding implements Unbinder {
    private VideoDetialAdapter.SmallAdViewHolder target;

    public VideoDetialAdapter$SmallAdViewHolder_ViewBinding(VideoDetialAdapter.SmallAdViewHolder target, View source) {
        this.target = target;

        target.mSmallImage = Utils.findRequiredViewAsType(source, R.id.iv_listitem_image, "field 'mSmallImage'", ImageView.class);
        target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_listitem_ad_title, "field 'tvAdTitle'", TextView.class);
        target.item = Utils.findRequiredViewAsType(source, R.id.rl_ad_small, "field 'item'", RelativeLayout.class);
        target.tvAdDes = Utils.findRequiredViewAsType(source, R.id.tv_listitem_ad_desc, "field 'tvAdDes'", TextView.class);
        // bgView is kept as a plain View, so no cast is made and a view of any type with this id
        // is accepted.
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
        target.tvGuangGao = Utils.findRequiredViewAsType(source, R.id.tv_guanggao, "field 'tvGuangGao'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoDetialAdapter.SmallAdViewHolder target = this.target;
        // Unbind works only once: the stored target is cleared first, and a later call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmallImage = null;
        target.tvAdTitle = null;
        target.item = null;
        target.tvAdDes = null;
        target.bgView = null;
        target.tvGuangGao = null;
    }
}
