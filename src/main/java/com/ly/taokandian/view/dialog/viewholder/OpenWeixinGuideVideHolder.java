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
    private final View view;

    public OpenWeixinGuideVideHolder(View view, Context context) {
        this.view = view;
    }

    /**
     * Wires the dialog's buttons; called once the listener is set, before the dialog shows.
     */
    public void initDate() {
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
