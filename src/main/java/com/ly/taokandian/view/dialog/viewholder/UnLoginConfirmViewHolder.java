/*
 * A confirmation popup with a message and cancel and confirm buttons. initView gives BaseHolder
 * the layout to inflate. startAction sets the HTML message and turns cancel into onClick(false)
 * and confirm into onClick(true) on the holder's listener.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.listener.MOnClickListener;

/**
 * 不登陆的广告提示弹窗
 */
public class UnLoginConfirmViewHolder extends BaseHolder<Boolean> {

    TextView tvContent;
    TextView btnCancel;
    TextView btnConfirm;

    public UnLoginConfirmViewHolder(Context context, int height) {
        super(context, null, height);
    }


    @Override
    public void startAction() {
        tvContent.setText(Html.fromHtml("登录即可领取<font color='#FFF2E00'>1元现金</font>红包," +
                "看视频还能持续赚钱,当天就能提现确定放弃吗？"));

        btnCancel.setOnClickListener(new MOnClickListener() {
            @Override
            public void onViewClick(View v) {
                // If no listener is set, the tap is ignored; the holder does not close itself
                // here.
                if (getListener() != null) getListener().onClick(false);
            }
        });
        btnConfirm.setOnClickListener(new MOnClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getListener() != null) getListener().onClick(true);
            }
        });
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_default;
    }

}
