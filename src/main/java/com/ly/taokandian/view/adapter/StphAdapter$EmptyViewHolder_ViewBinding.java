/*
 * Binds EmptyViewHolder's tvData to R.id.tv_data and makes clicks on that view call goInvite
 * through ButterKnife's debouncing click listener.
 */
package com.ly.taokandian.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class StphAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private StphAdapter.EmptyViewHolder target;

  /**
   * Kept so that unbind can remove the click listener it set on this same view.
   */
  private View tvDataView;

  public StphAdapter$EmptyViewHolder_ViewBinding(final StphAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'goInvite'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInvite();
      }
    });
  }

  @Override
  public void unbind() {
    StphAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;

    // Removing the listener lets go of the anonymous class that holds target. Because target was
    // nulled above, a second unbind throws instead of running this again.
    tvDataView.setOnClickListener(null);
    tvDataView = null;
  }
}
