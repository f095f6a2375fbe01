/*
 * Holds the title, message and confirm button of a read-reward dialog and passes the confirm tap
 * to a DialogClickListener. ButterKnife.bind in the constructor runs
 * ReadRewardViewHolder_ViewBinding, which fills both text fields and sends btn_sure clicks to
 * onClick, so the setters work only after construction.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.listener.DialogClickListener;

public class ReadRewardViewHolder {
    TextView tvTitle;
    TextView tvMessage;

    Context mContext;
    private DialogClickListener mListener;

    public ReadRewardViewHolder(Context context, View contentView) {
        ButterKnife.bind(this, contentView);
        mContext = context;
    }

    /**
     * Only btn_sure reaches the listener, and the tap does nothing while no listener is set.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                if (mListener != null) {
                    mListener.onClickSure();
                }
                break;
            default:
                break;
        }
    }

    public void setMessage(String message) {
        // Null or empty input returns without touching the view, so the earlier text stays; other
        // input is parsed as HTML, so markup in it is styled.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(Html.fromHtml(message));
        }
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.mListener = listener;
    }
}
