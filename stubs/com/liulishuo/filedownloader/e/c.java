// Stand-in for the obfuscated name of com.liulishuo.filedownloader.notification.FileDownloadNotificationListener
// (FileDownloader 1.7.7): the real listener, whose task-typed hooks are bridged to the app's task type.
package com.liulishuo.filedownloader.e;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;

public abstract class c extends FileDownloadNotificationListener {

    public c(b_2 helper) {
        super(helper);
    }

    private static com.liulishuo.filedownloader.a_2 task(BaseDownloadTask task) {
        return (com.liulishuo.filedownloader.a_2) task;
    }

    protected abstract a_2 create(com.liulishuo.filedownloader.a_2 task);

    @Override
    protected final BaseNotificationItem create(BaseDownloadTask task) {
        return create(task(task));
    }

    protected boolean interceptCancel(com.liulishuo.filedownloader.a_2 task, a_2 item) {
        return super.interceptCancel(task, item);
    }

    @Override
    protected final boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem item) {
        return interceptCancel(task(task), (a_2) item);
    }

    public void destroyNotification(com.liulishuo.filedownloader.a_2 task) {
        super.destroyNotification(task);
    }

    @Override
    public final void destroyNotification(BaseDownloadTask task) {
        destroyNotification(task(task));
    }

    public void showProgress(com.liulishuo.filedownloader.a_2 task, int soFarBytes, int totalBytes) {
        super.showProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public final void showProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        showProgress(task(task), soFarBytes, totalBytes);
    }

    public void showIndeterminate(com.liulishuo.filedownloader.a_2 task) {
        super.showIndeterminate(task);
    }

    @Override
    public final void showIndeterminate(BaseDownloadTask task) {
        showIndeterminate(task(task));
    }

    protected void pending(com.liulishuo.filedownloader.a_2 task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
    }

    @Override
    protected final void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        pending(task(task), soFarBytes, totalBytes);
    }

    protected void started(com.liulishuo.filedownloader.a_2 task) {
        super.started(task);
    }

    @Override
    protected final void started(BaseDownloadTask task) {
        started(task(task));
    }

    protected void error(com.liulishuo.filedownloader.a_2 task, Throwable e) {
        super.error(task, e);
    }

    @Override
    protected final void error(BaseDownloadTask task, Throwable e) {
        error(task(task), e);
    }
}
