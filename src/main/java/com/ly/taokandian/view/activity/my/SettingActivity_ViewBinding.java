/*
 * Binds SettingActivity's view fields to views found by id in the inflated layout, then later
 * clears them. Each lookup is required, so a missing id or a view of the wrong class fails at bind
 * time instead of leaving a null field. unbind can run once: it forgets the activity and nulls
 * every field it set.
 */
package com.ly.taokandian.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.taokandian.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // Each call takes the view id, a field description used in the error message, and the
        // class the view is cast to.
        target.btnLlClearCache = Utils.findRequiredViewAsType(source, R.id.btn_ll_clear_cache, "field 'btnLlClearCache'", LinearLayout.class);
        target.btnLlCheckVersion = Utils.findRequiredViewAsType(source, R.id.btn_ll_check_version, "field 'btnLlCheckVersion'", LinearLayout.class);
        target.btnTvFeedback = Utils.findRequiredViewAsType(source, R.id.btn_tv_feedback, "field 'btnTvFeedback'", TextView.class);
        target.btnTvHelpCenter = Utils.findRequiredViewAsType(source, R.id.btn_tv_help_center, "field 'btnTvHelpCenter'", TextView.class);
        target.btnTvUserAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_user_agreement, "field 'btnTvUserAgreement'", TextView.class);
        target.btnTvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.btn_tv_privacy_policy, "field 'btnTvPrivacyPolicy'", TextView.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
        target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
        // These three fields are plain View, so no cast is needed and findRequiredView is used
        // instead.
        target.vSecurityCenter = Utils.findRequiredView(source, R.id.btn_tv_security_center, "field 'vSecurityCenter'");
        target.vSecurityCenterLine = Utils.findRequiredView(source, R.id.v_security_center_line, "field 'vSecurityCenterLine'");
        target.btnTvLogout = Utils.findRequiredViewAsType(source, R.id.btn_tv_logout, "field 'btnTvLogout'", TextView.class);
        target.btnLlUserinfo = Utils.findRequiredView(source, R.id.btn_ll_userinfo, "field 'btnLlUserinfo'");
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws, since target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the activity keeps no references to its old
        // layout.
        target.btnLlClearCache = null;
        target.btnLlCheckVersion = null;
        target.btnTvFeedback = null;
        target.btnTvHelpCenter = null;
        target.btnTvUserAgreement = null;
        target.btnTvPrivacyPolicy = null;
        target.tvCache = null;
        target.tvCurrentVersion = null;
        target.tvNewVersion = null;
        target.vSecurityCenter = null;
        target.vSecurityCenterLine = null;
        target.btnTvLogout = null;
        target.btnLlUserinfo = null;
    }
}
