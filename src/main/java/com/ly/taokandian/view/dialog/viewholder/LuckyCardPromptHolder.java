package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.listener.MOnClickListener;

/**
 * How the scratch card is played, opened from the card page's top-right button.
 */
public class LuckyCardPromptHolder extends BaseHolder<Integer> {

    public LuckyCardPromptHolder(Context context) {
        super(context);
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_default;
    }

    @Override
    public void startAction() {
        ((TextView) view.findViewById(R.id.tv_content)).setText("刮开两张卡片的涂层\n刮出幸运图标即可获得对应奖励");
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        btnConfirm.setText("我知道了");
        btnConfirm.setOnClickListener(new MOnClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getListener() != null) getListener().onClick(v.getId());
            }
        });
    }
}
