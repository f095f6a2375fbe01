/*
 * Wraps the FileDownloader singleton to build download tasks. On request it attaches a listener
 * that mirrors each task into a status-bar notification and forwards lifecycle events to one
 * shared FileDownLoaderCallBack. createTask lazily makes a single notification helper that every
 * notifying task shares. NotificationListener creates one NotificationItem per task, keyed by task
 * id, and picks the callback to fire from getStatus() when the library tears down the
 * notification. NotificationItem draws a custom progress layout while the download runs, and swaps
 * it for a separate finished notification once status is -3. The callback field is read at event
 * time, so it can be set before or after tasks start.
 */
package com.tortelix.all.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tortelix.all.GlobalManage;
import com.tortelix.all.R;
import com.tortelix.all.utils.LogUtils;

public class TasksManager {
  /**
   * Created on the first createTask call, then passed to every NotificationListener, so all
   * notifying tasks share one helper.
   */
  private FileDownloadNotificationHelper fileDownloadNotificationHelper;
  /**
   * One receiver for all tasks. Setting it again replaces the previous one, and null silences
   * every event because each call site checks for null.
   */
  private FileDownLoaderCallBack downLoaderCallBack;

  /**
   * Same holder idiom as GlobalMonitor: the instance is built once, on the first call.
   */
  public static TasksManager getImpl() {
    return HolderClass.INSTANCE;
  }

  /**
   * 设置下载监听器
   *
   * @param downLoaderClick 回调监听器
   */
  public void setDownLoaderCallBack(FileDownLoaderCallBack downLoaderClick) {
    this.downLoaderCallBack = downLoaderClick;
  }

  /**
   * 获取下载状态
   *
   * @param id
   * @param path
   * @return
   */
  public int getStatus(int id, String path) {
    return FileDownloader.getImpl().getStatus(id, path);
  }

  /**
   * 获取文件总大小
   *
   * @param id
   * @return
   */
  public long getTotal(int id) {
    return FileDownloader.getImpl().getTotal(id);
  }

  /**
   * 获取文件已下载大小
   *
   * @param id
   * @return
   */
  public long getSoFar(int id) {
    return FileDownloader.getImpl().getSoFar(id);
  }

  /**
   * 获取文件存放路径
   *
   * @param path 文件下载路径
   * @return 文件存放路径，path为空时返回null
   */
  public String createPath(String path) {
    // A null or empty argument returns null before the library is asked for a path.
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    // FileDownloadUtils derives a save path under the library's default download directory from
    // the given string.
    return FileDownloadUtils.getDefaultSaveFilePath(path);
  }

  /**
   * 创建下载任务
   *
   * @param url      文件下载地址
   * @param path     文件保存路径
   * @param isNotify 是否创建通知栏
   * @return BaseDownloadTask 任务
   */
  public BaseDownloadTask createTask(String url, String path, boolean isNotify) {
    // Lazy creation, so a manager that never creates a task never builds a helper.
    if (fileDownloadNotificationHelper == null) {
      fileDownloadNotificationHelper = new FileDownloadNotificationHelper();
    }

    // The listener gets up to 100 progress callbacks per download, and force re-download fetches
    // again even if a file already exists at path. With isNotify false no listener is attached, so
    // that task raises neither notifications nor FileDownLoaderCallBack events. The returned task
    // has not been started yet.
    BaseDownloadTask task = FileDownloader.getImpl().create(url)
            .setPath(path)
            .setCallbackProgressTimes(100)
            .setForceReDownload(true)
            .setWifiRequired(false)
            .setListener(isNotify ? new NotificationListener(fileDownloadNotificationHelper) : null);
    return task;
  }

  /**
   * -3 is the status this class treats as completed; NotificationItem.show uses it to choose the
   * finished notification over the progress one.
   */
  public boolean isDownloaded(final int status) {
    return status == -3;
  }

  /**
   * Non-static so it can reach the manager's downLoaderCallBack, getSoFar and getTotal.
   */
  private class NotificationListener extends FileDownloadNotificationListener {

    private final static String TAG = "NotificationListener";

    public NotificationListener(FileDownloadNotificationHelper helper) {
      super(helper);
    }

    @Override
    protected BaseNotificationItem create(BaseDownloadTask task) {
      // task.getId() becomes the notification id. The same value is passed as the id to getSoFar and
      // getTotal when the task pauses.
      return new NotificationItem(task, task.getId(), task.getFilename(), "");
    }

