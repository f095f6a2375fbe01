/*
 * Binds the scratch-card row holder of the lucky list. The constructor looks up the card image,
 * coin text, button, lock overlay, animation image and ivMb by id and stores them in the holder,
 * and each lookup throws if its view is absent. unbind nulls all six fields again.
 */
package com.ly.taokandian.view.adapter.lucky;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class LuckyItemAdapter$LuckyItemHolder_ViewBinding implements Unbinder {
  private LuckyItemAdapter.LuckyItemHolder target;

  public LuckyItemAdapter$LuckyItemHolder_ViewBinding(LuckyItemAdapter.LuckyItemHolder target,
      View source) {
    this.target = target;

    target.ivLuckyItemImage = Utils.findRequiredViewAsType(source, R.id.iv_lucky_item_image, "field 'ivLuckyItemImage'", ImageView.class);
    target.tvLuckyItemCoin = Utils.findRequiredViewAsType(source, R.id.tv_lucky_item_coin, "field 'tvLuckyItemCoin'", TextView.class);
    target.btnLuckyItem = Utils.findRequiredViewAsType(source, R.id.btn_lucky_item, "field 'btnLuckyItem'", TextView.class);
    target.flLuckyItemLock = Utils.findRequiredViewAsType(source, R.id.fl_lucky_item_lock, "field 'flLuckyItemLock'", FrameLayout.class);
    target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'ivAnim'", ImageView.class);
    // ivMb is fetched as a plain View with no type check, which matches its View field.
    target.ivMb = Utils.findRequiredView(source, R.id.iv_mb, "field 'ivMb'");
  }

  @Override
  public void unbind() {
    LuckyItemAdapter.LuckyItemHolder target = this.target;
    // Clearing target first makes any later unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLuckyItemImage = null;
    target.tvLuckyItemCoin = null;
    target.btnLuckyItem = null;
    target.flLuckyItemLock = null;
    target.ivAnim = null;
    target.ivMb = null;
  }
}
