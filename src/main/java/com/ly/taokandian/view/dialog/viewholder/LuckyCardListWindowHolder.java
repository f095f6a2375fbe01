package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.listener.MOnClickListener;
import com.ly.taokandian.model.lucky.LuckyCardEntity;

import java.util.List;
import java.util.Map;

/**
 * The lottery list of the scratch-card page (data key "lottery_list"): for each draw, the card
 * that takes part in it.
 */
public class LuckyCardListWindowHolder extends BaseHolder<Integer> {

    public LuckyCardListWindowHolder(Context context, Map<String, Object> params) {
        super(context, params);
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_default;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void startAction() {
        List<LuckyCardEntity.Lottery> lotteryList = (List<LuckyCardEntity.Lottery>) getData().get("lottery_list");
        StringBuilder text = new StringBuilder();
        if (lotteryList == null || lotteryList.isEmpty()) {
            text.append("暂无开奖记录");
        } else {
            for (LuckyCardEntity.Lottery lottery : lotteryList) {
                if (text.length() > 0) text.append('\n');
                text.append("第").append(lottery.game_time).append("次开奖：").append(lottery.card_number).append("号卡");
            }
        }
        ((TextView) view.findViewById(R.id.tv_content)).setText(text);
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
