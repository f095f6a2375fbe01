/*
 * Draws a drawable as an image span that is shifted right by a fixed offset and moved vertically
 * relative to the line. It reports the drawable's width as the span's width.
 */
package com.ly.taokandian.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.ly.taokandian.utils.LogUtils;

public class AdBackgroundSpan extends ImageSpan {

    private Drawable mDrawable;

    private int left;

    public AdBackgroundSpan(Drawable mDrawable, int left) {
        super(mDrawable);
        this.mDrawable = mDrawable;
        this.left = left;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Rect rect = new Rect();
        String tString = text.subSequence(start, end).toString();
        paint.getTextBounds(tString, 0, tString.length(), rect);
        int dWith = getDrawable().getIntrinsicWidth();
        int dh = getDrawable().getIntrinsicHeight();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        LogUtils.d("AdBackgroundSpan", "top:"+top+" fm.top:" +fm.top + " fm.descent:" +fm.descent + " fm.bottom:"+fm.bottom + " fm.ascent:" + fm.ascent + " dh:" + dh + " y:" + y);

        //set the image bounds.
        getDrawable().setBounds(
                left,
                top,
                dWith +  left,
                dh + top);

        // shift the bottom so the image sits relative to the baseline
        if(dh < (y - dh)){
            // For a 20 px drawable with baseline y 60, 20 < 40, so bottom drops by (60 - 40) / 2 =
            // 10. A 40 px drawable takes the other branch and drops by 20.
            bottom = bottom - (y - dh * 2)/2;
        }else{
            bottom = bottom - (y - dh);
        }

        // The offset is already in the bounds' left edge, so when x is below it the pen position
        // is reset to zero.
        if(x < left){
            x = 0;
        }

        //call the super method.
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);

    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {

        // fm is left untouched, so the span widens the line but never changes its height.
        int d = Math.round(mDrawable.getIntrinsicWidth());
        return d;

    }
}
