// Stand-in for the obfuscated name of com.liulishuo.filedownloader.FileDownloader (FileDownloader 1.7.7); hands on
// to the real FileDownloader.
package com.liulishuo.filedownloader;

import android.content.Context;

public final class w {
    private static final w INSTANCE = new w();

    private w() {
    }

    /** setup(Context) */
    public static void a(Context context) {
        FileDownloader.setup(context);
    }

    /** getImpl() */
    public static w a() {
        return INSTANCE;
    }

    /** create(url): a real download task, under the obfuscated task type */
    public a_2 a(String url) {
        return new a_2(url);
    }

    /** getStatus(id, path) */
    public byte b(int id, String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    /** getSoFar(id) */
    public long d(int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    /** getTotal(id) */
    public long e(int id) {
        return FileDownloader.getImpl().getTotal(id);
    }
}
