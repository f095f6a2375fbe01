/*
 * Wires the video detail header holder's title, view count and the collection, share and more
 * buttons to views in item_vedio_detial, and clears them on unbind. onBindViewHolder depends on
 * every one of these fields being set, since it writes text and icons and attaches one shared
 * click listener to the three buttons.
 */
package com.ly.taokandian.view.adapter.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class VideoDetialAdapter$VideoViewHolder_ViewBinding implements Unbinder {
    private VideoDetialAdapter.VideoViewHolder target;

    public VideoDetialAdapter$VideoViewHolder_ViewBinding(VideoDetialAdapter.VideoViewHolder target, View source) {
        this.target = target;

        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.tvPlayCut = Utils.findRequiredViewAsType(source, R.id.tv_playCut, "field 'tvPlayCut'", TextView.class);
        // The three image buttons are found by id here, and those same ids are what the adapter
        // passes to OnBtnClickListener when one is tapped.
        target.ivVideoCollection = Utils.findRequiredViewAsType(source, R.id.iv_video_collection, "field 'ivVideoCollection'", ImageView.class);
        target.ivVideoShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'ivVideoShare'", ImageView.class);
        target.ivVideoMore = Utils.findRequiredViewAsType(source, R.id.iv_video_more, "field 'ivVideoMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoDetialAdapter.VideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVideoTitle = null;
        target.tvPlayCut = null;
        target.ivVideoCollection = null;
        target.ivVideoShare = null;
        target.ivVideoMore = null;
    }
}
