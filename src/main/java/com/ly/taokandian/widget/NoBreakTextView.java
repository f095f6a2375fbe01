/*
 * Draws a string one character at a time and wraps to a new row as soon as the next full text-size
 * cell would cross the right padding, so a row can break at any character, not just between words.
 * init turns the styled attributes into a single Paint, onMeasure caches the width that the
 * wrapping checks use, and setText swaps the string and redraws. How far the pen moves after each
 * character depends on which punctuation table the character is in, with CJK ideographs taking a
 * full textSize. A positive maxLines cuts the last row short with an ellipsis.
 */
package com.ly.taokandian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ly.taokandian.R;

public class NoBreakTextView extends View {
    /**
     * Zero, the attribute default, means no row limit; the ellipsis check only runs when this is
     * positive.
     */
    private int maxLines;
    float textSize;
    int textColor;
    private String text;
    private Paint mPaint;
    private float rowMargin;
    private float coloumMargin;
    /**
     * Written by onMeasure and read by onDraw for every wrap and ellipsis check.
     */
    private int measuredWidth;

    public NoBreakTextView(Context context) {
        super(context);
        init(context, null);
    }

    public NoBreakTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NoBreakTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoBreakTextView);
        // The defaults are a 34 px text size, black text, normal style, no row limit, a 5 px gap
        // between characters and no extra gap between rows; getDimension returns pixels.
        textSize = typedArray.getDimension(R.styleable.NoBreakTextView_ntv_textSize, 34);
        textColor = typedArray.getColor(R.styleable.NoBreakTextView_ntv_textColor, Color.BLACK);
        text = typedArray.getString(R.styleable.NoBreakTextView_ntv_text);
        int textStyle = typedArray.getInt(R.styleable.NoBreakTextView_ntv_textStyle, Typeface.NORMAL);
        maxLines = typedArray.getInt(R.styleable.NoBreakTextView_ntv_maxLines, 0);
        coloumMargin = typedArray.getDimension(R.styleable.NoBreakTextView_ntv_coloumMargin, 5);
        rowMargin = typedArray.getDimension(R.styleable.NoBreakTextView_ntv_rowMargin, 0);
        mPaint = new Paint();
        mPaint.setTextSize(textSize);
        mPaint.setColor(textColor);

        // Only the regular and bold default typefaces are used, so any style other than NORMAL,
        // italic included, is drawn bold.
        if (textStyle == Typeface.NORMAL) {
            mPaint.setTypeface(Typeface.DEFAULT);
        } else {
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        mPaint.setAntiAlias(true);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final int left = getPaddingLeft();
        final int top = getPaddingTop();
        final int right = getPaddingRight();
        int x = left;
        // The first baseline sits one full textSize below the top padding, using the text size as
        // an estimate of the ascent.
        int y = top + (int) textSize;
        int lines = 1;

        char[] chars = text.toCharArray();
        Rect rect = new Rect();
        for (int i = 0; i < chars.length; i++) {
            //获得一个字占的宽度
            int width, padding, innerPadding = 0;
            // Characters in 0x4E00–0x9FA5, the common CJK ideograph block, move the pen by exactly
            // textSize when they are in no punctuation table.
            boolean isChinese = (chars[i] >= 0x4E00 && chars[i] <= 0X9fa5);
            String oneWord = String.valueOf(chars[i]);
            mPaint.getTextBounds(oneWord, 0, 1, rect);
            width = rect.width();
            // padding is the empty space to the right of the glyph inside a textSize-wide cell,
            // and innerPadding is its left bearing. For example, with textSize 34 and bounds left
            // 2, right 30: width 28, padding 4, innerPadding 2.
            padding = (int) (textSize - rect.right);
            innerPadding = rect.left;

            int nextWidth = 0;
            if (i < chars.length - 1) {
                // This reuses rect, which is safe only because the current glyph's width and
                // paddings were already read out of it.
                mPaint.getTextBounds(String.valueOf(chars[i + 1]), 0, 1, rect);
                nextWidth = rect.right - rect.left;
            }

            // On the last allowed row, the ellipsis replaces the current character once the pen,
            // one textSize cell, the next glyph and the right padding no longer fit. For example,
            // x 230, textSize 34, nextWidth 28, right 10 gives 302, which is more than a width of
            // 300.
            if (maxLines > 0 && lines >= maxLines && x + textSize + nextWidth + right > measuredWidth) {
                canvas.drawText(TRUNCATION, x, y, mPaint);
                return;
            }

            if (TextUtils.equals(" ", oneWord)) {
                // A space is never drawn and moves the pen by two fifths of textSize; with 34 that
                // is (int) 13.6, so 13.
                x += (int) (textSize * 2 / 5f);
            } else {
                canvas.drawText(oneWord, x, y, mPaint);
                // ASCII punctuation moves the pen by its ink width only, curly quotes add the
                // smaller bearing, and full-width punctuation adds the larger one. '%' appears in
                // two tables, so the DB check, which comes first, is the one that applies.
                if (DB.contains(oneWord)) {
                    x += width;
                } else if (TWINS_DB.contains(oneWord)) {
                    x += width + Math.min(innerPadding, padding);
                } else if (CHINESE_DB.contains(oneWord)) {
                    x += width + Math.max(innerPadding, padding);
                } else {
                    // The compound assignment narrows the float sum back to int, so fractional
                    // widths and margins are truncated.
                    x += isChinese ? textSize : (width + coloumMargin);
                }
            }
            // The wrap check reserves a full textSize rather than the next glyph's real width, and
            // it is skipped after the last character so no empty row is counted.
            if (i < chars.length - 1 && x + textSize + right > measuredWidth) {
                y += textSize + rowMargin;
                x = left;
                lines++;
            }
        }
    }

    /**
     * The view only invalidates and does not re-measure, because measurement uses the plain View
     * behaviour and never depends on the text.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    private static final String TRUNCATION = "…";

    private static final String DB = "!@#$%^&*()-=_+;':\",./<>?\\|`~";
    private static final String TWINS_DB = "‘’“”";
    private static final String CHINESE_DB = "，。、？；：！￥%…（）—《》【】";
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();

    }
}
