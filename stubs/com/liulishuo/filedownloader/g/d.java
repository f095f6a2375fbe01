// Stand-in for the obfuscated name of com.liulishuo.filedownloader.util.FileDownloadHelper (FileDownloader 1.7.7).
package com.liulishuo.filedownloader.g;

import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public final class d {
    private d() {
    }

    /** getAppContext() */
    public static Context a() {
        return FileDownloadHelper.getAppContext();
    }
}
