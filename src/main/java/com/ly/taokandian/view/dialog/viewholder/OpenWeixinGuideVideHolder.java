package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.view.View;

import com.ly.taokandian.R;

/**
 * The guide dialog that tells the user to open WeChat (the app name is already copied): confirm
 * opens WeChat, cancel closes.
 */
public class OpenWeixinGuideVideHolder {

    public interface ClickWeiXinGuildListener {
        void openWeiXin();

        void onCancel();
    }

    private ClickWeiXinGuildListener listener;
    public OpenWeixinGuideVideHolder(View view, Context context) {
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (listener != null) listener.openWeiXin();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
    }

    public void setClickWeiXinGuildListener(ClickWeiXinGuildListener listener) {
        this.listener = listener;
    }
}
