/*
 * Coin-reward variant of the reward dialog holder: it shows a fixed coin icon, and setData writes
 * a congratulation title with the amount in red. Closing is forwarded to the listener held by the
 * base holder.
 */
package com.ly.taokandian.view.dialog;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.BitmapUtils;
import com.ly.taokandian.view.dialog.viewholder.BaseRewardAdViewHolder;

import java.util.Locale;

public class CoinRewardsAdViewHolder extends BaseRewardAdViewHolder {
    ImageView ivRewardDialogAnim;
    ImageView ivRewardDialogicon;
    TextView tv_title;
    Context mContext;
    public CoinRewardsAdViewHolder(View contentView, Context mContext) {
        super(contentView, mContext);
        this.mContext = mContext;
        // Runs right after super returns, so the icon view must already be bound by the superclass
        // constructor.
        ivRewardDialogicon.setImageBitmap(BitmapUtils.readBitMap(mContext, R.mipmap.reward_dialog_icon_coin));
    }

    public void setData(String coinCount, String unitText){
        Spanned spanned;
        // The flag-taking Html.fromHtml overload exists only from API 24; older devices use the
        // one-argument form, which parses the same legacy way.
        if (Build.VERSION.SDK_INT >= 24) {
            // Example: coinCount "50" and unitText "金币" give 恭喜获得 followed by 50金币 in red.
            spanned = Html.fromHtml(String.format(Locale.US, "恭喜获得<font color=\"#ff0000\">%s%s</font>", coinCount, unitText), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(String.format(Locale.US, "恭喜获得<font color=\"#ff0000\">%s%s</font>", coinCount, unitText));
        }
        // Visibility is set on every call, so the title appears even if the layout or an earlier
        // state hid it.
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(spanned);
    }

    @Override
    public void btnClose() {
        // With no listener set, closing does nothing here.
        if (mListener != null) {
            mListener.onClickCancel();
        }
    }
}
