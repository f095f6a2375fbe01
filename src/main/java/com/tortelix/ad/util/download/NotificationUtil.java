/*
 * Shows download status in the notification shade for three stages: progress, failure and
 * completion. Each method reads a DownloadNotifyData from the message bundle key "what", picks a
 * display name and posts under that object's notifyID, so a later stage replaces the earlier
 * notification with the same ID. The NotificationManager is cached in a static field, and channel
 * "10001" is created on Android O and later by whichever method first initializes it.
 */
package com.tortelix.ad.util.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.util.LogUtils2;

import java.util.Locale;

public class NotificationUtil {
	/**
	 * Shared by all three methods; the first call that finds it null fetches it and creates the
	 * channel, so the channel is created once per process.
	 */
	static NotificationManager notificationManager = null;

	/**
	 * 显示下载失败
	 */
	public static void showFailed(Context context, Message msg) {
		// Stays 0 if an exception occurs before the ID is read, so the catch block then cancels ID
		// 0.
		int notifyId = 0;

		try {
			if (notificationManager == null) {
				notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationChannel notificationChannel = new NotificationChannel("10001",
							"default", NotificationManager.IMPORTANCE_LOW);
					notificationManager.createNotificationChannel(notificationChannel);
				}
			}
			DownloadNotifyData downloadNotifyData = (DownloadNotifyData) msg.getData().getSerializable("what");
			ADEntity adEntity = downloadNotifyData.getAdEntity();
			String app_name;
			// Name falls back from app_name to title to the MD5 hex of click_url, e.g. empty
			// app_name and title "Foo" gives the title "下载 Foo".
			app_name = TextUtils.isEmpty(adEntity.app_name) ?
					TextUtils.isEmpty(adEntity.title) ? DownloadHelper.md5(adEntity.click_url) : adEntity.title :
					adEntity.app_name;
			final int progress = adEntity.progress;
			// A failure notification is posted only when some progress was recorded; with progress
			// 0 nothing is shown.
			if (progress != 0) {
				notifyId = downloadNotifyData.notifyID;

				final int max = 100;
				Notification.Builder builder = null;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					builder = new Notification.Builder(context, "10001");
					builder.setChannelId("10001");
				} else {
					builder = new Notification.Builder(context);
				}

				builder.setContentTitle("下载 " + app_name);
				// The bar is reset to 0 of 100 while the text shows the failure.
				builder.setProgress(max, 0, false).setContentText("下载失败");
				// 设置notification的小图标
				builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
				// 利用NotificationManager在通知栏上显示这条通知

				notificationManager.cancel(notifyId);
				// The old notification under the same ID is cancelled first, so the progress one
				// is replaced rather than updated.
				notificationManager.notify(notifyId, builder.build());

			}
		} catch (Exception e) {
			// On any exception the notification for notifyId is removed instead of being left in a
			// stale state.
			notificationManager.cancel(notifyId);
			e.printStackTrace();

		}

	}

	/**
	 * 显示正在下载进度
	 */
	public static void notifyProgress(Context context, Message msg) {
		int notifyId = 0;

		try {
			if (notificationManager == null) {
				notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationChannel notificationChannel = new NotificationChannel("10001",
							"default", NotificationManager.IMPORTANCE_LOW);
					notificationManager.createNotificationChannel(notificationChannel);
				}
			}

			LogUtils2.logInfo("NotificationUtil", "notifyDownLoadProgress");
			DownloadNotifyData downloadNotifyData = (DownloadNotifyData) msg.getData().getSerializable("what");
			ADEntity adEntity = downloadNotifyData.getAdEntity();
			String app_name;
			app_name = TextUtils.isEmpty(adEntity.app_name) ?
					TextUtils.isEmpty(adEntity.title) ? DownloadHelper.md5(adEntity.click_url) : adEntity.title :
					adEntity.app_name;
			notifyId = downloadNotifyData.notifyID;

			final int max = 100;
			// Progress is used as a percentage against max 100, e.g. 42 shows the bar at 42/100
			// and the text "已下载42%".
			final int percent = adEntity.progress;
			Notification.Builder builder = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				builder = new Notification.Builder(context, "10001");
				builder.setChannelId("10001");
			} else {
				builder = new Notification.Builder(context);
			}

			// Locale.US keeps the formatted title independent of the device locale.
			builder.setContentTitle(String.format(Locale.US, "下载 %s", app_name));
			builder.setProgress(max, percent, false).setContentText("已下载" + percent + "%");
			// 设置notification的小图标
			builder.setSmallIcon(android.R.drawable.stat_sys_download);
			// 利用NotificationManager在通知栏上显示这条通知
			notificationManager.notify(notifyId, builder.build());

		} catch (Exception e) {
			notificationManager.cancel(notifyId);
			e.printStackTrace();
		}

	}

	public static void notifyComplete(Context context, Message msg) {
		int notifyId = 0;
		try {
			if (notificationManager == null) {
				notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationChannel notificationChannel = new NotificationChannel("10001",
							"default", NotificationManager.IMPORTANCE_LOW);
					notificationManager.createNotificationChannel(notificationChannel);
				}
			}
			DownloadNotifyData downloadNotifyData = (DownloadNotifyData) msg.getData().getSerializable("what");
			ADEntity adEntity = downloadNotifyData.getAdEntity();
			String app_name;
			app_name = TextUtils.isEmpty(adEntity.app_name) ?
					TextUtils.isEmpty(adEntity.title) ? DownloadHelper.md5(adEntity.click_url) : adEntity.title :
					adEntity.app_name;
			notifyId = downloadNotifyData.notifyID;
			Notification.Builder builder = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				builder = new Notification.Builder(context, "10001");
				builder.setChannelId("10001");
			} else {
				builder = new Notification.Builder(context);
			}
			builder.setContentTitle("下载 " + app_name);
			// The bar is shown full at 100 of 100 to mark completion.
			builder.setProgress(100, 100, false).setContentText("已下载成功");
			builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
			// The APK name uses app_name, else title, without the MD5 fallback used for the title,
			// so it must match the name the file was saved under, e.g. title "Foo" opens
			// "Foo.apk".
			Intent intent = DownloadHelper.createInstallIntent(context, TextUtils.isEmpty(adEntity.app_name) ? adEntity.title : adEntity.app_name);
			// FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent with request code 0
			// before creating this one.
			PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			// Auto-cancel dismisses the notification when the user taps it to install.
			builder.setAutoCancel(true);
			builder.setContentIntent(pIntent);
			notificationManager.notify(notifyId, builder.build());
		} catch (Exception e) {
			e.printStackTrace();
			notificationManager.cancel(notifyId);
		}

	}

}
