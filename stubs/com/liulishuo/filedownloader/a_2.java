// Stand-in for the obfuscated name of com.liulishuo.filedownloader.BaseDownloadTask (FileDownloader 1.7.7): the real
// DownloadTask with the short member names the app calls, so listeners and monitors receive this type.
package com.liulishuo.filedownloader;

public class a_2 extends DownloadTask {

    a_2(String url) {
        super(url);
    }

    /** setPath */
    public a_2 a(String path) {
        setPath(path);
        return this;
    }

    /** setCallbackProgressTimes */
    public a_2 b(int callbackProgressCount) {
        setCallbackProgressTimes(callbackProgressCount);
        return this;
    }

    /** setForceReDownload */
    public a_2 a(boolean isForceReDownload) {
        setForceReDownload(isForceReDownload);
        return this;
    }

    /** setWifiRequired */
    public a_2 c(boolean isWifiRequired) {
        setWifiRequired(isWifiRequired);
        return this;
    }

    /** setListener */
    public a_2 a(FileDownloadListener listener) {
        setListener(listener);
        return this;
    }

    /** getSpeed */
    public int A() {
        return getSpeed();
    }

    /** getStatus */
    public byte B() {
        return getStatus();
    }

    /** getId */
    public int k() {
        return getId();
    }

    /** getFilename */
    public String r() {
        return getFilename();
    }
}
