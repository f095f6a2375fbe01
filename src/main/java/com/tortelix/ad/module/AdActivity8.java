/*
 * An activity that only runs the base onCreate and sets no content view.
 */
package com.tortelix.ad.module;

import android.app.Activity;
import android.os.Bundle;

public class AdActivity8 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
