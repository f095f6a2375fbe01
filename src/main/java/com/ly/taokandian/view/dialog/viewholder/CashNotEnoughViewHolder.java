/*
 * Fills a notice shown when cash cannot be paid out: a remaining-count line, a compensation line
 * with the coin amount in red, and an OK button whose click handler the caller supplies.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Locale;

public class CashNotEnoughViewHolder {


    TextView tvDialogCashNomingeTotal;
    TextView tvDialogCashNomingeJiangli;
    Button btnDialogCashNomingeOk;

    public CashNotEnoughViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void setData(int num, int coins) {

        // The remaining count is formatted as 0 and num as the total, so num = 5 gives (今日剩余0/5);
        // Locale.US keeps the digits ASCII.
        String total = String.format(Locale.US, "(今日剩余%d/%d)", 0, num);
        tvDialogCashNomingeTotal.setText(total);


        String jiangli = String.format(Locale.US,
                "本次将发放给你<font color='#FE3832'>%d金币</font>作为补偿",
                coins);

        // Html.fromHtml turns the font tag into a colour span, so for coins = 20 the text 20金币
        // appears in red.
        tvDialogCashNomingeJiangli.setText(Html.fromHtml(jiangli));
    }

    public void setBtnDialog(View.OnClickListener listener) {

        btnDialogCashNomingeOk.setOnClickListener(listener);
    }


}
