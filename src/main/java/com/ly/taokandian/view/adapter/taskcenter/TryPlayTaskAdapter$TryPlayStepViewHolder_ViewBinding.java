/*
 * Connects a TryPlayTaskAdapter step row's icon, text and line fields to the views with matching
 * ids in the row layout, and clears them again on unbind.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TryPlayTaskAdapter$TryPlayStepViewHolder_ViewBinding implements Unbinder {
  private TryPlayTaskAdapter.TryPlayStepViewHolder target;

  public TryPlayTaskAdapter$TryPlayStepViewHolder_ViewBinding(TryPlayTaskAdapter.TryPlayStepViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or, for the typed calls, the view is not
    // of the given class.
    target.imgTryplayTaskstatu = Utils.findRequiredViewAsType(source, R.id.img_tryplay_taskstatu, "field 'imgTryplayTaskstatu'", ImageView.class);
    target.tvPlayText = Utils.findRequiredViewAsType(source, R.id.tv_play_text, "field 'tvPlayText'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    TryPlayTaskAdapter.TryPlayStepViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTryplayTaskstatu = null;
    target.tvPlayText = null;
    target.viewLine = null;
  }
}
