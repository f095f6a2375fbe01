/*
 * Receives per-task download events from TasksManager's notification listener: start, progress
 * with bytes and speed, completion, errors (whose Throwable may be null), and pauses with bytes.
 */
package com.ly.taokandian.download;

import com.liulishuo.filedownloader.BaseDownloadTask;

public interface FileDownLoaderCallBack {

    void downLoadStart(BaseDownloadTask task);

    void downLoadProgress(BaseDownloadTask task, long soFarBytes, long totalBytes, long speed);

    void downLoadComplated(BaseDownloadTask task);

    void downLoadError(BaseDownloadTask task, Throwable e);

    void downLoadPaused(BaseDownloadTask task, long soFarBytes, long totalBytes);

}
