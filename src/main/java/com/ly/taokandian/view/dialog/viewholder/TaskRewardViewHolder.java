/*
 * Shows a task reward title and coin amount in a dialog and reports the close button as a cancel
 * to a DialogClickListener. TaskRewardViewHolder_ViewBinding, run by ButterKnife.bind, fills the
 * views and calls closeDialog when close is tapped.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.listener.DialogClickListener;

import java.util.Locale;

public class TaskRewardViewHolder {
    TextView tvRewardTitle;
    TextView tvRewardNum;
    ImageView btnClose;
    Context mContext;
    DialogClickListener dialogClickListener;

    public TaskRewardViewHolder(View view,Context context) {
        mContext = context;
        ButterKnife.bind(this, view);
    }

    public void setRewardTitle(String title) {
        tvRewardTitle.setText(title);
    }

    public void setData(int coin) {
        Spanned spannedCoin;
        // On API 24 and above the flagged fromHtml overload is used in legacy mode, while older
        // versions have only the one-argument form. Locale.US keeps the digits ASCII, so 500
        // becomes "恭喜获得500金币" with the amount bold and colored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedCoin = Html.fromHtml(String.format(Locale.US, "恭喜获得<font color='#FFB700'><strong>%d金币</strong></font>", coin), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedCoin = Html.fromHtml(String.format(Locale.US, "恭喜获得<font color='#FFB700'><strong>%s金币</strong></font>", coin));
        }
        tvRewardNum.setText(spannedCoin);
    }

    /**
     * Package-private because the binding calls it; with no listener set, a close tap does
     * nothing.
     */
    void closeDialog() {
        if(dialogClickListener!=null){
            dialogClickListener.onClickCancel();
        }
    }

    public void setOnDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
