package com.ly.taokandian.view.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;

/**
 * The confirm dialog before an order is submitted again: title, message and two buttons, set
 * in a chain.
 */
public class OrderReSubmitViewHolder {

    private final View view;

    public OrderReSubmitViewHolder(View view) {
        this.view = view;
    }

    public OrderReSubmitViewHolder setTitle(String title) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        return this;
    }

    public OrderReSubmitViewHolder setMessage(String message) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(message);
        return this;
    }

    public OrderReSubmitViewHolder setBtnCancelListener(String text, View.OnClickListener listener) {
        TextView button = view.findViewById(R.id.btn_cancel);
        button.setText(text);
        button.setOnClickListener(listener);
        return this;
    }

    public OrderReSubmitViewHolder setBtnSurelListener(String text, View.OnClickListener listener) {
        TextView button = view.findViewById(R.id.btn_confirm);
        button.setText(text);
        button.setOnClickListener(listener);
        return this;
    }
}
