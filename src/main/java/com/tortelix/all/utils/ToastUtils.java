/*
 * Shows toasts either through a utility library or through Toast objects built here. The show
 * methods create a fresh Toast on each call and keep it in mToast, so cancel can dismiss the
 * latest one. When the app's notifications are disabled they go through showSystemToast, which
 * installs a proxy for the Toast class's notification service once and then shows normally.
 */
package com.tortelix.all.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tortelix.all.GlobalManage;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Toast统一管理类
 */
public class ToastUtils {

	/**
	 * Last toast built by a show method; the library wrappers never set it.
	 */
	private static Toast mToast;

	public static void showShort(String message) {
		com.blankj.utilcode.util.ToastUtils.showShort(message);
	}

	public static void showShort(int message) {
		com.blankj.utilcode.util.ToastUtils.showShort(message);
	}

	public static void showLong(String message) {
		com.blankj.utilcode.util.ToastUtils.showLong(message);
	}

	public static void showLong(int message) {
		com.blankj.utilcode.util.ToastUtils.showLong(message);
	}

	public static void show(Context context, String message, int duration) {
		if (TextUtils.isEmpty(message)) return;
		mToast = Toast.makeText(context, null, duration);
		mToast.setText(message);
		if (isNotificationEnabled(context)) {
			mToast.show();
		} else {
			showSystemToast(mToast);
		}
	}

	public static void show(Context context, int message, int duration) {
		// The int is passed to setText as a string resource id, so zero or negative values are
		// skipped.
		if (message <= 0) return;
		mToast = Toast.makeText(context, null, duration);
		mToast.setText(message);
		if (isNotificationEnabled(context)) {
			mToast.show();
		} else {
			showSystemToast(mToast);
		}
	}

	public static Toast show(View v, int duration, int gravity, int xOffset, int yOffset) {
		if (null == v) return null;
		// Uses the application context from GlobalManage, so no Activity is needed; returns null
		// for a null view.
		mToast = Toast.makeText(GlobalManage.getInstance().getAppContext(),null, duration);
		mToast.setView(v);
        mToast.setGravity(gravity, xOffset, yOffset);
        if (isNotificationEnabled(GlobalManage.getInstance().getAppContext())) {
        	mToast.show();
        } else {
        	showSystemToast(mToast);
        }
        return mToast;
	}
	
	/**
	 * Real notification service fetched on the first proxied show; once non-null, later calls skip
	 * installing the proxy and go straight to show.
	 */
	private static Object iNotificationManagerObj;
	
	/**
	 * 通知被关闭时，代理系统通知服务，以 "android" 包名入队 Toast
	 */
	private static void showSystemToast(Toast toast) {
		try {
            Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);
            if (iNotificationManagerObj == null) {
            	iNotificationManagerObj = getServiceMethod.invoke(null);
            	Class iNotificationManagerCls = Class.forName("android.app.INotificationManager");
            	Object iNotificationManagerProxy = Proxy.newProxyInstance(toast.getClass().getClassLoader(), new Class[] { iNotificationManagerCls }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if ("enqueueToast".equals(method.getName()) || "enqueueToastEx".equals(method.getName())) {
                            // Rewrites the first argument of the enqueue calls to the package name
                            // android; every other call passes through unchanged to the real
                            // service.
                            args[0] = "android";
                        }
                        return method.invoke(iNotificationManagerObj, args);
                    }
                });
                Field sServiceField = Toast.class.getDeclaredField("sService");
                sServiceField.setAccessible(true);
                // Stores the proxy in the static sService field, so every later Toast in the
                // process goes through it.
                sServiceField.set(null, iNotificationManagerProxy);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	private static boolean isNotificationEnabled(Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	public static void cancel() {
		if(mToast != null) mToast.cancel(); 
	}
}
