package com.tortelix.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Records where the latest gesture started and ended, in raw screen coordinates. All four values
 * stay 0 until the first touch and keep the last gesture's values after it.
 */
public class ADContentView extends FrameLayout {
	private float down_x,up_x,down_y,up_y;
	
	public ADContentView(Context context) {
		super(context);
	}

	public ADContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ADContentView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public float getDown_x() {
		return down_x;
	}
	
	public float getDown_y() {
		return down_y;
	}
	
	public float getUp_x() {
		return up_x;
	}
	
	public float getUp_y() {
		return up_y;
	}
	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		//手动点击事件
		if(ev.getAction() == MotionEvent.ACTION_DOWN){
			this.down_x = ev.getRawX();
			this.down_y = ev.getRawY();
		}
		if(ev.getAction() == MotionEvent.ACTION_UP ){
			this.up_x = ev.getRawX();
			this.up_y = ev.getRawY();
		}
		return super.dispatchTouchEvent(ev);
	}
}
