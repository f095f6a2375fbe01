/*
 * Helpers for the download flow: build an install intent for an APK stored in the download
 * directory, launch an installed app by package name, and turn a string into a lowercase hex MD5
 * digest. NotificationUtil uses md5 for a fallback title and createInstallIntent for the tap
 * action of a finished download.
 */
package com.tortelix.ad.util.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.tortelix.ad.util.FileUriUtils;
import com.tortelix.ad.util.StorageUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadHelper {

	static {
		// 缓存位置
		String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/appDownLoad";
	}

	/**
	 * The file is resolved as "<download dir>/<path>.apk", so path is a bare name without
	 * extension, e.g. "Game" becomes "Game.apk"; any exception is printed and null is returned, so
	 * callers get null rather than an exception.
	 */
	public static Intent createInstallIntent(Context context,String path) {
		try {
			Intent localIntent = new Intent(Intent.ACTION_VIEW);
			File appFile = new File(StorageUtil.getDownloadDir(context),path+".apk");
			FileUriUtils.setIntentData(context, localIntent,
					"application/vnd.android.package-archive", appFile, true);
			return localIntent;
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	// 打开APK程序代码
	public static void launchApp(Context context, String mPackageName) {
		// A null or empty package name does nothing.
		if (TextUtils.isEmpty(mPackageName)) return;

		try {
			PackageManager packageManager = context.getPackageManager();
			Intent intent = packageManager.getLaunchIntentForPackage(mPackageName);
			// getLaunchIntentForPackage gives null when the package is not installed or has no
			// launcher activity, and then nothing is started.
			if (intent != null) {
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				// setFlags replaces the launch intent's own flags; NEW_TASK lets a non-Activity
				// context start the activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				context.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * MD5加密
	 */
	public static String md5(String url) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the digest depends on it for
			// non-ASCII input.
			byte[] digest = md5.digest(url.getBytes());

			return toHex(digest);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String toHex(byte[] digest) {
		StringBuffer result = new StringBuffer();

		for (byte b : digest) {
			// %02x pads each byte to two digits and prints negative bytes unsigned, e.g. -1
			// becomes "ff", so a 16-byte MD5 gives 32 characters.
			result.append(String.format("%02x", b));
		}

		return result.toString();
	}

}
