package com.tortelix.ad.util.download;

import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.http.HttpsConnector;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads block number index (1-based) of blockLength bytes of the file at url into its place in
 * the temporary file, so several threads can fill one file.
 */
public class DownloadThread extends Thread {
    private final String url;
    private final File file;
    private final int blockLength;
    private final int index;
    private volatile int downloadedSize;
    private volatile boolean finished;

    public DownloadThread(String url, File file, int blockLength, int index) {
        this.url = url;
        this.file = file;
        this.blockLength = blockLength;
        this.index = index;
    }

    @Override
    public void run() {
        long start = (long) (index - 1) * blockLength;
        long end = start + blockLength - 1;
        RandomAccessFile out = null;
        InputStream in = null;
        try {
            URLConnection connection = url.startsWith("https")
                    ? HttpsConnector.openTrustedConnection(url)
                    : new URL(url).openConnection();
            if (connection.getConnectTimeout() == 0) connection.setConnectTimeout(15000);
            if (connection.getReadTimeout() == 0) connection.setReadTimeout(30000);
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Range", "bytes=" + start + "-" + end);
            in = connection.getInputStream();
            out = new RandomAccessFile(file, "rw");
            out.seek(start);
            byte[] buffer = new byte[8192];
            int n;
            while (downloadedSize < blockLength && (n = in.read(buffer)) != -1) {
                n = Math.min(n, blockLength - downloadedSize);
                out.write(buffer, 0, n);
                downloadedSize += n;
            }
        } catch (Exception e) {
            LogUtils2.logError("DownloadThread", url + ": " + e);
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
            finished = true;
        }
    }

    public int getDownloadedSize() {
        return downloadedSize;
    }

    public boolean isFinished() {
        return finished;
    }
}
