package com.tortelix.ad.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.tortelix.ad.util.DisplayUtils;
import com.tortelix.ad.util.LogUtils2;

/**
 * Circular countdown: an arc fills clockwise from the top while the centre text shows whole
 * seconds left.
 */
public class CircleProgressBar extends View {

	/**
	 * These fields are static, so every instance shares one counter and one timer. The handler
	 * binds to the looper of the thread that loads this class.
	 */
	private static Handler handler = new Handler();
	private static int countdownSeconds;
	private static boolean timerPosted;
	private static boolean animating;
	/**
	 * Ticks once a second and counts down only while animating. It reschedules until the count is
	 * exactly 0; onAnimationEnd also removes it.
	 */
	private static Runnable tickRunnable=new Runnable() {
		@Override
		public void run() {
			if(animating){
				countdownSeconds--;
			}
	        if( countdownSeconds == 0){
	        	handler.removeCallbacks(this);
	        }else{
	        	handler.postDelayed(this, 1000);
	        }
			
		}
	};
	private float textWidth;
	private float textX;
	private float textY;
	private String countdownText;
	
	//  圆圈中心位置x轴坐标
	private int centerX;

	/**
	 * 圆圈中心位置y轴坐标
	 */
	private int centerY;

	/**
	 * 外部圆圈的半径
	 */
	private float radius = 0;

	/**
	 * 最大进程
	 */
	private int max = 100;

	/**
	 * 圆圈的宽度
	 */
	private int strokeWidth;

	/**
	 * 当前进度
	 */
	private float progress = 0;

	/**
	 * 是否显示中间的进度
	 */
	private boolean textVisible = true;

	private final int defaultTextColor = Color.rgb(0x42, 0x91, 0xf1);
	private final int defaultReachedBarColor = Color.rgb(0x42, 0x91, 0xf1);
	/**
	 * Field initializers run after the View constructor, so getResources() is usable here.
	 */
	private final float defaultTextSize = spToPx(12f);

	private Paint progressPaint;
	private Paint backgroundPaint;
	private Paint textPaint;


	private int textColor = defaultTextColor;
	private int reachedBarColor = defaultReachedBarColor;

	private float textSize = defaultTextSize;

	private RectF arcBounds;
	private ObjectAnimator animator;

	/**
	 * @param context
	 *            上下文
	 */
	public CircleProgressBar(Context context) {
		this(context, null);
	}

