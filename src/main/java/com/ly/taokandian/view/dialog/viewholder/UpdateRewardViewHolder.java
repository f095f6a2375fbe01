/*
 * Shows an update coin reward. setData runs the base initData, writes the coin count as a bold,
 * colored HTML line, and sets a fixed icon.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;

import java.util.Locale;

/**
 * 更新送金币
 */
public class UpdateRewardViewHolder extends BaseRewardViewHolder {

    TextView tvUpdateReward;

    ImageView ivRewardDialogIcon;

    public UpdateRewardViewHolder(View view, Context context) {
        super(view, context);
    }

    /**
     * 设置金币个数
     */
    public void setData(int coinNum) {
        super.initData();
        // For example, setData(50) shows 恭喜获得 followed by "50金币" in bold color. %d uses Locale.US,
        // so the digits stay ASCII.
        tvUpdateReward.setText(Html.fromHtml(String.format(Locale.US,
                "恭喜获得<font color='#FFFFB700'><strong>%d金币</strong></font>", coinNum)));
        ivRewardDialogIcon.setImageResource(R.mipmap.img_update_reward_dialog_icon);
    }

}
