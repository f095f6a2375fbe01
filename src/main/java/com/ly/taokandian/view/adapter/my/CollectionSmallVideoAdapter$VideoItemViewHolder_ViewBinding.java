/*
 * Binds the cover, clear button and caption views of a
 * CollectionSmallVideoAdapter.VideoItemViewHolder by resource id, and sets them back to null on
 * unbind.
 */
package com.ly.taokandian.view.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class CollectionSmallVideoAdapter$VideoItemViewHolder_ViewBinding implements Unbinder {
  private CollectionSmallVideoAdapter.VideoItemViewHolder target;

  public CollectionSmallVideoAdapter$VideoItemViewHolder_ViewBinding(
      CollectionSmallVideoAdapter.VideoItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view has another type,
    // so a mismatch surfaces when the holder is created.
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.btnIvCollectionClear = Utils.findRequiredViewAsType(source, R.id.btn_iv_collection_clear, "field 'btnIvCollectionClear'", ImageView.class);
    target.tvPlayCut = Utils.findRequiredViewAsType(source, R.id.tv_playCut, "field 'tvPlayCut'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionSmallVideoAdapter.VideoItemViewHolder target = this.target;
    // Calling unbind a second time finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoCover = null;
    target.btnIvCollectionClear = null;
    target.tvPlayCut = null;
  }
}
