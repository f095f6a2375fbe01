/*
 * Binds the two buttons of a cash-status notice and lets the caller attach one listener to both,
 * so the handler must tell them apart by the clicked view.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

public class CashStatusUpdateViewHolder {
    Button btnDialogCashSuccessCheckshoahou;
    Button btnDialogCashSuccessChecknow;

    public CashStatusUpdateViewHolder(View view){
        ButterKnife.bind(this,view);
    }


    public void setOnClickListener(View.OnClickListener listener) {
        btnDialogCashSuccessCheckshoahou.setOnClickListener(listener);
        btnDialogCashSuccessChecknow.setOnClickListener(listener);
    }
}
