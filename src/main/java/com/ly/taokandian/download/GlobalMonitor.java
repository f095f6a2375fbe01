/*
 * Implements FileDownloader's global monitor hooks as a single lazily created instance. Only the
 * batch request-start hook logs anything, printing the task count and the serial flag. The
 * per-task hooks log nothing, so the monitor records batch starts only.
 */
package com.ly.taokandian.download;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadMonitor;

public class GlobalMonitor implements FileDownloadMonitor.IMonitor {
    private final static String TAG = "GlobalMonitor";

    // start
    @Override
    public void onRequestStart(int count, boolean serial, FileDownloadListener requestHeader) {
        // %B prints the boolean in upper case, as TRUE or FALSE.
        Log.i(TAG, String.format("on request start %d %B", count, serial));
    }

    @Override
    public void onRequestStart(BaseDownloadTask task) {

    }

    @Override
    public void onTaskBegin(BaseDownloadTask task) {

    }

    @Override
    public void onTaskStarted(BaseDownloadTask task) {

    }

    // end
    @Override
    public void onTaskOver(BaseDownloadTask task) {
        task.getStatus();
    }

    /**
     * The holder class is loaded on the first getImpl call, so INSTANCE is created then, once.
     */
    public static GlobalMonitor getImpl() {
        return HolderClass.INSTANCE;
    }

    private static final class HolderClass {
        private static final GlobalMonitor INSTANCE = new GlobalMonitor();
    }
}
