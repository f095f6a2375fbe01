package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.listener.MOnClickListener;

/**
 * Shown on back while a card is not fully scratched; its one button gives the listener its id.
 */
public class LuckyCardBackHolder extends BaseHolder<Integer> {

    public LuckyCardBackHolder(Context context) {
        super(context);
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_default;
    }

    @Override
    public void startAction() {
        ((TextView) view.findViewById(R.id.tv_content)).setText("卡片还没有刮完");
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(new MOnClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getListener() != null) getListener().onClick(v.getId());
            }
        });
    }
}
