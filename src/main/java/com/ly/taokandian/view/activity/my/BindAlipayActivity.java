/*
 * Lets the user enter an Alipay account, a real name and an ID card number, checks them, and sends
 * all three to the server in one request. On setup the fields are filled from the cached user. A
 * non-cancelable real-name agreement popup is queued unless a stored flag shows it was confirmed
 * earlier. The submit button runs submit, which validates the input, shows a progress dialog and
 * calls bindAlipay on an IO thread, handling the reply on the main thread. On a zero result code
 * the cached user takes the new values, is saved through DBService, and the activity finishes with
 * result 102.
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

public class BindAlipayActivity extends BaseActivity {
    EditText etBindAlipayAccount;
    EditText etBindAlipayRealname;
    EditText etBindAlipayIdcard;
    TextView btnTvBindAlipaySubmit;

    /**
     * Routes clicks by view id; only the submit button is handled, and any other id falls through
     * with no effect.
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_tv_bind_alipay_submit:
                    submit();
                    break;
            }
        }
    };

    @Override
    public int getContextView() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    public String setTitle() {
        return "设置支付宝提现账户";
    }

    @Override
    public void initView() {
        btnTvBindAlipaySubmit.setOnClickListener(noDoubleClickListener);
        UserEntity user = app.getUser_2();
        if (user != null) {
            // A null or empty stored value becomes an empty string, so a field shows nothing
            // rather than stale text.
            etBindAlipayAccount.setText(TextUtils.isEmpty(user.getAlipay_account()) ? "" : user.getAlipay_account());
            etBindAlipayRealname.setText(TextUtils.isEmpty(user.getAlipay_real_name()) ? "" : user.getAlipay_real_name());
            etBindAlipayIdcard.setText(TextUtils.isEmpty(user.getAlipay_id_card()) ? "" : user.getAlipay_id_card());
        }
    }

    @Override
    public void initData() {
        showRealNameWindow();
    }

    private void showRealNameWindow() {
        // The flag defaults to 0 when it was never saved, so the popup appears on the first visit
        // and on every later visit until confirm stores 1.
        int isAgree = SharedPreferencesUtil.getData(getApplicationContext(), "IS_AGREE_REALNAME", 0);
        if (isAgree == 0) {
            PopUpWindowUtil.PopUpWindow popUpWindow = new PopUpWindowUtil.Builder(this).setCancelable(false).create(new RealnameAgreementWindowHolder(getApplicationContext()), viewId -> {
                    if (viewId != null) {
                        switch (viewId) {
                            // Cancel closes the whole screen, so the form cannot be used without
                            // agreeing; confirm only records the flag and leaves the screen open.
                            case R.id.btn_wondow_realname_agreement_cancel:
                                finish();
                                break;
                            case R.id.btn_wondow_realname_agreement_confirm:
                                SharedPreferencesUtil.saveData(getApplicationContext(), "IS_AGREE_REALNAME", 1);
                                break;
                        }
                    }

                    // Returned for every id, including null and ids not listed in the switch.
                    return true;
            });
            PopUpWindowUtil.getInstance().insertPop(popUpWindow, false);
        }
    }

    private void submit() {
        final String account = etBindAlipayAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入支付宝账号");
            return;
        }
        final String realNameTemp = etBindAlipayRealname.getText().toString().trim();
        if (TextUtils.isEmpty(realNameTemp)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        final String idCard = etBindAlipayIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请输入您的身份证号");
            return;
        }
        // Only the length is checked: 15 or 18 characters pass, so 17 digits is rejected while 18
        // letters would still be accepted.
        if (idCard.length() != 18 && idCard.length() != 15) {
            ToastUtils.showShort("您输入的身份证号格式不正确");
            return;
        }

        // The dialog is dismissed in both onNext and onError, so each reply path closes it.
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("token", app.getToken());
        params.put("account", account);
        params.put("realName", realNameTemp);
        params.put("idCard", idCard);
        // The trimmed values, not the raw field text, go into the request and later into the
        // cached user.
        ApiService.getInstance(getApplicationContext()).apiInterface.bindAlipay(StringUtil.getMapToString(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dimissProgressDialog();
                ToastUtils.showShort("系统繁忙，请稍后再试");
            }

            @Override
            public void onNext(BaseEntity basEntity) {
                dimissProgressDialog();
                // A null reply closes the dialog and leaves the screen open with no message.
                if (basEntity == null) return;
                if (basEntity.code == 0) {
                    // The values are written into the in-memory user first and then saved to the
                    // database, before result 102 is set for the calling screen.
                    UserEntity user = app.getUser_2();
                    user.setAlipay_account(account);
                    user.setAlipay_id_card(idCard);
                    user.setAlipay_real_name(realNameTemp);

                    DBService.getInstance(getApplicationContext()).updateUser(user);
                    setResult(102);
                    finish();
                } else {
                    // Any non-zero code shows the server's message and keeps the entered values so
                    // the user can try again.
                    ToastUtils.showShort(basEntity.message);
                }
            }
        });
    }
}
