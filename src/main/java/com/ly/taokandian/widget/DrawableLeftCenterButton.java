/*
 * A Button that centers its left compound drawable and text together as one block, instead of
 * leaving the drawable pinned to the left edge. It does this by shifting the canvas before the
 * normal Button drawing runs.
 */
package com.ly.taokandian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class DrawableLeftCenterButton extends Button
{
    public DrawableLeftCenterButton(Context context)
    {
        super(context);
    }
    
    public DrawableLeftCenterButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public DrawableLeftCenterButton(Context context, AttributeSet attrs,
            int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        // The array holds left, top, right and bottom drawables in that order; only index 0 is
        // used.
        Drawable[] drawables = this.getCompoundDrawables();
        if (null != drawables)
        {
            Drawable drawableLeft = drawables[0];
            if (null != drawableLeft)
            {
                // Shift the canvas so the left drawable and text are centered together
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Halving the leftover width gives the left margin of the block: width 200, text
                // 60, drawable 24 and padding 8 give a body of 92 and a shift of 54. This must
                // come before super.onDraw so that all drawing is offset.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