    @Override
    protected boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem item) {
      // Returns true for every getStatus() value except -1 and -4, the two values destroyNotification
      // reports as errors.
      return task.getStatus() != -1
              && task.getStatus() != -4;
    }

    /**
     * Runs when the library ends a task's notification. It refreshes through the base
     * showIndeterminate, which skips this class's override and its downLoadStart call. It then
     * branches on status. On -3 it fires downLoadComplated and leaves the notification to
     * NotificationItem. On -1 or -4 it runs the base teardown, then downLoadError with a null
     * throwable. On -2 it reports paused, with sizes read back from FileDownloader by task id. Any
     * other status fires nothing, and only the error branch calls the base teardown.
     */
    @Override
    public void destroyNotification(BaseDownloadTask task) {
      super.showIndeterminate(task);

      if (task.getStatus() == -3) {
        //下载完成
        if(downLoaderCallBack != null) {
          downLoaderCallBack.downLoadComplated(task);
        }
      } else if (task.getStatus() == -1
              || task.getStatus() == -4) {
        super.destroyNotification(task);
        if(downLoaderCallBack != null) {
          downLoaderCallBack.downLoadError(task, null);
        }
      } else if(task.getStatus() == -2) {
        //下载暂停
        if(downLoaderCallBack != null) {
          downLoaderCallBack.downLoadPaused(task, getSoFar(task.getId()), getTotal(task.getId()));
        }
      }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
      // Base handling runs first; the stack trace is then printed to standard error.
      super.error(task, e);
      e.printStackTrace();
    }

    @Override
    protected void started(BaseDownloadTask task) {
      // This class's own pending override is empty, so the base pending step runs here instead,
      // with zero sizes, just before the base started step.
      super.pending(task, 0, 0);
      super.started(task);
    }

