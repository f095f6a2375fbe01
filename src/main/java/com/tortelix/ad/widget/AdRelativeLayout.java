package com.tortelix.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Records gesture start and end points in raw screen coordinates, with the end point slightly
 * shifted.
 */
public class AdRelativeLayout extends RelativeLayout{

	private float down_x,up_x,down_y,up_y;
	public AdRelativeLayout(Context context) {
		super(context);
	}

	public AdRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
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
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.down_x = ev.getRawX();
			this.down_y = ev.getRawY();
			break;

		case MotionEvent.ACTION_UP:
			// 抬起坐标各自加上一个随机的小偏移
			double d = 10*Math.random()+1;
			double d1 = 0.1F;
			double above_x = d1 * d;
			this.up_x = ev.getRawX() + (float)above_x;
			// The y offset draws its own random value, so it differs from the x offset.
			double above_y = d1 * (10*Math.random()+1);
			this.up_y = ev.getRawY() + (float)above_y;
			break;

		default:
			break;
		}
		
		return super.onTouchEvent(ev);
	}

	
}
