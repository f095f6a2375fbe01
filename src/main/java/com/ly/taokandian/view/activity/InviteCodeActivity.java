/*
 * Lets the user enter and submit an invite code of at least six digits. A text watcher updates the
 * hint while typing. The confirm button runs setInviteCode, which validates locally, sends the
 * code with the token, and either closes with result 102 or shows the server's message in the
 * hint. A global-layout listener compares window heights to tell when the soft keyboard opens or
 * closes, and moves the input block up or back down. Tapping the explanation text fills in the
 * code it shows.
 */
package com.ly.taokandian.view.activity;

import android.graphics.Rect;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.InviteRewardEntity;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteCodeActivity extends BaseActivity {
    RelativeLayout llInviteCode;//邀请码布局
    EditText etInviteCode;//邀请码
    ImageView btnClear;//清空邀请码编辑框
    TextView tvInputHint;//请输入6位以上的邀请码数字提示
    Button btnSure;//保存填写的邀请码
    TextView tvIncodeExplain;

    //软键盘是否弹出
    private boolean showKeyboard;

    /**
     * Matches six or more digits and nothing else: 178247 matches, while 12345 and 12a456 do not.
     */
    private final String regex = "^\\d{6,}$";
    @Override
    public int getContextView() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initView() {
        // The numeric keyboard may offer a decimal point, which the regex then rejects.
        etInviteCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        btnClear.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                etInviteCode.setText("");
            }
        });
        etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field hides the hint. A valid code empties the hint text but leaves
                // it visible, and an invalid non-empty code leaves the previous hint as it was.
                if (charSequence.length() == 0) {
                    tvInputHint.setVisibility(View.GONE);

                } else {
                    if (Pattern.matches(regex,charSequence.toString())) {
                        tvInputHint.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btnSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                setInviteCode();
            }
        });

        // The explanation is HTML so that the sample code renders in a larger coloured font
        // between the numbered lines.
        tvIncodeExplain.setText(Html.fromHtml("1、没有邀请码，可填写官方邀请码: " +
                "<font color='#F8F539'><big><big>178 247</big></big></font>(点击此处自动填入)" +
                "<br/>" + "2、邀请码只能填写一次，请谨慎填写。" + "<br/>" +
                "3、填写邀请码后，可以和该邀请码的好友建立邀请关系。"));

        tvIncodeExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInviteCode.setText("178247");
                // The cursor moves to index 6, the end of the six-character code just set.
                etInviteCode.setSelection(6);
            }
        });

        etInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenUtils.showSoftInput(InviteCodeActivity.this, etInviteCode);
            }
        });
        llInviteCode.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);


    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitle() {
        return "请输入邀请码";
    }

    private void setInviteCode() {

        String inviteCodeStr = etInviteCode.getText().toString().trim();

        // Checks run in order: empty input gives a toast, a non-matching code shows the error
        // hint, and a missing user or token returns silently with no message.
        if (TextUtils.isEmpty(inviteCodeStr)) {
            ToastUtils.showLong("请输入邀请码");
            return;
        }

        if (!Pattern.matches(regex,inviteCodeStr)) {
            tvInputHint.setVisibility(View.VISIBLE);
            tvInputHint.setText(getString(R.string.invite_code_error_hint));
            return;
        }

        if (app.getUser_2() == null || app.getUser_2().getToken() == null) {
            return;
        }

        // The keyboard is hidden only once all local checks have passed and the request is about
        // to be sent.
        ScreenUtils.hideSoftInput(InviteCodeActivity.this, etInviteCode);
        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        map.put("invite_code", inviteCodeStr);
        ApiService.getInstance(this).apiInterface.inviteCode(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<InviteRewardEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(BaseEntity<InviteRewardEntity> inviteRewardEntityBaseEntity) {
                        // The server time from every reply is saved before its code is checked.
                        app.setServerTime(inviteRewardEntityBaseEntity.server_time);
                        if (inviteRewardEntityBaseEntity.code == 0) {
                            // Result 102 is set only on code 0, just before the screen finishes.
                            InviteCodeActivity.this.setResult(102);
                            finish();
                        } else {

                            // A rejected code shows the server's message in the hint; network
                            // errors are shown as a toast.
                            tvInputHint.setVisibility(View.VISIBLE);
                            tvInputHint.setText(inviteRewardEntityBaseEntity.message);
                        }
                    }
                });
    }

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    // r receives the part of the window not covered by the keyboard or system
                    // bars. Subtracting its height from the root view height, and then subtracting
                    // the status bar, gives the covered height.
                    llInviteCode.getWindowVisibleDisplayFrame(r);

                    int statusHeight = ScreenUtils.getStatusHeight(InviteCodeActivity.this);

                    int screenHeight = llInviteCode.getRootView().getHeight();
                    int heightDifference = screenHeight - (r.bottom - r.top);

                    // showKeyboard starts false and flips only here, so the margin changes once
                    // per open or close rather than on every layout pass. For example, with a root
                    // of 1920, a visible height of 1000 and a status bar of 60, the result is 860
                    // > 200, so topMargin becomes 0. After closing, a visible height of 1860 gives
                    // 0 < 200, and the margin returns to 166 dp.
                    if (showKeyboard) {
                        if ((heightDifference - statusHeight) <200) {
                            showKeyboard = false;
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llInviteCode.getLayoutParams();
                                lp.topMargin = ScreenUtils.dip2px(InviteCodeActivity.this, 166);
                            llInviteCode.setLayoutParams(lp);
                        }
                    } else {
                        if ((heightDifference - statusHeight) > 200) {
                            showKeyboard = true;
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llInviteCode.getLayoutParams();
                            lp.topMargin = 0;
                            llInviteCode.setLayoutParams(lp);
                        }
                    }

                }
            };

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the default back handling finishes the activity.
        ScreenUtils.hideSoftInput(InviteCodeActivity.this, etInviteCode);
        super.onBackPressed();

    }
}
