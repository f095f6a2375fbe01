/*
 * Logs FileDownloader monitor events from one lazily created instance. Only the batch
 * request-start hook does any work: it logs the task count and the serial flag. The per-task hooks
 * log nothing, and onTaskOver only reads the task status.
 */
package com.tortelix.all.download;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadMonitor;

/**
 * 全局监视器，这里这个监视器用来监视所有有关于FileDownloader的事件
 */
public class GlobalMonitor
  implements FileDownloadMonitor.IMonitor
{
  private static final String TAG = "GlobalMonitor";

  /**
   * Holder idiom: INSTANCE is built when HolderClass is first loaded, which happens on the first
   * getImpl call, and class initialization runs that creation once.
   */
  public static GlobalMonitor getImpl()
  {
    return HolderClass.INSTANCE;
  }

  @Override
  public void onRequestStart(BaseDownloadTask task)
  {
  }

  @Override
  public void onRequestStart(int count, boolean serial, FileDownloadListener connectionProfile)
  {
    // %B prints the flag in upper case, so a count of 3 with serial true logs "on request start 3
    // TRUE". The listener argument is not logged.
    Log.i(TAG, String.format("on request start %d %B", new Object[] { Integer.valueOf(count), Boolean.valueOf(serial) }));
  }

  @Override
  public void onTaskBegin(BaseDownloadTask task)
  {
  }

  @Override
  public void onTaskOver(BaseDownloadTask task)
  {
    task.getStatus();
  }

  @Override
  public void onTaskStarted(BaseDownloadTask task)
  {
  }

  private static final class HolderClass
  {
    private static final GlobalMonitor INSTANCE = new GlobalMonitor();
  }
}
