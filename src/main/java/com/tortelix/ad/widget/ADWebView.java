package com.tortelix.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Same capture as ADContentView, but the points are local to this view (getX/getY), not screen
 * coordinates.
 */
public class ADWebView extends WebView{
	private float down_x,up_x,down_y,up_y;
	
	public ADWebView(Context context) {
		super(context);
	}

	public ADWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ADWebView(Context context, AttributeSet attrs, int defStyleAttr) {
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
		if(ev.getAction() == MotionEvent.ACTION_DOWN){
			this.down_x = ev.getX();
			this.down_y = ev.getY();
		}
		if(ev.getAction() == MotionEvent.ACTION_UP ){
			this.up_x = ev.getX();
			this.up_y = ev.getY();
		}
	
		return super.dispatchTouchEvent(ev);
	}

}
