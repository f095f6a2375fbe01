// Stand-in for the obfuscated name of com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper
// (FileDownloader 1.7.7).
package com.liulishuo.filedownloader.e;

import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;

public class b_2<T extends a_2> extends FileDownloadNotificationHelper<T> {
}
