/*
 * Shows toasts through one shared Toast built on first use with the application context, changing
 * its text on later calls instead of creating a new Toast. showShort and showLong share it, so its
 * duration stays that of the call that created it.
 */
package com.tortelix.all.utils;

import android.widget.Toast;

import com.tortelix.all.GlobalManage;

/**
 * Toast统一管理类
 * 
 */
public class ToastUtils2 {
	private static Toast mToast;
	private static String oldMsg;
	private static long oneTime = 0;
	private static long twoTime = 0;

	/**
	 * 私有构造，不可被外部实例化
	 */
	private ToastUtils2() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	public static void showShort(int message) {
		com.blankj.utilcode.util.ToastUtils.showShort(message);
	}

	public static void showShort(String message) {
		if (mToast == null) {
			mToast = Toast.makeText(GlobalManage.getInstance().getAppContext(), message, Toast.LENGTH_SHORT);
			mToast.show();
			oneTime = System.currentTimeMillis();
		} else {
			twoTime = System.currentTimeMillis();
			// A repeat of the last message only shows the toast again; a new message updates
			// oldMsg and the text. oldMsg is not set on creation, so the first repeat takes the
			// update branch.
			if (message.equals(oldMsg)) {
				if (twoTime - oneTime > 0) {
					mToast.show();
				}
			} else {
				oldMsg = message;
				mToast.setText(message);
				mToast.show();
			}
		}
		oneTime = twoTime;
	}
	
	/**
	 * 长时间显示Toast
	 */
	public static void showLong(int message) {
		showLong(GlobalManage.getInstance().getAppContext().getString(message));
	}

	/**
	 * 长时间显示Toast
	 */
	public static void showLong(String message) {
		if (mToast == null) {
			mToast = Toast.makeText(GlobalManage.getInstance().getAppContext(), message, Toast.LENGTH_LONG);
			mToast.show();
			oneTime = System.currentTimeMillis();
		} else {
			twoTime = System.currentTimeMillis();
			if (message.equals(oldMsg)) {
				if (twoTime - oneTime > 0) {
					mToast.show();
				}
			} else {
				oldMsg = message;
				mToast.setText(message);
				mToast.show();
			}
		}
		oneTime = twoTime;
	}


	public static void cancel() {
		if(mToast != null) mToast.cancel(); 
	}
}
