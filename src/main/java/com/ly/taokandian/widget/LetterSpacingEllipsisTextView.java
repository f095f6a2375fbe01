package com.ly.taokandian.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A title that ends in an ellipsis when too long and whose letter spacing can be set in tenths
 * of an em (setSpacing(-0.8f) draws the letters 0.08 em closer).
 */
public class LetterSpacingEllipsisTextView extends TextView {

    public LetterSpacingEllipsisTextView(Context context) {
        this(context, null);
    }

    public LetterSpacingEllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setSpacing(float spacing) {
        setLetterSpacing(spacing / 10f);
    }
}
