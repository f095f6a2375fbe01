package com.tortelix.all.ad.download;

import com.tortelix.all.ad.HttpsURLConnectionHelp;
import com.tortelix.all.utils.LogUtils;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

/**
 * One part of a multi-thread download: thread number threadId (from 1) fetches bytes
 * [(threadId - 1) * blockSize, threadId * blockSize - 1] with a Range request and writes them at the same offset of
 * the file. DownUtil polls getDownloadLength and isCompleted.
 */
public class FileDownloadThread extends Thread {
    private static final String TAG = FileDownloadThread.class.getSimpleName();

    private final String downloadUrl;
    private final File file;
    private final int blockSize;
    private final int threadId;
    private volatile int downloadLength;
    private volatile boolean isCompleted;

    public FileDownloadThread(String downloadUrl, File file, int blockSize, int threadId) {
        this.downloadUrl = downloadUrl;
        this.file = file;
        this.blockSize = blockSize;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        long start = (long) blockSize * (threadId - 1);
        long end = (long) blockSize * threadId - 1;
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            URLConnection conn = downloadUrl.startsWith("https")
                    ? HttpsURLConnectionHelp.getHttpsConnection(downloadUrl)
                    : new URL(downloadUrl).openConnection();
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
            raf.seek(start);
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    raf.write(buffer, 0, len);
                    downloadLength += len;
                }
            }
            isCompleted = true;
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    public int getDownloadLength() {
        return downloadLength;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
