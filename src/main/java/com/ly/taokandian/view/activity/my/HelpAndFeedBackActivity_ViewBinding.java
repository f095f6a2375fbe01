/*
 * Fills HelpAndFeedBackActivity's view fields from a view tree and clears them again on unbind.
 * The activity's initView, initData and callbacks rely on these fields holding views between the
 * two steps.
 */
package com.ly.taokandian.view.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.MultipleStatusView;

public class HelpAndFeedBackActivity_ViewBinding implements Unbinder {
  private HelpAndFeedBackActivity target;

  public HelpAndFeedBackActivity_ViewBinding(HelpAndFeedBackActivity target) {
    // With only the activity given, lookups search the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpAndFeedBackActivity_ViewBinding(HelpAndFeedBackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type; the quoted text
    // identifies the field in that error.
    target.imItemFinish = Utils.findRequiredViewAsType(source, R.id.im_item_finish, "field 'imItemFinish'", ImageView.class);
    target.mNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mNumberProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
    target.tvOpenWeixinDilog = Utils.findRequiredViewAsType(source, R.id.tv_open_weixin, "field 'tvOpenWeixinDilog'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.main_multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAndFeedBackActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call. The views are nulled
    // after that, so the activity's code must not use them afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imItemFinish = null;
    target.mNumberProgressBar = null;
    target.mWebView = null;
    target.tvFeedBack = null;
    target.tvOpenWeixinDilog = null;
    target.multipleStatusView = null;
    target.tvTitle = null;
  }
}
