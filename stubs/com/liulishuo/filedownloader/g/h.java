// Stand-in for the obfuscated name of com.liulishuo.filedownloader.util.FileDownloadUtils (FileDownloader 1.7.7).
package com.liulishuo.filedownloader.g;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public final class h {
    private h() {
    }

    /** getDefaultSaveFilePath(url) */
    public static String b(String url) {
        return FileDownloadUtils.getDefaultSaveFilePath(url);
    }
}
