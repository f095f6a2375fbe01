/*
 * A full-width, bottom-anchored dialog for editing a nickname. onCreate inflates the layout, binds
 * the views and sizes the window. It then fills the field with the value given to setNickName and
 * registers the dialog as its own TextWatcher, so the "n/16" counter follows every edit. Save
 * trims the text and shows a toast if the result is empty. Otherwise it dismisses the dialog and
 * passes the trimmed value to the listener. Cancel only dismisses. setNickName must be called
 * before the dialog is first shown, or the field starts without it.
 */
package com.ly.taokandian.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.ToastUtils;

public class EditNicknameDialog extends Dialog implements TextWatcher {

    // 接口回调
    private OnSaveNicknameListener listener;

    private Activity mContext;
    EditText etNickname;
    TextView tvWordCount;
    private String nickName;


    public EditNicknameDialog(Activity context) {
        super(context, R.style.custom_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_nickname);
        // Binding must come before initView, because etNickname and tvWordCount stay null until
        // the binding assigns them.
        ButterKnife.bind(this);
        setUpWindow();
        initView();
        // 键盘弹出时调整窗口大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 设置回调
     *
     * @param listener
     */
    public void setListener(OnSaveNicknameListener listener) {
        this.listener = listener;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private void initView() {
        etNickname.setText(nickName);
        // The watcher is added after the initial setText, so that fill does not trigger
        // afterTextChanged; the counter is set by hand on the next lines instead.
        etNickname.addTextChangedListener(this);
        int length = etNickname.getText().length();
        // The counter only displays the length: a 5-character name shows "5/16", and nothing here
        // stops input past 16.
        tvWordCount.setText(length + "/16");
        // Moves the cursor to the end of the prefilled text.
        Selection.setSelection(etNickname.getText(), etNickname.getText().length());
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = FrameLayout.LayoutParams.MATCH_PARENT;
        attr.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_nickname_cancel:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.btn_edit_nickname_save:
                // Trimming turns an all-space entry such as "   " into an empty string, which
                // takes the toast branch.
                String nickname = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.showShort("请输入昵称");
                } else {
                    // With no listener set, Save leaves the dialog open and does nothing.
                    if (null != listener) {
                        if (isShowing()) {
                            dismiss();
                        }
                        // The dialog is dismissed before the callback, so the listener runs with
                        // the dialog already closed.
                        listener.onSaveNickname(nickname);
                    }
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts the raw, untrimmed text, so spaces add to the displayed count.
        tvWordCount.setText(editable.length() + "/16");
    }

    public interface OnSaveNicknameListener {
        void onSaveNickname(String nickName);
    }
}
