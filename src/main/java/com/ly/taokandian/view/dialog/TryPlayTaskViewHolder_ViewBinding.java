/*
 * Fills the holder's six view fields by id from the source view, checking each one's type.
 * unbind() nulls those fields, and a second call throws.
 */
package com.ly.taokandian.view.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.DownloadProgressButton;

public class TryPlayTaskViewHolder_ViewBinding implements Unbinder {
  private TryPlayTaskViewHolder target;

  public TryPlayTaskViewHolder_ViewBinding(TryPlayTaskViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_appicon, "field 'imgAppIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvAppDes = Utils.findRequiredViewAsType(source, R.id.tv_app_des, "field 'tvAppDes'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnDownLoad = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownLoad'", DownloadProgressButton.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been set to null.
    TryPlayTaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppIcon = null;
    target.tvAppName = null;
    target.tvAppDes = null;
    target.recyclerView = null;
    target.btnDownLoad = null;
    target.imgClose = null;
  }
}
