/*
 * Inherits all behaviour of the support library FileProvider unchanged.
 */
package com.ly.taokandian.view;

import android.support.v4.content.FileProvider;

public class TaoFileProvider extends FileProvider {
}
