/*
 * Downloads ad APKs in a started service and then opens the installer. onStartCommand deduplicates
 * requests by click_url against the static pendingTasks and completedTasks maps, then runs each
 * new or reused task as a DownApkRunnable on a thread pool. The runnable resolves redirects, reads
 * the content length, fills a .tmp file with DownloadThread workers while polling progress,
 * renames the file to .apk and posts status messages. DownHandler turns those messages into
 * notifications, AppStateListener callbacks and the install intent. AppReceiver, registered on the
 * first request, reads completedTasks when a package is installed.
 */
package com.tortelix.ad.module;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.ReportUtil;
import com.tortelix.ad.util.StorageUtil;
import com.tortelix.ad.util.download.DownloadHelper;
import com.tortelix.ad.util.download.DownloadNotifyData;
import com.tortelix.ad.util.download.DownloadThread;
import com.tortelix.ad.util.download.KeyedCache;
import com.tortelix.ad.util.download.NotificationUtil;
import com.tortelix.ad.util.http.HttpsConnector;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownUtil extends Service {
	Context context;

	private ExecutorService executor;

	private DownHandler handler;

	/**
	 * Notification id for the next task. It starts at 1 for each service instance, and createTask
	 * increments it.
	 */
	private int notifyId = 1;

	/**
	 * Both maps are static and shared with AppReceiver and DownHandler. A URL leaves pendingTasks
	 * when its install step starts or when its download throws.
	 */
	public static Map<String, DownloadNotifyData> pendingTasks = new ConcurrentHashMap<>();   // 将下载任务放在该映射中
	public static Map<String, DownloadNotifyData> completedTasks = new ConcurrentHashMap<>();     // 将下载完成的任务放在该映射中

	/**
	 * Static so the receiver is registered at most once across service instances. onDestroy
	 * unregisters it and clears the flag.
	 */
	private static boolean receiverRegistered;

	private AppReceiver packageReceiver;  //用于APP安装成功接收状态

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		// The cached pool creates threads on demand, so several downloads can run at the same
		// time.
		executor = Executors.newCachedThreadPool();
		// Created on the service's main thread, so handleMessage runs there too.
		handler = new DownHandler(context);
	}

	@Override
	public void onDestroy() {
		if (receiverRegistered && packageReceiver != null) {
			getApplicationContext().unregisterReceiver(packageReceiver);
			receiverRegistered = false;
		}

		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		Bundle bundle = null;
		ADEntity entry = null;
		// A null intent or a missing bundle throws inside this try, and the request is dropped
		// after the stack trace is printed.
		try {
			bundle = intent.getBundleExtra("test");
			entry = bundle.getParcelable("AD_ENTITY");
		} catch (Exception e) {
			e.printStackTrace();
			return super.onStartCommand(intent, flags, startId);
		}

		if (entry == null) {
			Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
			return super.onStartCommand(intent, flags, startId);
		}

		// A URL that is already downloading only shows a toast; no second runnable is started.
		if (pendingTasks.containsKey(entry.click_url)) {
			Toast.makeText(context, "已存在此下载任务", Toast.LENGTH_SHORT).show();
		} else {
			DownloadNotifyData task;
			// A finished download with the same ad_id reuses its task and notification id, and the
			// runnable then finds the .apk and skips to the install path. A different ad_id on the
			// same URL gets a new task.
			if (completedTasks.containsKey(entry.click_url)) {
				task = completedTasks.get(entry.click_url);

				if (task.getAdEntity() != null) {
					if (!TextUtils.equals(entry.ad_id, task.getAdEntity().ad_id)) {
						task = createTask(entry);
					}
				}
			} else {
				task = createTask(entry);
			}
			executor.execute(new DownApkRunnable(task));
			Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
		}


		// Registration happens after the first request whatever its outcome. It uses the
		// application context, matching the unregister call in onDestroy.
		if (!receiverRegistered) {
			receiverRegistered = true;
			// 注册一个接收安装广播的接收器
			packageReceiver = new AppReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_PACKAGE_ADDED);	// 安装
			filter.addAction(Intent.ACTION_PACKAGE_REMOVED);	// 卸载
			filter.addDataScheme("package");
			getApplicationContext().registerReceiver(packageReceiver, filter);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Follows redirects by hand: any response other than 200 reads the Location header and
	 * recurses on it. For example, a 302 to B followed by a 200 from B returns B. Any exception,
	 * including a missing Location, ends the chain and returns the URL reached so far, which may
	 * be null.
	 */
	private String resolveRedirect(String url) {
		URLConnection connection = null;
		try {
			if (url.startsWith("https")) {
				connection = HttpsConnector.openTrustedConnection(url);
			} else {
				connection = new URL(url).openConnection();
				HttpURLConnection httpUrlConnection = (HttpURLConnection) connection;
				// HttpURLConnection follows same-protocol redirects itself, so the manual loop
				// mainly sees the others.
				httpUrlConnection.setInstanceFollowRedirects(true);
				connection.connect();
			}

			HttpURLConnection httpUrlConnection = (HttpURLConnection) connection;
			int responseCode = httpUrlConnection.getResponseCode();
			if (responseCode != 200) {
				url = connection.getHeaderField("Location");
				httpUrlConnection.disconnect();
				return resolveRedirect(url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Disconnects here even when the redirect branch already did.
			if (connection instanceof HttpURLConnection) {
				((HttpURLConnection) connection).disconnect();
			}
		}
		return url;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}


	class DownApkRunnable implements Runnable {

		ADEntity adEntity;  //广告实体封装类
		DownloadNotifyData task;
		String url;  //代表下载的URL
		private String name;  //下载文件的名字
		File apkFile; //下载的APK文件本身
		File tmpFile;  //这个文件要下载的apk存在的形式
		private int threadCount = 1;  //下载线程数量
		private int threadLength;   //决定了每个线程应该下载多少文件

		public DownApkRunnable(DownloadNotifyData task) {
			this.task = task;
			this.adEntity = task.getAdEntity();
			this.url = adEntity.click_url;
			// The name is app_name, else title, else an MD5 of the URL. toFileName keeps it a
			// single file name, and DownHandler rebuilds the same name for the install intent, so
			// the two must agree.
			name = toFileName(TextUtils.isEmpty(adEntity.app_name) ? (TextUtils.isEmpty(adEntity.title) ? DownloadHelper.md5(url) : adEntity.title) : adEntity.app_name);
			apkFile = new File(StorageUtil.getStorageDir(context), name + ".apk");
			// The .tmp file sits beside the .apk in the same directory, so the final renameTo only
			// changes the name.
			tmpFile = new File(StorageUtil.getStorageDir(context), name + ".tmp");

		}

		@Override
		public void run() {
			// An existing .apk skips the network entirely. The runnable then sends the success (1)
			// and install (4) messages and fires the same reports and onInstallStart as a fresh
			// download.
			if (apkFile.exists()) {
				task.setAdEntity(adEntity);

				if (TextUtils.isEmpty(adEntity.app_package)) {
					adEntity.app_package = getApkPackageName(apkFile.getPath());
				}

				// isStartDown makes the start-download report fire once per entity.
				if (!adEntity.isStartDown) {
					adEntity.isStartDown = true;
					ReportUtil.report(adEntity.report_startdown);
				}

				Message msg = createMessage(task, 1);
				adEntity.type = 1;
				task.setAdEntity(adEntity);
				handler.sendMessage(msg);

				if (adEntity.report_downsucc != null && adEntity.report_downsucc.size() > 0) {
					ReportUtil.report(adEntity.report_downsucc);
					adEntity.report_downsucc = null;
				}
				completedTasks.put(url, task);

				Message completed_msg = createMessage(task, 4);
				handler.sendMessage(completed_msg);

				if (adEntity.report_startinstall != null && adEntity.report_startinstall.size() > 0) {
					ReportUtil.report(adEntity.report_startinstall);
					adEntity.report_startinstall = null;
				}
				AppStateListener listener = KeyedCache.get2(adEntity.ad_key);
				if (listener != null) {
					LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener not null onInstallStart");
					listener.onInstallStart();
				}else {
					LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener = null onInstallStart");
				}
				return ;
			}

			//启动多线程开始下载数据，将数据偏移量告诉每条线程
			DownloadThread[] threads = new DownloadThread[threadCount];

			try {
				String downloadUrl = resolveRedirect(url);
				// A null or empty result from redirect resolution falls back to the original URL.
				if (TextUtils.isEmpty(downloadUrl)) {
					downloadUrl = url;
				}
				URLConnection connection;
				if (downloadUrl.startsWith("https")) {
					connection = HttpsConnector.openTrustedConnection(downloadUrl);
				} else {
					connection = new URL(downloadUrl).openConnection();
				}
				int totalLen;
				try {
					// Identity encoding stops the server from compressing the body, so the
					// reported length matches the bytes written.
					connection.setRequestProperty("Accept-Encoding", "identity");
					connection.connect();
					totalLen = connection.getContentLength();
				} finally {
					if (connection instanceof HttpURLConnection) {
						((HttpURLConnection) connection).disconnect();
					}
				}

				// An unknown length (-1) or an empty body sends a failure message (2), and nothing
				// is downloaded.
				if (totalLen <= 0) {
					Log.i("DownUtil", "读取文件失败");
					Message msg = createMessage(task, 2);
					handler.sendMessage(msg);
					return;
				}

				// Rounds up so the ranges cover the whole file. With one thread the range is the
				// full length; with 3 threads, 1000 bytes would give 334 each.
				threadLength = totalLen % threadCount == 0 ? totalLen / threadCount : totalLen / threadCount + 1;


				for (int i = 0; i < threads.length; ++i) {
					// Each worker gets the resolved URL, the shared .tmp file, the per-thread
					// length and its 1-based index.
					threads[i] = new DownloadThread(downloadUrl, tmpFile, threadLength, (i + 1));
					threads[i].setName("Thread:" + i);
					threads[i].start();
				}

				adEntity.progress = 0;
				task.setAdEntity(adEntity);

				Message msg = createMessage(task, 3);
				if (!adEntity.isStartDown) {
					adEntity.isStartDown = true;
					ReportUtil.report(adEntity.report_startdown);
				}

				msg.arg1 = task.notifyID;
				handler.sendMessage(msg);

				int downloadSize = 0; //当前下载的大小
				boolean completed = false;
				// Sums the workers' downloaded sizes once a second until every worker reports
				// finished. For example, 2500 of 10000 bytes gives progress 25. A progress message
				// goes out on every pass, including the pass that sees completion.
				while (!completed) {
					downloadSize = 0;
					completed = true;
					for (int i = 0; i < threads.length; ++i) {
						downloadSize += threads[i].getDownloadedSize();
						if (!threads[i].isFinished()) {
							completed = false;
						}
					}

					// 计算下载进度
					adEntity.progress = (int) (downloadSize * 100.0f / totalLen);
					Message message = createMessage(task, 3);
					message.arg1 = task.notifyID;
					handler.sendMessage(message);
					Thread.sleep(1000);
				}
				tmpFile.renameTo(apkFile);
				Message middle_msg = createMessage(task, 1);
				// The package name read from the finished .apk replaces the entity's app_package,
				// and AppReceiver matches installs against it.
				adEntity.app_package = getApkPackageName(apkFile.getPath());
				adEntity.type = 1;
				task.setAdEntity(adEntity);
				handler.sendMessage(middle_msg);

				if (adEntity.report_downsucc != null && adEntity.report_downsucc.size() > 0) {
					ReportUtil.report(adEntity.report_downsucc);
					adEntity.report_downsucc = null;
				}

				// Placing the task in completedTasks is what lets AppReceiver find it after
				// installation.
				completedTasks.put(url, task);
				pendingTasks.remove(url);
				task.setAdEntity(adEntity);

				Message completed_msg = createMessage(task, 4);
				handler.sendMessage(completed_msg);

				if (adEntity.report_startinstall != null && adEntity.report_startinstall.size() > 0) {
					ReportUtil.report(adEntity.report_startinstall);
					adEntity.report_startinstall = null;
				}

				AppStateListener listener = KeyedCache.get2(adEntity.ad_key);
				if (listener != null) {
					LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener not null onInstallStart");
					listener.onInstallStart();
				}else {
					LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener = null onInstallStart");
				}


				Log.d("DownUtil", " all of downloadSize:" + downloadSize);

			} catch (MalformedURLException e) {
				// Each failure path sends message 2, deletes the partial .tmp file and frees the
				// URL in pendingTasks so a later request can start again.
				e.printStackTrace();
				Message msg = createMessage(task, 2);
				handler.sendMessage(msg);
				tmpFile.delete();
				pendingTasks.remove(url);
			} catch (IOException e) {
				e.printStackTrace();
				Message msg = createMessage(task, 2);
				handler.sendMessage(msg);
				tmpFile.delete();
				pendingTasks.remove(url);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Message msg = createMessage(task, 2);
				handler.sendMessage(msg);
				tmpFile.delete();
				pendingTasks.remove(url);
			}

		}

	}

	static class DownHandler extends Handler {
		/**
		 * Holds the service weakly; messages that arrive after it has been collected are dropped.
		 */
		WeakReference<Context> contextRef;

		public DownHandler(Context context) {
			contextRef = new WeakReference<>(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Context context = contextRef.get();
			if (context == null) {
				return;
			}
			switch (msg.what) {
				// 下载失败
				case 2:
					DownloadNotifyData notifyData = (DownloadNotifyData) msg.getData().getSerializable("what");
					if (notifyData != null) {
						ADEntity task = notifyData.getAdEntity();

						AppStateListener listener = KeyedCache.get2(task.ad_key);
						if (listener != null) {
							LogUtils2.logInfo(task.ad_key + " ygDownloadListener not null onDownFiled");
							listener.onDownFiled();
						}else {
							LogUtils2.logInfo(task.ad_key + " ygDownloadListener = null onDownFiled");
						}

					}
					NotificationUtil.showFailed(context, msg);
					break;
				// 下载成功
				case 1:
					DownloadNotifyData data = (DownloadNotifyData) msg.getData().getSerializable("what");
					if (data != null) {
						ADEntity task = data.getAdEntity();

						AppStateListener listener = KeyedCache.get2(task.ad_key);
						if (listener != null) {
							LogUtils2.logInfo(task.ad_key + " ygDownloadListener not null onDownSuccess");
							listener.onDownSuccess();
						}else {
							LogUtils2.logInfo(task.ad_key + " ygDownloadListener = null onDownSuccess");
						}

					}
					NotificationUtil.notifyComplete(context, msg);
					break;
				// 下载中
				case 3:
					// onDownStart fires for every progress message, so a listener hears it once
					// per poll rather than once per download.
					DownloadNotifyData task = (DownloadNotifyData) msg.getData().getSerializable("what");
					if (task != null) {
						ADEntity t = task.getAdEntity();

						AppStateListener listener = KeyedCache.get2(t.ad_key);
						if (listener != null) {
							LogUtils2.logInfo(t.ad_key + " ygDownloadListener not null onDownStart");
							listener.onDownStart();
						}else {
							LogUtils2.logInfo(t.ad_key + " ygDownloadListener = null onDownStart");
						}

					}
					NotificationUtil.notifyProgress(context, msg);
					break;
				// 开始安装
				case 4:
					DownloadNotifyData data1 = (DownloadNotifyData) msg.getData().getSerializable("what");
					if (data1 == null) return;
					ADEntity task1 = data1.getAdEntity();
					// Type 2 marks the entity as installing; AppReceiver sets 3 once the package
					// is added.
					task1.type = 2;
					String appName = toFileName(!TextUtils.isEmpty(task1.app_name) ? task1.app_name : (!TextUtils.isEmpty(task1.title) ? task1.title : DownloadHelper.md5(task1.click_url)));

					// Clearing the entry here also covers the existing-.apk path, which never
					// removes it itself.
					if (pendingTasks.containsKey(task1.click_url)) {
						pendingTasks.remove(task1.click_url);
					}

					Intent intent = DownloadHelper.createInstallIntent(context, appName);
					if (intent == null) return;
					// NEW_TASK is required because the activity is started from a service context.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
					context.startActivity(intent);
					break;
				default:
					break;
			}
		}
	}


	/**
	 * Each call takes a new notification id. The task joins pendingTasks only if its URL is
	 * absent, so an existing entry is never replaced.
	 */
	private DownloadNotifyData createTask(ADEntity entity) {
		DownloadNotifyData task = new DownloadNotifyData();
		task.setAdEntity(entity);
		task.notifyID = notifyId;
		++notifyId;
		if (!pendingTasks.containsKey(entity.click_url)) {
			pendingTasks.put(entity.click_url, task);
		}
		return task;
	}

	private Message createMessage(DownloadNotifyData task, int what) {
		Message msg = handler.obtainMessage();
		Bundle bundle = new Bundle();
		// Every handler case reads the task back as a Serializable under the key "what".
		bundle.putSerializable("what", task);
		msg.setData(bundle);
		msg.what = what;
		return msg;
	}

	private static String toFileName(String name) {
		return name.replace('/', '_').replace('\\', '_');
	}

	private String getApkPackageName(String apkPath) {
		try {

			PackageManager pm = getPackageManager();

			// Parses the archive without installing it. An unreadable file or any exception yields
			// an empty string.
			PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);

			return (info == null) ? "" : info.packageName;
		} catch (Exception e) {
			return "";
		}
	}
}
