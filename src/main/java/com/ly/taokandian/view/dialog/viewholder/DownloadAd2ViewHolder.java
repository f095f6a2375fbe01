/*
 * Fills a reward popup shown after download tasks. startAction writes the completed-task count
 * from the DownloadAdEntity singleton and picks the close button's caption by comparing that count
 * with a per-user count read from SharedPreferences. When the data map carries "coin", it also
 * shows the balance. Taps on the close text arrive through the binding class and are passed on by
 * view id to the listener held by BaseHolder.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.takecash.DownloadAdEntity;
import com.ly.taokandian.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.util.Map;

public class DownloadAd2ViewHolder extends BaseHolder<Integer> {
    TextView tvPopupwindowRewardMycoin;
    TextView tvPopupwindowRewardClose;
    TextView tvPopupwindowReward;
    TextView tvTitle;

    public DownloadAd2ViewHolder(Context context, Map<String, Object> data) {
        super(context, data);
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_downloadad2;
    }

    @Override
    public void startAction() {
        tvPopupwindowReward.setText(String.format("恭喜完成%d次任务", DownloadAdEntity.getInstance().getDownloadCount()));
        String text1 = "去提现";
        String text2 = "再做%d次后提现";
        // The key ends with the user id, so each user has a separate stored count; with nothing
        // stored the default 0 is returned, so a non-negative task count takes the withdraw
        // branch.
        int downloadTimes = (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", "SP_TASK_DOWNLOADAD_TIMES_" + TaoApplication.getInstance().getUserIdString(), 0);
        if (DownloadAdEntity.getInstance().getDownloadCount() < downloadTimes) {
            // The remaining count is getDownloadTaskTimes minus getDownloadCount, e.g. 5 - 2 gives
            // "再做3次后提现".
            tvPopupwindowRewardClose.setText(String.format(text2, DownloadAdEntity.getInstance().getDownloadTaskTimes() - DownloadAdEntity.getInstance().getDownloadCount()));
        } else {
            tvPopupwindowRewardClose.setText(text1);
        }
        if (getData().containsKey("coin")) {
            // The map value must be an Integer; any other type makes this cast throw
            // ClassCastException.
            int coin = (int) getData().get("coin");
            // The resource format takes the grouped coin text and the coin divided by 10000 as a
            // float, e.g. 123456 gives "123,456" and 12.3456.
            String st = String.format(getContext().getResources().getString(R.string.popupwindow_getstepcoin_outof_mycoin_right), formatString(coin), coin / 10000f);
            tvPopupwindowRewardMycoin.setText(st);
        }
    }

    private static String formatString(int coin) {
        // "#,###" groups thousands using the default locale's separator, e.g. 1234567 becomes
        // "1,234,567" under an English locale.
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(coin);
    }

    /**
     * Reached from the binding's debounced listener on the close text; it does nothing when no
     * listener is set.
     */
    public void onViewClicked(View view) {
        if (getListener() != null) {
            getListener().onClick(view.getId());
        }
    }
}
