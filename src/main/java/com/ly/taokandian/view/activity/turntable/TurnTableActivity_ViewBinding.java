/*
 * Binds TurnTableActivity's webView to the R.id.webview view and clears the field again on unbind.
 * When no view is given, the window's decor view is the search root. A second unbind throws
 * IllegalStateException.
 */
package com.ly.taokandian.view.activity.turntable;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class TurnTableActivity_ViewBinding implements Unbinder {
  private TurnTableActivity target;

  public TurnTableActivity_ViewBinding(TurnTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TurnTableActivity_ViewBinding(TurnTableActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    TurnTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
