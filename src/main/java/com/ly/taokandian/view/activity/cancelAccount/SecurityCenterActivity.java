/*
 * Security centre screen whose cancel-account entry records a click event under a fixed key, then
 * opens CancelAccountActivity and finishes itself.
 */
package com.ly.taokandian.view.activity.cancelAccount;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.view.activity.BaseActivity;

/**
 * 进行注销的安全中心页面
 */
public class SecurityCenterActivity extends BaseActivity{

    @Override
    public String setTitle() {
        return getResources().getString(R.string.security_center);
    }

    @Override
    public int getContextView() {
        return R.layout.activity_security_center;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Runs from the binding's click listener. Finishing means Back from the agreement screen skips
     * this page.
     */
    public void cancelAccount() {
        // 注销账号
        ClickEventUtil.event("zhuxiaozhanghaoanniu");
        startActivity(CancelAccountActivity.class);
        finish();
    }
}
