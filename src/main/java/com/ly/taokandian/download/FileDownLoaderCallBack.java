package com.ly.taokandian.download;

import com.liulishuo.filedownloader.a_2;

/**
 * downLoadError may get a null Throwable, because the notification listener passes null.
 */
public interface FileDownLoaderCallBack {

    void downLoadStart(a_2 task);

    void downLoadProgress(a_2 task, long soFarBytes, long totalBytes, long speed);

    void downLoadComplated(a_2 task);

    void downLoadError(a_2 task, Throwable e);

    void downLoadPaused(a_2 task, long soFarBytes, long totalBytes);

}
