/*
 * Binds a phone number to the account using a verification code that the server is asked to send
 * for that number. getQrCode validates the number and requests the code. On success it starts a
 * 60-second countdown on the request button and stores the start time, in seconds, in shared
 * preferences under "QR_CODE_TIME". initData reads that time, so a countdown still running when
 * the screen was left resumes with the seconds remaining. submit sends the token, number and code;
 * on success it clears the stored time, saves the number into the cached user, sets result 102 and
 * finishes. The countdown runs on mHandler, whose pending callbacks are dropped in onDestroy.
 */
package com.ly.taokandian.view.activity.my;

import android.os.Handler;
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

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindMobileActivity extends BaseActivity {
    /**
     * Length of the resend lockout in seconds; it is also the threshold initData uses when
     * deciding whether to resume a saved countdown.
     */
    private static final int QR_CODE_TIME = 60;

    EditText etBindMobile;
    EditText etQrCode;
    TextView btnTvGetQrcode;
    TextView btnTvBindMobileSubmit;

    /**
     * Created with the constructing thread's looper, which is the main thread for an activity, so
     * each tick may update the button directly.
     */
    Handler mHandler = new Handler();
    /**
     * Seconds still shown on the button; each tick lowers it by one.
     */
    int countDown;

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_tv_get_qrcode:
                    getQrCode();
                    break;
                case R.id.btn_tv_bind_mobile_submit:
                    submit();
                    break;
            }
        }
    };

    @Override
    public int getContextView() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public String setTitle() {
        return "绑定手机";
    }

    @Override
    public void initView() {
        btnTvGetQrcode.setOnClickListener(noDoubleClickListener);
        btnTvBindMobileSubmit.setOnClickListener(noDoubleClickListener);

        UserEntity user = app.getUser_2();
        if (user != null) {
            etBindMobile.setText(TextUtils.isEmpty(user.getMobile()) ? "" : user.getMobile());
        }
    }

    @Override
    public void initData() {
        // The stored value is in seconds. When nothing was saved, or after a successful bind reset
        // it to 0, the gap is far above 60 and no countdown starts. For example, a saved 1000 with
        // the current time at 1025 gives 25, so the button resumes at 35.
        long beforeTime = SharedPreferencesUtil.getData(getApplicationContext(), "QR_CODE_TIME", 0L);
        int intervalTime = (int) (System.currentTimeMillis() / 1000 - beforeTime);
        if (intervalTime < QR_CODE_TIME) {
            countDown(QR_CODE_TIME - intervalTime);
        }
    }

    private void getQrCode() {
        final String mobile = etBindMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else if (mobile.length() < 11) {
            ToastUtils.showShort("请输入格式正确的手机号");
            return;
        }

        // No progress dialog is shown here; the button stays usable until a successful reply
        // starts the countdown.
        ApiService.getInstance(getApplicationContext()).apiInterface.sendCaptcha(String.format("mobile=%s", mobile))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("系统繁忙，请稍后再试");
            }

            @Override
            public void onNext(BaseEntity basEntity) {
                // A non-zero code shows no message and starts no countdown.
                if (basEntity == null) return;
                if (basEntity.code == 0) {
                    // The countdown starts before the time is saved, and both use seconds, so
                    // initData can compare them directly.
                    countDown(QR_CODE_TIME);
                    //记录开始倒计时的时间
                    SharedPreferencesUtil.saveData(getApplicationContext(), "QR_CODE_TIME", System.currentTimeMillis() / 1000);
                }
            }
        });
    }

    private void submit() {
        final String mobile = etBindMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The code is checked only for being empty, not for its length or characters.
        String qrCode = etQrCode.getText().toString().trim();
        if (TextUtils.isEmpty(qrCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("token", app.getToken());
        params.put("mobile", mobile);
        params.put("checkCode", qrCode);
        ApiService.getInstance(getApplicationContext()).apiInterface.bindMobile(StringUtil.getMapToString(params))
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
                if (basEntity == null) return;
                if (basEntity.code == 0) {
                    //重置倒计时时间
                    SharedPreferencesUtil.saveData(getApplicationContext(), "QR_CODE_TIME", 0L);
                    // The number reaches the cached user and the database only after the server
                    // returns code 0.
                    UserEntity user = app.getUser_2();
                    user.setMobile(mobile);
                    DBService.getInstance(getApplicationContext()).updateUser(user);

                    setResult(102);
                    finish();
                } else {
                    ToastUtils.showShort(basEntity.message);
                }
            }
        });
    }

    /**
     * Disables the button and shows the full count at once, then ticks every 1000 ms. For example,
     * countDown(3) shows 3s, then 2s and 1s; the third tick reaches 0, restores the label and
     * re-enables the button.
     */
    private void countDown(int time) {
        btnTvGetQrcode.setEnabled(false);
        countDown = time;
        btnTvGetQrcode.setText(String.format("剩余%ss", countDown));

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown--;
                if (countDown > 0) {
                    btnTvGetQrcode.setText(String.format("剩余%ss", countDown));
                    // Reposts the same Runnable, so a single chain of ticks carries the count down
                    // to zero.
                    mHandler.postDelayed(this, 1000);
                } else {
                    btnTvGetQrcode.setEnabled(true);
                    btnTvGetQrcode.setText(getResources().getString(R.string.bind_mobile_btn_getqrcode));
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending tick stops the Runnable from touching the button after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
