/*
 * A warning dialog's views. The constructor binds them. setTitle and setMessage return the holder
 * so calls can be chained, and setSureListener ends the chain by setting the button's text and
 * click listener.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WarningViewHolder {

    TextView tvTitle;
    TextView tvMessage;
    TextView btnSure;

    public WarningViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public WarningViewHolder setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public WarningViewHolder setMessage(String message) {
        // The message is parsed as HTML, so tags such as <br> render. Plain text shows as written,
        // except characters like < and & that HTML treats specially.
        tvMessage.setText(Html.fromHtml(message));
        return this;
    }

    public void setSureListener(String sureMessage, View.OnClickListener listener) {
        btnSure.setText(sureMessage);
        btnSure.setOnClickListener(listener);
    }
}
