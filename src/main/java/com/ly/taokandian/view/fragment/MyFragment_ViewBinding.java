/*
 * Wires views from an inflated layout into the view fields of a MyFragment and clears them again.
 * The constructor looks up each view by id under the source view and stores it on the target.
 * unbind later sets every one of those fields, and the stored target, back to null. The
 * constructor runs once per binding, and unbind can succeed only once after it.
 */
package com.ly.taokandian.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is held only until unbind, and its null value is
     * what marks a binding as already cleared.
     */
    private MyFragment target;

    /**
     * Each lookup finds a view by id under source and casts it to the field's type. Butter Knife's
     * Utils throws an IllegalStateException when the id is absent or the view has another type,
     * and the quoted field description goes into that message. A layout missing any of these ids
     * therefore fails here rather than at first use.
     */
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;
        target.llFragmentMy = Utils.findRequiredViewAsType(source, R.id.ll_fragment_my, "field 'llFragmentMy'", LinearLayout.class);
        target.btnWxlogin = Utils.findRequiredViewAsType(source, R.id.btn_wxlogin, "field 'btnWxlogin'", TextView.class);
        target.btnMyIlike = Utils.findRequiredViewAsType(source, R.id.btn_my_ilike, "field 'btnMyIlike'", FrameLayout.class);
        target.btnMyHis = Utils.findRequiredViewAsType(source, R.id.btn_my_his, "field 'btnMyHis'", FrameLayout.class);
        target.btnCbNowifiAutoplay = Utils.findRequiredViewAsType(source, R.id.btn_cb_nowifi_autoplay, "field 'btnCbNowifiAutoplay'", CheckBox.class);
        target.btnLlClearCache = Utils.findRequiredViewAsType(source, R.id.btn_ll_clear_cache, "field 'btnLlClearCache'", LinearLayout.class);
        target.btnLlCheckVersion = Utils.findRequiredViewAsType(source, R.id.btn_ll_check_version, "field 'btnLlCheckVersion'", LinearLayout.class);
        target.btnTvFeedback = Utils.findRequiredViewAsType(source, R.id.btn_tv_feedback, "field 'btnTvFeedback'", TextView.class);
        target.btnTvHelpCenter = Utils.findRequiredViewAsType(source, R.id.btn_tv_help_center, "field 'btnTvHelpCenter'", TextView.class);
        target.btnTvUserAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_user_agreement, "field 'btnTvUserAgreement'", TextView.class);
        target.btnTvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.btn_tv_privacy_policy, "field 'btnTvPrivacyPolicy'", TextView.class);
        target.ivMyHeader = Utils.findRequiredViewAsType(source, R.id.iv_my_header, "field 'ivMyHeader'", ImageView.class);
        target.tvMyNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_nickname, "field 'tvMyNickname'", TextView.class);
        target.tvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'tvMyCode'", TextView.class);
        target.llMyUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_my_userinfo, "field 'llMyUserinfo'", LinearLayout.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
        target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
        // Bound as a plain View with no cast, so a view of any type with this id satisfies the
        // binding.
        target.vSecurityCenter = Utils.findRequiredView(source, R.id.btn_tv_security_center, "field 'vSecurityCenter'");
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so the binding no longer holds the
        // fragment. After this the fragment must not use any of these view fields.
        this.target = null;target.llFragmentMy = null;
        target.btnWxlogin = null;
        target.btnMyIlike = null;
        target.btnMyHis = null;
        target.btnCbNowifiAutoplay = null;
        target.btnLlClearCache = null;
        target.btnLlCheckVersion = null;
        target.btnTvFeedback = null;
        target.btnTvHelpCenter = null;
        target.btnTvUserAgreement = null;
        target.btnTvPrivacyPolicy = null;
        target.ivMyHeader = null;
        target.tvMyNickname = null;
        target.tvMyCode = null;
        target.llMyUserinfo = null;
        target.tvCache = null;
        target.tvCurrentVersion = null;
        target.tvNewVersion = null;
        target.vSecurityCenter = null;
    }
}
