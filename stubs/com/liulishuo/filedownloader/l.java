// Stand-in for the obfuscated name of com.liulishuo.filedownloader.FileDownloadListener (FileDownloader 1.7.7).
package com.liulishuo.filedownloader;

public abstract class l extends FileDownloadListener {
}
