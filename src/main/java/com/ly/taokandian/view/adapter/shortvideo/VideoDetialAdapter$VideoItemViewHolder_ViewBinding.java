/*
 * Wires the adapter's normal video-row holder to its cover, title and view-count views in
 * item_video_details, and nulls them on unbind. The title is cast to LetterSpacingEllipsisTextView
 * because onBindViewHolder calls setSpacing on it, which a plain TextView field would not allow.
 */
package com.ly.taokandian.view.adapter.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.LetterSpacingEllipsisTextView;

public class VideoDetialAdapter$VideoItemViewHolder_ViewBinding implements Unbinder {
    private VideoDetialAdapter.VideoItemViewHolder target;

    public VideoDetialAdapter$VideoItemViewHolder_ViewBinding(VideoDetialAdapter.VideoItemViewHolder target,
            View source) {
        this.target = target;

        target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", LetterSpacingEllipsisTextView.class);
        target.tvPlayCut = Utils.findRequiredViewAsType(source, R.id.tv_playCut, "field 'tvPlayCut'", TextView.class);
    }

    @Override
    public void unbind() {
        // Only the first unbind passes; it drops the stored target, so a repeat call throws.
        VideoDetialAdapter.VideoItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVideoCover = null;
        target.tvVideoTitle = null;
        target.tvPlayCut = null;
    }
}
