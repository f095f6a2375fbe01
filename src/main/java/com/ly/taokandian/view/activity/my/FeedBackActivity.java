/*
 * Lets a user type feedback, shows a running character count, and posts the text with the app
 * token to the feedback endpoint. initData wires the submit button and the text watcher. A submit
 * click reaches feedBack, which checks the input, shows a progress dialog and subscribes to the
 * request. The response handlers close the dialog and then either leave the screen or show a
 * message.
 */
package com.ly.taokandian.view.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 反馈
 */
public class FeedBackActivity extends BaseActivity implements TextWatcher {
    EditText etFeedbackContent;
    TextView tvFeedbackWordcount;
    TextView btnFeedbackSubmit;
    /**
     * Only a click on the submit button triggers feedBack; any other view passed to this listener
     * is ignored.
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.btn_feedback_submit) {
                feedBack();
            }
        }
    };

    @Override
    public int getContextView() {
        return R.layout.activity_my_feedback;
    }

    @Override
    public String setTitle() {
        return "我要反馈";
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        btnFeedbackSubmit.setOnClickListener(noDoubleClickListener);
        etFeedbackContent.addTextChangedListener(this);
    }

    private void feedBack() {
        // The text is trimmed, so input made only of spaces counts as empty and no request is
        // sent.
        String content = etFeedbackContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("token", app.getToken());
        params.put("content", content);
        // The token and content map is turned into one string by StringUtil.getMapToString. The
        // call runs on an io thread and its results arrive on the main thread, where the dialog
        // and toasts are touched.
        ApiService.getInstance(getApplicationContext()).apiInterface.feedback(StringUtil.getMapToString(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissProgressDialog();
                        ToastUtils.showShort("系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        dimissProgressDialog();
                        // A null entity only closes the dialog. Code 0 means success and leaves
                        // the screen through onBackPressed; any other code shows the server's
                        // message.
                        if (baseEntity != null) {
                            if (baseEntity.code == 0) {
                                ToastUtils.showShort("反馈提交成功");
                                FeedBackActivity.this.onBackPressed();
                            } else {
                                ToastUtils.showShort(baseEntity.message);
                            }
                        }
                    }
                });


    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the untrimmed length over 200; for example, 37 typed characters give "37/200".
        tvFeedbackWordcount.setText(String.format("%s/200", editable.length()));
    }
}
