package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;

import com.ly.taokandian.R;

/**
 * The new-user red pack dialog: its three offers (scratch card, videos, cash-out) and its close
 * button all go to one click listener, which tells them apart by id.
 */
public class NewUserRedPackViewHolder {

    private final View view;

    public NewUserRedPackViewHolder(View view) {
        this.view = view;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.btn_lucky, R.id.btn_small_video, R.id.btn_take_cash, R.id.v_close}) {
            View button = view.findViewById(id);
            if (button != null) button.setOnClickListener(listener);
        }
    }
}
