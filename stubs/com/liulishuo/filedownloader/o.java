// Stand-in for the obfuscated name of com.liulishuo.filedownloader.FileDownloadMonitor (FileDownloader 1.7.7):
// its nested monitor type takes the app's task type and bridges the real IMonitor calls to it.
package com.liulishuo.filedownloader;

public final class o {
    private o() {
    }

    /** FileDownloadMonitor.IMonitor */
    public interface a_2 extends FileDownloadMonitor.IMonitor {
        void onRequestStart(int count, boolean serial, l listener);

        void onRequestStart(com.liulishuo.filedownloader.a_2 task);

        void onTaskBegin(com.liulishuo.filedownloader.a_2 task);

        void onTaskStarted(com.liulishuo.filedownloader.a_2 task);

        void onTaskOver(com.liulishuo.filedownloader.a_2 task);

        @Override
        default void onRequestStart(int count, boolean serial, FileDownloadListener listener) {
            onRequestStart(count, serial, listener instanceof l ? (l) listener : null);
        }

        @Override
        default void onRequestStart(BaseDownloadTask task) {
            if (task instanceof com.liulishuo.filedownloader.a_2) {
                onRequestStart((com.liulishuo.filedownloader.a_2) task);
            }
        }

        @Override
        default void onTaskBegin(BaseDownloadTask task) {
            if (task instanceof com.liulishuo.filedownloader.a_2) {
                onTaskBegin((com.liulishuo.filedownloader.a_2) task);
            }
        }

        @Override
        default void onTaskStarted(BaseDownloadTask task) {
            if (task instanceof com.liulishuo.filedownloader.a_2) {
                onTaskStarted((com.liulishuo.filedownloader.a_2) task);
            }
        }

        @Override
        default void onTaskOver(BaseDownloadTask task) {
            if (task instanceof com.liulishuo.filedownloader.a_2) {
                onTaskOver((com.liulishuo.filedownloader.a_2) task);
            }
        }
    }
}
