/*
 * Fills the activity's five view fields from the layout by id, and sets them back to null on
 * unbind. No listeners are attached, so unbind only drops references. Calling unbind a second time
 * throws.
 */
package com.ly.taokandian.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.MultipleStatusView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;
        // Each lookup throws, with the quoted field description in its message, when the id is
        // absent from the layout or the view has another type.
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.main_multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mNumberProgressBar'", ProgressBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.im_item_finish, "field 'btnFinish'", ImageView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind hits the check above instead of clearing the
        // fields again.
        this.target = null;
        target.multipleStatusView = null;
        target.mWebView = null;
        target.mNumberProgressBar = null;
        target.tvTitle = null;
        target.btnFinish = null;
    }
}
