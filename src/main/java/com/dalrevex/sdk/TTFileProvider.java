/*
 * FileProvider subclass that adds no behavior and only supplies its own class name.
 */
package com.dalrevex.sdk;

import android.support.v4.content.FileProvider;

public class TTFileProvider extends FileProvider {
	
}
