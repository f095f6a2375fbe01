/*
 * Holds a reward-video dialog's title and passes its confirm tap to a DialogClickListener;
 * ButterKnife.bind runs RewardVideoViewHolder_ViewBinding, which fills tvTitle and sends btn_sure
 * clicks to onClick.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.listener.DialogClickListener;

public class RewardVideoViewHolder {
    TextView tvTitle;
    Context mContext;
    private DialogClickListener mListener;

    public RewardVideoViewHolder(Context context, View contentView) {
        ButterKnife.bind(this, contentView);
        mContext = context;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Without a listener the confirm tap does nothing.
                if (mListener != null) {
                    mListener.onClickSure();
                }
                break;
            default:
                break;
        }
    }

    public void setTitle(int title) {
        // title is a string resource id; 0 or a negative value leaves the current title in place.
        if (title > 0) {
            tvTitle.setText(title);
        }
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.mListener = listener;
    }
}
