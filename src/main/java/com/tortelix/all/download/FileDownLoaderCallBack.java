/*
 * Callback contract driven by TasksManager's notification listener. It fires start when a task
 * reports connected and progress on each progress update. When the notification is torn down it
 * fires complete, paused or error, and the error callback always receives a null throwable.
 */
package com.tortelix.all.download;

import com.liulishuo.filedownloader.BaseDownloadTask;

public interface FileDownLoaderCallBack {

    /**
     * 下载开始
     *
     * @param baseDownloadTask
     */
    void downLoadStart(BaseDownloadTask baseDownloadTask);

    /**
     * 下载完成
     *
     * @param baseDownloadTask
     */
    void downLoadComplated(BaseDownloadTask baseDownloadTask);

    /**
     * 下载暂停
     *
     * @param baseDownloadTask
     */
    void downLoadPaused(BaseDownloadTask baseDownloadTask, long soFarBytes, long totalBytes);

    /**
     * 下载进度
     *
     * @param baseDownloadTask
     */
    void downLoadProgress(BaseDownloadTask baseDownloadTask, long soFarBytes, long totalBytes, long speed);

    /**
     * 下载错误
     *
     * @param baseDownloadTask
     */
    void downLoadError(BaseDownloadTask baseDownloadTask, Throwable throwable);
}
