/*
 * Butter Knife binding for TextCopyTipViewHolder. The constructor finds three required views in
 * the source by id and stores each one, cast to its type, in the holder's fields. unbind clears
 * those fields and detaches the binding from the holder.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TextCopyTipViewHolder_ViewBinding implements Unbinder {
  private TextCopyTipViewHolder target;

  public TextCopyTipViewHolder_ViewBinding(TextCopyTipViewHolder target, View source) {
    // The holder is kept so that unbind can clear the same fields this constructor filled.
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnQvZhanTie = Utils.findRequiredViewAsType(source, R.id.btn_qvzhantie, "field 'btnQvZhanTie'", Button.class);
  }

  @Override
  public void unbind() {
    TextCopyTipViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvContent = null;
    target.btnQvZhanTie = null;
  }
}
