/*
 * Wires the large-ad holder's five view fields to views in its item layout, and clears them again
 * on unbind. The constructor looks up each id under the root view and casts it to the field's
 * type. unbind sets the same fields back to null, so the two lists must stay in step when a field
 * is added or removed.
 */
package com.ly.taokandian.view.adapter.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.NoBreakTextView;

public class VideoDetialAdapter$LargeAdViewHolder_ViewBinding implements Unbinder {
    private VideoDetialAdapter.LargeAdViewHolder target;

    public VideoDetialAdapter$LargeAdViewHolder_ViewBinding(VideoDetialAdapter.LargeAdViewHolder target, View source) {
        this.target = target;

        target.imgVideoPic = Utils.findRequiredViewAsType(source, R.id.img_video_pic, "field 'imgVideoPic'", ImageView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", NoBreakTextView.class);
        target.tvPlayCut = Utils.findRequiredViewAsType(source, R.id.tv_playCut, "field 'tvPlayCut'", TextView.class);
        target.tvAdText = Utils.findRequiredViewAsType(source, R.id.tv_ad_text, "field 'tvAdText'", TextView.class);
        target.imgVideoPlays = Utils.findRequiredViewAsType(source, R.id.img_video_play, "field 'imgVideoPlays'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoDetialAdapter.LargeAdViewHolder target = this.target;
        // A null target means unbind has already run once. Clearing the stored reference before
        // nulling the fields makes any second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgVideoPic = null;
        target.tvVideoTitle = null;
        target.tvPlayCut = null;
        target.tvAdText = null;
        target.imgVideoPlays = null;
    }
}
