/*
 * Assigns the title view of a RewardVideoViewHolder and wires its confirm button to onClick, and
 * unbind reverses both. Both ids are required, so a layout missing either throws in the
 * constructor.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class RewardVideoViewHolder_ViewBinding implements Unbinder {
  private RewardVideoViewHolder target;

  private View btnSureView;

  public RewardVideoViewHolder_ViewBinding(final RewardVideoViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    // Debouncing drops a repeat tap that comes before the first one is handled, so onClick runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RewardVideoViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Setting target to null before clearing makes any second unbind throw.
    this.target = null;

    target.tvTitle = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
