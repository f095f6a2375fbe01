/*
 * Builds a single-button message dialog: the constructor inflates the layout through the holder,
 * sets it as content and sizes the window to 80% of screen width, centered. The setters return the
 * dialog so calls can be chained, and setMessage renders its text as HTML.
 */
package com.ly.taokandian.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.taokandian.R;

public class CommonDialog extends Dialog {
    private final Context context;
    private ViewHolder holder;

    public CommonDialog(Context context) {
        super(context,R.style.MyDialog);
        this.context = context;
        init();
    }

    public CommonDialog setTitle(String title){
        holder.tvDialogTitle.setText(title);
        return this;
    }

    public CommonDialog setMessage(String message){
        // Tags in message become styling, so text containing '<' or '&' is parsed as markup rather
        // than shown literally.
        holder.tvMessage.setText(Html.fromHtml(message));
        return this;
    }

    /**
     * Sets the label and the click handler together; nothing here dismisses the dialog on click
     * unless the listener does.
     */
    public CommonDialog setSureClickListener(String s, View.OnClickListener onClickListener){
        holder.btnSure.setText(s);
        holder.btnSure.setOnClickListener(onClickListener);
        return this;
    }

    private void init() {
        holder = new ViewHolder();
        setContentView(holder.view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Example: on a 1080-pixel-wide screen the window becomes (int)(1080 * 0.8) = 864 pixels
        // wide.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    class ViewHolder {
        View view;

        TextView tvDialogTitle;
        TextView tvMessage;
        TextView btnSure;

        ViewHolder() {
            this.view = LayoutInflater.from(context).inflate(R.layout.dialog_reminder_layout, null, false);
            ButterKnife.bind(this, view);
        }
    }
}
