/*
 * Wires the four views of a CollectionShortVideoAdapter.VideoItemViewHolder from an inflated item
 * view by resource id, and sets them back to null on unbind.
 */
package com.ly.taokandian.view.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.LetterSpacingEllipsisTextView;

public class CollectionShortVideoAdapter$VideoItemViewHolder_ViewBinding implements Unbinder {
  private CollectionShortVideoAdapter.VideoItemViewHolder target;

  public CollectionShortVideoAdapter$VideoItemViewHolder_ViewBinding(
      CollectionShortVideoAdapter.VideoItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change surfaces as soon as the holder is built.
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", LetterSpacingEllipsisTextView.class);
    target.tvPlayCut = Utils.findRequiredViewAsType(source, R.id.tv_playCut, "field 'tvPlayCut'", TextView.class);
    target.btnIvCollectionClear = Utils.findRequiredViewAsType(source, R.id.btn_iv_collection_clear, "field 'btnIvCollectionClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectionShortVideoAdapter.VideoItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoCover = null;
    target.tvVideoTitle = null;
    target.tvPlayCut = null;
    target.btnIvCollectionClear = null;
  }
}
