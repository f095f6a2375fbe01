/*
 * Connects a ReadRewardViewHolder to its inflated layout: the constructor looks up the title,
 * message and confirm views by id and sends confirm clicks to the holder's onClick, and unbind
 * undoes both. Each lookup is required, so a layout missing any of the three ids throws during
 * construction.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class ReadRewardViewHolder_ViewBinding implements Unbinder {
  private ReadRewardViewHolder target;

  private View btnSureView;

  public ReadRewardViewHolder_ViewBinding(final ReadRewardViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadRewardViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of running again; removing the
    // listener stops the button from still calling the holder.
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
