/*
 * Sets the real name and ID card number used for WeChat withdrawals; the WeChat nickname is shown
 * in a read-only TextView and is never sent. Setup and the real-name agreement popup follow the
 * same pattern as BindAlipayActivity: the fields come from the cached user, and the popup is
 * queued while "IS_AGREE_REALNAME" is still 0. submit validates the two fields, shows a progress
 * dialog and calls bindWeixin on an IO thread, handling the reply on the main thread. A zero code
 * stores the name, the ID card and the icon URL from the reply's data in the cached user, saves it
 * through DBService and finishes with result 102.
 */
package com.ly.taokandian.view.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.user.BindWChatEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.RealnameAgreementWindowHolder;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindWeixinActivity extends BaseActivity {
    TextView tvBindWeixinAccount;
    EditText etBindWeixinRealname;
    EditText etBindWeixinIdcard;
    TextView btnTvBindWeixinSubmit;

    /**
     * Only the submit button's id is handled; other ids do nothing.
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_tv_bind_weixin_submit:
                    submit();
                    break;
            }
        }
    };

    @Override
    public int getContextView() {
        return R.layout.activity_bind_weixin;
    }

    @Override
    public String setTitle() {
        return "设置微信提现账户";
    }

    @Override
    public void initView() {
        btnTvBindWeixinSubmit.setOnClickListener(noDoubleClickListener);

        UserEntity user = app.getUser_2();
        if (user != null) {
            // Null or empty stored values show as empty text.
            tvBindWeixinAccount.setText(TextUtils.isEmpty(user.getWeixin_nick_name()) ? "" : user.getWeixin_nick_name());
            etBindWeixinRealname.setText(TextUtils.isEmpty(user.getWeixin_real_name()) ? "" : user.getWeixin_real_name());
            etBindWeixinIdcard.setText(TextUtils.isEmpty(user.getWeixin_id_card()) ? "" : user.getWeixin_id_card());
        }
    }

    @Override
    public void initData() {
        showRealNameWindow();
    }

    private void showRealNameWindow() {
        // Uses the same preference key as BindAlipayActivity, so confirming on either screen stops
        // the popup on both.
        int isAgree = SharedPreferencesUtil.getData(getApplicationContext(), "IS_AGREE_REALNAME", 0);
        if (isAgree == 0) {
            PopUpWindowUtil.PopUpWindow popUpWindow = new PopUpWindowUtil.Builder(this).setCancelable(false).create(new RealnameAgreementWindowHolder(getApplicationContext()), viewId -> {
                if (viewId != null) {
                    switch (viewId) {
                        // Cancel closes the screen; confirm only saves 1 and leaves the form open.
                        case R.id.btn_wondow_realname_agreement_cancel:
                            finish();
                            break;
                        case R.id.btn_wondow_realname_agreement_confirm:
                            SharedPreferencesUtil.saveData(getApplicationContext(), "IS_AGREE_REALNAME", 1);
                            break;
                    }
                }

                // Returned for every id, null included.
                return true;
            });
            PopUpWindowUtil.getInstance().insertPop(popUpWindow, false);
        }
    }

    private void submit() {
        final String realNameTemp = etBindWeixinRealname.getText().toString().trim();
        if (TextUtils.isEmpty(realNameTemp)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        final String idCard = etBindWeixinIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请输入您的身份证号");
            return;
        }
        // Uses the same length-only rule as the Alipay screen: 15 or 18 characters pass, whatever
        // they are.
        if (idCard.length() != 18 && idCard.length() != 15) {
            ToastUtils.showShort("您输入的身份证号格式不正确");
            return;
        }

        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        // Only the token, realName and idCard are sent; the displayed nickname is not part of the
        // request.
        params.put("token", app.getToken());
        params.put("realName", realNameTemp);
        params.put("idCard", idCard);
        ApiService.getInstance(getApplicationContext()).apiInterface.bindWeixin(StringUtil.getMapToString(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<BindWChatEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dimissProgressDialog();
                ToastUtils.showShort("系统繁忙，请稍后再试");
            }

            @Override
            public void onNext(BaseEntity<BindWChatEntity> basEntity) {
                dimissProgressDialog();
                // A null reply only closes the dialog.
                if (basEntity == null) return;
                if (basEntity.code == 0) {
                    UserEntity user = app.getUser_2();
                    user.setWeixin_id_card(idCard);
                    user.setWeixin_real_name(realNameTemp);
                    // The icon URL comes from the reply's data object, while the name and ID card
                    // come from the values the user submitted.
                    user.setWeixin_icon(basEntity.data.getIconurl());
                    DBService.getInstance(getApplicationContext()).updateUser(user);

                    setResult(102);
                    finish();
                } else {
                    // Non-zero codes show the server's message and keep the screen open for
                    // another try.
                    ToastUtils.showShort(basEntity.message);
                }
            }
        });
    }
}
