package com.tortelix.all.download;

import com.liulishuo.filedownloader.a_2;

/**
 * Receives download events from TasksManager's notification listener. Each method fires only while
 * a callback is set, and downLoadError always receives a null throwable.
 */
public interface FileDownLoaderCallBack {

    /**
     * 下载开始
     *
     * @param baseDownloadTask
     */
    void downLoadStart(a_2 baseDownloadTask);

    /**
     * 下载完成
     *
     * @param baseDownloadTask
     */
    void downLoadComplated(a_2 baseDownloadTask);

    /**
     * 下载暂停
     *
     * @param baseDownloadTask
     */
    void downLoadPaused(a_2 baseDownloadTask, long soFarBytes, long totalBytes);

    /**
     * 下载进度
     *
     * @param baseDownloadTask
     */
    void downLoadProgress(a_2 baseDownloadTask, long soFarBytes, long totalBytes, long speed);

    /**
     * 下载错误
     *
     * @param baseDownloadTask
     */
    void downLoadError(a_2 baseDownloadTask, Throwable throwable);
}
