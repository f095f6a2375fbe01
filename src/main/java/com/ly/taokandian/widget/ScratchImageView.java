package com.ly.taokandian.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image under a grey cover that the finger scratches off. After each stroke the listener gets
 * the share of the cover removed (0..1); clear() removes the rest and reports the card revealed.
 * The listener also hears when each stroke starts and ends.
 */
public class ScratchImageView extends ImageView {

    public interface IRevealListener {
        void onRevealed(ScratchImageView iv);

        void onRevealPercentChangedListener(ScratchImageView siv, float percent);

        /** A scratch stroke begins. */
        void starSound();

        /** A scratch stroke ends. */
        void endSound();
    }

    private Bitmap mScratchBitmap;
    private Canvas mCanvas;
    private final Path mPath = new Path();
    private final Paint mErasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    private IRevealListener mRevealListener;
    private boolean mEnableScratch = true;
    private boolean mRevealed;
    private float mX, mY;

    public ScratchImageView(Context context) {
        this(context, null);
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mErasePaint.setStyle(Paint.Style.STROKE);
        mErasePaint.setStrokeJoin(Paint.Join.ROUND);
        mErasePaint.setStrokeCap(Paint.Cap.ROUND);
        mErasePaint.setStrokeWidth(40 * context.getResources().getDisplayMetrics().density);
        mErasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRevealListener(IRevealListener listener) {
        this.mRevealListener = listener;
    }

    public void setEnableScratch(boolean enable) {
        this.mEnableScratch = enable;
    }

    public boolean isRevealed() {
        return mRevealed;
    }

    /**
     * Puts the whole cover back.
     */
    public void reset() {
        mRevealed = false;
        if (mCanvas != null) {
            mCanvas.drawColor(Color.LTGRAY, PorterDuff.Mode.SRC);
        }
        invalidate();
    }

    /**
     * Removes the whole cover; the card counts as revealed.
     */
    public void clear() {
        if (mCanvas != null) {
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidate();
        if (!mRevealed) {
            mRevealed = true;
            if (mRevealListener != null) mRevealListener.onRevealed(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        mScratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mScratchBitmap);
        if (mRevealed) {
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        } else {
            mCanvas.drawColor(Color.LTGRAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mScratchBitmap != null) {
            canvas.drawBitmap(mScratchBitmap, 0, 0, mBitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnableScratch || mCanvas == null) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mX = x;
                mY = y;
                if (mRevealListener != null) mRevealListener.starSound();
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
                mCanvas.drawPath(mPath, mErasePaint);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPath.lineTo(x, y);
                mCanvas.drawPath(mPath, mErasePaint);
                mPath.reset();
                if (mRevealListener != null) mRevealListener.endSound();
                if (mRevealListener != null && !mRevealed) {
                    mRevealListener.onRevealPercentChangedListener(this, getRevealedPercent());
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * The share of transparent cover pixels, sampled on a grid.
     */
    private float getRevealedPercent() {
        int width = mScratchBitmap.getWidth();
        int height = mScratchBitmap.getHeight();
        int step = 4;
        int total = 0;
        int cleared = 0;
        for (int x = 0; x < width; x += step) {
            for (int y = 0; y < height; y += step) {
                total++;
                if (Color.alpha(mScratchBitmap.getPixel(x, y)) == 0) cleared++;
            }
        }
        return total == 0 ? 0 : cleared / (float) total;
    }
}
