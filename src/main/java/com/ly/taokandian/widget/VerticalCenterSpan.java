/*
 * Replaces a span of text with the same characters drawn at their own size and color, vertically
 * centered in the line and shifted right by a fixed offset. getSize and draw both measure with a
 * copy of the line's paint that changes only the text size.
 */
package com.ly.taokandian.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class VerticalCenterSpan extends ReplacementSpan {

    private float fontSizePx;
    private float left;
    private int textColor;

    public VerticalCenterSpan(int textColor, float fontSizePx, int left) {
        this.fontSizePx = fontSizePx;
        this.left = left;
        this.textColor = textColor;
    }


    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        CharSequence s = text.subSequence(start, end);
        final TextPaint tp = getCustomTextPaint(paint);
        int i = (int) tp.measureText(s.toString());
        return i;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        CharSequence s = text.subSequence(start, end);
        Paint p = getCustomTextPaint(paint);
        p.setColor(textColor);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        // 文字中线与行中线的偏移量，用于垂直居中
        int foffset = (y + fm.descent + y + fm.ascent) / 2
                - (bottom + top) / 2;
        canvas.drawText(s.toString(), x + left, y - foffset, p);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(fontSizePx);
        return paint;
    }

}
