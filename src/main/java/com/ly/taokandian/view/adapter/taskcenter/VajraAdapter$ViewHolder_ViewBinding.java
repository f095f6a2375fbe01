/*
 * Connects VajraAdapter row fields to views in the row layout: ivCoin takes the view with id
 * iv_icon and tvTitle the one with id tv_title. unbind nulls both fields and the target, so a
 * second unbind throws.
 */
package com.ly.taokandian.view.adapter.taskcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class VajraAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VajraAdapter.ViewHolder target;

  public VajraAdapter$ViewHolder_ViewBinding(VajraAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivCoin'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VajraAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoin = null;
    target.tvTitle = null;
  }
}
