// Stand-in for the obfuscated name of com.liulishuo.filedownloader.notification.BaseNotificationItem (FileDownloader 1.7.7).
package com.liulishuo.filedownloader.e;

import com.liulishuo.filedownloader.notification.BaseNotificationItem;

public abstract class a_2 extends BaseNotificationItem {
    public a_2(int id, String title, String desc) {
        super(id, title, desc);
    }
}
