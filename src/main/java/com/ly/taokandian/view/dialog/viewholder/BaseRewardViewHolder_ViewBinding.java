/*
 * Assigns the reward holder's package-private view fields from the given root and wires the close
 * button to the holder's btnClose through a debounced listener. Every lookup is required, so a
 * layout missing any of these ids makes construction throw an exception that names the field.
 * unbind nulls the fields and removes the click listener. It can run only once, because a second
 * call finds target null and throws.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class BaseRewardViewHolder_ViewBinding implements Unbinder {

  private BaseRewardViewHolder target;

  private View btnCloseView;

  public BaseRewardViewHolder_ViewBinding(final BaseRewardViewHolder target, View source) {
    this.target = target;

    View view;
    // The close view is looked up once and used twice: cast to TextView as the field, and kept in
    // btnCloseView as the click source so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btn_close,
        "field 'btnClose' and method 'btnClose'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'",
        TextView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the holder instance, so a subclass override of btnClose is the one that
        // runs.
        target.btnClose();
      }
    });
    target.sign_ad_view = Utils.findRequiredViewAsType(source, R.id.sign_ad_view, "field 'sign_ad_view'",
        FrameLayout.class);
    target.ivListitemVideo = Utils.findRequiredViewAsType(source,
        R.id.iv_listitem_video, "field 'ivListitemVideo'",
        FrameLayout.class);
    target.ivAdBig = Utils.findRequiredViewAsType(source, R.id.iv_ad_big, "field 'ivAdBig'",
        ImageView.class);
    target.btnListitemCreative = Utils.findRequiredViewAsType(source,
        R.id.btn_listitem_creative, "field 'btnListitemCreative'",
        Button.class);
    target.tvRedPacketHint = Utils.findRequiredViewAsType(source,
        R.id.tv_red_packet_hint, "field 'tvRedPacketHint'",
        TextView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'",
        TextView.class);

    // tvAdDesc is bound to the view with id tv_source_desc_layout, which must be a TextView.
    target.tvAdDesc = Utils.findRequiredViewAsType(source, R.id.tv_source_desc_layout, "field 'tvAdDesc'",
        TextView.class);

  }

  @Override
  public void unbind() {
    BaseRewardViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnClose = null;
    target.sign_ad_view = null;
    target.ivListitemVideo = null;
    target.ivAdBig = null;
    target.btnListitemCreative = null;
    target.tvRedPacketHint = null;
    target.tvAdTitle = null;
    target.tvAdDesc = null;

    // The listener is removed through the saved view because the holder's btnClose field was
    // nulled just above.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
