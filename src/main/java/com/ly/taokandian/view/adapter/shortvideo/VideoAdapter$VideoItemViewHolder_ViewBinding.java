/*
 * Binds the nine view fields of a VideoItemViewHolder to the views of its video row and clears
 * them again on unbind. The constructor looks up each view by resource id with a required, typed
 * lookup, so a missing or wrongly typed view fails at bind time and the error names the field.
 * unbind drops the target reference before nulling the fields, so a second call throws.
 */
package com.ly.taokandian.view.adapter.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.NoBreakTextView;

public class VideoAdapter$VideoItemViewHolder_ViewBinding implements Unbinder {
    private VideoAdapter.VideoItemViewHolder target;

    @UiThread
    public VideoAdapter$VideoItemViewHolder_ViewBinding(VideoAdapter.VideoItemViewHolder target, View source) {
        this.target = target;

        target.imgVideoPic = Utils.findRequiredViewAsType(source, R.id.img_video_pic, "field 'imgVideoPic'", ImageView.class);
        // The title is looked up as NoBreakTextView, so the layout's tv_video_title must be that
        // widget type or binding fails.
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", NoBreakTextView.class);
        target.tvPlayCut = Utils.findRequiredViewAsType(source, R.id.tv_playCut, "field 'tvPlayCut'", TextView.class);
        target.ivVideoCollection = Utils.findRequiredViewAsType(source, R.id.iv_video_collection, "field 'ivVideoCollection'", ImageView.class);
        target.ivVideoShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'ivVideoShare'", ImageView.class);
        target.ivVideoMore = Utils.findRequiredViewAsType(source, R.id.iv_video_more, "field 'ivVideoMore'", ImageView.class);
        // The field imgVideoPlays is filled from the id img_video_play; the names differ, so
        // renaming either side needs care.
        target.imgVideoPlays = Utils.findRequiredViewAsType(source, R.id.img_video_play, "field 'imgVideoPlays'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_Author = Utils.findRequiredViewAsType(source, R.id.tv_Author, "field 'tv_Author'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAdapter.VideoItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so the null check above rejects any later unbind call.
        this.target = null;

        target.imgVideoPic = null;
        target.tvVideoTitle = null;
        target.tvPlayCut = null;
        target.ivVideoCollection = null;
        target.ivVideoShare = null;
        target.ivVideoMore = null;
        target.imgVideoPlays = null;
        target.iv_icon = null;
        target.tv_Author = null;
    }
}