    @Override
    public void showProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
      super.showProgress(task, soFarBytes, totalBytes);
      //下载进度的回调
      if(downLoaderCallBack != null) {
        // The base class supplies the sizes as int, and they widen to long here. task.getSpeed() fills
        // the speed argument.
        downLoaderCallBack.downLoadProgress(task, soFarBytes, totalBytes, task.getSpeed());
      }
    }

    @Override
    public void showIndeterminate(BaseDownloadTask task) {
      super.showIndeterminate(task);
      // downLoadStart fires only when getStatus() is 6. Any other value just updates the base
      // notification.
      if (task.getStatus() == 6/*connected*/) {
        if(downLoaderCallBack != null) {
          downLoaderCallBack.downLoadStart(task);
        }
      } else {
        task.getStatus();
      }
    }

    /**
     * Left empty so the library's pending event does nothing; started() runs the base pending
     * instead.
     */
    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }
  }

  /**
   * notification item we defined for download notification
   */
  public class NotificationItem extends BaseNotificationItem {
    /**
     * Both the progress notification and the finished notification use this channel id. On API 26+
     * the constructor registers it at minimum importance, and createDownloadFinish registers it
     * again at high importance.
     */
    private static final String notification_channel = "tkd_download_channel";
    private static final String notification_name = "Tkd";
    private BaseDownloadTask task;
    /**
     * Built once per item and reused, so each show call only replaces the content view before
     * notifying.
     */
    NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private NotificationItem(BaseDownloadTask task, int id, String title, String desc) {
      super(id, title, desc);
      this.task = task;
      builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), notification_channel);
      notificationManager =
              (NotificationManager) FileDownloadHelper.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

      //android版本大于等于26，创建通知渠道必须设置
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        NotificationChannel notificationChannel = new NotificationChannel(notification_channel, notification_name,
                NotificationManager.IMPORTANCE_MIN);
        notificationManager.createNotificationChannel(notificationChannel);

        builder.setChannelId(notification_channel);
      }

      // Ongoing, minimum priority, alert only once and no sound let repeated notify calls for the
      // same id update silently. Title and text stay empty because the custom RemoteViews carries
      // the visible text.
      builder.setDefaults(Notification.DEFAULT_LIGHTS)
              .setPriority(Notification.PRIORITY_MIN) // 最低优先级
              .setOngoing(true)
              .setContentTitle("")//标题
              .setContentText("")//内容
              .setTicker(getTitle())//状态栏提示文字
              .setOnlyAlertOnce(true)//此处是避免重复通知
              .setSound(null)//不设置声音
              .setWhen(System.currentTimeMillis())//设置发生时间
              .setSmallIcon(R.mipmap.ic_launcher);//设置小图标
    }

    /**
     * The library calls this with the item's current status. A completed status outside a progress
     * refresh cancels the progress notification and posts the finished one under the same id,
     * once.
     */
    @Override
    public void show(boolean statusChanged, int status, boolean isShowProgress) {
      //判断下载是否完成
      if (isDownloaded(status) && !isShowProgress) {
        //通知栏取消，进调用一次
        getManager().cancel(getId());
        createDownloadFinish(getId());//创建下载完成通知
        return;
      }

      // The 100L makes the math long, so large byte counts do not overflow int before dividing,
      // and a zero total divides by 1. Example: 2500 of 10000 bytes gives 250000 / 10000 = 25,
      // shown as 25%.
      String title = String.format("正在下载  %s%%", getSofar() * 100L / (getTotal() == 0 ? 1 : getTotal()));
      RemoteViews remoteViews = new RemoteViews(FileDownloadHelper.getAppContext().getPackageName(), R.layout.notification_layout);
      //显示进度条
      remoteViews.setViewVisibility(R.id.mProgressBar, View.VISIBLE);
      // -1 swaps in the error text and -2 recomputes the same percentage with a paused label. -3
      // and any other status keep the downloading text.
      switch (status) {
        //下载失败的
        case -1:
          title = "下载错误";
          break;
        //暂停下载的
        case -2:
          title = String.format("下载暂停  %s%%", getSofar() * 100L / (getTotal() == 0 ? 1 : getTotal()));
          break;
        //下载完成的 默认
        case -3:
          break;
      }

      // A -3 that reaches here, meaning a progress refresh, posts nothing. Every other status
      // rebuilds the view and notifies under the item id, replacing the earlier notification.
      if(status != -3) {
        LogUtils.i(TasksManager.class.getName(), "============");
        remoteViews.setTextViewText(R.id.tv_download_title, getTitle());
        remoteViews.setTextViewText(R.id.tv_progress, title);
        remoteViews.setProgressBar(R.id.mProgressBar, getTotal(), getSofar(), false);
        builder.setContent(remoteViews);
        getManager().notify(getId(), builder.build());
      }
    }

    /**
     * 创建下载完成通知
     *
     * @param id
     */
    private void createDownloadFinish(int id) {
        // The content intent broadcasts a plain Intent with request code 0. FLAG_UPDATE_CURRENT
        // makes all finished notifications share that one PendingIntent.
        Intent netboxDownIntent = new Intent();
        PendingIntent pIntent = PendingIntent.getBroadcast(GlobalManage.getInstance().getAppContext(), 0,
                netboxDownIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews contentview = new RemoteViews(FileDownloadHelper.getAppContext().getPackageName(), R.layout.notification_layout);

        // Uses the framework builder, separate from the compat builder held in the field, so the
        // progress notification's ongoing settings are not reused.
        Notification.Builder builder = new Notification.Builder(FileDownloadHelper.getAppContext());
        builder.setContentTitle("");//标题
        builder.setContentText("");//内容
        builder.setAutoCancel(true);//点击通知后消失
        builder.setOngoing(false);
        builder.setSmallIcon(R.mipmap.ic_launcher);//设置小图标
        builder.setContentIntent(pIntent);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
          NotificationChannel notificationChannel = new NotificationChannel(notification_channel, notification_name,
                  NotificationManager.IMPORTANCE_HIGH);
          notificationManager.createNotificationChannel(notificationChannel);
          builder.setChannelId(notification_channel);
        }
        // The shared layout is reused with the progress bar hidden, so only the title and the
        // finished text show.
        contentview.setViewVisibility(R.id.mProgressBar, View.INVISIBLE);
        contentview.setTextViewText(R.id.tv_download_title, getTitle());
        contentview.setTextViewText(R.id.tv_progress, "下载完成 点击查看详情");
        builder.setContent(contentview);
        Notification notification = builder.build();
        // Assigning flags replaces the bits build() set, so the posted notification carries
        // exactly ongoing plus auto-cancel, whatever setOngoing(false) requested.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        // Same id as the cancelled progress notification, so the finished notice takes its slot.
        getManager().notify(id, notification);
    }
  }

  /**
   * Holder idiom: INSTANCE is created once, on the first getImpl call.
   */
  private static final class HolderClass {
    private static final TasksManager INSTANCE = new TasksManager();
  }
}
