package com.tortelix.all.download;

import android.util.Log;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.l;
import com.liulishuo.filedownloader.o;

/**
 * 全局监视器，这里这个监视器用来监视所有有关于FileDownloader的事件
 */
public class GlobalMonitor
  implements o.a_2
{
  private static final String TAG = "GlobalMonitor";

  /**
   * Lazy holder singleton: INSTANCE is built on the first call, and class loading makes that
   * thread safe without locks.
   */
  public static GlobalMonitor getImpl()
  {
    return HolderClass.INSTANCE;
  }

  @Override
  public void onRequestStart(a_2 task)
  {
  }

  @Override
  public void onRequestStart(int count, boolean serial, l connectionProfile)
  {
    // %B prints the boolean in upper case, as TRUE or FALSE.
    Log.i(TAG, String.format("on request start %d %B", new Object[] { Integer.valueOf(count), Boolean.valueOf(serial) }));
  }

  @Override
  public void onTaskBegin(a_2 task)
  {
  }

  @Override
  public void onTaskOver(a_2 task)
  {
    task.B();
  }

  @Override
  public void onTaskStarted(a_2 task)
  {
  }

  private static final class HolderClass
  {
    private static final GlobalMonitor INSTANCE = new GlobalMonitor();
  }
}
