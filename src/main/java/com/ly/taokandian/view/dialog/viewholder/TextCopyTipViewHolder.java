/*
 * Shows copied text in a tip dialog with a close icon and a button that opens a share platform,
 * passing both taps to an OnTextClickListener. initDate sets the content and attaches the click
 * handlers. The listener field is read at tap time, so setOnTextClickListener may be called before
 * or after initDate.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class TextCopyTipViewHolder {
    ImageView imgClose;

    TextView tvContent;
    Button btnQvZhanTie;
    OnTextClickListener onTextClickListener;
    View view;

    public TextCopyTipViewHolder(View view) {
        ButterKnife.bind(this, view);
        this.view = view;
    }

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }


    public void initDate(String msg, SHARE_MEDIA shareMedia) {
        // msg is parsed as HTML, so markup in it is styled.
        tvContent.setText(Html.fromHtml(msg));
        // Each call to initDate replaces the previous click handlers on both views.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTextClickListener != null) {
                    onTextClickListener.onClickClose();
                }
            }
        });

        btnQvZhanTie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextClickListener != null) {
                    // Sends the SHARE_MEDIA given to the latest initDate call.
                    onTextClickListener.onOpenPlatform(shareMedia);
                }
            }
        });
    }


    /**
     * Callbacks for the two taps; onOpenPlatform receives the platform chosen when the dialog was
     * filled.
     */
    public interface OnTextClickListener {
        void onClickClose();

        void onOpenPlatform(SHARE_MEDIA shareMedia);
    }

}
