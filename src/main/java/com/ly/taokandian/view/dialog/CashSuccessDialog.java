/*
 * Shows a two-button dialog, confirm and check order, built in the constructor: init creates the
 * inner holder, which inflates the layout and binds both buttons with ButterKnife, then sets it as
 * content. Callers pass one click listener that both buttons share, so it has to tell them apart
 * by view.
 */
package com.ly.taokandian.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ly.taokandian.R;

public class CashSuccessDialog extends Dialog {
    private final Context context;
    private ViewHolder holder;

    public CashSuccessDialog(Context context) {
        super(context,R.style.MyDialog);
        // Assigned before init because the holder's constructor reads context to inflate the
        // layout.
        this.context = context;
        init();
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        holder.setOnClickListener(onClickListener);
    }

    private void init() {
        holder = new ViewHolder();
        setContentView(holder.view);
    }

    class ViewHolder {
        View view;

        Button btnDialogCashSuccessConfirm;
        Button btnDialogCashSuccessCheckorder;


        ViewHolder() {
            this.view = LayoutInflater.from(context).inflate(R.layout.dialog_cash_success, null, false);
            ButterKnife.bind(this, view);
        }

        void setOnClickListener(View.OnClickListener onClickListener){
            btnDialogCashSuccessConfirm.setOnClickListener(onClickListener);
            btnDialogCashSuccessCheckorder.setOnClickListener(onClickListener);
        }
    }
}
