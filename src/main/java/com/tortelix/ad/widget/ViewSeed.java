package com.tortelix.ad.widget;

import android.content.Context;
import android.view.View;

/**
 * Exposes View's protected state sets. The arrays themselves are returned, so changing them
 * affects every view.
 */
public class ViewSeed extends View{


	public ViewSeed(Context context) {
		super(context);
	}
	
	public static int[] getEmpty(){
		return EMPTY_STATE_SET;
	}
	
	public static int[] getPressed(){
		return PRESSED_STATE_SET;
	}


}
