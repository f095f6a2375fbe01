/*
 * Wraps FileDownloader as a lazily created singleton that builds save paths and download tasks and
 * passes status and byte-count queries through by task id. A task created with isShowNoti gets a
 * NotificationListener. All such listeners share one notification helper and forward events to the
 * single FileDownLoaderCallBack set through setDownLoaderCallBack, which is read at event time, so
 * a callback set later still receives events for tasks already running. Each NotificationListener
 * builds a NotificationItem that draws a custom progress layout. On completion that item swaps its
 * progress notification for a tappable finish notification under the same id.
 */
package com.ly.taokandian.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.utils.LogUtils;

public class TasksManager {

    /**
     * One callback for every notifying task: each set call replaces the previous one, and while it
     * is null events only update notifications.
     */
    private FileDownLoaderCallBack downLoaderCallBack;

    public void setDownLoaderCallBack(FileDownLoaderCallBack callBack) {
        this.downLoaderCallBack = callBack;
    }

    public int getStatus(final int id, final String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public long getTotal(final int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    public long getSoFar(final int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    public static TasksManager getImpl() {
        return HolderClass.INSTANCE;
    }

    /**
     * Returns null for a null or empty url without calling FileDownloadUtils.getDefaultSaveFilePath.
     */
    public String createPath(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        final String path = FileDownloadUtils.getDefaultSaveFilePath(url);
        return path;
    }

    /**
     * Created on the first createTask call and reused afterwards, so every notifying task is
     * tracked by the same helper.
     */
    private FileDownloadNotificationHelper fileDownloadNotificationHelper;

    public BaseDownloadTask createTask(String url, String path, boolean isShowNoti) {
        if (fileDownloadNotificationHelper == null) {
            fileDownloadNotificationHelper = new FileDownloadNotificationHelper<>();
        }

        // The task is only configured here, not started: it allows up to 100 progress callbacks,
        // downloads again even if the file exists, and uses any network. Without isShowNoti the
        // listener is null, so downLoaderCallBack gets no events for that task.
        final BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(path)
                .setCallbackProgressTimes(100)
                .setForceReDownload(true)
                .setWifiRequired(false)
                .setListener(isShowNoti ? new NotificationListener(fileDownloadNotificationHelper) : null);
        return task;
    }

    /**
     * True only for -3, the status destroyNotification reports through downLoadComplated.
     */
    public boolean isDownloaded(int status) {
        return status == -3;
    }

    private static final class HolderClass {
        private static final TasksManager INSTANCE = new TasksManager();
    }


    /**
     * Non-static, so each event reads the outer downLoaderCallBack as it is at that moment.
     */
    private class NotificationListener extends FileDownloadNotificationListener {

        private final static String TAG = "NotificationListener";

        public NotificationListener(FileDownloadNotificationHelper fileDownloadNotificationHelper) {
            super(fileDownloadNotificationHelper);
        }

        @Override
        protected boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem baseNotificationItem) {
            // Returns false only for -1 and -4, the statuses for which the cancel is not
            // intercepted. Every other status, -3 included, keeps the notification.
            final boolean isComplete = task.getStatus() == -1;
            final boolean isPause = task.getStatus() == -4;

            return !isComplete && !isPause;
        }

        @Override
        protected BaseNotificationItem create(BaseDownloadTask task) {
            // The task id becomes the notification id, so show and createDownloadFinish post under
            // the same id for a task.
            return new NotificationItem(task, task.getId(), task.getFilename(), "");
        }

        @Override
        public void destroyNotification(BaseDownloadTask task) {
            // The notification is refreshed first. Status then picks the callback: -3 completes,
            // -1 or -4 destroys the notification and reports an error, and -2 reports a pause. Any
            // other status triggers no callback.
            super.showIndeterminate(task);
            if (task.getStatus() == -3) {
                // 下载完成
                if (downLoaderCallBack != null) {
                    downLoaderCallBack.downLoadComplated(task);
                }
            } else if (task.getStatus() == -1 || task.getStatus() == -4) {
                super.destroyNotification(task);
                // 下载出错
                if (downLoaderCallBack != null) {
                    // No Throwable is available here, so downLoadError implementations must accept
                    // a null e.
                    downLoaderCallBack.downLoadError(task, null);
                }
            } else if (task.getStatus() == -2) {
                if (downLoaderCallBack != null) {
                    // task.getId() is the same value given to NotificationItem as its id in create.
                    downLoaderCallBack.downLoadPaused(task, getSoFar(task.getId()), getTotal(task.getId()));
                }
            }

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            // e is dereferenced here, so this path relies on the library passing a non-null
            // Throwable.
            e.printStackTrace();
        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {


        }

        @Override
        protected void started(BaseDownloadTask task) {
            super.pending(task, 0, 0);
            super.started(task);
        }

        @Override
        public void showProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // The base class updates the notification first, then the int byte counts are widened
            // to long for the callback, along with the task's current speed.
            super.showProgress(task, soFarBytes, totalBytes);
            if (downLoaderCallBack != null) {
                downLoaderCallBack.downLoadProgress(task, soFarBytes, totalBytes, task.getSpeed());
            }
        }

        @Override
        public void showIndeterminate(BaseDownloadTask task) {
            super.showIndeterminate(task);
            // Status 6 is the only route to downLoadStart.
            if (task.getStatus() == 6) {
                //started
                if (downLoaderCallBack != null) {
                    downLoaderCallBack.downLoadStart(task);
                }
            } else {
                task.getStatus();
            }
        }
    }

    /**
     * The constructor is private, so items are created only by NotificationListener.create.
     */
    public class NotificationItem extends BaseNotificationItem {
        private BaseDownloadTask task;
        private NotificationManager notificationManager;
        /**
         * The progress and finish notifications share this channel id.
         */
        private static final String notification_channel = "tkd_download_channel";
        private static final String notification_name = "Tkd";

        /**
         * Kept per item and reused by every show call, so each notify only swaps in new
         * RemoteViews content.
         */
        NotificationCompat.Builder  builder = null;

        private NotificationItem(BaseDownloadTask task, int id, String title, String desc) {
            super(id, title, desc);
            this.task = task;
            builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), notification_channel);
            notificationManager = (NotificationManager) FileDownloadHelper.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist only from API 26, so the channel is created and set only
            // there.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel(notification_channel, notification_name, NotificationManager.IMPORTANCE_MIN);
                notificationManager.createNotificationChannel(channel);
                builder.setChannelId(notification_channel);
            }
            // Ongoing, minimum-priority and alert-once settings let repeated progress notifies
            // update quietly. Title and text stay empty because the visible text comes from the
            // RemoteViews set in show.
            builder.setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setOngoing(true)
                    .setContentTitle("")
                    .setContentText("")
                    .setTicker(getTitle())
                    .setOnlyAlertOnce(true)
                    .setSound(null)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher);

        }

        @Override
        public void show(boolean statusChanged, int status, boolean isShowProgress) {
            // When the status is -3 without the progress view, the progress notification is
            // cancelled and a finish notification is posted under the same id.
            if (status == -3 && !isShowProgress) {
                // 下载完成
                getManager().cancel(getId());
                createDownloadFinish(getId());
            } else {
                // Integer percent with a zero total replaced by 1: 512 of 2048 bytes gives 51200 /
                // 2048 = 25, shown as 25% since %% prints a literal percent sign.
                String desc = String.format("正在下载  %s%%", getSofar() * 100L / (getTotal() == 0 ? 1 : getTotal()));
                RemoteViews remoteViews = new RemoteViews(FileDownloadHelper.getAppContext().getPackageName(), R.layout.notification_layout);
                remoteViews.setViewVisibility(R.id.mProgressBar, View.VISIBLE);
                if (status == -3) {
                    // completed while progress is shown: the notification is left unchanged
                    return;
                }
                // Only -2 and -1 replace the text. Every other status keeps the downloading
                // percentage.
                switch (status) {
                    case -2:
                        desc = String.format("下载暂停  %s%%", getSofar() * 100L / (getTotal() == 0 ? 1 : getTotal()));
                        break;
                    case -1:
                        desc = "下载错误";
                        break;
                }

                LogUtils.i(TasksManager.class.getName(), "============");
                remoteViews.setTextViewText(R.id.tv_download_title, getTitle());
                remoteViews.setTextViewText(R.id.tv_progress, desc);
                // The arguments are max, progress and indeterminate=false, so the bar fills in
                // proportion to so-far over total.
                remoteViews.setProgressBar(R.id.mProgressBar, getTotal(), getSofar(), false);

                builder.setContent(remoteViews);
                // Notifying with the same id replaces the task's earlier notification instead of
                // adding another.
                getManager().notify(getId(), builder.build());
            }
        }

        private void createDownloadFinish(int id) {
            Intent intent = new Intent();
            // Tapping sends a broadcast of this action-less Intent, with request code 0 and
            // FLAG_UPDATE_CURRENT.
            PendingIntent contentIntent = PendingIntent.getBroadcast(TaoApplication.getInstance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            RemoteViews remoteViews = new RemoteViews(FileDownloadHelper.getAppContext().getPackageName(), R.layout.notification_layout);
            Notification.Builder normalBuilder = new Notification.Builder(FileDownloadHelper.getAppContext());

            normalBuilder.setContentTitle("");
            normalBuilder.setContentText("");
            normalBuilder.setAutoCancel(true);
            normalBuilder.setOngoing(false);
            normalBuilder.setSmallIcon(R.mipmap.ic_launcher);
            normalBuilder.setContentIntent(contentIntent);

            if (Build.VERSION.SDK_INT >= 26) {
                // This time the channel is created with IMPORTANCE_HIGH, under the same id as the
                // progress channel.
                NotificationChannel channel = new NotificationChannel(notification_channel, notification_name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                normalBuilder.setChannelId(notification_channel);
            }

            //更新通知布局
            remoteViews.setViewVisibility(R.id.mProgressBar, View.INVISIBLE);
            remoteViews.setTextViewText(R.id.tv_download_title, getTitle());
            remoteViews.setTextViewText(R.id.tv_progress, "下载完成 点击查看详情");
            normalBuilder.setContent(remoteViews);

            Notification notification = normalBuilder.build();
            // Assigning the field replaces every flag the builder set with FLAG_AUTO_CANCEL alone.
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            //发送通知
            getManager().notify(id, notification);
        }
    }
}
