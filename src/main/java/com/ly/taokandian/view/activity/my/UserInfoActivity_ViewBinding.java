/*
 * Wires UserInfoActivity's view fields to the views in its layout by id, and clears them again.
 * The one-argument constructor uses the activity's decor view as the root. findRequiredViewAsType
 * checks that each view is present and of the right type, so a missing or mistyped view fails at
 * bind time and names the quoted field. unbind drops the target and sets each field to null.
 */
package com.ly.taokandian.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it to detect a second call.
   */
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Every field UserInfoActivity reads must be bound here, so renaming a layout id means
    // changing it both here and in the layout.
    target.ivEdituserinfoHead = Utils.findRequiredViewAsType(source, R.id.iv_edituserinfo_head, "field 'ivEdituserinfoHead'", ImageView.class);
    target.btnLlHead = Utils.findRequiredViewAsType(source, R.id.btn_ll_head, "field 'btnLlHead'", LinearLayout.class);
    target.tvEdituserinfoNickname = Utils.findRequiredViewAsType(source, R.id.tv_edituserinfo_nickname, "field 'tvEdituserinfoNickname'", TextView.class);
    target.btnLlNickname = Utils.findRequiredViewAsType(source, R.id.btn_ll_nickname, "field 'btnLlNickname'", LinearLayout.class);
    target.tvEdituserinfoGender = Utils.findRequiredViewAsType(source, R.id.tv_edituserinfo_gender, "field 'tvEdituserinfoGender'", TextView.class);
    target.btnLlGender = Utils.findRequiredViewAsType(source, R.id.btn_ll_gender, "field 'btnLlGender'", LinearLayout.class);
    target.btnTvBindMobile = Utils.findRequiredViewAsType(source, R.id.btn_tv_bind_mobile, "field 'btnTvBindMobile'", TextView.class);
    target.btnTvBindWeixin = Utils.findRequiredViewAsType(source, R.id.btn_tv_bind_weixin, "field 'btnTvBindWeixin'", TextView.class);
    target.btnTvBindAlipay = Utils.findRequiredViewAsType(source, R.id.btn_tv_bind_alipay, "field 'btnTvBindAlipay'", TextView.class);
    target.btnTvLogout = Utils.findRequiredViewAsType(source, R.id.btn_tv_logout, "field 'btnTvLogout'", TextView.class);
    target.tvMobileInfo = Utils.findRequiredViewAsType(source, R.id.tv_mobile_info, "field 'tvMobileInfo'", TextView.class);
    target.tvWeiXinInfo = Utils.findRequiredViewAsType(source, R.id.tv_weixin_info, "field 'tvWeiXinInfo'", TextView.class);
    target.ivBindWChatHead = Utils.findRequiredViewAsType(source, R.id.iv_bind_wchat_head, "field 'ivBindWChatHead'", ImageView.class);
    target.tvZfbInfo = Utils.findRequiredViewAsType(source, R.id.tv_zfb_info, "field 'tvZfbInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity finds null.
    target.ivEdituserinfoHead = null;
    target.btnLlHead = null;
    target.tvEdituserinfoNickname = null;
    target.btnLlNickname = null;
    target.tvEdituserinfoGender = null;
    target.btnLlGender = null;
    target.btnTvBindMobile = null;
    target.btnTvBindWeixin = null;
    target.btnTvBindAlipay = null;
    target.btnTvLogout = null;
    target.tvMobileInfo = null;
    target.tvWeiXinInfo = null;
    target.ivBindWChatHead = null;
    target.tvZfbInfo = null;
  }
}
