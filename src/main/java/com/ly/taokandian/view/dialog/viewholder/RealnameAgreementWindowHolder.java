/*
 * Fills the real-name agreement popup. startAction puts an address into a string resource and
 * turns the HTML result into text whose links open WebViewActivity. Cancel and confirm taps go to
 * the BaseHolder listener by view id. getClickableHtml walks every URLSpan that Html.fromHtml
 * produced and hands each to setLinkClickable, which swaps it for a ClickableSpan over the same
 * range. The text view is filled by RealnameAgreementWindowHolder_ViewBinding.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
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
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.view.activity.WebViewActivity;

public class RealnameAgreementWindowHolder extends BaseHolder<Integer> {
    TextView btnWondowRealnameAgreementTv;

    public RealnameAgreementWindowHolder(Context context) {
        super(context);
    }

    @Override
    public int initView() {
        // Returned as the layout resource for this popup.
        return R.layout.popupwindow_realname_useragreement;
    }

    @Override
    public void startAction() {
        // String.format puts the address into the resource's placeholder, and the result is then
        // read as HTML.
        String str = String.format(getContext().getResources().getString(R.string.window_realname_agreement_tv), "http://privacy.example/privacy/privacy.html");
        btnWondowRealnameAgreementTv.setText(getClickableHtml(str));
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan, so the
        // links would not respond.
        btnWondowRealnameAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // Range and flags are read before the URLSpan is removed, because a removed span reports
        // -1 for start and end.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                String url = urlSpan.getURL();
                Bundle bundle = new Bundle();
                bundle.putString("URL", url);
                //建立新的Intent
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // getContext may not be an Activity, and starting an activity from a non-Activity
                // context needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
//                將Bundle物件帶到下一個activity
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

            public void updateDrawState(TextPaint ds) {// 设置文字颜色
                // Fixed opaque link color, applied to every clickable span.
                ds.setColor(Color.argb(255, 70, 207, 137));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        // Removing the URLSpan leaves only the ClickableSpan, so a tap opens WebViewActivity
        // rather than the default URL handling.
        clickableHtmlBuilder.removeSpan(urlSpan);
    }

    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // getSpans returns an array, so changing spans inside the loop does not disturb the
        // iteration; HTML without links gives an empty array and the text comes back unchanged.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    public void onViewClicked(View view) {
        if (getListener() != null) {
            // Cancel and confirm both arrive here, and the listener tells them apart by view id.
            getListener().onClick(view.getId());
        }
    }
}
