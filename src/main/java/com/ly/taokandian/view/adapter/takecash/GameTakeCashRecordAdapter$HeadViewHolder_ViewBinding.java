/*
 * Fills the header holder's balance text view from its inflated row and clears it again on unbind.
 * A second unbind throws, because the target reference is dropped before the field is cleared.
 */
package com.ly.taokandian.view.adapter.takecash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class GameTakeCashRecordAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private GameTakeCashRecordAdapter.HeadViewHolder target;

  public GameTakeCashRecordAdapter$HeadViewHolder_ViewBinding(GameTakeCashRecordAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required: if the layout has no tv_balance, ButterKnife throws an exception
    // that names the field.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    GameTakeCashRecordAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
  }
}
