/*
 * Fills a reward dialog's views and forwards its button clicks. The constructor loads two bitmaps
 * into the image views. setData writes a title whose amount is shown in red. The go-task and close
 * handlers each log their own analytics event and then call the listener inherited from
 * BaseRewardViewHolder.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.BitmapUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

/**
 * 时间段奖励弹窗
 */
public class TimeRewardAdViewHolder extends BaseRewardViewHolder {

    ImageView ivRewardDialogAnim;
    ImageView ivRewardDialogicon;
    TextView tv_title;

    public TimeRewardAdViewHolder(View view, Context context) {
        super(view, context);
        // Both image fields are read just after super returns, so they must already be bound at
        // this point or these calls fail with a NullPointerException.
        ivRewardDialogAnim.setImageBitmap(BitmapUtils.readBitMap(context, R.mipmap.reward_dialog_anim));
        ivRewardDialogicon.setImageBitmap(BitmapUtils.readBitMap(context, R.mipmap.reward_dialog_icon_coin));
    }

    /**
     * 设置内容
     */
    public void setData(String moneyNum, String moneyTStr) {
        Spanned spanned;
        // From API 24 the two-argument fromHtml is used with legacy mode, and older versions use
        // the one-argument form; both build the same markup. For example, setData("100", "金币")
        // gives 恭喜获得 followed by "100金币" in red.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(String.format(Locale.US, "恭喜获得<font color=\"#ff0000\">%s%s</font>",
                    moneyNum, moneyTStr),Html.FROM_HTML_MODE_LEGACY);
        } else
            spanned = Html.fromHtml(String.format(Locale.US, "恭喜获得<font color=\"#ff0000\">%s%s</font>",
                    moneyNum, moneyTStr));
        tv_title.setText(spanned);
    }

    public void btn_time_reward_gotask() {
        // With no listener set, no event is logged and the tap does nothing.
        if (mListener != null) {
            MobclickAgent.onEvent(mContext, "shiduanjianglitanchuanganniu");
            mListener.onClickSure();
        }
    }

    /**
     * Mirrors the go-task handler but uses a separate event key and calls onClickCancel.
     */
    @Override
    void btnClose() {
        if (mListener != null) {
            MobclickAgent.onEvent(mContext, "shiduanjianglitanchuangguanbi");
            mListener.onClickCancel();
        }
    }


}
