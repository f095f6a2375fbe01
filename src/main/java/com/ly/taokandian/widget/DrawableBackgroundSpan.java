/*
 * Draws text inside a span as wide as its drawable: the drawable is painted first as a background,
 * then the covered characters are drawn over it in a fixed color. The span's width comes only from
 * the drawable's intrinsic width, so the text never widens it.
 */
package com.ly.taokandian.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class DrawableBackgroundSpan extends ImageSpan
{
    /**
     * Read by getSize; draw works through getDrawable() instead.
     */
    private Drawable mDrawable;
    private int textColor;
    
    public DrawableBackgroundSpan(Drawable d, int textColor)
    {
        super(d);
        this.mDrawable = d;
        this.textColor = textColor;
    }
    
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, Paint paint)
    {
        // Measures the covered characters with the current paint so their pixel width can be used
        // to center them on the drawable.
        Rect rect = new Rect();
        String content = text.subSequence(start, end).toString();
        paint.getTextBounds(content, 0, content.length(), rect);
        
        int drawable_width = getDrawable().getIntrinsicWidth();
        // Vertical bounds run from 1.5 times the line top down to the line bottom; with top 10 and
        // bottom 40 the drawable spans 15 to 40.
        getDrawable().setBounds(0, (int)(top*1.5), drawable_width, bottom);
        
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        
        paint.setColor(textColor);
        Rect r = getDrawable().getBounds();
        int tw = rect.width();
        // Centers the text on a point slightly right of the drawable's middle: a width 44 and text
        // width 20 give x + 20 - 10 = x + 10.
        float tx = x + r.width() / 2.2f - tw / 2.0f;
        canvas.drawText(text, start, end, tx, y, paint);

    }
    
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm)
    {
        // Font metrics are left untouched, so line height is not changed by this span.
        int drawable_width = Math.round(mDrawable.getIntrinsicWidth());
        int width = drawable_width;
        return width;
    }
}
