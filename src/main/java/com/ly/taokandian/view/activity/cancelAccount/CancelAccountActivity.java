/*
 * Shows the agreement step of account cancellation. initView formats a string resource with a
 * fixed policy page address and parses the result as HTML. It then turns every link in that text
 * into a span that opens the address in WebViewActivity. The confirm button stays grey and
 * unclickable until the checkbox is ticked, and a checked-change listener keeps the two in step.
 * Confirming moves on to CancelAccountWxVerifyActivity only when the application holds a user. The
 * three view fields are filled by the generated binding, and initView dereferences them, so
 * binding must happen before initView.
 */
package com.ly.taokandian.view.activity.cancelAccount;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.WebViewActivity;

public class CancelAccountActivity extends BaseActivity{
    CheckBox cbAgreement;
    FrameLayout btnConfirmCancelAccount;
    TextView tvConfirmCancelAccount;

    @Override
    public String setTitle() {
        return getResources().getString(R.string.cancel_account);
    }

    @Override
    public int getContextView() {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void initView() {
        String url = "http://oss.vendor.example/privacy-policy/app/off.html";
        // The address fills the placeholder in the resource text, and the whole result is later
        // parsed as HTML, so any anchor markup in the resource becomes a URLSpan.
        String msg = String.format(getResources().getString(R.string.cancel_account_agreement), url);
        cbAgreement.setText(getClickableHtml(msg));
        // Without LinkMovementMethod, taps on the text never reach a ClickableSpan's onClick, so
        // the links would not respond.
        cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The listener below fires only on later changes, so the unchecked look is applied here
        // once to match the box's starting state.
        setCbAgreement(false);
        cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> setCbAgreement(isChecked));
    }

    @Override
    public void initData() {

    }

    /**
     * Switches the confirm button between its enabled and disabled backgrounds, makes it clickable
     * only while checked, and sets white or grey label text.
     */
    private void setCbAgreement(boolean isChecked) {
        if(isChecked){
            btnConfirmCancelAccount.setBackground(getResources().getDrawable(R.drawable.bg_btn_login_mobile_enable));
            btnConfirmCancelAccount.setClickable(true);
            tvConfirmCancelAccount.setTextColor(Color.WHITE);
        }else {
            btnConfirmCancelAccount.setBackground(getResources().getDrawable(R.drawable.bg_btn_login_mobile));
            btnConfirmCancelAccount.setClickable(false);
            tvConfirmCancelAccount.setTextColor(getResources().getColor(R.color.FF929292));
        }
    }

    /**
     * Runs from the binding's click listener. Finishing here means Back from the next screen does
     * not return to the agreement.
     */
    public void confirmCancelAccount() {
        if(TaoApplication.getInstance().getUser_2() != null) {
            startActivity(CancelAccountWxVerifyActivity.class);
            finish();
        }else {
            ToastUtils.showLong("userEntity is null");
        }

    }

    /**
     * 文字中的链接点击跳转处理
     */
    private CharSequence getClickableHtml(String html) {
        // Html.fromHtml turns anchor tags into URLSpans, which are copied into a mutable builder
        // so they can be swapped.
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // This collects every URLSpan across the full text. With no links, the array is empty and
        // the text is returned unchanged.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for(final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }
    /**
     * The new span keeps the URLSpan's start, end and flags, so it covers exactly the same
     * characters. The URLSpan is then removed, so the tap reaches only the new span.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                jumpWebView(url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Link text is drawn in opaque RGB 79,120,213 with no underline.
                ds.setColor(Color.argb(255,79,120,213));
                ds.setUnderlineText(false);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        clickableHtmlBuilder.removeSpan(urlSpan);
    }

    /**
     * The target address travels as a string extra under the key "URL".
     */
    private void jumpWebView(String url) {
        Bundle b = new Bundle();
        b.putString("URL", url);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }
}
