package com.ly.taokandian.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.flSplash = Utils.findRequiredViewAsType(source, R.id.fl_splash, "field 'flSplash'", FrameLayout.class);
    target.imgKaipingImg = Utils.findRequiredViewAsType(source, R.id.img_kaiping_img, "field 'imgKaipingImg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSplash = null;
    target.imgKaipingImg = null;
    target.ivLogo = null;
  }
}
