/*
 * A popup that asks the user to accept the user agreement and privacy policy. startAction fills
 * two HTML texts from resources. It then formats the agreement string with two page addresses and
 * converts its links into in-app ClickableSpans that open WebViewActivity. Agree reports true to
 * the holder's listener and disagree reports false.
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
import com.ly.taokandian.listener.MOnClickListener;
import com.ly.taokandian.view.activity.WebViewActivity;

/**
 * 同意用户协议和隐私政策
 */
public class UserAgreementWindowHolder extends BaseHolder<Boolean> {
    TextView tv5;
    TextView tvWindowAgreement;
    TextView btnWondowAgreement;
    TextView btnWondowDisagree;
    TextView tv6;

    public UserAgreementWindowHolder(Context context) {
        super(context);
    }

    @Override
    public int initView() {
        return R.layout.popupwindow_useragreement;
    }

    @Override
    public void startAction() {
        tv5.setText(Html.fromHtml(getContext().getString(R.string.window_agreement_tv5)));
        tv6.setText(Html.fromHtml(getContext().getString(R.string.window_agreement_tv6)));
        // The two addresses fill the resource's format placeholders in order, service first and
        // privacy second. If the resource has more placeholders than arguments, String.format
        // throws.
        String text = String.format(getContext().getResources().getString(R.string.window_agreement)
                , "http://privacy.example/privacy/app/service.html",
                "http://privacy.example/privacy/app/privacy.html");
        tvWindowAgreement.setText(getClickableHtml(text));
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // the links do nothing.
        tvWindowAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        btnWondowAgreement.setOnClickListener(new MOnClickListener() {
            @Override
            public void onViewClick(View v) {
                // If no listener is set, the tap is ignored.
                if (getListener() != null) getListener().onClick(true);
            }
        });
        btnWondowDisagree.setOnClickListener(new MOnClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getListener() != null) getListener().onClick(false);
            }
        });
    }

    /**
     * 将URLSpan所在区域设为可点击，点击后在WebViewActivity中打开链接
     *
     * @param builder  包含该URLSpan的文本
     */
    private void setLinkClickable(final SpannableStringBuilder builder, final URLSpan urlSpan) {
        // The start, end and flags are read before the URLSpan is replaced, so the new span covers
        // exactly the same text with the same flags.
        int start = builder.getSpanStart(urlSpan);
        int end = builder.getSpanEnd(urlSpan);
        int flags = builder.getSpanFlags(urlSpan);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                Bundle bundle = new Bundle();
                bundle.putString("URL", url);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置url字体颜色
                ds.setColor(Color.argb(0xff, 0x46, 0xcf, 0x89));
                // 设置是否有下划线
                ds.setUnderlineText(false);
            }
        }, start, end, flags);
        // The URLSpan is removed so that its default handling, which opens the address outside the
        // app, does not also run on a tap.
        builder.removeSpan(urlSpan);
    }

    /**
     * 获取可点击的html内容
     *
     * @param htmlCode
     * @return CharSequence
     */
    private CharSequence getClickableHtml(String htmlCode) {
        // fromHtml turns each <a href> in the text into a URLSpan over the link text.
        Spanned spannedHtml = Html.fromHtml(htmlCode);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // The builder holds the same text as spannedHtml, so this range covers everything. If
        // there are no links, the array is empty and the text is returned unchanged.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        // The array is a snapshot, so replacing spans inside the loop does not disturb the
        // iteration.
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }
}