	/**
	 * @param context
	 *            上下文
	 * @param attrs
	 *            在XML布局文件中使用时自动调用
	 */
	public CircleProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * @param context
	 *            上下文
	 * @param attrs
	 *            在XML布局文件中使用时自动调用
	 * @param defStyle
	 *            布局文件中的引用的style
	 */
	public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		radius = DisplayUtils.dp2px(context,12F);
		strokeWidth = DisplayUtils.dp2px(context,2F);
		setMax(100);
		initPaints();

	}

	/**
	 * 初始化画笔
	 */
	private void initPaints() {

		progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(strokeWidth);
		progressPaint.setColor(reachedBarColor);

		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setStyle(Paint.Style.STROKE);
		backgroundPaint.setStrokeWidth(strokeWidth);
		backgroundPaint.setColor(Color.GRAY);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
	}

	/**
	 * 获取最大进程
	 * 
	 * @return
	 */
	public int getMax() {
		return max;
	}

	/**
	 * 获取显示进度的文字的字体大小
	 * 
	 * @return 文字的字体大小
	 */
	public float getProgressTextSize() {
		return textSize;
	}

	/**
	 * 获取进度显示文字的可见性
	 * 
	 * @return 如果可见返回true
	 */
	public boolean getProgressTextVisibility() {
		return textVisible;
	}

	/**
	 * 获取当前进度线的颜色
	 * 
	 * @return 颜色
	 */
	public int getReachedBarColor() {
		return reachedBarColor;
	}

	@Override
	protected int getSuggestedMinimumHeight() {
		// The cast applies before doubling: radius 36 and stroke 6 give 84.
		return Math.max((int) textSize, (int) (radius + strokeWidth) * 2);
	}

	@Override
	protected int getSuggestedMinimumWidth() {
		return (int) textSize;
	}

	/**
	 * 获取进度中间显式文字的颜色
	 * 
	 * @return
	 */
	public int getTextColor() {
		return textColor;
	}



	@Override
	protected void onDraw(Canvas canvas) {

		canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
		
		// progress runs from 100 down to 0, so the arc grows. With max 100 and progress 75 the
		// angle is 90, drawn from 12 o'clock (-90).
		float angle = 360 - progress * 1f / max * 360;
		canvas.drawArc(arcBounds, -90, angle, false, progressPaint);

		if (textVisible) {
			// Shows the shared second counter, not the progress value.
			this.countdownText = String.valueOf(countdownSeconds);
			textWidth = textPaint.measureText(countdownText);
			textX = centerX - textWidth / 2;
			// Centres the baseline vertically: with ascent -11 and descent 3 the baseline sits 4
			// px below the middle.
			textY = (int) (( getHeight() / 2.0F) - ((textPaint.descent() + textPaint.ascent()) / 2));
			canvas.drawText(countdownText, textX, textY,textPaint);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		centerX = width / 2;
		centerY = height / 2;
		// onDraw uses these bounds, so they must exist before the first draw.
		arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		setMeasuredDimension(measureDimension(widthMeasureSpec, true), measureDimension(heightMeasureSpec, false));

	}

	/**
	 * Keys must match those written in onSaveInstanceState. Paints are rebuilt after restoring
	 * because they hold their own copy of colour and size.
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			final Bundle bundle = (Bundle) state;
			textColor = bundle.getInt("text_color");
			textSize = bundle.getFloat("text_size");

			reachedBarColor = bundle.getInt("reached_bar_color");
			initPaints();
			setMax(bundle.getInt("max"));
			setProgressTextVisibility(bundle.getBoolean("text_visibility") ? TextVisibility.Visible
					: TextVisibility.Invisible);

			super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
		} else {
			super.onRestoreInstanceState(state);
		}

	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final Bundle bundle = new Bundle();

		bundle.putParcelable("saved_instance", super.onSaveInstanceState());
		bundle.putInt("text_color", getTextColor());
		bundle.putFloat("text_size", getProgressTextSize());

		bundle.putInt("reached_bar_color", getReachedBarColor());

		bundle.putInt("max", getMax());
		bundle.putBoolean("text_visibility", getProgressTextVisibility());
		return bundle;
	}


	public interface OnProgressBarListener {

		/**
		 * 倒计时结束时回调
		 * 
		 * @param progress
		 *            当前进度
		 * @param max
		 *            最大进度
		 */
		public void onFinished(int progress, int max);
	}
     private OnProgressBarListener listener;

	/**
	 * 设置倒计时秒数并开始倒计时
	 */
	public void setCountdownTime(int seconds) {
		if (animator != null) {
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator.cancel();
			handler.removeCallbacks(tickRunnable);
			timerPosted = false;
		}
		countdownSeconds=seconds;
		// "progress" resolves to setProgress(float) by name; renaming that setter stops the
		// animation. Values above max are dropped by setProgress.
		animator = ObjectAnimator.ofFloat(this, "progress", 100, 0);
		// Duration in milliseconds: 5 seconds gives 5000.
		animator.setDuration(seconds*1000);
		animator.setRepeatCount(0);
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				invalidate();
			}
		});
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				animating=true;
				if(!timerPosted)
    	    	   timerPosted = handler.postDelayed(tickRunnable, 1000);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// The listener always receives (0, 0), not the real progress.
				if (listener != null) {
					listener.onFinished(0, 0);
				}
				// Stops the tick even if the count has not reached 0.
				if(timerPosted){
		        	handler.removeCallbacks(tickRunnable);
		        	timerPosted = false;
		        }
				LogUtils2.logInfo(CircleProgressBar.class.getName(), "================onAnimationStart==");
				animating=false;
				}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});
		animator.start();
		animating=true;
		// Guards against a second posted runnable, which would count down twice per second.
		if(!timerPosted){
			timerPosted= handler.postDelayed(tickRunnable, 1000);
		}
	}
	public void setMax(int max) {
		// Non-positive values are ignored, which keeps the division in onDraw away from zero.
		if (max > 0) {
			this.max = max;
			invalidate();

		}
	}

	public void setOnProgressBarListener(OnProgressBarListener listener) {
		this.listener = listener;
	}

	
	
	public void setProgress(float progress) {
		// Out-of-range values are dropped rather than clamped.
		if (progress <= getMax() && progress >= 0) {
			this.progress = progress;
			invalidate();
		}
	}

	/**
	 * 设置显示进度的颜色
	 * 
	 * @param color
	 */
	public void setProgressTextColor(int color) {
		this.textColor = color;
		textPaint.setColor(textColor);
		invalidate();
	}

	/**
	 * 设置显示进度的文字大小
	 * 
	 * @param textSize
	 */
	public void setProgressTextSize(float textSize) {
		this.textSize = textSize;
		textPaint.setTextSize(this.textSize);
		invalidate();
	}

	/**
	 * Set the text visibility.
	 * 
	 * @param textVisibility
	 */
	public void setProgressTextVisibility(TextVisibility textVisibility) {
		this.textVisible = textVisibility == TextVisibility.Visible;
		invalidate();
	}

	public float spToPx(float sp) {
		return sp * getResources().getDisplayMetrics().scaledDensity;
	}

	private int measureDimension(int measureSpec, boolean isWidth) {
		int result;
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
		// Width under AT_MOST takes the whole offered size, via max; height takes the smaller of
		// the minimum and the offer.
		if (mode == MeasureSpec.EXACTLY) {
			result = size;
		} else {
			result = isWidth ? getSuggestedMinimumWidth() + padding : getSuggestedMinimumHeight() + padding;
			if (mode == MeasureSpec.AT_MOST) {
				if (isWidth) {
					result = Math.max(result, size);
				} else {
					result = Math.min(result, size);
				}
			}
		}

		return result;
	}
	
	public enum TextVisibility {
		Visible, Invisible
	}
}
