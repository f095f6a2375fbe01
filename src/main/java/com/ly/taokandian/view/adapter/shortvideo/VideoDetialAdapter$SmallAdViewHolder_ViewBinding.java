package com.ly.taokandian.view.adapter.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d;

import com.ly.taokandian.R;

public class VideoDetialAdapter$SmallAdViewHolder_ViewBinding implements Unbinder {
    private VideoDetialAdapter.SmallAdViewHolder target;

    public VideoDetialAdapter$SmallAdViewHolder_ViewBinding(VideoDetialAdapter.SmallAdViewHolder target, View source) {
        this.target = target;

        // Each target field is assigned from a view under source chosen by an R.id.
        target.mSmallImage = d.b(source, R.id.iv_listitem_image, "field 'mSmallImage'", ImageView.class);
        target.tvAdTitle = d.b(source, R.id.tv_listitem_ad_title, "field 'tvAdTitle'", TextView.class);
        target.item = d.b(source, R.id.rl_ad_small, "field 'item'", RelativeLayout.class);
        target.tvAdDes = d.b(source, R.id.tv_listitem_ad_desc, "field 'tvAdDes'", TextView.class);
        // bgView is typed as plain View, so no widget class is passed for it, unlike the other
        // fields.
        target.bgView = d.a(source, R.id.bg_view, "field 'bgView'");
        target.tvGuangGao = d.b(source, R.id.tv_guanggao, "field 'tvGuangGao'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoDetialAdapter.SmallAdViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws IllegalStateException.
        this.target = null;

        // All six fields are nulled, so the holder keeps no view references after unbinding.
        target.mSmallImage = null;
        target.tvAdTitle = null;
        target.item = null;
        target.tvAdDes = null;
        target.bgView = null;
        target.tvGuangGao = null;
    }
}
